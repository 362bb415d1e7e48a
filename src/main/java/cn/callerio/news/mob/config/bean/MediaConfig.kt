package cn.callerio.news.mob.config.bean

class MediaRewardConfig {
    var score: Int? = null
    var scoreType: Int? = null
    var desc: String? = null
}

class ModuleMediaConfig
class SpecificSceneConfig
