/*
 * Holds module-wide ad state. It keeps a weak reference to the activity used for insert-ad
 * preloads, exposed only while that activity is alive. It also supplies the fallback material from
 * the server config. MediaReserve turns that material into a click that opens its landing page in
 * the ad web page.
 */
package cn.callerio.news.mob.constants

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import java.lang.ref.WeakReference

/**
 * ModuleMediaConstants: 广告模块的公共状态：插入广告预加载使用的页面，没有广告时展示的打底物料
 */
object ModuleMediaConstants {

    /**
     * Weak, so this reference alone does not keep a closed activity in memory. Reads go through
     * insertPreloadActivity, which also drops finishing or destroyed activities.
     */
    private var preloadActivity: WeakReference<Activity>? = null

    /** 插入广告预加载使用的页面（首页），页面销毁后为null */
    val insertPreloadActivity: Activity?
        get() = preloadActivity?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    @JvmStatic
    fun forceInsertPreloadActivity(activity: Activity) {
        // Replaces any earlier activity without checking its state.
        preloadActivity = WeakReference(activity)
    }

    /** 打底物料：服务端广告配置下发，未下发时为空物料 */
    val mediaReserve: MediaReserve
        get() = ModuleMediaConfigHelper.moduleMediaConfig?.media_reserve ?: MediaReserve()
}

/**
 * 打底物料：标题、描述、图片与落地页，点击在广告落地页打开
 */
class MediaReserve {
    var title: String? = null
    var description: String? = null
    var imageUrl: String = ""
    var iconUrl: String = ""
    var landingUrl: String? = null
    var download: Boolean = false

    /**
     * download true gives the download action; otherwise browse.
     */
    val mobMaterialActionType: MobMaterialActionType
        get() = if (download) MobMaterialActionType.ACTION_DOWNLOAD else MobMaterialActionType.ACTION_BROWSE

    /**
     * Each view gets its own click listener, replacing any it had. The landing URL is read at
     * click time, so a later change to landingUrl takes effect.
     */
    fun registerViewForInteraction(views: ArrayList<View>) {
        views.forEach { view ->
            view.setOnClickListener {
                val url = landingUrl
                // A null or empty landing URL makes the click do nothing.
                if (url.isNullOrEmpty()) return@setOnClickListener
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                view.context.startActivity(Intent(view.context, MobWebViewActivity::class.java).putExtra("Youth_Url", url)
                    .apply { if (view.context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
            }
        }
    }
}
