package cn.callerio.news.mob.cache.callback

/** A page's listener of ads that arrived (mode "ListFlow"...) for a position; [id] registers and removes it. */
open class ModuleMediaRequestCallback(val id: String) {
    open fun mobMediaRequestSuccess(mode: String, positionId: String) {}
}
