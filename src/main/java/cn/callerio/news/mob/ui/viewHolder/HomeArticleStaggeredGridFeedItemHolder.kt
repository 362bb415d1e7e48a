/*
 * Binds one staggered-grid feed cell to either a list-flow ad (MobListFlowMedia) or the app's
 * reserve fallback content, and keeps the cell's buttons in step with the ad's later callbacks.
 * bind picks the path: checkShowMaterial and checkMaterialReadType lead to refreshMaterialView for
 * a self-rendered layout or to refreshMaterialTemplate for a template view, and otherwise
 * refreshDefaultMaterialView fills the cell from ModuleMediaConstants.mediaReserve. The
 * self-rendered path registers click, show, promotion-reward, download and video listeners on the
 * media, and their callbacks rewrite button texts and award views after the bind returns. Because
 * the holder is reused for other items, bind first clears clickable flags and each path sets every
 * visibility it depends on. The insertDownloadListener flag pairs insertDownloadCancelListener
 * with recycleDownloadCancelListener so the cancel listeners are installed once per download run.
 */
package cn.callerio.news.mob.ui.viewHolder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.apppkg.FontSettings
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.utils.LogHelper
import cn.callerio.news.databinding.MobArticleStaggeredGridFeedItemBinding
import cn.callerio.news.extensions.dp
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.checkShowPreferentialView
import cn.callerio.news.mob.extension.checkShowShoppingAwardView
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.extension.reportMediaClick
import cn.callerio.news.mob.helper.ModuleMediaPromotionHelper
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.splash.helper.SplashHelper
import cn.callerio.news.view.adapter.ArticleClickListener
import cn.callerio.news.view.adapter.QuickViewHolder
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.youth.media.gromore.GMListFlowMedia
import com.youth.mob.basic.media.helper.listener.MobMediaDownloadListener
import com.youth.mob.basic.media.helper.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * View holder whose binding exposes mediaContainer, a self-rendered materialContainer and a
 * templateContainer; the bind paths toggle these containers so that only one of the two inner ones
 * is shown at a time.
 */
