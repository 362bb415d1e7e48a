package com.youth.mob.basic.task

/** The progress of an ad task (download, install or view the advertised page) as the ad platform reports it. */
interface IMobTaskStatusListener {
    fun downloadCompleted()
    fun installCompleted()
    fun viewCompleted()
    fun viewIncompleted(viewedTime: Long)
}
