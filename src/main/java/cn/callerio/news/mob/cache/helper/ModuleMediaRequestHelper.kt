/*
 * Handles a failed ad request in one shared place. It logs the position, code and message, then
 * shows the user a retry toast.
 */
package cn.callerio.news.mob.cache.helper

import cn.callerio.news.basic.utils.YouthToastUtils
import com.youth.mob.basic.helper.logger.MobMediaLogger

/**
 * ModuleMediaRequestHelper: 广告请求结果的公共处理
 */
object ModuleMediaRequestHelper {

    /**
     * handleMediaRequestFailedToast: 广告请求失败提示用户，并记录失败的广告位置
     */
    @JvmStatic
    fun handleMediaRequestFailedToast(positionId: String?, code: Int, message: String?) {
        MobMediaLogger.e("ModuleMediaRequestHelper", "广告请求失败: PositionId=$positionId, Code=$code, Message=$message")
        // The toast text is the same for every position and error code.
        YouthToastUtils.show("视频广告加载失败，请稍后重试！")
    }
}
