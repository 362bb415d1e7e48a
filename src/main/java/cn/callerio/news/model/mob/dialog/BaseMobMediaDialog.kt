/*
 * A dialog base that plays a mixed (reward video) ad through a MobMixedMediaLoaderHelper it owns,
 * one request at a time. A scene config inserted beforehand supplies the scene when a caller
 * passes none. A new request and dismiss both cancel the held helper's request before replacing or
 * dropping it.
 */
package cn.callerio.news.model.mob.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.MediaSceneConfig

/**
 * BaseMobMediaDialog: 可在弹窗里请求混合广告（激励视频）的弹窗基类。弹窗关闭时取消尚未回调的广告请求。
 */
open class BaseMobMediaDialog(context: Context) : BaseDialog(context) {

    /** 弹窗所属的媒体场景配置（场景ID、混合广告位置） */
    var mediaSceneConfig: MediaSceneConfig? = null
        private set

    /**
     * This is the helper of the latest request only. It is null before any request and after
     * dismiss.
     */
    private var mediaLoaderHelper: MobMixedMediaLoaderHelper? = null

    /** 弹窗窗口是否铺满屏幕（延伸到状态栏下） */
    open fun isOverlay(): Boolean = true

    override fun onStart() {
        super.onStart()
        // Subclasses return false from isOverlay to keep the window's default size and layout
        // limits.
        if (isOverlay()) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    fun insertMediaSceneConfig(config: MediaSceneConfig?) {
        mediaSceneConfig = config
    }

    override fun dismiss() {
        // This cancels the request still pending and forgets its helper, so the next request
        // starts a fresh one.
        mediaLoaderHelper?.handleCancelMediaRequest()
        mediaLoaderHelper = null
        super.dismiss()
    }

    /**
     * requestMobMixedMedia: 请求并播放混合广告。sceneId为空时用插入的媒体场景配置的场景；
     * 广告关闭后 rewardCallback 得到 (播放完成, 奖励有效, 广告附加信息)，请求失败 requestFailedCallback 得到 (错误码, 信息)
     */
    fun requestMobMixedMedia(
        sceneId: String?,
        positionId: String?,
        autoFetchWhenCacheMiss: Boolean,
        requestFailedCallback: (code: Int, message: String) -> Unit = { _, _ -> },
        rewardCallback: (playSuccess: Boolean, rewardSuccess: Boolean, extra: YouthMediaExtra?) -> Unit = { _, _, _ -> }
    ) {
        // A second call cancels the earlier request first, so only the latest request's callbacks
        // stay live.
        mediaLoaderHelper?.handleCancelMediaRequest()
        mediaLoaderHelper = MobMixedMediaLoaderHelper().also {
            // An empty sceneId counts as none: both "" and null fall back to the inserted config's
            // sceneId, which may itself be null.
            it.requestMixedMedia(activity, sceneId?.ifEmpty { null } ?: mediaSceneConfig?.sceneId, positionId,
                autoFetchWhenCacheMiss, requestFailedCallback, rewardCallback)
        }
    }

    /** peekMobMixedMediaCache: 广告位置缓存广告的附加信息，无缓存为null */
    fun peekMobMixedMediaCache(positionId: String?): YouthMediaExtra? = MobMixedMediaLoaderHelper.peekMixedMediaCache(positionId)
}