class HomeArticleStaggeredGridFeedItemHolder(val binding: MobArticleStaggeredGridFeedItemBinding) :
    QuickViewHolder(binding.root) {

    /**
     * True while the four action buttons carry the cancel-download listeners; it belongs to the
     * holder, not to the media, and is set and cleared only by insertDownloadCancelListener and
     * recycleDownloadCancelListener.
     */
    private var insertDownloadListener: Boolean = false
    /**
     * Simple class name, used as the log tag by the material-view callbacks.
     */
    private val classTarget = HomeArticleStaggeredGridFeedItemHolder::class.java.simpleName

    /**
     * Adapter position of the last bind; it stays -1 until bind runs and is read by the log in
     * checkShowMaterial.
     */
    var bindPosition = -1

    fun bind(
        context: Context, article: Article, bindPosition: Int, articleClickListener: ArticleClickListener?
    ) {
        // Stored before any branch, so the log in checkShowMaterial reports the position of this
        // bind and not the previous one.
        this.bindPosition = bindPosition
        // Shown again on every bind because checkMaterialReadType hides it for an unknown read
        // type, and a reused holder would otherwise stay hidden.
        binding.mediaContainer.visibility = View.VISIBLE
        // Must run before any path registers views, so that clickable flags left by the previous
        // item do not carry over to this one.
        clearViewClickListener()
        //优先判断自渲染物料
        if (article.checkMobListFlowMediaValid()) {
            // A valid self-rendered media takes priority over the mixin check below and over the
            // reserve fallback.
            article.showDefaultMedia = false
            checkShowMaterial(article, context, bindPosition, articleClickListener)
            return
        }
        //判断是否展示混插广告
        val adapter = bindingAdapter
        // The mixin path applies only when the holder is attached to an ArticleFeedAdapter that
        // has feedMixinMobEnabled set and the article passes checkFeedMixinMobInitial; in any
        // other adapter this block is skipped.
        if (adapter != null && adapter is ArticleFeedAdapter) {
            if (adapter.feedMixinMobEnabled && article.checkFeedMixinMobInitial()) {
                checkShowMaterial(article, context, bindPosition, articleClickListener)
                article.showDefaultMedia = false
                return
            }
        }
        //自渲染物料数据异常或广告关闭，展示默认数据
        article.showDefaultMedia = true
        // Reached when neither path above returned, for example when the media is not valid and
        // mixin is disabled, so the cell shows the reserve content instead of staying empty.
        refreshDefaultMaterialView(context, article, bindPosition, articleClickListener)
    }

    /**
     * [checkShowMaterial]：信息流物料广告根据ReadType页面不同布局逻辑逻辑
     */
    private fun checkShowMaterial(
        article: Article, context: Context, i: Int, articleClickListener: ArticleClickListener?
    ) {
        // When the article has no media the let block is skipped and nothing is changed, so the
        // views keep whatever bind already set.
        val media: MobListFlowMedia? = article.mobListFlowMedia
        media?.let {
            LogHelper.error(
                "HomeArticleFeedItemHolder",
                "MobListFlow 绑定信息流广告数据位置: Position=${bindPosition}, MobId=${media.mobId} ,listFlowReadType=${media.listFlowReadType}"
            )
            // The media is passed on as the non-null it, so the methods it reaches never see a
            // null media.
            checkMaterialReadType(context, it, article, i, articleClickListener)
        }
    }

    /**
     * [checkMaterialReadType]：信息流物料广告根据ReadType页面不同回调逻辑
     */
    private fun checkMaterialReadType(
        context: Context, media: MobListFlowMedia, article: Article, i: Int, articleClickListener: ArticleClickListener?
    ) {
        // The read type chooses the renderer: TYPE_MATERIAL fills this holder's own views,
        // TYPE_TEMPLATE puts a ready-made view into templateContainer, and any other value hides
        // the whole cell.
        when (media.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                //自渲染物料View
                refreshMaterialView(context, media, article, i, articleClickListener)
            }

            MobListFlowReadType.TYPE_TEMPLATE -> {
                //渲染物料模板
                refreshMaterialTemplate(media, article, i, articleClickListener)
            }

            else -> {
                //物料类型自渲染、渲染物料模板都不是，展示默认数据
                article.showDefaultMedia = true
                // Hides the entire media area, so the cell takes no visible content for this item
                // until a later bind shows it again.
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    /**
     * [refreshMaterialView]：自渲染物料数据Layout布局展示
     */
    private fun refreshMaterialView(
        context: Context, mobListFlowMedia: MobListFlowMedia, article: Article, position: Int,
        articleClickListener: ArticleClickListener?
    ) {
        // Each of the two containers is set explicitly, since a reused holder may still be showing
        // the template from an earlier item.
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        // Font size follows the app-wide FontSettings on every bind, so a size change shows up on
        // rebinding.
        binding.materialTitle.textSize = FontSettings.getInstance().textSize
        val title = checkLongString(mobListFlowMedia.title, mobListFlowMedia.description)
        // Falls back to a fixed label when checkLongString returns an empty string, so the title
        // view is never left blank.
        binding.materialTitle.text = title.ifEmpty { "广告推广" }
        // Needs all four of appName, publisher, privacyLink and permissionLink; if any one of them
        // is null or empty, the compact info row is used instead of the download-detail row.
        val hideDownloadInfo =
            mobListFlowMedia.appName.isNullOrEmpty() || mobListFlowMedia.publisher.isNullOrEmpty() || mobListFlowMedia.privacyLink.isNullOrEmpty() || mobListFlowMedia.permissionLink.isNullOrEmpty()
        // Prefers the main image and then the icon; for example, an empty image with a non-empty
        // icon loads the icon, while both empty give null, and no load is started by this bind.
        val imageUrl = if (mobListFlowMedia.image.isNotEmpty()) {
            mobListFlowMedia.image
        } else if (mobListFlowMedia.icon.isNotEmpty()) {
            mobListFlowMedia.icon
        } else {
            null
        }
        imageUrl?.let { loadMaterialPictureWithAspectRatio(it) }
        //优惠券标签配置
        checkShowPreferentialView(mobListFlowMedia, binding.materialPreferential)
        //优惠券抵现配置
        checkShowShoppingAwardView(mobListFlowMedia, binding.materialShoppingAward, binding.materialShoppingAwardPrompt)
        //重置小视频容器
        try {
            // Clears any video view left from a previous item; a failure is only printed, so the
            // bind still continues.
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.materialVideo.visibility = View.VISIBLE
        //判断是否展示小视频
        if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO) {
            // The play overlay shows only for video material whose platformName is "CSJ"; every
            // other case keeps it INVISIBLE, which still reserves its space.
            if (mobListFlowMedia.platformName == "CSJ") {
                binding.materialVideoPlay.visibility = View.VISIBLE
            } else {
                binding.materialVideoPlay.visibility = View.INVISIBLE
            }
        } else {
            binding.materialVideoPlay.visibility = View.INVISIBLE
        }
        //加载营销组件
        val marketingWidgetUrl = mobListFlowMedia.checkMarketingWidgetUrl()
        if (marketingWidgetUrl.isNullOrEmpty()) {
            binding.materialMarketingWidget.visibility = View.INVISIBLE
        } else {
            binding.materialMarketingWidget.visibility = View.VISIBLE
            ImageLoader.getInstance().load(
                binding.materialMarketingWidget, marketingWidgetUrl
            )
        }
        // The label depends only on the action type: ACTION_DOWNLOAD gives the download label and
        // every other type gives the view label.
        val actionText = if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            "立即下载"
        } else {
            "立即查看"
        }
        // Views passed as the last argument of registerMaterialInteraction; with hideDownloadInfo
        // set the list stays empty.
        val onViews = ArrayList<View>()
        // Resets a status tag on the root to 0 on every bind; the same root is later handed to
        // requestMobMediaPromotionConfig in the show listener.
        binding.root.setTag(R.id.promotion_request_status_id, 0)
        // Compact row: award views hidden and the plain action shown. The same text goes to both
        // the plain and the award buttons, so whichever one the promotion callbacks reveal later
        // reads the same.
        if (hideDownloadInfo) {
            binding.materialDownloadContainer.visibility = View.GONE
            binding.materialInfoContainer.visibility = View.VISIBLE
            binding.materialInfoAward.visibility = View.GONE
            binding.materialInfoAction.visibility = View.VISIBLE
            binding.materialInfoAction.text = actionText
            binding.materialInfoAwardAction.text = actionText
        } else {
            binding.materialDownloadContainer.visibility = View.VISIBLE
            binding.materialInfoContainer.visibility = View.GONE
            binding.materialDownloadAward.visibility = View.GONE
            binding.materialDownloadAction.visibility = View.VISIBLE
            // While the splash is showing, only the download container is added, so content, title
            // and picture are not registered for this bind.
            if (!SplashHelper.isSplashShowing()) {
                onViews.add(binding.materialContent)
                onViews.add(binding.materialTitle)
                onViews.add(binding.materialPicture)
            }
            onViews.add(binding.materialDownloadContainer)
            //APP基本信息
            binding.materialAppName.text = mobListFlowMedia.appName
            val versionName = mobListFlowMedia.versionName
            // An empty or missing version name blanks the text instead of showing the prefix with
            // nothing after it.
            if (versionName.isNullOrEmpty()) {
                binding.materialAppVersion.text = ""
            } else {
                binding.materialAppVersion.text = "版本" + mobListFlowMedia.versionName
            }
            binding.materialAppPublisher.text = mobListFlowMedia.publisher
            //隐私协议/权限说明/功能介绍
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialAppPrivacy.visibility = View.GONE
            } else {
                binding.materialAppPrivacy.visibility = View.VISIBLE
                // The listener reads privacyLink when it is clicked, from the media captured when
                // this bind ran.
                binding.materialAppPrivacy.setOnClickListener {
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context passed in is
                    // not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }
            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.materialAppPermission.visibility = View.GONE
            } else {
                binding.materialAppPermission.visibility = View.VISIBLE
                binding.materialAppPermission.setOnClickListener {
                    // The link is checked again at click time, and the click is ignored if it has
                    // become empty since the bind.
                    if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                    context.startActivity(intent)
                }
            }
            if (mobListFlowMedia.functionDescLink.isNullOrEmpty()) {
                binding.materialAppFunction.visibility = View.GONE
            } else {
                binding.materialAppFunction.visibility = View.VISIBLE
                binding.materialAppFunction.setOnClickListener {
                    // Same check at click time as the permission link, here for the function
                    // description page.
                    if (mobListFlowMedia.functionDescLink.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.functionDescLink)
                    context.startActivity(intent)
                }
            }
            // Both download-row buttons get the same action text, matching what the compact row
            // does above.
            binding.materialDownloadAction.text = actionText
            binding.materialDownloadAwardAction.text = actionText
        }
        //挂靠平台展示
        binding.materialPlatform.apply {
            visibility = View.VISIBLE
        }
        //设置广告各视图展示监听，如点击、对应广告平台Logo
        mobListFlowMedia.setMediaClickListener {
            LogHelper.error(classTarget, "文章信息流物料广告点击: PositionKey=${mobListFlowMedia.positionId}")
            mobListFlowMedia.reportMediaClick()
            if (mobListFlowMedia.clickRewardStatus) {
                ModuleMediaPromotionHelper.reportPromotionClick(mobListFlowMedia.positionId, mobListFlowMedia.mobSlotConfig)
            }
        }
        // Runs when the ad is shown: the platform icon uses actualSlotPlatform, or "" when there
        // is no slot config, and the promotion config is requested only when the inner
        // listFlowMedia has a slot config.
        mobListFlowMedia.setMediaShowListener {
            //根据广告平台设置平台Logo
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.mediaContainer,
                binding.materialPlatformContainer,
                binding.materialPlatform,
                mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
            )
            //如果展示物料，获取当前广告数据获取营销状态展示
            mobListFlowMedia.listFlowMedia?.mobSlotConfig?.let { config ->
                ModuleMediaPromotionHelper.requestMobMediaPromotionConfig(
                    binding.root, config.slotPlatform, config.slotId, mobListFlowMedia.positionId,
                    config.slotPrice, config.slotType
                ) {
                    //营销状态
                    mobListFlowMedia.mediaRequestInfo?.promotionCtrConfig = it.promotionCtrConfig
                    // Copies the returned CTR and CVR configs into mediaRequestInfo; if
                    // mediaRequestInfo is null these writes are skipped by the safe calls.
                    mobListFlowMedia.mediaRequestInfo?.promotionCvrConfig = it.promotionCvrConfig
                    // Only GMListFlowMedia carries the status fields, so the statuses are copied
                    // only for that type.
                    if (mobListFlowMedia.listFlowMedia is GMListFlowMedia) {
                        (mobListFlowMedia.listFlowMedia as GMListFlowMedia).apply {
                            promotionCtrStatus = it.promotionCtrStatus
                            promotionCvrStatus = it.promotionCvrStatus
                        }
                    }
                    //营销状态更新
                    if (hideDownloadInfo) {
                        // clickRewardStatus switches between the award button and the plain
                        // action; for example, a reward amount of 10 shows "+10" in the award
                        // amount text.
                        binding.materialInfoAward.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                        binding.materialInfoAction.visibility = if (mobListFlowMedia.clickRewardStatus) View.GONE else View.VISIBLE
                        binding.materialInfoAwardAmount.text = "+" + mobListFlowMedia.clickRewardAmount
                    } else {
                        binding.materialDownloadAward.visibility = if (mobListFlowMedia.clickRewardStatus) View.VISIBLE else View.GONE
                        binding.materialDownloadAction.visibility = if (mobListFlowMedia.clickRewardStatus) View.GONE else View.VISIBLE
                        binding.materialDownloadAwardAmount.text = "+" + mobListFlowMedia.clickRewardAmount
                    }
                }
            }
        }
        //标题&描述信息展示设置
        val content = checkShortString(mobListFlowMedia.title, mobListFlowMedia.description)
        // If checkShortString gives null or empty, the app name is shown as the description
        // instead.
        val text = if (content.isNullOrEmpty()) mobListFlowMedia.appName else content
        binding.materialDesc.text = text
        //广告信息展示菜单点击屏蔽广告项
        binding.materialMenu.setOnClickListener {
            // Opens the delete popup anchored to the menu button, using this bind's position and
            // article.
            showDeletePopupWindow(
                context, binding.root, binding.materialMenu, position, article, false, articleClickListener
            )
        }
        //设置广告营销奖励请求监听
        mobListFlowMedia.setMediaPromotionRewardListener { awardType, i ->
            val promotionParams = ModuleMediaPromotionHelper.requestMobMediaPromotionParams(mobListFlowMedia)
            if (promotionParams != null) {
                // When the award request completes, the award views are hidden and the plain
                // action is shown again, in whichever row hideDownloadInfo selected.
                ModuleMediaPromotionHelper.requestMobMediaPromotionAward(promotionParams, awardType, i) {
                    //刷新营销展示View状态
                    if (hideDownloadInfo) {
                        binding.materialInfoAward.visibility = View.GONE
                        binding.materialInfoAction.visibility = View.VISIBLE
                    } else {
                        binding.materialDownloadAward.visibility = View.GONE
                        binding.materialDownloadAction.visibility = View.VISIBLE
                    }
                }
            } else {
                //营销参数异常
                YouthToastUtils.show("广告参数异常，无法领取广告奖励")
            }
        }
        //插入下载状态、小视频播放状态监听
        mobListFlowMedia.insertMediaDownloadListener(object : MobMediaDownloadListener {
            // Each download state writes the same text to all four action buttons, so the visible
            // one is correct no matter which row or award state is active.
            override fun downloadIdle() {
                LogHelper.error(classTarget, "自渲染广告等待下载")
                // Idle, paused, failed and finished all drop the cancel listeners, so a tap on a
                // button no longer cancels a download.
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardAction.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardAction.text = "立即下载"
            }

            override fun downloadActive(
                totalBytes: Long, currBytes: Long, fileName: String?, appName: String?
            ) {
                LogHelper.error(
                    classTarget,
                    "自渲染广告下载中: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )
                // Called on every progress update, but the flag inside
                // insertDownloadCancelListener makes sure the listeners are installed only once
                // per active run.
                insertDownloadCancelListener(mobListFlowMedia)
                // Integer percentage: totalBytes 200 and currBytes 50 give 50*100/200 = 25, shown
                // as "25%"; a totalBytes of 0 or less shows a plain downloading label and avoids
                // dividing by zero.
                val text = if (totalBytes <= 0) "下载中" else "${(currBytes * 100 / totalBytes).toInt()}%"
                binding.materialInfoAction.text = text
                binding.materialInfoAwardAction.text = text
                binding.materialDownloadAction.text = text
                binding.materialDownloadAwardAction.text = text
            }

            override fun downloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                LogHelper.error(
                    classTarget,
                    "自渲染广告下载暂停: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardAction.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardAction.text = "立即下载"
            }

            override fun downloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
                LogHelper.error(
                    classTarget,
                    "自渲染广告下载失败: TotalBytes=${totalBytes}, CurrentBytes=${currBytes}, FileName=${fileName}, AppName=${appName}"
                )
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即下载"
                binding.materialInfoAwardAction.text = "立即下载"
                binding.materialDownloadAction.text = "立即下载"
                binding.materialDownloadAwardAction.text = "立即下载"
            }

            // On finish the label switches to install, and the cancel listeners were dropped just
            // before it.
            override fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                LogHelper.error(
                    classTarget,
                    "自渲染广告下载完成: TotalBytes=${totalBytes}, FileName=${fileName}, AppName=${appName}"
                )
                recycleDownloadCancelListener()
                binding.materialInfoAction.text = "立即安装"
                binding.materialInfoAwardAction.text = "立即安装"
                binding.materialDownloadAction.text = "立即安装"
                binding.materialDownloadAwardAction.text = "立即安装"
            }

            // After install the label switches to open; this callback does not call
            // recycleDownloadCancelListener.
            override fun appInstalled(fileName: String?, appName: String?) {
                LogHelper.error(classTarget, "自渲染广告安装完成: FileName=$fileName, AppName=$appName")
                binding.materialInfoAction.text = "立即打开"
                binding.materialInfoAwardAction.text = "立即打开"
                binding.materialDownloadAction.text = "立即打开"
                binding.materialDownloadAwardAction.text = "立即打开"
            }
        })
        mobListFlowMedia.insertMediaVideoPlayListener(object : MobMediaVideoPlayListener {
            // On a video error the play overlay and the video container are both hidden, so the
            // cell falls back to its picture.
            override fun videoPlayError() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                try {
                    binding.materialVideo.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.materialVideo.visibility = View.GONE
                LogHelper.error(
                    classTarget, "自渲染广告视频异常: Position=${position}, Title=${mobListFlowMedia.title}"
                )
            }

            // Playback has started, so the play overlay is hidden.
            override fun videoPlayStart() {
                binding.materialVideoPlay.visibility = View.INVISIBLE
                LogHelper.error(classTarget, "自渲染广告视频开始播放: Position=${position}, Title=${mobListFlowMedia.title}")
            }

        })
        //广通平台透传 MediationViewBinder参数
        if (mobListFlowMedia.listFlowMedia is GMListFlowMedia) {
            // Only GMListFlowMedia receives a view binder that maps the title, description,
            // picture, platform, logo and action view ids for the mediation layer.
            val mediationViewBinder = MediationViewBinder.Builder(R.layout.mob_article_feed_item)
                .titleId(R.id.materialTitle).descriptionTextId(R.id.materialDesc).mainImageId(R.id.materialPicture)
                .sourceId(R.id.materialPlatform).logoLayoutId(R.id.materialPlatformContainer)
                .callToActionId(R.id.materialInfoAction).apply {
                    // The video view id is bound only for video material whose platformName is
                    // "GM".
                    if (mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO
                        && mobListFlowMedia.platformName == "GM"
                    ) {
                        mediaViewIdId(R.id.materialVideo)
                    }
                }.build()
            val layoutParams = binding.materialPlatformContainer.layoutParams
            // The GM logo container is fixed at 16dp square; the else branch puts back
            // WRAP_CONTENT, because a reused holder may still have the 16dp size from a GM item.
            layoutParams.width = 16.dp()
            layoutParams.height = 16.dp()
            (mobListFlowMedia.listFlowMedia as GMListFlowMedia).setViewBinder(mediationViewBinder)
        } else {
            val layoutParams = binding.materialPlatformContainer.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        //注册广告View
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer, binding.materialVideo, arrayListOf(binding.materialCreativeContainer), onViews
        )
    }

    /**
     * [refreshMaterialTemplate]：渲染物料模板数据布局View展示
     */
    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia, article: Article, i: Int,
        articleClickListener: ArticleClickListener?
    ) {
        // removeAllViews drops any template view left from a previous item before
        // registerTemplateInteraction adds the new one.
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        binding.templateContainer.removeAllViews()
        //广告关闭点击事件监听
        mobListFlowMedia.setMediaCloseListener {
            // Closing the ad asks the article listener to delete this article at the bound
            // position; the other arguments are fixed values.
            articleClickListener?.delete(null, i, article, -1, -1, null, null)
        }
        //注册广告View
        mobListFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * [refreshDefaultMaterialView]：物料数据为空或者广告关闭，填充App默认保底文案View
     */
    private fun refreshDefaultMaterialView(
        context: Context, article: Article, i: Int, articleClickListener: ArticleClickListener?
    ) {
        // The shared reserve object from ModuleMediaConstants supplies all text, images and the
        // action type on this path.
        val mediaReserve = ModuleMediaConstants.mediaReserve
        binding.materialContainer.visibility = View.VISIBLE
        binding.templateContainer.visibility = View.GONE
        //标题信息
        binding.materialTitle.textSize = FontSettings.getInstance().textSize
        // Unlike the ad path, there is no fallback label here, so an empty result from
        // checkLongString leaves the title blank.
        binding.materialTitle.text = checkLongString(mediaReserve.title, mediaReserve.description)
        //图片、副标题信息
        if (mediaReserve.imageUrl.isNotEmpty()) {
            ImageLoader.getInstance()
                .load(binding.materialPicture, mediaReserve.imageUrl, 6f.dp(), true)
        } else if (mediaReserve.iconUrl.isNotEmpty()) {
            ImageLoader.getInstance()
                .load(binding.materialPicture, mediaReserve.iconUrl, 6f.dp(), true)
        }
        // Clears any video view left from an earlier ad item; errors are printed and the bind
        // continues.
        try {
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //隐藏小视频
        binding.materialVideoPlay.visibility = View.GONE
        //挂靠平台隐藏，不知道平台
        binding.materialPlatform.visibility = View.GONE
        //广告文案
        binding.materialDesc.text = checkShortString(mediaReserve.title, mediaReserve.description)
        //加载营销组件默认展示隐藏
        binding.materialMarketingWidget.visibility = View.INVISIBLE
        //隐藏营销状态View
        binding.materialDownloadContainer.visibility = View.GONE
        binding.materialInfoContainer.visibility = View.VISIBLE
        binding.materialInfoAward.visibility = View.GONE
        binding.materialInfoAction.visibility = View.VISIBLE
        binding.materialInfoAction.text = if (mediaReserve.mobMaterialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            "立即下载"
        } else {
            "立即查看"
        }
        //广告信息展示菜单点击屏蔽广告项
        binding.materialMenu.setOnClickListener {
            showDeletePopupWindow(
                context, binding.root, binding.materialMenu, i, article, false, articleClickListener
            )
        }
        //自渲染Views添加点击事件，如：广告，广告描述，广告图片，下载按钮
        mediaReserve.registerViewForInteraction(arrayListOf(binding.materialContainer))
    }

    /**
     * [clearViewClickListener]：清除所有View的事件点击监听，避免一些View达到点击指定区域才可以点击的条件
     */
    private fun clearViewClickListener() {
        // Only clickable flags are reset here; each bind path decides afterwards which views
        // become clickable again for the current item.
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialCreativeContainer.isClickable = false
        binding.materialContent.isClickable = false
        binding.materialTitle.isClickable = false
        binding.materialPicture.isClickable = false
        binding.materialDownloadContainer.isClickable = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardAction.isClickable = false
        binding.materialDownloadAction.isClickable = false
        binding.materialDownloadAwardAction.isClickable = false
    }

    private fun loadMaterialPictureWithAspectRatio(url: String) {
        // Posting defers the load until the view has been laid out, so width holds the measured
        // size rather than 0.
        binding.materialPicture.post {
            val imageWidth = binding.materialPicture.width
            // With no measured width the load is skipped entirely, and the picture keeps its
            // earlier content and height.
            if (imageWidth <= 0) {
                return@post
            }
            // Passes the measured width, and the callback receives an Int that is used as the
            // resulting image height.
            ImageLoader.getInstance().load(
                binding.materialPicture, url, 8.67.dp(), true, imageWidth
            ) { imageHeight: Int ->
                // Match the picture containers to the loaded image height
                val containerParams = binding.materialPictureContainer.layoutParams
                // Heights are reassigned only when they differ, which avoids a layout request on
                // every load; the cover is kept at the same height as the container.
                if (containerParams.height != imageHeight) {
                    containerParams.height = imageHeight
                    binding.materialPictureContainer.layoutParams = containerParams
                }
                val coverParams = binding.materialPictureCover.layoutParams
                if (coverParams.height != imageHeight) {
                    coverParams.height = imageHeight
                    binding.materialPictureCover.layoutParams = coverParams
                }
            }
        }
    }

    /**
     * [requestMaterialClickReward]：请求物料点击奖励
     */
    fun requestMaterialClickReward(mobListFlowMedia: MobListFlowMedia, article: Article) {
        // Does nothing unless checkListFlowMediaState passes, so no views or article fields change
        // for a media in a failed state.
        if (mobListFlowMedia.checkListFlowMediaState().not()) {
            return
        }
        // Clears the article's reward flag and resets both rows to the plain action before the
        // request is sent, so the award button is not shown again while the request is in flight.
        article.mediaClickRewardStatus = false
        binding.materialDownloadAward.visibility = View.GONE
        binding.materialDownloadAction.visibility = View.VISIBLE
        binding.materialInfoAward.visibility = View.GONE
        binding.materialInfoAction.visibility = View.VISIBLE
        val adRequestInfoMap = HashMap<String, Any>()
        adRequestInfoMap["score"] = article.mediaClickRewardScore
        // Missing request or position info becomes "": with a null mediaRequestInfo, position_id,
        // group_id and policy_id are all sent as empty strings.
        adRequestInfoMap["position_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.positionId
            ?: ""
        adRequestInfoMap["group_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.groupId ?: ""
        adRequestInfoMap["policy_id"] = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.policyId
            ?: ""
        adRequestInfoMap["slot_id"] = mobListFlowMedia.mobSlotConfig?.slotId ?: ""
        // The map carries score, position_id, group_id, policy_id and slot_id to the click-reward
        // manager.
        ModuleMediaClickRewardManager.requestMaterialClickReward(adRequestInfoMap)
    }

    /**
     * [insertDownloadCancelListener]：插入下载取消事件点击
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        // Guard against the repeated downloadActive calls: only the first call after a reset
        // installs the listeners.
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        // All four action buttons cancel the download, since the row and award state decide which
        // one is visible.
        binding.materialInfoAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialInfoAwardAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialDownloadAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
        binding.materialDownloadAwardAction.setOnClickListener {
            mobListFlowMedia.handleMediaCancelDownload()
        }
    }

    /**
     * [recycleDownloadCancelListener]：移除下载View的事件点击
     */
    fun recycleDownloadCancelListener() {
        // Returns early if nothing was installed. Otherwise it clears the flag so that the next
        // downloadActive installs the listeners again.
        if (insertDownloadListener.not()) {
            return
        }
        insertDownloadListener = false
        // Only the clickable flags of the four buttons are set to false here; no listener is
        // passed to setOnClickListener.
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardAction.isClickable = false
        binding.materialDownloadAction.isClickable = false
        binding.materialDownloadAwardAction.isClickable = false
    }
}
