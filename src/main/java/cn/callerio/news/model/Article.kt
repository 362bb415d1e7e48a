package cn.callerio.news.model

class Article
