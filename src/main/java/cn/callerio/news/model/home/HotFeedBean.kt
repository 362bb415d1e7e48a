package cn.callerio.news.model.home

class HotFeedBean
