package cn.callerio.news.model.mob

class MobPromotionConfig
