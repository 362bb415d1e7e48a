package cn.callerio.news.service.point.sensors

/** A screen that reports page views under a tracking name and title. */
interface SensorsPageListener {
    fun getSensorsPageName(): String
    fun getSensorsPageTitle(): String
}
