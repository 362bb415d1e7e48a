/*
 * Turns a layout id and an inflated root view into the generated binding object for that layout,
 * and answers two reverse lookups. getDataBinder translates the layout id through a static
 * SparseIntArray into a localized index from 1 to 389, reads the root view's tag, and hands the
 * index to one of eight private helpers, each covering a block of up to 50 indices. The helper
 * compares the tag with the exact string its layout expects and either constructs the binding or
 * throws. The View[] overload covers the nine layouts whose bindings accept several root views.
 * getLayoutId reads a tag-to-layout-id HashMap that is built the first time it is touched,
 * convertBrIdToString reads a one-entry name table, and collectDependencies returns two further
 * mapper instances.
 */
package cn.callerio.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.ActivityBindPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseBillingBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseEarnBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseMediaBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseNativeMediaBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseProfitableBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseRewardBindingImpl;
import cn.callerio.news.databinding.ActivityDebugBindingImpl;
import cn.callerio.news.databinding.ActivityHotRankBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByWechatBindingImpl;
import cn.callerio.news.databinding.ActivityMarketBindingImpl;
import cn.callerio.news.databinding.ActivityMarketRewardTaskWebBindingImpl;
import cn.callerio.news.databinding.ActivityMarketWebBindingImpl;
import cn.callerio.news.databinding.ActivityMediaAssistBindingImpl;
import cn.callerio.news.databinding.ActivityMediaAssistBrowseBindingImpl;
import cn.callerio.news.databinding.ActivityMobRewardLoadPromptBindingImpl;
import cn.callerio.news.databinding.ActivityMyReadedBindingImpl;
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBindingImpl;
import cn.callerio.news.databinding.ActivityPromoteMediaValueBindingImpl;
import cn.callerio.news.databinding.ActivitySearchBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceItemBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceShareBindingImpl;
import cn.callerio.news.databinding.ActivityShareBindingImpl;
import cn.callerio.news.databinding.ActivitySplashAdBindingImpl;
import cn.callerio.news.databinding.ActivityUserHomeBindingImpl;
import cn.callerio.news.databinding.ActivityUserManagerBindingImpl;
import cn.callerio.news.databinding.ActivityUserPriveacySettingBindingImpl;
import cn.callerio.news.databinding.ActivityWapBindingImpl;
import cn.callerio.news.databinding.ActivityWqReadTaskBindingImpl;
import cn.callerio.news.databinding.ActivityWqRewardVideoTaskBindingImpl;
import cn.callerio.news.databinding.ActivityWqWebActivityBindingImpl;
import cn.callerio.news.databinding.ActivityXhRewardVideoTaskBindingImpl;
import cn.callerio.news.databinding.ActivityXianWanBindingImpl;
import cn.callerio.news.databinding.ArticleCommentItemBindingImpl;
import cn.callerio.news.databinding.ArticleDeleteLayoutBindingImpl;
import cn.callerio.news.databinding.ArticleInfoItemBindingImpl;
import cn.callerio.news.databinding.DialogAlipayWithDrawPreparePayBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateBreakEggBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateRedBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerBottomBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerNewUserBottomBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnCompleteBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnRetainBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnRewardBindingImpl;
import cn.callerio.news.databinding.DialogBrowseMediaPromptBindingImpl;
import cn.callerio.news.databinding.DialogBrowseRedPacketBindingImpl;
import cn.callerio.news.databinding.DialogBrowseRewardRetainBindingImpl;
import cn.callerio.news.databinding.DialogCenterCommBindingImpl;
import cn.callerio.news.databinding.DialogCheckInBindingImpl;
import cn.callerio.news.databinding.DialogCloneTaskDrinkWaterBindingImpl;
import cn.callerio.news.databinding.DialogCommentBindingImpl;
import cn.callerio.news.databinding.DialogCommonDoubleRewardResultBindingImpl;
import cn.callerio.news.databinding.DialogCommonRewardCloseLoadingBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawBackInterceptBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1BindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResultBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckPanBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawPlusOneFloatBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawSuccessBindingImpl;
import cn.callerio.news.databinding.DialogDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogDramaPlayMoreListBindingImpl;
import cn.callerio.news.databinding.DialogDramaUnlockBindingImpl;
import cn.callerio.news.databinding.DialogFakeUninstallBindingImpl;
import cn.callerio.news.databinding.DialogFirstPromptBindingImpl;
import cn.callerio.news.databinding.DialogGlobalAdBindingImpl;
import cn.callerio.news.databinding.DialogGuessSongResultBindingImpl;
import cn.callerio.news.databinding.DialogGuessSongRewardDoubleBindingImpl;
import cn.callerio.news.databinding.DialogGuessSongRewardExtraBindingImpl;
import cn.callerio.news.databinding.DialogHomeAmountChangedBindingImpl;
import cn.callerio.news.databinding.DialogHomeExitDrawBindingImpl;
import cn.callerio.news.databinding.DialogHomeExitDrawRewardBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotfPermissionReqBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotificationBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotificationRewardBindingImpl;
import cn.callerio.news.databinding.DialogHomeRedFirstBindingImpl;
import cn.callerio.news.databinding.DialogHomeRedSecondBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBottomBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayDelayBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayTomorrowBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayUnlockBindingImpl;
import cn.callerio.news.databinding.DialogHumanVerifyBindingImpl;
import cn.callerio.news.databinding.DialogIdVerificationBindingImpl;
import cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBindingImpl;
import cn.callerio.news.databinding.DialogLittleCommentBindingImpl;
import cn.callerio.news.databinding.DialogLittleProductBindingImpl;
import cn.callerio.news.databinding.DialogLittleVideoBindPhoneBindingImpl;
import cn.callerio.news.databinding.DialogLogOutCancelBindingImpl;
import cn.callerio.news.databinding.DialogLoginEixtInterceptBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRedPacketBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardCompletedBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardScoreBindingImpl;
import cn.callerio.news.databinding.DialogMarketDetainPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketInstallPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketMediaPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketRewardTaskDownloadBindingImpl;
import cn.callerio.news.databinding.DialogMaterialInstallBindingImpl;
import cn.callerio.news.databinding.DialogMaterialTrialBindingImpl;
import cn.callerio.news.databinding.DialogMobDrawFeedBindingImpl;
import cn.callerio.news.databinding.DialogMobPromoteCvrBindingImpl;
import cn.callerio.news.databinding.DialogMobPromoteCvrRewardBindingImpl;
import cn.callerio.news.databinding.DialogMyExpBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskBrowseTaskBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskExchangeBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast1BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast2BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast3BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast4BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast5BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskWithdrawTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewUserReadBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractSuccessBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerGuideReaderBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerInviteFriendsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerLoginExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerReadTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerReaderTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareFinishBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareGuideV2BindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskIncomeBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskRewardBindingImpl;
import cn.callerio.news.databinding.DialogOpenRatingBindingImpl;
import cn.callerio.news.databinding.DialogOpenThridBindingImpl;
import cn.callerio.news.databinding.DialogQuitForceShowAdLoadingBindingImpl;
import cn.callerio.news.databinding.DialogReadWithdrawAwardBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketExitBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketSignTomorrowBindingImpl;
import cn.callerio.news.databinding.DialogRedWithDrawPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogRedWithDrawResultBindingImpl;
import cn.callerio.news.databinding.DialogRewardClockInBindingImpl;
import cn.callerio.news.databinding.DialogRewardCommonBindingImpl;
import cn.callerio.news.databinding.DialogRewardDoubleBindingImpl;
import cn.callerio.news.databinding.DialogRewardDouyinShopBindingImpl;
import cn.callerio.news.databinding.DialogRewardGoldEggAcquireBindingImpl;
import cn.callerio.news.databinding.DialogRewardGoldEggPreviewBindingImpl;
import cn.callerio.news.databinding.DialogRewardLoadingBindingImpl;
import cn.callerio.news.databinding.DialogRewardLotteryResultBindingImpl;
import cn.callerio.news.databinding.DialogRewardMediaBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepExchangeDoubleBindingImpl;
import cn.callerio.news.databinding.DialogRewardTaskBoxBindingImpl;
import cn.callerio.news.databinding.DialogRewardVideoAwardBindingImpl;
import cn.callerio.news.databinding.DialogRewardWidgetAutoMakeMoneyDoubleBindingImpl;
import cn.callerio.news.databinding.DialogSentenceImageBindingImpl;
import cn.callerio.news.databinding.DialogSentenceImageRecyclerBindingImpl;
import cn.callerio.news.databinding.DialogSettingAutoPlayBindingImpl;
import cn.callerio.news.databinding.DialogShareSuccessBindingImpl;
import cn.callerio.news.databinding.DialogShortVideoRewardBindingImpl;
import cn.callerio.news.databinding.DialogShortVideoRewardGetBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterAmountChangedBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterExtractDescBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterFirstExtractBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHighEcpmWithdrawTaskBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotArticleShareLayoutBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotShareBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotShareOkDialogBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterLoginBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterLoginRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterMiddleEccpmTaskBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterProgressBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterRedPacketRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterRedPacketRewardedBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterSignNeedShareBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterSignProgressBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterUserReturnBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterWithdrawNotifyBindingImpl;
import cn.callerio.news.databinding.DialogTaskLoginDialogBindingImpl;
import cn.callerio.news.databinding.DialogTaskNewCenterLoginBindingImpl;
import cn.callerio.news.databinding.DialogTaskShareRewardBindingImpl;
import cn.callerio.news.databinding.DialogUserExitBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawChangeCoinBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawExpBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewSuccess2BindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewSuccessBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewTaskBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawTaskBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawFailedPrompt1BindingImpl;
import cn.callerio.news.databinding.DialogWithdrawFailedPrompt2BindingImpl;
import cn.callerio.news.databinding.DialogWithdrawResultBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawRuleBindingImpl;
import cn.callerio.news.databinding.DialogWqRewardTaskExitInterceptBindingImpl;
import cn.callerio.news.databinding.DinnerTaskDialogBindingImpl;
import cn.callerio.news.databinding.DramaActivityDetailBindingImpl;
import cn.callerio.news.databinding.FavoriteActivityBindingImpl;
import cn.callerio.news.databinding.FragmentArticleFeedFollowBindingImpl;
import cn.callerio.news.databinding.FragmentChannelEditBindingImpl;
import cn.callerio.news.databinding.FragmentCommentDetailBindingImpl;
import cn.callerio.news.databinding.FragmentCommentListBindingImpl;
import cn.callerio.news.databinding.FragmentCreativeIncomeRankBindingImpl;
import cn.callerio.news.databinding.FragmentDebugAppInfoBindingImpl;
import cn.callerio.news.databinding.FragmentDebugTestBindingImpl;
import cn.callerio.news.databinding.FragmentDramaFavoriteBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHistoryBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBingeWatchBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeRecommondChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaRecommendBindingImpl;
import cn.callerio.news.databinding.FragmentDramaSearchBindingImpl;
import cn.callerio.news.databinding.FragmentFakeUninstallBindingImpl;
import cn.callerio.news.databinding.FragmentFeedbackBindingImpl;
import cn.callerio.news.databinding.FragmentHomeTabDramaBindingImpl;
import cn.callerio.news.databinding.FragmentHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentImagePagerBindingImpl;
import cn.callerio.news.databinding.FragmentMainBindingImpl;
import cn.callerio.news.databinding.FragmentMessageCenterBindingImpl;
import cn.callerio.news.databinding.FragmentMyUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.FragmentNewRedPacketUserImgBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketFirstBindingImpl;
import cn.callerio.news.databinding.FragmentReducePushBindingImpl;
import cn.callerio.news.databinding.FragmentSearchArticleBindingImpl;
import cn.callerio.news.databinding.FragmentSearchCompositeBindingImpl;
import cn.callerio.news.databinding.FragmentSearchHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentSearchResultBindingImpl;
import cn.callerio.news.databinding.FragmentSearchUserBindingImpl;
import cn.callerio.news.databinding.FragmentSettingBindingImpl;
import cn.callerio.news.databinding.FragmentSettingFontBindingImpl;
import cn.callerio.news.databinding.FragmentShortVideoApiBindingImpl;
import cn.callerio.news.databinding.FragmentShortVideoBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleMobRoi10BindingImpl;
import cn.callerio.news.databinding.FragmentSimpleMobRoi12BindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebViewNewBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterNewBindingImpl;
import cn.callerio.news.databinding.FragmentTeenModeBindingImpl;
import cn.callerio.news.databinding.FragmentTopicLayoutBindingImpl;
import cn.callerio.news.databinding.FragmentUpdateDialogBindingImpl;
import cn.callerio.news.databinding.FragmentUsercenterBindingImpl;
import cn.callerio.news.databinding.FragmentUserinfoBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewAdBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewPureBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewX5AdBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawNewBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawRedPacketBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawalBindingImpl;
import cn.callerio.news.databinding.FragmentX5WebviewBindingImpl;
import cn.callerio.news.databinding.FrameLayoutBindingImpl;
import cn.callerio.news.databinding.GuideUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.GuideWithDrawRedCoinBindingImpl;
import cn.callerio.news.databinding.HeaderDramaHomeHistoryBindingImpl;
import cn.callerio.news.databinding.HeaderDramaHomeRecommendCardBindingImpl;
import cn.callerio.news.databinding.HomeAppWidgetEntranceViewBindingImpl;
import cn.callerio.news.databinding.HomeChannelHotRankBindingImpl;
import cn.callerio.news.databinding.HomeDurationViewBindingImpl;
import cn.callerio.news.databinding.InArticleBottomTypeBindingImpl;
import cn.callerio.news.databinding.InItemUserCenterActiveBindingImpl;
import cn.callerio.news.databinding.InUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.InUserLineBanner1BindingImpl;
import cn.callerio.news.databinding.InUserLineBanner2BindingImpl;
import cn.callerio.news.databinding.InUserLineBindingImpl;
import cn.callerio.news.databinding.InUserLineBodyBindingImpl;
import cn.callerio.news.databinding.InUserLineFoot1V2BindingImpl;
import cn.callerio.news.databinding.InUserLineHeaderBindingImpl;
import cn.callerio.news.databinding.ItemArticleGridItemBindingImpl;
import cn.callerio.news.databinding.ItemArticleHotRankBindingImpl;
import cn.callerio.news.databinding.ItemArticleInteractiveBindingImpl;
import cn.callerio.news.databinding.ItemArticleTopicBindingImpl;
import cn.callerio.news.databinding.ItemArticleTopicOldBindingImpl;
import cn.callerio.news.databinding.ItemArticlelistBindingImpl;
import cn.callerio.news.databinding.ItemDramaRewardVideoBindingImpl;
import cn.callerio.news.databinding.ItemDramaSearchResultBindingImpl;
import cn.callerio.news.databinding.ItemDramaSeriesBindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoBindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoFavoriteBindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoHistory2BindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoHistoryBindingImpl;
import cn.callerio.news.databinding.ItemDramaVideoRecommendHomeBindingImpl;
import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBindingImpl;
import cn.callerio.news.databinding.ItemListTopicBottomLayoutBindingImpl;
import cn.callerio.news.databinding.ItemListTopicHearderBindingImpl;
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBindingImpl;
import cn.callerio.news.databinding.ItemMarketTaskBindingImpl;
import cn.callerio.news.databinding.ItemMediaAssistBindingImpl;
import cn.callerio.news.databinding.ItemPromoteMediaValueBindingImpl;
import cn.callerio.news.databinding.ItemRcyArticleChannelBindingImpl;
import cn.callerio.news.databinding.ItemRcyCreativeIncomeBindingImpl;
import cn.callerio.news.databinding.ItemRcyDialogUpdateBindingImpl;
import cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.ItemReadChapterItemLayoutBindingImpl;
import cn.callerio.news.databinding.ItemSentenceImageBindingImpl;
import cn.callerio.news.databinding.ItemShareBindingImpl;
import cn.callerio.news.databinding.ItemSimpleMobRoi10BindingImpl;
import cn.callerio.news.databinding.ItemSimpleMobRoi12BindingImpl;
import cn.callerio.news.databinding.ItemTaskCenterDailyReadChapterTaskBindingImpl;
import cn.callerio.news.databinding.ItemTaskCenterDailyXh145RedTaskBindingImpl;
import cn.callerio.news.databinding.ItemTaskCenterWqReadTaskLayoutBindingImpl;
import cn.callerio.news.databinding.ItemTaskYlhRewardTaskDailyBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildNewBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildRewardVideoBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskListFlowBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterNewcomerTaskV3BindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterSignBindingImpl;
import cn.callerio.news.databinding.ItemTopicUpHeaderLayoutBindingImpl;
import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.ItemWithdrawStepBindingImpl;
import cn.callerio.news.databinding.ItemWqReadTaskLayoutBindingImpl;
import cn.callerio.news.databinding.LayoutCenterLoadingBindingImpl;
import cn.callerio.news.databinding.LayoutDramaFloatRewardViewBindingImpl;
import cn.callerio.news.databinding.LayoutHomeArticleReadGuideBindingImpl;
import cn.callerio.news.databinding.LayoutHomeBottomProgressViewBindingImpl;
import cn.callerio.news.databinding.LayoutHotRankHeaderBindingImpl;
import cn.callerio.news.databinding.LayoutRewardDyShopFloatBindingImpl;
import cn.callerio.news.databinding.LayoutRewardGuide2BindingImpl;
import cn.callerio.news.databinding.LayoutRewardHomeLeftBindingImpl;
import cn.callerio.news.databinding.LayoutRewardProgressViewBindingImpl;
import cn.callerio.news.databinding.LayoutRewardShortVideoBindingImpl;
import cn.callerio.news.databinding.LayoutRewardUpgradeBindingImpl;
import cn.callerio.news.databinding.LayoutRewardV2BindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxApiBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterDailyWithdrawGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterExtractGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatShakeBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterGridGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderCeilingBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderNewBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHomePageReadGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterRedpackGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterSignBindingImpl;
import cn.callerio.news.databinding.LayoutTaskcenter7daySignBindingImpl;
import cn.callerio.news.databinding.LayoutWechatWithdrawWindowBindingImpl;
import cn.callerio.news.databinding.LoadingProgressViewBindingImpl;
import cn.callerio.news.databinding.MobActivityDouyinShopBindingImpl;
import cn.callerio.news.databinding.MobActivityOnlineRetailersBindingImpl;
import cn.callerio.news.databinding.MobArticleDetailRecommendHeaderBindingImpl;
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedItemBindingImpl;
import cn.callerio.news.databinding.MobArticleStaggeredGridFeedItemBindingImpl;
import cn.callerio.news.databinding.MobDetailCommentHeaderBindingImpl;
import cn.callerio.news.databinding.MobDetailCommentInsertBindingImpl;
import cn.callerio.news.databinding.MobMaterialSplashBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendFooterBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendHeaderBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendItemBindingImpl;
import cn.callerio.news.databinding.MobVideoPlayAreaBindingImpl;
import cn.callerio.news.databinding.MobViewDialogListFlowBindingImpl;
import cn.callerio.news.databinding.MobViewVideoFeedMediaBindingImpl;
import cn.callerio.news.databinding.MoneyItemBindingImpl;
import cn.callerio.news.databinding.MoneyItemNewBindingImpl;
import cn.callerio.news.databinding.PhoneIdentificationBindingImpl;
import cn.callerio.news.databinding.PopupArticleTopicCardBindingImpl;
import cn.callerio.news.databinding.PromptVideoAccelerateBindingImpl;
import cn.callerio.news.databinding.ReviewAppLayoutBindingImpl;
import cn.callerio.news.databinding.SentenceHeadViewBindingImpl;
import cn.callerio.news.databinding.SimpleBindPhone1ActivityBindingImpl;
import cn.callerio.news.databinding.SimpleBindPhone2ActivityBindingImpl;
import cn.callerio.news.databinding.SnackTextfontBindingImpl;
import cn.callerio.news.databinding.SubscribeCategoryItemBindingImpl;
import cn.callerio.news.databinding.TaskCenterGridItemViewBindingImpl;
import cn.callerio.news.databinding.TaskCenterHotShareItemViewBindingImpl;
import cn.callerio.news.databinding.TaskCenterSignSuccessRedBindingImpl;
import cn.callerio.news.databinding.TimedRecordLayoutBindingImpl;
import cn.callerio.news.databinding.TitleBarBindingBindingImpl;
import cn.callerio.news.databinding.UserCenterHeaderBindingImpl;
import cn.callerio.news.databinding.ViewBrowseInterstitialGuideBindingImpl;
import cn.callerio.news.databinding.ViewBrowseProfitableGuideBindingImpl;
import cn.callerio.news.databinding.ViewFloatReadWithdrawWindowBindingImpl;
import cn.callerio.news.databinding.ViewFloatTaskTimeWindowBindingImpl;
import cn.callerio.news.databinding.ViewMediaAssistBindingImpl;
import cn.callerio.news.databinding.ViewShortVideoRewardToastBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterBubbleLayoutBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterRewardToast1BindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterWithdarwHintBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterrRewadReadArticleBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterrRewadReadArticleItemBindingImpl;
import cn.callerio.news.databinding.ViewTimerComTaskBindingImpl;
import cn.callerio.news.databinding.ViewWithdrawTooltipBindingImpl;
import cn.callerio.news.databinding.WebTitleBarCloseBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketCoinViewBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketItemViewBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketWelfareViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides five of its methods. The class
 * has no instance fields, and every table it reads is static, so separate instances answer
 * identically. Three structures must agree for a layout to work: the SparseIntArray from layout id
 * to index, the switch case that turns that index and a tag into a binding, and the HashMap from
 * tag string back to layout id. Renaming a layout means touching one entry in each of the three.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Localized indices start at 1, not 0, because getDataBinder reads 0 from the SparseIntArray as
   * "no entry". Each constant here must equal the value the static table puts for the same layout;
   * otherwise that layout's id leads to a different index and its case label is never reached.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  /**
   * Each LAYOUT_ constant serves only as a case label in a helper switch, so its value, not its
   * name, decides which layout a case handles. Giving two constants the same value inside one
   * switch would not compile, because Java rejects duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYBROWSEBILLING = 2;

  private static final int LAYOUT_ACTIVITYBROWSEEARN = 3;

  private static final int LAYOUT_ACTIVITYBROWSEMEDIA = 4;

  private static final int LAYOUT_ACTIVITYBROWSENATIVEMEDIA = 5;

  private static final int LAYOUT_ACTIVITYBROWSEPROFITABLE = 6;

  private static final int LAYOUT_ACTIVITYBROWSEREWARD = 7;

  private static final int LAYOUT_ACTIVITYDEBUG = 8;

  private static final int LAYOUT_ACTIVITYHOTRANK = 9;

  /**
   * Index 10 traced end to end: the layout id for activity_login_by_phone reads as 10 from the
   * table, (10 - 1) / 50 = 0 selects internalGetViewDataBinding, and the case labeled with this
   * constant compares the tag with layout/activity_login_by_phone_0.
   */
  private static final int LAYOUT_ACTIVITYLOGINBYPHONE = 10;

  private static final int LAYOUT_ACTIVITYLOGINBYWECHAT = 11;

  private static final int LAYOUT_ACTIVITYMARKET = 12;

  private static final int LAYOUT_ACTIVITYMARKETREWARDTASKWEB = 13;

  private static final int LAYOUT_ACTIVITYMARKETWEB = 14;

  private static final int LAYOUT_ACTIVITYMEDIAASSIST = 15;

  private static final int LAYOUT_ACTIVITYMEDIAASSISTBROWSE = 16;

  private static final int LAYOUT_ACTIVITYMOBREWARDLOADPROMPT = 17;

  private static final int LAYOUT_ACTIVITYMYREADED = 18;

  private static final int LAYOUT_ACTIVITYPRIVACYGATHERSETTING = 19;

  private static final int LAYOUT_ACTIVITYPROMOTEMEDIAVALUE = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSENTENCE = 22;

  private static final int LAYOUT_ACTIVITYSENTENCEITEM = 23;

  private static final int LAYOUT_ACTIVITYSENTENCESHARE = 24;

  private static final int LAYOUT_ACTIVITYSHARE = 25;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 26;

  private static final int LAYOUT_ACTIVITYUSERHOME = 27;

  private static final int LAYOUT_ACTIVITYUSERMANAGER = 28;

  private static final int LAYOUT_ACTIVITYUSERPRIVEACYSETTING = 29;

  private static final int LAYOUT_ACTIVITYWAP = 30;

  private static final int LAYOUT_ACTIVITYWQREADTASK = 31;

  private static final int LAYOUT_ACTIVITYWQREWARDVIDEOTASK = 32;

  private static final int LAYOUT_ACTIVITYWQWEBACTIVITY = 33;

  private static final int LAYOUT_ACTIVITYXHREWARDVIDEOTASK = 34;

  private static final int LAYOUT_ACTIVITYXIANWAN = 35;

  /**
   * Indices 36 to 38 are the three article_ layouts, which sort between the activity_ and dialog_
   * names. The numbering follows the layout names in alphabetical order and counts up by one, so a
   * layout's position in that order fixes its index.
   */
  private static final int LAYOUT_ARTICLECOMMENTITEM = 36;

  private static final int LAYOUT_ARTICLEDELETELAYOUT = 37;

  private static final int LAYOUT_ARTICLEINFOITEM = 38;

  /**
   * Index 39 opens the run of dialog_ layouts, which continues to 190. Because the helpers split
   * work by index range rather than by kind of layout, dialog layouts end up in four different
   * helpers, blocks 0 through 3.
   */
  private static final int LAYOUT_DIALOGALIPAYWITHDRAWPREPAREPAY = 39;

  private static final int LAYOUT_DIALOGARTICLERELATEBREAKEGG = 40;

  private static final int LAYOUT_DIALOGARTICLERELATERED = 41;

  private static final int LAYOUT_DIALOGARTILCETIMERBOTTOM = 42;

  private static final int LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM = 43;

  private static final int LAYOUT_DIALOGBROWSEEARNCOMPLETE = 44;

  private static final int LAYOUT_DIALOGBROWSEEARNRETAIN = 45;

  private static final int LAYOUT_DIALOGBROWSEEARNREWARD = 46;

  private static final int LAYOUT_DIALOGBROWSEMEDIAPROMPT = 47;

  private static final int LAYOUT_DIALOGBROWSEREDPACKET = 48;

  private static final int LAYOUT_DIALOGBROWSEREWARDRETAIN = 49;

  /**
   * 50 is the last index of block 0, because getDataBinder computes (50 - 1) / 50 = 0, so
   * dialog_center_comm is still built by internalGetViewDataBinding.
   */
  private static final int LAYOUT_DIALOGCENTERCOMM = 50;

  /**
   * The named constants jump from 50 to 151 here. Indices 51 to 150 appear only as integer
   * literals in the case labels of createDialogBinding and createLayoutBinding2, so those labels
   * have to be kept equal to the table's values by hand.
   */
  private static final int LAYOUT_DIALOGSENTENCEIMAGE = 151;

  private static final int LAYOUT_DIALOGSENTENCEIMAGERECYCLER = 152;

  private static final int LAYOUT_DIALOGSETTINGAUTOPLAY = 153;

  private static final int LAYOUT_DIALOGSHARESUCCESS = 154;

  private static final int LAYOUT_DIALOGSHORTVIDEOREWARD = 155;

  private static final int LAYOUT_DIALOGSHORTVIDEOREWARDGET = 156;

  private static final int LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED = 157;

  private static final int LAYOUT_DIALOGTASKCENTERDOUBLEREWARD = 158;

  private static final int LAYOUT_DIALOGTASKCENTEREXTRACTDESC = 159;

  private static final int LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT = 160;

  private static final int LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK = 161;

  private static final int LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT = 162;

  private static final int LAYOUT_DIALOGTASKCENTERHOTSHARE = 163;

  private static final int LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG = 164;

  private static final int LAYOUT_DIALOGTASKCENTERLOGIN = 165;

  private static final int LAYOUT_DIALOGTASKCENTERLOGINREWARD = 166;

  private static final int LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK = 167;

  private static final int LAYOUT_DIALOGTASKCENTERPROGRESS = 168;

  private static final int LAYOUT_DIALOGTASKCENTERREDPACKETREWARD = 169;

  private static final int LAYOUT_DIALOGTASKCENTERREDPACKETREWARDED = 170;

  private static final int LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE = 171;

  private static final int LAYOUT_DIALOGTASKCENTERSIGNPROGRESS = 172;

  private static final int LAYOUT_DIALOGTASKCENTERUSERRETURN = 173;

  private static final int LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY = 174;

  private static final int LAYOUT_DIALOGTASKLOGINDIALOG = 175;

  private static final int LAYOUT_DIALOGTASKNEWCENTERLOGIN = 176;

  private static final int LAYOUT_DIALOGTASKSHAREREWARD = 177;

  private static final int LAYOUT_DIALOGUSEREXIT = 178;

  private static final int LAYOUT_DIALOGWITHDRAW = 179;

  private static final int LAYOUT_DIALOGWITHDRAWCHANGECOIN = 180;

  private static final int LAYOUT_DIALOGWITHDRAWEXP = 181;

  private static final int LAYOUT_DIALOGWITHDRAWNEWSUCCESS = 182;

  /**
   * The suffixed DIALOGWITHDRAWNEWSUCCESS2 is 183, one after the plain 182. This matches the
   * table, where dialog_with_draw_new_success is put before dialog_with_draw_new_success_2 because
   * the shorter name sorts first.
   */
  private static final int LAYOUT_DIALOGWITHDRAWNEWSUCCESS2 = 183;

  private static final int LAYOUT_DIALOGWITHDRAWNEWTASK = 184;

  private static final int LAYOUT_DIALOGWITHDRAWTASK = 185;

  private static final int LAYOUT_DIALOGWITHDRAWFAILEDPROMPT1 = 186;

  private static final int LAYOUT_DIALOGWITHDRAWFAILEDPROMPT2 = 187;

  private static final int LAYOUT_DIALOGWITHDRAWRESULT = 188;

  private static final int LAYOUT_DIALOGWITHDRAWRULE = 189;

  private static final int LAYOUT_DIALOGWQREWARDTASKEXITINTERCEPT = 190;

  private static final int LAYOUT_DINNERTASKDIALOG = 191;

  private static final int LAYOUT_DRAMAACTIVITYDETAIL = 192;

  private static final int LAYOUT_FAVORITEACTIVITY = 193;

  private static final int LAYOUT_FRAGMENTARTICLEFEEDFOLLOW = 194;

  private static final int LAYOUT_FRAGMENTCHANNELEDIT = 195;

  private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 196;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 197;

  private static final int LAYOUT_FRAGMENTCREATIVEINCOMERANK = 198;

  private static final int LAYOUT_FRAGMENTDEBUGAPPINFO = 199;

  /**
   * 200 closes block 3, since (200 - 1) / 50 = 3. fragment_debug_test is therefore the last case
   * of createBindingByLayoutId.
   */
  private static final int LAYOUT_FRAGMENTDEBUGTEST = 200;

  /**
   * Named constants jump again, from 200 to 301. Indices 201 to 300 are literals in createBinding2
   * and createBindingInRange251To300, so those two switches must be kept equal to the table's
   * values by hand.
   */
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO = 301;

  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEM = 302;

  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW = 303;

  private static final int LAYOUT_ITEMTASKCENTERLISTTASKLISTFLOW = 304;

  private static final int LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3 = 305;

  private static final int LAYOUT_ITEMTASKCENTERSIGN = 306;

  private static final int LAYOUT_ITEMTOPICUPHEADERLAYOUT = 307;

  private static final int LAYOUT_ITEMWITHDRAWRECORDHISTORY = 308;

  private static final int LAYOUT_ITEMWITHDRAWSTEP = 309;

  private static final int LAYOUT_ITEMWQREADTASKLAYOUT = 310;

  private static final int LAYOUT_LAYOUTCENTERLOADING = 311;

  private static final int LAYOUT_LAYOUTDRAMAFLOATREWARDVIEW = 312;

  private static final int LAYOUT_LAYOUTHOMEARTICLEREADGUIDE = 313;

  private static final int LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW = 314;

  private static final int LAYOUT_LAYOUTHOTRANKHEADER = 315;

  private static final int LAYOUT_LAYOUTREWARDDYSHOPFLOAT = 316;

  private static final int LAYOUT_LAYOUTREWARDGUIDE2 = 317;

  private static final int LAYOUT_LAYOUTREWARDHOMELEFT = 318;

  private static final int LAYOUT_LAYOUTREWARDPROGRESSVIEW = 319;

  /**
   * 320 is the first of four indices in this group whose binding classes take a View array. The
   * single-view helper wraps the view in a one-element array, and the View[] overload of
   * getDataBinder has its own case 320.
   */
  private static final int LAYOUT_LAYOUTREWARDSHORTVIDEO = 320;

  private static final int LAYOUT_LAYOUTREWARDUPGRADE = 321;

  private static final int LAYOUT_LAYOUTREWARDV2 = 322;

  private static final int LAYOUT_LAYOUTREWARDVIEWFORNEWTASK = 323;

  /**
   * 324 takes a View array, like 320. Its neighbor 325, which differs in name only by _api, takes
   * a single view.
   */
  private static final int LAYOUT_LAYOUTSHORTVIDEOBOX = 324;

  private static final int LAYOUT_LAYOUTSHORTVIDEOBOXAPI = 325;

  private static final int LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE = 326;

  private static final int LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE = 327;

  /**
   * 328 and 329 just below are both array-taking bindings. Each has a wrapping case in
   * createLayoutBinding3 and a direct case in the View[] overload.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERFLOATBOX = 328;

  /**
   * (329 - 1) / 50 = 6, the same block as 328, so both wrapping cases sit side by side in
   * createLayoutBinding3.
   */
  private static final int LAYOUT_LAYOUTTASKCENTERFLOATSHAKE = 329;

  private static final int LAYOUT_LAYOUTTASKCENTERGRIDGUIDE = 330;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADER = 331;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADERCEILING = 332;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADERNEW = 333;

  private static final int LAYOUT_LAYOUTTASKCENTERHOMEPAGEREADGUIDE = 334;

  private static final int LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE = 335;

  private static final int LAYOUT_LAYOUTTASKCENTERSIGN = 336;

  /**
   * Index 337 follows 336 although its layout name, layout_taskcenter_7day_sign, drops an
   * underscore. layout_task_center_sign sorts first because, at the point where the names differ,
   * the underscore in task_ sorts before the c in taskc.
   */
  private static final int LAYOUT_LAYOUTTASKCENTER7DAYSIGN = 337;

  private static final int LAYOUT_LAYOUTWECHATWITHDRAWWINDOW = 338;

  private static final int LAYOUT_LOADINGPROGRESSVIEW = 339;

  private static final int LAYOUT_MOBACTIVITYDOUYINSHOP = 340;

  private static final int LAYOUT_MOBACTIVITYONLINERETAILERS = 341;

  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER = 342;

  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDITEM = 343;

  private static final int LAYOUT_MOBARTICLEFEEDITEM = 344;

  private static final int LAYOUT_MOBARTICLESTAGGEREDGRIDFEEDITEM = 345;

  private static final int LAYOUT_MOBDETAILCOMMENTHEADER = 346;

  private static final int LAYOUT_MOBDETAILCOMMENTINSERT = 347;

  private static final int LAYOUT_MOBMATERIALSPLASH = 348;

  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER = 349;

  /**
   * 350 is the last named constant and ends block 6, because (350 - 1) / 50 = 6. Indices 351 to
   * 389 exist only as literals in createLayoutBinding4.
   */
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDHEADER = 350;

  // Maps each data-bound layout resource id to its internal index.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(389);
  static {
    // The first put stores 1, the smallest value in the table. No put stores 0, which is what lets
    // getDataBinder read the 0 that SparseIntArray returns for an absent key as "not a layout this
    // mapper builds". These puts run once, in the class's static initializer, before any instance
    // can call getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_billing, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_earn, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_media, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_native_media, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_profitable, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_reward, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_rank, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_phone, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_wechat, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_reward_task_web, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_web, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_assist, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_assist_browse, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mob_reward_load_prompt, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_readed, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_gather_setting, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_media_value, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_item, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_share, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_manager, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_priveacy_setting, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wap, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wq_read_task, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wq_reward_video_task, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wq_web_activity, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xh_reward_video_task, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xian_wan, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_comment_item, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_delete_layout, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_info_item, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_with_draw_prepare_pay, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_relate_break_egg, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_relate_red, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artilce_timer_bottom, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artilce_timer_new_user_bottom, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_earn_complete, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_earn_retain, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_earn_reward, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_media_prompt, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_red_packet, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_reward_retain, 49);
    // dialog_center_comm gets 50, the last index of block 0. (50 - 1) / 50 = 0, so getDataBinder
    // sends it to internalGetViewDataBinding, where LAYOUT_DIALOGCENTERCOMM carries the same 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_comm, 50);
    // dialog_check_in gets 51 and starts block 1. (51 - 1) / 50 = 1 routes it to
    // createDialogBinding, whose first case is the literal 51. If a layout's value moves across
    // this line, its case must move to the other helper as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clone_task_drink_water, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_double_reward_result, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_reward_close_loading, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_back_intercept, 56);
    // 57 and 58 belong to names that differ only by a _1 suffix. The tags checked for them are
    // layout/dialog_daily_withdraw_luck_lottery_result_0 and
    // layout/dialog_daily_withdraw_luck_lottery_result_1_0. The trailing _0 is part of every tag
    // string in this class, so it must not be read as that suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_luck_lottery_result, 57);
    // Both values fall in block 1: (57 - 1) / 50 = 1 and (58 - 1) / 50 = 1. If the two values were
    // swapped here, each layout would reach the other's case and fail its tag check with
    // IllegalArgumentException rather than build the wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_luck_lottery_result_1, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_luck_pan, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_plus_one_float, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_success, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_double_reward, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_play_more_list, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_unlock, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fake_uninstall, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_prompt, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_global_ad, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_song_result, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_song_reward_double, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_song_reward_extra, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_amount_changed, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_exit_draw, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_exit_draw_reward, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notf_permission_req, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notification, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notification_reward, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_red_first, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_red_second, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_bottom, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_delay, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_tomorrow, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_unlock, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_human_verify, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_verification, 85);
    // Index 86 is one of nine whose binding classes take a View array. (86 - 1) / 50 = 1 sends a
    // single-view call to createDialogBinding, which wraps the view in a one-element array. The
    // View[] overload of getDataBinder has its own case 86 as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_clone_task_drink_water, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_little_comment, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_little_product, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_little_video_bind_phone, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_out_cancel, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_eixt_intercept, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_red_packet, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_reward, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_reward_completed, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_reward_score, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_detain_prompt, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_install_prompt, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_media_prompt, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_prompt, 99);
    // dialog_market_reward_task_download gets 100, the last index of block 1, because (100 - 1) /
    // 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_reward_task_download, 100);
    // dialog_material_install gets 101, and (101 - 1) / 50 = 2 makes it the first case of
    // createLayoutBinding2. No named constant exists for it; only the literal 101 in that switch
    // names it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_material_install, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_material_trial, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mob_draw_feed, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mob_promote_cvr, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mob_promote_cvr_reward, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_exp, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_browse_task, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_exchange, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_quicken_withdraw, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_toast1, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_toast2, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_toast3, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_toast4, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_toast5, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_withdraw_tips, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_read, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_extract, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_extract_success, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_guide_reader, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_invite_friends, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_login_extract, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_pay_wait, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_read_tips, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_reader_tips, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_share_extract, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_share_finish, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_share_guide_v2, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_task_income, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_task_reward, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_rating, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_thrid, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_force_show_ad_loading, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_read_withdraw_award, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_exit, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_sign_tomorrow, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_with_draw_pay_wait, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_with_draw_result, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_clock_in, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_common, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_double, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_douyin_shop, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_gold_egg_acquire, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_gold_egg_preview, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_loading, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_lottery_result, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_media, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_step_exchange_double, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_task_box, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_video_award, 149);
    // 150 closes block 2, since (150 - 1) / 50 = 2. dialog_reward_widget_auto_make_money_double
    // therefore stays in createLayoutBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_widget_auto_make_money_double, 150);
    // 151 opens block 3, so dialog_sentence_image goes to createBindingByLayoutId, where
    // LAYOUT_DIALOGSENTENCEIMAGE carries the same 151. The named constants resume here after the
    // literal-only stretch from 51 to 150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sentence_image, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sentence_image_recycler, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_auto_play, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_success, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_reward, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_reward_get, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_amount_changed, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_double_reward, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_extract_desc, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_first_extract, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_high_ecpm_withdraw_task, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_hot_article_share_layout, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_hot_share, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_hot_share_ok_dialog, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_login, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_login_reward, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_middle_eccpm_task, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_progress, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_red_packet_reward, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_red_packet_rewarded, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_sign_need_share, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_sign_progress, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_user_return, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_withdraw_notify, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_login_dialog, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_new_center_login, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_share_reward, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_exit, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_change_coin, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_exp, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_new_success, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_new_success_2, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_new_task, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_task, 185);
    // The two failed-prompt layouts get 186 and 187. Their classes,
    // DialogWithdrawFailedPrompt1BindingImpl and DialogWithdrawFailedPrompt2BindingImpl, drop the
    // underscore before the digit, so the layout name and the class name are not identical text.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_failed_prompt_1, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_failed_prompt_2, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_result, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_rule, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wq_reward_task_exit_intercept, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dinner_task_dialog, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_activity_detail, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_activity, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_feed_follow, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_edit, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creative_income_rank, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_app_info, 199);
    // fragment_debug_test gets 200, still in block 3 because (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_test, 200);
    // fragment_drama_favorite gets 201. (201 - 1) / 50 = 4 routes it to createBinding2, whose
    // cases from here to 250 are literals.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_favorite, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_history, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home_binge_watch, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home_child, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home_recommond_child, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_recommend, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_search, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_uninstall, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_drama, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_rank_child, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_pager, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_upload_little_video, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_red_packet_user_img, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_first, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reduce_push, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_article, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_composite, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hot_rank_child, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_font, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_api, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_mob_roi_10, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_mob_roi_12, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_web_view_new, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center_new, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teen_mode, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_layout, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_dialog, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usercenter, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userinfo, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_ad, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_pure, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_x5_ad, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_new, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record_history, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_red_packet, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_x5_webview, 246);
    // frame_layout gets 247, in block 4. Its binding takes a View array, so createBinding2 wraps
    // the single view, and the View[] overload carries a matching case 247.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_layout, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_user_active_center, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_with_draw_red_coin, 249);
    // header_drama_home_history gets 250, the last index of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_drama_home_history, 250);
    // header_drama_home_recommend_card gets 251 and starts block 5, because (251 - 1) / 50 = 5.
    // createBindingInRange251To300 builds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_drama_home_recommend_card, 251);
    // 252 and 254 are array-taking bindings. Each has a wrapping case in
    // createBindingInRange251To300 and a direct case in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_app_widget_entrance_view, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_channel_hot_rank, 253);
    // home_duration_view at 254 sits between two single-view layouts, 253 and 255. Nothing in the
    // numbering marks which indices take arrays; that shows only in the case bodies that build new
    // View[]{view}.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_duration_view, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_article_bottom_type, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_item_user_center_active, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_active_center, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_banner1, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_banner2, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_body, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_foot1_v2, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_header, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_grid_item, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_hot_rank, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_interactive, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_topic, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_topic_old, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articlelist, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_reward_video, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_search_result, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_series, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_video, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_video_favorite, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_video_history, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_video_history_2, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_video_recommend_home, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic_action_item_layout, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic_bottom_layout, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic_hearder, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic_title_layout, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_task, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_assist, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote_media_value, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcy_article_channel, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcy_creative_income, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcy_dialog_update, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcy_my_upload_little_video, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_read_chapter_item_layout, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence_image, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_mob_roi_10, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_mob_roi_12, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center_daily_read_chapter_task, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center_daily_xh_145_red_task, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center_wq_read_task_layout, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_ylh_reward_task_daily, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_child, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_child_new, 299);
    // 300 is the last index handled by createBindingInRange251To300, because (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_child_reward_video, 300);
    // 301 begins block 6. (301 - 1) / 50 = 6 sends item_taskcenter_list_task_child_video to
    // createLayoutBinding3, where the named constants reappear.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_child_video, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_item, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_item_new, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_list_flow, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_newcomer_task_v3, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_sign, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_up_header_layout, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record_history, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_step, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wq_read_task_layout, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_center_loading, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_float_reward_view, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_article_read_guide, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_progress_view, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_rank_header, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_dy_shop_float, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_guide2, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_home_left, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_progress_view, 319);
    // layout_reward_short_video at 320 takes a View array. It has a wrapping case in
    // createLayoutBinding3 and a direct one in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_short_video, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_upgrade, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_v2, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_view_for_new_task, 323);
    // 324 is the array-taking layout_short_video_box, while 325, layout_short_video_box_api, takes
    // a single view. Their names differ only by _api, yet their constructors are called with
    // different argument shapes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_short_video_box, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_short_video_box_api, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_daily_withdraw_guide, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_extract_guide, 327);
    // 328 and 329, the float box and float shake layouts, both take View arrays, and both have
    // cases in the View[] overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_float_box, 328);
    // (329 - 1) / 50 = 6, the same block as 328, so both wrapping cases live next to each other in
    // createLayoutBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_float_shake, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_grid_guide, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_header, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_header_ceiling, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_header_new, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_home_page_read_guide, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_redpack_guide, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_sign, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taskcenter_7day_sign, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wechat_withdraw_window, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_progress_view, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_activity_douyin_shop, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_activity_online_retailers, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_article_detail_recommend_header, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_article_detail_recommend_item, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_article_feed_item, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_article_staggered_grid_feed_item, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_detail_comment_header, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_detail_comment_insert, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_material_splash, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_detail_recommend_footer, 349);
    // 350 is the last index of block 6 and the last one with a LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_detail_recommend_header, 350);
    // 351 opens block 7, since (351 - 1) / 50 = 7. createLayoutBinding4 handles 351 to 389 with
    // literal labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_detail_recommend_item, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_play_area, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_view_dialog_list_flow, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_view_video_feed_media, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_item, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_item_new, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_identification, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_article_topic_card, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_video_accelerate, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_app_layout, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sentence_head_view, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_bind_phone1_activity, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_bind_phone2_activity, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_textfont, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribe_category_item, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_grid_item_view, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_hot_share_item_view, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_sign_success_red, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timed_record_layout, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_binding, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_header, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_browse_interstitial_guide, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_browse_profitable_guide, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_float_read_withdraw_window, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_float_task_time_window, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_media_assist, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_short_video_reward_toast, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_center_bubble_layout, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_center_reward_toast, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_center_reward_toast_1, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_center_withdarw_hint, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_centerr_rewad_read_article, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_centerr_rewad_read_article_item, 383);
    // view_timer_com_task at 384 is the last of the nine array-taking layouts. (384 - 1) / 50 = 7
    // puts its wrapping case in createLayoutBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_com_task, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdraw_tooltip, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_title_bar_close, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_coin_view, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_item_view, 388);
    // 389 is the highest index, and it equals the capacity passed to both the SparseIntArray and
    // the HashMap. A new layout would take index 390, and (390 - 1) / 50 = 7 would still route it
    // to createLayoutBinding4 without any new helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_welfare_view, 389);
  }

  /**
   * The table above, under the name the getDataBinder lookups read.
   *
   * The 389 is only the initial capacity, not a limit: SparseIntArray grows when more keys are
   * put. The field is static, so every instance of the mapper shares one array; final fixes the
   * reference, not the contents. Keys are kept sorted, so each lookup is a binary search.
   *
   * Sized to the 389 localized ids used by the switches. It is keyed by layout resource id, and
   * each value is a localized id from 1 to 389.
   *
   * Preallocated for 389 int-to-int pairs, the same count as the tag table, so one pair per layout
   * fits without growing the arrays. SparseIntArray keeps its keys sorted and finds them by binary
   * search; with 389 keys a lookup takes at most 9 comparisons, since log2 of 389 is about 8.6.
   */
  private static final SparseIntArray layoutIdMap = INTERNAL_LAYOUT_ID_LOOKUP;

  /**
   * Maps internal layout ids to the binding classes imported above. Each layout needs three pieces
   * that agree with one another: a LAYOUT_ constant, an import, and a case in
   * internalGetViewDataBinding that checks the root tag and builds the binding. If a layout lacks
   * its case, its id falls through the switch and the method returns null for it.
   */
  // Creates the binding for an internal layout id after checking the root view's tag.
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value read from the table. It lies between 1 and 50 here, because
    // getDataBinder calls this helper only when the index is positive and (internalId - 1) / 50 is
    // 0. The LAYOUT_ labels name those same fifty values.
    switch(internalId) {
      // Index 1, activity_bind_phone, is the first layout in the table and the first case. Its tag
      // string must match exactly, including the layout/ prefix and the _0 ending.
      case  LAYOUT_ACTIVITYBINDPHONE: {
        // The literal string is on the left of equals, so a tag that is not a String, such as an
        // Integer, simply compares false and reaches the throw below. No ClassCastException can
        // occur.
        if ("layout/activity_bind_phone_0".equals(tag)) {
          // The binding receives the caller's DataBindingComponent and the very view whose tag was
          // just checked. Because the check runs first, no binding object is created for a root
          // view tagged for some other layout.
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        // Reached when the root view carries another layout's tag or a tag that is not a String.
        // String concatenation calls the tag's toString, so the message shows what was actually
        // found; for example, an activity_debug view passed with this layout's id gives "Received:
        // layout/activity_debug_0".
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Index 2, activity_browse_billing, opens six activity_browse_ layouts at indices 2 to 7.
      // Their tags share the prefix layout/activity_browse_, but equals compares the whole string,
      // so the shared prefix never lets one case accept another layout's view.
      case  LAYOUT_ACTIVITYBROWSEBILLING: {
        if ("layout/activity_browse_billing_0".equals(tag)) {
          return new ActivityBrowseBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSEEARN: {
        if ("layout/activity_browse_earn_0".equals(tag)) {
          return new ActivityBrowseEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSEMEDIA: {
        if ("layout/activity_browse_media_0".equals(tag)) {
          return new ActivityBrowseMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSENATIVEMEDIA: {
        if ("layout/activity_browse_native_media_0".equals(tag)) {
          return new ActivityBrowseNativeMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_native_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSEPROFITABLE: {
        if ("layout/activity_browse_profitable_0".equals(tag)) {
          return new ActivityBrowseProfitableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_profitable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSEREWARD: {
        if ("layout/activity_browse_reward_0".equals(tag)) {
          return new ActivityBrowseRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_reward is invalid. Received: " + tag);
      }
      // Index 8, activity_debug, lands here because (8 - 1) / 50 = 0. The binding class name is
      // the layout name in camel case with BindingImpl appended, the pattern every case in this
      // helper follows.
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTRANK: {
        if ("layout/activity_hot_rank_0".equals(tag)) {
          return new ActivityHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBYPHONE: {
        if ("layout/activity_login_by_phone_0".equals(tag)) {
          return new ActivityLoginByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBYWECHAT: {
        if ("layout/activity_login_by_wechat_0".equals(tag)) {
          return new ActivityLoginByWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKET: {
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETREWARDTASKWEB: {
        if ("layout/activity_market_reward_task_web_0".equals(tag)) {
          return new ActivityMarketRewardTaskWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_reward_task_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETWEB: {
        if ("layout/activity_market_web_0".equals(tag)) {
          return new ActivityMarketWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAASSIST: {
        if ("layout/activity_media_assist_0".equals(tag)) {
          return new ActivityMediaAssistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_assist is invalid. Received: " + tag);
      }
      // Index 16, activity_media_assist_browse, is distinct from 15, activity_media_assist, and
      // also from item_media_assist at 283 and view_media_assist at 376. Each of these is
      // reachable only through its own exact tag.
      case  LAYOUT_ACTIVITYMEDIAASSISTBROWSE: {
        if ("layout/activity_media_assist_browse_0".equals(tag)) {
          return new ActivityMediaAssistBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_assist_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBREWARDLOADPROMPT: {
        if ("layout/activity_mob_reward_load_prompt_0".equals(tag)) {
          return new ActivityMobRewardLoadPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mob_reward_load_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREADED: {
        if ("layout/activity_my_readed_0".equals(tag)) {
          return new ActivityMyReadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_readed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYGATHERSETTING: {
        if ("layout/activity_privacy_gather_setting_0".equals(tag)) {
          return new ActivityPrivacyGatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_gather_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROMOTEMEDIAVALUE: {
        if ("layout/activity_promote_media_value_0".equals(tag)) {
          return new ActivityPromoteMediaValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_media_value is invalid. Received: " + tag);
      }
      // Index 21, activity_search, is an activity layout. The fragment_search_ layouts sit at 220
      // to 224 and are built by createBinding2, so "search" appears in two helpers.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENTENCE: {
        if ("layout/activity_sentence_0".equals(tag)) {
          return new ActivitySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
      }
      // Index 23, activity_sentence_item, sits between 22, activity_sentence, and 24,
      // activity_sentence_share. The tag for 22 is layout/activity_sentence_0, which is not a
      // prefix match for 23's tag, because the comparison is exact.
      case  LAYOUT_ACTIVITYSENTENCEITEM: {
        if ("layout/activity_sentence_item_0".equals(tag)) {
          return new ActivitySentenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENTENCESHARE: {
        if ("layout/activity_sentence_share_0".equals(tag)) {
          return new ActivitySentenceShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // Index 26, activity_splash_ad, is handled like every other case in this block: one
      // constructor call when the tag matches, and an IllegalArgumentException for any other tag.
      case  LAYOUT_ACTIVITYSPLASHAD: {
        if ("layout/activity_splash_ad_0".equals(tag)) {
          return new ActivitySplashAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHOME: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMANAGER: {
        if ("layout/activity_user_manager_0".equals(tag)) {
          return new ActivityUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
      }
      // Index 29 keeps the spelling priveacy from the layout name in the constant, the tag string
      // and the class name. All three must stay spelled alike for this case to match its views.
      case  LAYOUT_ACTIVITYUSERPRIVEACYSETTING: {
        if ("layout/activity_user_priveacy_setting_0".equals(tag)) {
          return new ActivityUserPriveacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_priveacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAP: {
        if ("layout/activity_wap_0".equals(tag)) {
          return new ActivityWapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWQREADTASK: {
        if ("layout/activity_wq_read_task_0".equals(tag)) {
          return new ActivityWqReadTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_read_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWQREWARDVIDEOTASK: {
        if ("layout/activity_wq_reward_video_task_0".equals(tag)) {
          return new ActivityWqRewardVideoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_reward_video_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWQWEBACTIVITY: {
        if ("layout/activity_wq_web_activity_0".equals(tag)) {
          return new ActivityWqWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXHREWARDVIDEOTASK: {
        if ("layout/activity_xh_reward_video_task_0".equals(tag)) {
          return new ActivityXhRewardVideoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xh_reward_video_task is invalid. Received: " + tag);
      }
      // Index 35 is the last activity_ layout. (35 - 1) / 50 = 0 keeps it in this helper along
      // with the article and early dialog layouts that follow.
      case  LAYOUT_ACTIVITYXIANWAN: {
        if ("layout/activity_xian_wan_0".equals(tag)) {
          return new ActivityXianWanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xian_wan is invalid. Received: " + tag);
      }
      // Index 36, article_comment_item, starts the three article layouts that sort between the
      // activity and dialog names.
      case  LAYOUT_ARTICLECOMMENTITEM: {
        if ("layout/article_comment_item_0".equals(tag)) {
          return new ArticleCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEDELETELAYOUT: {
        if ("layout/article_delete_layout_0".equals(tag)) {
          return new ArticleDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_delete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEINFOITEM: {
        if ("layout/article_info_item_0".equals(tag)) {
          return new ArticleInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_info_item is invalid. Received: " + tag);
      }
      // Index 39 is the first dialog layout. Dialog layouts continue through index 190 and so
      // spread over four helpers, since the helpers split by index range rather than by kind of
      // layout.
      case  LAYOUT_DIALOGALIPAYWITHDRAWPREPAREPAY: {
        if ("layout/dialog_alipay_with_draw_prepare_pay_0".equals(tag)) {
          return new DialogAlipayWithDrawPreparePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_with_draw_prepare_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTICLERELATEBREAKEGG: {
        if ("layout/dialog_article_relate_break_egg_0".equals(tag)) {
          return new DialogArticleRelateBreakEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_break_egg is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTICLERELATERED: {
        if ("layout/dialog_article_relate_red_0".equals(tag)) {
          return new DialogArticleRelateRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_red is invalid. Received: " + tag);
      }
      // Index 42 keeps the spelling artilce from the layout name in all three places: the
      // constant, the tag and the class name.
      case  LAYOUT_DIALOGARTILCETIMERBOTTOM: {
        if ("layout/dialog_artilce_timer_bottom_0".equals(tag)) {
          return new DialogArtilceTimerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM: {
        if ("layout/dialog_artilce_timer_new_user_bottom_0".equals(tag)) {
          return new DialogArtilceTimerNewUserBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_new_user_bottom is invalid. Received: " + tag);
      }
      // Indices 44 to 46 are the dialog_browse_earn_ variants complete, retain and reward. Index
      // 49, dialog_browse_reward_retain, has a similar name but a separate case and tag.
      case  LAYOUT_DIALOGBROWSEEARNCOMPLETE: {
        if ("layout/dialog_browse_earn_complete_0".equals(tag)) {
          return new DialogBrowseEarnCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROWSEEARNRETAIN: {
        if ("layout/dialog_browse_earn_retain_0".equals(tag)) {
          return new DialogBrowseEarnRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_retain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROWSEEARNREWARD: {
        if ("layout/dialog_browse_earn_reward_0".equals(tag)) {
          return new DialogBrowseEarnRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROWSEMEDIAPROMPT: {
        if ("layout/dialog_browse_media_prompt_0".equals(tag)) {
          return new DialogBrowseMediaPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_media_prompt is invalid. Received: " + tag);
      }
      // Index 48, dialog_browse_red_packet, is one of several red-packet layouts spread across the
      // table, for example 92 and 134. Each has its own index and tag, and none shares a case.
      case  LAYOUT_DIALOGBROWSEREDPACKET: {
        if ("layout/dialog_browse_red_packet_0".equals(tag)) {
          return new DialogBrowseRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBROWSEREWARDRETAIN: {
        if ("layout/dialog_browse_reward_retain_0".equals(tag)) {
          return new DialogBrowseRewardRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_reward_retain is invalid. Received: " + tag);
      }
      // Index 50, dialog_center_comm, is the last case of this helper. (50 - 1) / 50 = 0, while
      // index 51 would already give 1 and go to createDialogBinding.
      case  LAYOUT_DIALOGCENTERCOMM: {
        if ("layout/dialog_center_comm_0".equals(tag)) {
          return new DialogCenterCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_comm is invalid. Received: " + tag);
      }
    }
    // Every index from 1 to 50 has a case above, and each case either returns or throws. So from
    // getDataBinder, which sends only that range here, this null is not reached; it is passed
    // straight back to the caller if it ever is.
    return null;
  }


  // Maps an internal layout id (51 to 100) and its view tag to the matching generated binding.
  private final ViewDataBinding createDialogBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels here are plain literals 51 through 100. getDataBinder calls this helper when
    // (internalId - 1) / 50 equals 1, which is exactly that range.
    switch(internalId) {
      // Index 51, dialog_check_in, is the first index with no named LAYOUT_ constant. Its label
      // must match the table's value for dialog_check_in, or the layout falls through to return
      // null.
      case 51: {
        // A null tag cannot reach this comparison: getDataBinder throws RuntimeException before
        // dispatching when getTag returns null.
        if ("layout/dialog_check_in_0".equals(tag)) {
          return new DialogCheckInBindingImpl(component, view);
        }
        // The message names the layout that this case expected, so a failure points at the case
        // that rejected the view, while the "Received:" part shows the view's own tag.
        throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_clone_task_drink_water_0".equals(tag)) {
          return new DialogCloneTaskDrinkWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clone_task_drink_water is invalid. Received: " + tag);
      }
      // Index 53, dialog_comment, is separate from 87, dialog_little_comment, and 36,
      // article_comment_item. Each is matched only by its own tag string.
      case 53: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_common_double_reward_result_0".equals(tag)) {
          return new DialogCommonDoubleRewardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_double_reward_result is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_common_reward_close_loading_0".equals(tag)) {
          return new DialogCommonRewardCloseLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_reward_close_loading is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_daily_withdraw_back_intercept_0".equals(tag)) {
          return new DialogDailyWithdrawBackInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_back_intercept is invalid. Received: " + tag);
      }
      // Index 57 expects the tag ending result_0, while 58 below expects result_1_0. A view from
      // one layout reaching the other's case would throw here rather than build the wrong binding.
      case 57: {
        if ("layout/dialog_daily_withdraw_luck_lottery_result_0".equals(tag)) {
          return new DialogDailyWithdrawLuckLotteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result is invalid. Received: " + tag);
      }
      // Index 58 is the _1 variant. Its class is DialogDailyWithdrawLuckLotteryResult1BindingImpl,
      // with the 1 folded into the camel-case name.
      case 58: {
        if ("layout/dialog_daily_withdraw_luck_lottery_result_1_0".equals(tag)) {
          return new DialogDailyWithdrawLuckLotteryResult1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result_1 is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_daily_withdraw_luck_pan_0".equals(tag)) {
          return new DialogDailyWithdrawLuckPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_pan is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_daily_withdraw_plus_one_float_0".equals(tag)) {
          return new DialogDailyWithdrawPlusOneFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_plus_one_float is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_daily_withdraw_success_0".equals(tag)) {
          return new DialogDailyWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_success is invalid. Received: " + tag);
      }
      // Index 62, dialog_double_reward, is distinct from 140 dialog_reward_double, 158
      // dialog_task_center_double_reward and 54 dialog_common_double_reward_result. The words are
      // similar, but the tags differ, so no case accepts another's view.
      case 62: {
        if ("layout/dialog_double_reward_0".equals(tag)) {
          return new DialogDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_reward is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_drama_play_more_list_0".equals(tag)) {
          return new DialogDramaPlayMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_play_more_list is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_drama_unlock_0".equals(tag)) {
          return new DialogDramaUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_unlock is invalid. Received: " + tag);
      }
      // Index 65, dialog_fake_uninstall, is a dialog layout. fragment_fake_uninstall, at 209, is
      // built by createBinding2, so the two are kept apart both by index and by tag.
      case 65: {
        if ("layout/dialog_fake_uninstall_0".equals(tag)) {
          return new DialogFakeUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fake_uninstall is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_first_prompt_0".equals(tag)) {
          return new DialogFirstPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_prompt is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_global_ad_0".equals(tag)) {
          return new DialogGlobalAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_ad is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_guess_song_result_0".equals(tag)) {
          return new DialogGuessSongResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_result is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_guess_song_reward_double_0".equals(tag)) {
          return new DialogGuessSongRewardDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_reward_double is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_guess_song_reward_extra_0".equals(tag)) {
          return new DialogGuessSongRewardExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_reward_extra is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_home_amount_changed_0".equals(tag)) {
          return new DialogHomeAmountChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_amount_changed is invalid. Received: " + tag);
      }
      // Indices 72 and 73 differ by the _reward suffix. Their tags are
      // layout/dialog_home_exit_draw_0 and layout/dialog_home_exit_draw_reward_0, and neither
      // equals the other.
      case 72: {
        if ("layout/dialog_home_exit_draw_0".equals(tag)) {
          return new DialogHomeExitDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_exit_draw is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_home_exit_draw_reward_0".equals(tag)) {
          return new DialogHomeExitDrawRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_exit_draw_reward is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_home_notf_permission_req_0".equals(tag)) {
          return new DialogHomeNotfPermissionReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notf_permission_req is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_home_notification_0".equals(tag)) {
          return new DialogHomeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notification is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_home_notification_reward_0".equals(tag)) {
          return new DialogHomeNotificationRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notification_reward is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_home_red_first_0".equals(tag)) {
          return new DialogHomeRedFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_red_first is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_home_red_second_0".equals(tag)) {
          return new DialogHomeRedSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_red_second is invalid. Received: " + tag);
      }
      // Indices 79 to 83 are five dialog_home_task_center_7_day variants. Their tags differ only
      // after 7_day, so each comparison must match the whole string, not a prefix.
      case 79: {
        if ("layout/dialog_home_task_center_7_day_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_home_task_center_7_day_bottom_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_bottom is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_home_task_center_7_day_delay_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_delay is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_home_task_center_7_day_tomorrow_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_tomorrow is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_home_task_center_7_day_unlock_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_unlock is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_human_verify_0".equals(tag)) {
          return new DialogHumanVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_human_verify is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_id_verification_0".equals(tag)) {
          return new DialogIdVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_id_verification is invalid. Received: " + tag);
      }
      // Index 86, dialog_item_clone_task_drink_water, differs from 52,
      // dialog_clone_task_drink_water, by the item_ part of the name and also by the shape of its
      // constructor.
      case 86: {
        if ("layout/dialog_item_clone_task_drink_water_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single root view is wrapped in a
          // new one-element array. Callers that hold several root views use the View[] overload,
          // whose case 86 passes their array as received.
          return new DialogItemCloneTaskDrinkWaterBindingImpl(component, new View[]{view});
        }
        // The rejection rule is the same as in the single-view cases: the array wrapper is built
        // only after the tag has matched.
        throw new IllegalArgumentException("The tag for dialog_item_clone_task_drink_water is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_little_comment_0".equals(tag)) {
          return new DialogLittleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_comment is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_little_product_0".equals(tag)) {
          return new DialogLittleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_product is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_little_video_bind_phone_0".equals(tag)) {
          return new DialogLittleVideoBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_video_bind_phone is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_log_out_cancel_0".equals(tag)) {
          return new DialogLogOutCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_log_out_cancel is invalid. Received: " + tag);
      }
      // Index 91 keeps the spelling eixt in both the tag and the class name,
      // DialogLoginEixtInterceptBindingImpl.
      case 91: {
        if ("layout/dialog_login_eixt_intercept_0".equals(tag)) {
          return new DialogLoginEixtInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_eixt_intercept is invalid. Received: " + tag);
      }
      // Indices 92 to 95 are four dialog_lottery_ layouts. dialog_reward_lottery_result, at 145,
      // falls in the next helper, because its name sorts under reward_.
      case 92: {
        if ("layout/dialog_lottery_red_packet_0".equals(tag)) {
          return new DialogLotteryRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_red_packet is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_lottery_reward_0".equals(tag)) {
          return new DialogLotteryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_lottery_reward_completed_0".equals(tag)) {
          return new DialogLotteryRewardCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward_completed is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_lottery_reward_score_0".equals(tag)) {
          return new DialogLotteryRewardScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward_score is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_market_detain_prompt_0".equals(tag)) {
          return new DialogMarketDetainPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_detain_prompt is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_market_install_prompt_0".equals(tag)) {
          return new DialogMarketInstallPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_install_prompt is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_market_media_prompt_0".equals(tag)) {
          return new DialogMarketMediaPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_media_prompt is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_market_prompt_0".equals(tag)) {
          return new DialogMarketPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_prompt is invalid. Received: " + tag);
      }
      // Index 100, dialog_market_reward_task_download, ends this helper's range: (100 - 1) / 50 =
      // 1, while 101 gives 2.
      case 100: {
        if ("layout/dialog_market_reward_task_download_0".equals(tag)) {
          return new DialogMarketRewardTaskDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_reward_task_download is invalid. Received: " + tag);
      }
    }
    // Every value from 51 to 100 has a case above, so this null is reached only if the table's
    // values and these literal labels drift apart. getDataBinder then returns it unchanged.
    return null;
  }


  /*
   * Builds a binding for a dialog layout from its layout id and tag, and
   * returns null when the id is unknown.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Receives indices 101 to 150, the values for which getDataBinder computes (index - 1) / 50 =
    // 2. The labels are literals, so they must be kept equal to the table's values by hand.
    switch(internalId) {
      // Index 101, dialog_material_install, is the first case here. Its predecessor, 100, is
      // resolved in createDialogBinding.
      case  101: {
        // Comparing against a literal rejects lookalike tags too: layout/dialog_material_trial_0,
        // which belongs to 102, fails here and throws below.
        if ("layout/dialog_material_install_0".equals(tag)) {
          return new DialogMaterialInstallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_material_install is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_material_trial_0".equals(tag)) {
          return new DialogMaterialTrialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_material_trial is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_mob_draw_feed_0".equals(tag)) {
          return new DialogMobDrawFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mob_draw_feed is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_mob_promote_cvr_0".equals(tag)) {
          return new DialogMobPromoteCvrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mob_promote_cvr is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_mob_promote_cvr_reward_0".equals(tag)) {
          return new DialogMobPromoteCvrRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mob_promote_cvr_reward is invalid. Received: " + tag);
      }
      // Index 106, dialog_my_exp, is separate from dialog_with_draw_exp at 181. Both names end in
      // _exp, but their tags differ before that ending.
      case  106: {
        if ("layout/dialog_my_exp_0".equals(tag)) {
          return new DialogMyExpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_exp is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_new_task_browse_task_0".equals(tag)) {
          return new DialogNewTaskBrowseTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_browse_task is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_new_task_exchange_0".equals(tag)) {
          return new DialogNewTaskExchangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_exchange is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_new_task_quicken_withdraw_0".equals(tag)) {
          return new DialogNewTaskQuickenWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_quicken_withdraw is invalid. Received: " + tag);
      }
      // Indices 110 to 114 are dialog_new_task_toast1 through toast5. The digit sits directly
      // before _0 in each tag, as in layout/dialog_new_task_toast1_0, so renumbering a toast means
      // changing the tag, the label and the class name together.
      case  110: {
        if ("layout/dialog_new_task_toast1_0".equals(tag)) {
          return new DialogNewTaskToast1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast1 is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_new_task_toast2_0".equals(tag)) {
          return new DialogNewTaskToast2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast2 is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_new_task_toast3_0".equals(tag)) {
          return new DialogNewTaskToast3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast3 is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_new_task_toast4_0".equals(tag)) {
          return new DialogNewTaskToast4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast4 is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_new_task_toast5_0".equals(tag)) {
          return new DialogNewTaskToast5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast5 is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_new_task_withdraw_tips_0".equals(tag)) {
          return new DialogNewTaskWithdrawTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_withdraw_tips is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_new_user_read_0".equals(tag)) {
          return new DialogNewUserReadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_read is invalid. Received: " + tag);
      }
      // Indices 117 to 129 are the thirteen dialog_newcomer_ layouts, all inside this helper
      // because (117 - 1) / 50 = 2 and (129 - 1) / 50 = 2.
      case  117: {
        if ("layout/dialog_newcomer_extract_0".equals(tag)) {
          return new DialogNewcomerExtractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_extract is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_newcomer_extract_success_0".equals(tag)) {
          return new DialogNewcomerExtractSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_extract_success is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_newcomer_guide_reader_0".equals(tag)) {
          return new DialogNewcomerGuideReaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_guide_reader is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_newcomer_invite_friends_0".equals(tag)) {
          return new DialogNewcomerInviteFriendsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_invite_friends is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_newcomer_login_extract_0".equals(tag)) {
          return new DialogNewcomerLoginExtractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_login_extract is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_newcomer_pay_wait_0".equals(tag)) {
          return new DialogNewcomerPayWaitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_pay_wait is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_newcomer_read_tips_0".equals(tag)) {
          return new DialogNewcomerReadTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_read_tips is invalid. Received: " + tag);
      }
      // Index 124, dialog_newcomer_reader_tips, sits next to 123, dialog_newcomer_read_tips. The
      // names differ by the letters er, and each case accepts only its own exact tag.
      case  124: {
        if ("layout/dialog_newcomer_reader_tips_0".equals(tag)) {
          return new DialogNewcomerReaderTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_reader_tips is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_newcomer_share_extract_0".equals(tag)) {
          return new DialogNewcomerShareExtractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_extract is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_newcomer_share_finish_0".equals(tag)) {
          return new DialogNewcomerShareFinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_finish is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_newcomer_share_guide_v2_0".equals(tag)) {
          return new DialogNewcomerShareGuideV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_guide_v2 is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_newcomer_task_income_0".equals(tag)) {
          return new DialogNewcomerTaskIncomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_task_income is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_newcomer_task_reward_0".equals(tag)) {
          return new DialogNewcomerTaskRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_task_reward is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_open_rating_0".equals(tag)) {
          return new DialogOpenRatingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_rating is invalid. Received: " + tag);
      }
      // Index 131 keeps the spelling thrid in both the tag and the class name.
      case  131: {
        if ("layout/dialog_open_thrid_0".equals(tag)) {
          return new DialogOpenThridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_thrid is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_quit_force_show_ad_loading_0".equals(tag)) {
          return new DialogQuitForceShowAdLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quit_force_show_ad_loading is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_read_withdraw_award_0".equals(tag)) {
          return new DialogReadWithdrawAwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_read_withdraw_award is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_red_packet_exit_0".equals(tag)) {
          return new DialogRedPacketExitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_exit is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_red_packet_sign_tomorrow_0".equals(tag)) {
          return new DialogRedPacketSignTomorrowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_sign_tomorrow is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_red_with_draw_pay_wait_0".equals(tag)) {
          return new DialogRedWithDrawPayWaitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_pay_wait is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_red_with_draw_result_0".equals(tag)) {
          return new DialogRedWithDrawResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_result is invalid. Received: " + tag);
      }
      // Indices 138 to 150 are the dialog_reward_ layouts. They occupy the end of this helper and
      // stop at 150, the block boundary.
      case  138: {
        if ("layout/dialog_reward_clock_in_0".equals(tag)) {
          return new DialogRewardClockInBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_clock_in is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_reward_common_0".equals(tag)) {
          return new DialogRewardCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_common is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_reward_double_0".equals(tag)) {
          return new DialogRewardDoubleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_double is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_reward_douyin_shop_0".equals(tag)) {
          return new DialogRewardDouyinShopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_douyin_shop is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_reward_gold_egg_acquire_0".equals(tag)) {
          return new DialogRewardGoldEggAcquireBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_acquire is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dialog_reward_gold_egg_preview_0".equals(tag)) {
          return new DialogRewardGoldEggPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_preview is invalid. Received: " + tag);
      }
      // Index 144, dialog_reward_loading, is one of several loading layouts, alongside 55, 132,
      // 311 and 339. They are spread across four helpers by index alone.
      case  144: {
        if ("layout/dialog_reward_loading_0".equals(tag)) {
          return new DialogRewardLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_loading is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_reward_lottery_result_0".equals(tag)) {
          return new DialogRewardLotteryResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_lottery_result is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_reward_media_0".equals(tag)) {
          return new DialogRewardMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_media is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_reward_step_exchange_double_0".equals(tag)) {
          return new DialogRewardStepExchangeDoubleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_exchange_double is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_reward_task_box_0".equals(tag)) {
          return new DialogRewardTaskBoxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_task_box is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_reward_video_award_0".equals(tag)) {
          return new DialogRewardVideoAwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_video_award is invalid. Received: " + tag);
      }
      // Index 150 is the last case here. (150 - 1) / 50 = 2, while 151 gives 3 and belongs to
      // createBindingByLayoutId.
      case  150: {
        if ("layout/dialog_reward_widget_auto_make_money_double_0".equals(tag)) {
          return new DialogRewardWidgetAutoMakeMoneyDoubleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_widget_auto_make_money_double is invalid. Received: " + tag);
      }
    }
    // With all of 101 to 150 covered above, this null is returned only if an index in that range
    // loses its case; getDataBinder hands it back unchanged.
    return null;
  }

  // Builds the binding for layout ids 151..200 after checking the root view's tag.
  private final ViewDataBinding createBindingByLayoutId(DataBindingComponent bindingComponent,
      View view, int internalLayoutId, Object tag) {
    // Handles indices 151 to 200, for which (index - 1) / 50 = 3. Unlike the two helpers before
    // it, its labels are the named LAYOUT_ constants, which equal 151 through 200.
    switch(internalLayoutId) {
      // LAYOUT_DIALOGSENTENCEIMAGE is 151. The case label and the table's value for
      // dialog_sentence_image must stay equal for the layout to reach this constructor.
      case  LAYOUT_DIALOGSENTENCEIMAGE: {
        if ("layout/dialog_sentence_image_0".equals(tag)) {
          return new DialogSentenceImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENTENCEIMAGERECYCLER: {
        if ("layout/dialog_sentence_image_recycler_0".equals(tag)) {
          return new DialogSentenceImageRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSETTINGAUTOPLAY: {
        if ("layout/dialog_setting_auto_play_0".equals(tag)) {
          return new DialogSettingAutoPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_auto_play is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARESUCCESS: {
        if ("layout/dialog_share_success_0".equals(tag)) {
          return new DialogShareSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTVIDEOREWARD: {
        if ("layout/dialog_short_video_reward_0".equals(tag)) {
          return new DialogShortVideoRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTVIDEOREWARDGET: {
        if ("layout/dialog_short_video_reward_get_0".equals(tag)) {
          return new DialogShortVideoRewardGetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward_get is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED: {
        if ("layout/dialog_task_center_amount_changed_0".equals(tag)) {
          return new DialogTaskCenterAmountChangedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_amount_changed is invalid. Received: " + tag);
      }
      // LAYOUT_DIALOGTASKCENTERDOUBLEREWARD is 158. It is one of three double-reward dialogs, with
      // 62 and 140, each built in a different helper.
      case  LAYOUT_DIALOGTASKCENTERDOUBLEREWARD: {
        if ("layout/dialog_task_center_double_reward_0".equals(tag)) {
          return new DialogTaskCenterDoubleRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_double_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTEREXTRACTDESC: {
        if ("layout/dialog_task_center_extract_desc_0".equals(tag)) {
          return new DialogTaskCenterExtractDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_extract_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT: {
        if ("layout/dialog_task_center_first_extract_0".equals(tag)) {
          return new DialogTaskCenterFirstExtractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_first_extract is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK: {
        if ("layout/dialog_task_center_high_ecpm_withdraw_task_0".equals(tag)) {
          return new DialogTaskCenterHighEcpmWithdrawTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_high_ecpm_withdraw_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT: {
        if ("layout/dialog_task_center_hot_article_share_layout_0".equals(tag)) {
          return new DialogTaskCenterHotArticleShareLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_article_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERHOTSHARE: {
        if ("layout/dialog_task_center_hot_share_0".equals(tag)) {
          return new DialogTaskCenterHotShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG: {
        if ("layout/dialog_task_center_hot_share_ok_dialog_0".equals(tag)) {
          return new DialogTaskCenterHotShareOkDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share_ok_dialog is invalid. Received: " + tag);
      }
      // LAYOUT_DIALOGTASKCENTERLOGIN is 165. The related login layouts 166, 175 and 176 differ in
      // tag, so each needs its own case.
      case  LAYOUT_DIALOGTASKCENTERLOGIN: {
        if ("layout/dialog_task_center_login_0".equals(tag)) {
          return new DialogTaskCenterLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERLOGINREWARD: {
        if ("layout/dialog_task_center_login_reward_0".equals(tag)) {
          return new DialogTaskCenterLoginRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK: {
        if ("layout/dialog_task_center_middle_eccpm_task_0".equals(tag)) {
          return new DialogTaskCenterMiddleEccpmTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_middle_eccpm_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERPROGRESS: {
        if ("layout/dialog_task_center_progress_0".equals(tag)) {
          return new DialogTaskCenterProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERREDPACKETREWARD: {
        if ("layout/dialog_task_center_red_packet_reward_0".equals(tag)) {
          return new DialogTaskCenterRedPacketRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_red_packet_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERREDPACKETREWARDED: {
        if ("layout/dialog_task_center_red_packet_rewarded_0".equals(tag)) {
          return new DialogTaskCenterRedPacketRewardedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_red_packet_rewarded is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE: {
        if ("layout/dialog_task_center_sign_need_share_0".equals(tag)) {
          return new DialogTaskCenterSignNeedShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_need_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERSIGNPROGRESS: {
        if ("layout/dialog_task_center_sign_progress_0".equals(tag)) {
          return new DialogTaskCenterSignProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERUSERRETURN: {
        if ("layout/dialog_task_center_user_return_0".equals(tag)) {
          return new DialogTaskCenterUserReturnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_user_return is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY: {
        if ("layout/dialog_task_center_withdraw_notify_0".equals(tag)) {
          return new DialogTaskCenterWithdrawNotifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_withdraw_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKLOGINDIALOG: {
        if ("layout/dialog_task_login_dialog_0".equals(tag)) {
          return new DialogTaskLoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKNEWCENTERLOGIN: {
        if ("layout/dialog_task_new_center_login_0".equals(tag)) {
          return new DialogTaskNewCenterLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_new_center_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKSHAREREWARD: {
        if ("layout/dialog_task_share_reward_0".equals(tag)) {
          return new DialogTaskShareRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_share_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSEREXIT: {
        if ("layout/dialog_user_exit_0".equals(tag)) {
          return new DialogUserExitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_exit is invalid. Received: " + tag);
      }
      // Indices 179 to 185 spell with_draw with an underscore, while 186 to 189 spell withdraw.
      // The underscore sorts before the letter d, which is why every dialog_with_draw_ name comes
      // first.
      case  LAYOUT_DIALOGWITHDRAW: {
        if ("layout/dialog_with_draw_0".equals(tag)) {
          return new DialogWithDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWCHANGECOIN: {
        if ("layout/dialog_with_draw_change_coin_0".equals(tag)) {
          return new DialogWithDrawChangeCoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_change_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWEXP: {
        if ("layout/dialog_with_draw_exp_0".equals(tag)) {
          return new DialogWithDrawExpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_exp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWNEWSUCCESS: {
        if ("layout/dialog_with_draw_new_success_0".equals(tag)) {
          return new DialogWithDrawNewSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_success is invalid. Received: " + tag);
      }
      // LAYOUT_DIALOGWITHDRAWNEWSUCCESS2 is 183. Its tag ends new_success_2_0, and the class is
      // DialogWithDrawNewSuccess2BindingImpl, so the suffix 2 appears in all three forms.
      case  LAYOUT_DIALOGWITHDRAWNEWSUCCESS2: {
        if ("layout/dialog_with_draw_new_success_2_0".equals(tag)) {
          return new DialogWithDrawNewSuccess2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_success_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWNEWTASK: {
        if ("layout/dialog_with_draw_new_task_0".equals(tag)) {
          return new DialogWithDrawNewTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWTASK: {
        if ("layout/dialog_with_draw_task_0".equals(tag)) {
          return new DialogWithDrawTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_task is invalid. Received: " + tag);
      }
      // 186 and 187 are the failed-prompt variants, with tags ending prompt_1_0 and prompt_2_0.
      case  LAYOUT_DIALOGWITHDRAWFAILEDPROMPT1: {
        if ("layout/dialog_withdraw_failed_prompt_1_0".equals(tag)) {
          return new DialogWithdrawFailedPrompt1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_failed_prompt_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWFAILEDPROMPT2: {
        if ("layout/dialog_withdraw_failed_prompt_2_0".equals(tag)) {
          return new DialogWithdrawFailedPrompt2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_failed_prompt_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWRESULT: {
        if ("layout/dialog_withdraw_result_0".equals(tag)) {
          return new DialogWithdrawResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWRULE: {
        if ("layout/dialog_withdraw_rule_0".equals(tag)) {
          return new DialogWithdrawRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWQREWARDTASKEXITINTERCEPT: {
        if ("layout/dialog_wq_reward_task_exit_intercept_0".equals(tag)) {
          return new DialogWqRewardTaskExitInterceptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wq_reward_task_exit_intercept is invalid. Received: " + tag);
      }
      // LAYOUT_DINNERTASKDIALOG is 191. dinner_task_dialog sorts after every dialog_ name because
      // the two words first differ at the third letter, a before n, which is why it follows index
      // 190.
      case  LAYOUT_DINNERTASKDIALOG: {
        if ("layout/dinner_task_dialog_0".equals(tag)) {
          return new DinnerTaskDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dinner_task_dialog is invalid. Received: " + tag);
      }
      // LAYOUT_DRAMAACTIVITYDETAIL is 192. Although its name contains "activity", its index lies
      // far from the activity_ block at 1 to 35, because ordering goes by the full name.
      case  LAYOUT_DRAMAACTIVITYDETAIL: {
        if ("layout/drama_activity_detail_0".equals(tag)) {
          return new DramaActivityDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drama_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEACTIVITY: {
        if ("layout/favorite_activity_0".equals(tag)) {
          return new FavoriteActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for favorite_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEFEEDFOLLOW: {
        if ("layout/fragment_article_feed_follow_0".equals(tag)) {
          return new FragmentArticleFeedFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_feed_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANNELEDIT: {
        if ("layout/fragment_channel_edit_0".equals(tag)) {
          return new FragmentChannelEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTDETAIL: {
        if ("layout/fragment_comment_detail_0".equals(tag)) {
          return new FragmentCommentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTLIST: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATIVEINCOMERANK: {
        if ("layout/fragment_creative_income_rank_0".equals(tag)) {
          return new FragmentCreativeIncomeRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creative_income_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGAPPINFO: {
        if ("layout/fragment_debug_app_info_0".equals(tag)) {
          return new FragmentDebugAppInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_app_info is invalid. Received: " + tag);
      }
      // LAYOUT_FRAGMENTDEBUGTEST is 200, the last label here, since (200 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTDEBUGTEST: {
        if ("layout/fragment_debug_test_0".equals(tag)) {
          return new FragmentDebugTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_test is invalid. Received: " + tag);
      }
    }
    // All fifty values from 151 to 200 have a label above, so getDataBinder does not receive this
    // null for any index it sends here.
    return null;
  }

  /**
   * Maps a layout id and the tag found on an inflated root view to the generated binding class for
   * that layout. Each id in the switch belongs to exactly one layout name. The tag check confirms
   * the view really came from that layout before a binding is built around it.
   */
  // Creates bindings for layout ids 201..250; returns null for ids outside that range.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int
      localizedLayoutId, Object tag) {
    // Handles 201 to 250, the indices for which (index - 1) / 50 = 4. The labels are literals
    // again.
    switch(localizedLayoutId)  {
      // Index 201, fragment_drama_favorite, continues the fragment_ layouts that began at 194 in
      // createBindingByLayoutId and end at 246, so fragments span two helpers.
      case  201: {
        if ("layout/fragment_drama_favorite_0".equals(tag)) {
          return new FragmentDramaFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_favorite is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_drama_history_0".equals(tag)) {
          return new FragmentDramaHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_history is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_drama_home_0".equals(tag)) {
          return new FragmentDramaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_drama_home_binge_watch_0".equals(tag)) {
          return new FragmentDramaHomeBingeWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_binge_watch is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_drama_home_child_0".equals(tag)) {
          return new FragmentDramaHomeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_child is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_drama_home_recommond_child_0".equals(tag)) {
          return new FragmentDramaHomeRecommondChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_recommond_child is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_drama_recommend_0".equals(tag)) {
          return new FragmentDramaRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_recommend is invalid. Received: " + tag);
      }
      // Index 208, fragment_drama_search. The drama fragments 201 to 208 are contiguous only
      // because their names share the fragment_drama_ prefix in alphabetical order.
      case  208: {
        if ("layout/fragment_drama_search_0".equals(tag)) {
          return new FragmentDramaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_search is invalid. Received: " + tag);
      }
      // Index 209, fragment_fake_uninstall, has a dialog counterpart at index 65. The two are
      // separate bindings with separate tags.
      case  209: {
        if ("layout/fragment_fake_uninstall_0".equals(tag)) {
          return new FragmentFakeUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_uninstall is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_home_tab_drama_0".equals(tag)) {
          return new FragmentHomeTabDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_drama is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_hot_rank_child_0".equals(tag)) {
          return new FragmentHotRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_rank_child is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_image_pager_0".equals(tag)) {
          return new FragmentImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
      }
      // Index 214, fragment_main, is matched like any other fragment here. Nothing in this mapper
      // treats it differently from its neighbors.
      case  214: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_my_upload_little_video_0".equals(tag)) {
          return new FragmentMyUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upload_little_video is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_new_red_packet_user_img_0".equals(tag)) {
          return new FragmentNewRedPacketUserImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_red_packet_user_img is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_red_packet_first_0".equals(tag)) {
          return new FragmentRedPacketFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_first is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_reduce_push_0".equals(tag)) {
          return new FragmentReducePushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reduce_push is invalid. Received: " + tag);
      }
      // Indices 220 to 224 are the fragment_search_ layouts. activity_search, at 21, belongs to
      // internalGetViewDataBinding.
      case  220: {
        if ("layout/fragment_search_article_0".equals(tag)) {
          return new FragmentSearchArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_article is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_search_composite_0".equals(tag)) {
          return new FragmentSearchCompositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_composite is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_search_hot_rank_child_0".equals(tag)) {
          return new FragmentSearchHotRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_hot_rank_child is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_setting_font_0".equals(tag)) {
          return new FragmentSettingFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_font is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_short_video_0".equals(tag)) {
          return new FragmentShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_short_video_api_0".equals(tag)) {
          return new FragmentShortVideoApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_api is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_simple_mob_roi_10_0".equals(tag)) {
          return new FragmentSimpleMobRoi10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_mob_roi_10 is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_simple_mob_roi_12_0".equals(tag)) {
          return new FragmentSimpleMobRoi12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_mob_roi_12 is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_simple_web_view_new_0".equals(tag)) {
          return new FragmentSimpleWebViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_web_view_new is invalid. Received: " + tag);
      }
      // Index 232, fragment_task_center, and 233, fragment_task_center_new, differ only by _new.
      // Their tags are compared in full, so neither accepts the other's view.
      case  232: {
        if ("layout/fragment_task_center_0".equals(tag)) {
          return new FragmentTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_task_center_new_0".equals(tag)) {
          return new FragmentTaskCenterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center_new is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_teen_mode_0".equals(tag)) {
          return new FragmentTeenModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teen_mode is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_topic_layout_0".equals(tag)) {
          return new FragmentTopicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_layout is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_update_dialog_0".equals(tag)) {
          return new FragmentUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_dialog is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_usercenter_0".equals(tag)) {
          return new FragmentUsercenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_userinfo_0".equals(tag)) {
          return new FragmentUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
      }
      // Indices 239 and 240 share the fragment_webview_ prefix and differ in the last word. Each
      // accepts only its own complete tag.
      case  239: {
        if ("layout/fragment_webview_ad_0".equals(tag)) {
          return new FragmentWebviewAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_ad is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_webview_pure_0".equals(tag)) {
          return new FragmentWebviewPureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_pure is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_webview_x5_ad_0".equals(tag)) {
          return new FragmentWebviewX5AdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_x5_ad is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_withdraw_new_0".equals(tag)) {
          return new FragmentWithdrawNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_new is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_withdraw_record_history_0".equals(tag)) {
          return new FragmentWithdrawRecordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_record_history is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_withdraw_red_packet_0".equals(tag)) {
          return new FragmentWithdrawRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_red_packet is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new FragmentWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_x5_webview_0".equals(tag)) {
          return new FragmentX5WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_x5_webview is invalid. Received: " + tag);
      }
      // Index 247, frame_layout, is the only array-taking binding in this helper.
      case  247: {
        if ("layout/frame_layout_0".equals(tag)) {
          // FrameLayoutBindingImpl takes a View array, so the single root view becomes a
          // one-element array. The View[] overload's case 247 serves callers that already hold
          // several roots.
          return new FrameLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/guide_user_active_center_0".equals(tag)) {
          return new GuideUserActiveCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_user_active_center is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/guide_with_draw_red_coin_0".equals(tag)) {
          return new GuideWithDrawRedCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_with_draw_red_coin is invalid. Received: " + tag);
      }
      // Index 250 ends this helper, since (250 - 1) / 50 = 4 while 251 gives 5.
      case  250: {
        if ("layout/header_drama_home_history_0".equals(tag)) {
          return new HeaderDramaHomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_drama_home_history is invalid. Received: " + tag);
      }
    }
    // All of 201 to 250 are labeled above, so getDataBinder never receives this null for an index
    // in that range.
    return null;
  }

  // Turns a layout index in the 251 to 300 range into the matching generated binding,
  // checking the view's tag first. Returns null for any other index.
  private final ViewDataBinding createBindingInRange251To300(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Receives 251 to 300, the indices for which (index - 1) / 50 = 5. This switch ends with a
    // default branch instead of a trailing return, and that branch returns the same null.
    switch(localizedLayoutId) {
      // Index 251, header_drama_home_recommend_card, follows 250, header_drama_home_history, which
      // is built in createBinding2.
      case 251: {
        if ("layout/header_drama_home_recommend_card_0".equals(tag)) {
          return new HeaderDramaHomeRecommendCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_drama_home_recommend_card is invalid. Received: " + tag);
      }
      // Index 252 is the first of two array-taking bindings in this helper.
      case 252: {
        if ("layout/home_app_widget_entrance_view_0".equals(tag)) {
          // The single view is wrapped in a one-element array for
          // HomeAppWidgetEntranceViewBindingImpl. The View[] overload's case 252 passes a caller's
          // full array to the same constructor.
          return new HomeAppWidgetEntranceViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/home_channel_hot_rank_0".equals(tag)) {
          return new HomeChannelHotRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_channel_hot_rank is invalid. Received: " + tag);
      }
      // Index 254 is the second array-taking binding here; index 253, between the two, takes a
      // single view.
      case 254: {
        if ("layout/home_duration_view_0".equals(tag)) {
          // Wrapped the same way as 252, and the wrap happens only after the tag matched
          // layout/home_duration_view_0.
          return new HomeDurationViewBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/in_article_bottom_type_0".equals(tag)) {
          return new InArticleBottomTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_article_bottom_type is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/in_item_user_center_active_0".equals(tag)) {
          return new InItemUserCenterActiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_item_user_center_active is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/in_user_active_center_0".equals(tag)) {
          return new InUserActiveCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_user_active_center is invalid. Received: " + tag);
      }
      // Index 258, in_user_line, and the next five indices share the in_user_line prefix. The tag
      // for 258 is layout/in_user_line_0, which no other case accepts, so the shared prefix causes
      // no overlap.
      case 258: {
        if ("layout/in_user_line_0".equals(tag)) {
          return new InUserLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/in_user_line_banner1_0".equals(tag)) {
          return new InUserLineBanner1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_banner1 is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/in_user_line_banner2_0".equals(tag)) {
          return new InUserLineBanner2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_banner2 is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/in_user_line_body_0".equals(tag)) {
          return new InUserLineBodyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_body is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/in_user_line_foot1_v2_0".equals(tag)) {
          return new InUserLineFoot1V2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_foot1_v2 is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/in_user_line_header_0".equals(tag)) {
          return new InUserLineHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_header is invalid. Received: " + tag);
      }
      // Indices 264 to 269 are the item_article layouts. item_articlelist, at 269, has no
      // underscore before list, so it sorts after item_article_topic_old.
      case 264: {
        if ("layout/item_article_grid_item_0".equals(tag)) {
          return new ItemArticleGridItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_grid_item is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_article_hot_rank_0".equals(tag)) {
          return new ItemArticleHotRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_hot_rank is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_article_interactive_0".equals(tag)) {
          return new ItemArticleInteractiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_interactive is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_article_topic_0".equals(tag)) {
          return new ItemArticleTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_topic is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_article_topic_old_0".equals(tag)) {
          return new ItemArticleTopicOldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_topic_old is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_articlelist_0".equals(tag)) {
          return new ItemArticlelistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_articlelist is invalid. Received: " + tag);
      }
      // Indices 270 to 277 are the item_drama_ layouts, all in this helper because (270 - 1) / 50
      // = 5 and (277 - 1) / 50 = 5.
      case 270: {
        if ("layout/item_drama_reward_video_0".equals(tag)) {
          return new ItemDramaRewardVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_reward_video is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_drama_search_result_0".equals(tag)) {
          return new ItemDramaSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_search_result is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_drama_series_0".equals(tag)) {
          return new ItemDramaSeriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_series is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_drama_video_0".equals(tag)) {
          return new ItemDramaVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_drama_video_favorite_0".equals(tag)) {
          return new ItemDramaVideoFavoriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_favorite is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_drama_video_history_0".equals(tag)) {
          return new ItemDramaVideoHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_history is invalid. Received: " + tag);
      }
      // Index 276, item_drama_video_history_2, is the _2 variant of 275. Its class is
      // ItemDramaVideoHistory2BindingImpl, and its tag ends history_2_0.
      case 276: {
        if ("layout/item_drama_video_history_2_0".equals(tag)) {
          return new ItemDramaVideoHistory2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_history_2 is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_drama_video_recommend_home_0".equals(tag)) {
          return new ItemDramaVideoRecommendHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_video_recommend_home is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_list_topic_action_item_layout_0".equals(tag)) {
          return new ItemListTopicActionItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_action_item_layout is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_list_topic_bottom_layout_0".equals(tag)) {
          return new ItemListTopicBottomLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_bottom_layout is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_list_topic_hearder_0".equals(tag)) {
          return new ItemListTopicHearderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_hearder is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_list_topic_title_layout_0".equals(tag)) {
          return new ItemListTopicTitleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_topic_title_layout is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_market_task_0".equals(tag)) {
          return new ItemMarketTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_task is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_media_assist_0".equals(tag)) {
          return new ItemMediaAssistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_media_assist is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_promote_media_value_0".equals(tag)) {
          return new ItemPromoteMediaValueBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_promote_media_value is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_rcy_article_channel_0".equals(tag)) {
          return new ItemRcyArticleChannelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_article_channel is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_rcy_creative_income_0".equals(tag)) {
          return new ItemRcyCreativeIncomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_creative_income is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_rcy_dialog_update_0".equals(tag)) {
          return new ItemRcyDialogUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_dialog_update is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_rcy_my_upload_little_video_0".equals(tag)) {
          return new ItemRcyMyUploadLittleVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rcy_my_upload_little_video is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_read_chapter_item_layout_0".equals(tag)) {
          return new ItemReadChapterItemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_read_chapter_item_layout is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_sentence_image_0".equals(tag)) {
          return new ItemSentenceImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_image is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_simple_mob_roi_10_0".equals(tag)) {
          return new ItemSimpleMobRoi10BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_mob_roi_10 is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_simple_mob_roi_12_0".equals(tag)) {
          return new ItemSimpleMobRoi12BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_mob_roi_12 is invalid. Received: " + tag);
      }
      // Indices 294 to 297 use the item_task_ prefix, and 298 onward use item_taskcenter_. The
      // underscore sorts before c, which is why every item_task_ name comes first.
      case 294: {
        if ("layout/item_task_center_daily_read_chapter_task_0".equals(tag)) {
          return new ItemTaskCenterDailyReadChapterTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_center_daily_read_chapter_task is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_task_center_daily_xh_145_red_task_0".equals(tag)) {
          return new ItemTaskCenterDailyXh145RedTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_center_daily_xh_145_red_task is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_task_center_wq_read_task_layout_0".equals(tag)) {
          return new ItemTaskCenterWqReadTaskLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_center_wq_read_task_layout is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_task_ylh_reward_task_daily_0".equals(tag)) {
          return new ItemTaskYlhRewardTaskDailyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_ylh_reward_task_daily is invalid. Received: " + tag);
      }
      // Index 298 starts the item_taskcenter_list_task_child group. Its members run from 298 to
      // 301, so the last of them, 301, is built in createLayoutBinding3.
      case 298: {
        if ("layout/item_taskcenter_list_task_child_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_taskcenter_list_task_child_new_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_new is invalid. Received: " + tag);
      }
      // Index 300, item_taskcenter_list_task_child_reward_video, is the last labeled case. (300 -
      // 1) / 50 = 5, and 301 moves to createLayoutBinding3.
      case 300: {
        if ("layout/item_taskcenter_list_task_child_reward_video_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildRewardVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_reward_video is invalid. Received: " + tag);
      }
      // Any index without a label lands here. getDataBinder sends only 251 to 300, all of which
      // are labeled, so from that caller this branch is not taken.
      default:
        return null;
    }
  }

  // Creates data binding instances for layout ids 301 through 350, checking each layout tag.

  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int baseLayoutId, Object tag) {
    // Receives 301 to 350, the indices for which (index - 1) / 50 = 6. The labels are named
    // LAYOUT_ constants, and four of the fifty cases build array-taking bindings.
    switch (baseLayoutId) {
      // LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO is 301. It continues the
      // item_taskcenter_list_task_child group, whose first three members, 298 to 300, are in the
      // previous helper.
      case  LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO: {
        if ("layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTERLISTTASKITEM: {
        if ("layout/item_taskcenter_list_task_item_0".equals(tag)) {
          return new ItemTaskcenterListTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW: {
        if ("layout/item_taskcenter_list_task_item_new_0".equals(tag)) {
          return new ItemTaskcenterListTaskItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTERLISTTASKLISTFLOW: {
        if ("layout/item_taskcenter_list_task_list_flow_0".equals(tag)) {
          return new ItemTaskcenterListTaskListFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_list_task_list_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3: {
        if ("layout/item_taskcenter_newcomer_task_v3_0".equals(tag)) {
          return new ItemTaskcenterNewcomerTaskV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_newcomer_task_v3 is invalid. Received: " + tag);
      }
      // LAYOUT_ITEMTASKCENTERSIGN is 306. item_taskcenter_sign is distinct from
      // layout_task_center_sign at 336 and layout_taskcenter_7day_sign at 337, and each is matched
      // only by its own tag.
      case  LAYOUT_ITEMTASKCENTERSIGN: {
        if ("layout/item_taskcenter_sign_0".equals(tag)) {
          return new ItemTaskcenterSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_taskcenter_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICUPHEADERLAYOUT: {
        if ("layout/item_topic_up_header_layout_0".equals(tag)) {
          return new ItemTopicUpHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_up_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWRECORDHISTORY: {
        if ("layout/item_withdraw_record_history_0".equals(tag)) {
          return new ItemWithdrawRecordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWSTEP: {
        if ("layout/item_withdraw_step_0".equals(tag)) {
          return new ItemWithdrawStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWQREADTASKLAYOUT: {
        if ("layout/item_wq_read_task_layout_0".equals(tag)) {
          return new ItemWqReadTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wq_read_task_layout is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTCENTERLOADING is 311, the first of the layout_ names. It runs through 338
      // inside this helper.
      case  LAYOUT_LAYOUTCENTERLOADING: {
        if ("layout/layout_center_loading_0".equals(tag)) {
          return new LayoutCenterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_center_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAMAFLOATREWARDVIEW: {
        if ("layout/layout_drama_float_reward_view_0".equals(tag)) {
          return new LayoutDramaFloatRewardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drama_float_reward_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEARTICLEREADGUIDE: {
        if ("layout/layout_home_article_read_guide_0".equals(tag)) {
          return new LayoutHomeArticleReadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_article_read_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW: {
        if ("layout/layout_home_bottom_progress_view_0".equals(tag)) {
          return new LayoutHomeBottomProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bottom_progress_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOTRANKHEADER: {
        if ("layout/layout_hot_rank_header_0".equals(tag)) {
          return new LayoutHotRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_rank_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDDYSHOPFLOAT: {
        if ("layout/layout_reward_dy_shop_float_0".equals(tag)) {
          return new LayoutRewardDyShopFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_dy_shop_float is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTREWARDGUIDE2 is 317, within the layout_reward_ group at 316 to 323. The digit
      // 2 is part of the layout name, so the tag ends guide2_0.
      case  LAYOUT_LAYOUTREWARDGUIDE2: {
        if ("layout/layout_reward_guide2_0".equals(tag)) {
          return new LayoutRewardGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_guide2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDHOMELEFT: {
        if ("layout/layout_reward_home_left_0".equals(tag)) {
          return new LayoutRewardHomeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_home_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDPROGRESSVIEW: {
        if ("layout/layout_reward_progress_view_0".equals(tag)) {
          return new LayoutRewardProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_progress_view is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTREWARDSHORTVIDEO is 320, the first array-taking binding in this helper.
      case  LAYOUT_LAYOUTREWARDSHORTVIDEO: {
        if ("layout/layout_reward_short_video_0".equals(tag)) {
          // The view is wrapped in a one-element array because LayoutRewardShortVideoBindingImpl's
          // constructor takes View[]. Case 320 in the View[] overload is the multi-view path.
          return new LayoutRewardShortVideoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDUPGRADE: {
        if ("layout/layout_reward_upgrade_0".equals(tag)) {
          return new LayoutRewardUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDV2: {
        if ("layout/layout_reward_v2_0".equals(tag)) {
          return new LayoutRewardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREWARDVIEWFORNEWTASK: {
        if ("layout/layout_reward_view_for_new_task_0".equals(tag)) {
          return new LayoutRewardViewForNewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view_for_new_task is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTSHORTVIDEOBOX is 324 and takes an array, whereas 325, just below, builds its
      // binding from a single view.
      case  LAYOUT_LAYOUTSHORTVIDEOBOX: {
        if ("layout/layout_short_video_box_0".equals(tag)) {
          // Same wrapping as 320. The array holds only the tagged root, so on this path the
          // binding sees exactly one view.
          return new LayoutShortVideoBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTSHORTVIDEOBOXAPI, 325, passes the view directly, unlike 324 above, despite
      // the near-identical name.
      case  LAYOUT_LAYOUTSHORTVIDEOBOXAPI: {
        if ("layout/layout_short_video_box_api_0".equals(tag)) {
          return new LayoutShortVideoBoxApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box_api is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE: {
        if ("layout/layout_task_center_daily_withdraw_guide_0".equals(tag)) {
          return new LayoutTaskCenterDailyWithdrawGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_daily_withdraw_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE: {
        if ("layout/layout_task_center_extract_guide_0".equals(tag)) {
          return new LayoutTaskCenterExtractGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_extract_guide is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTTASKCENTERFLOATBOX, 328, and the next label, 329, are both array-taking.
      case  LAYOUT_LAYOUTTASKCENTERFLOATBOX: {
        if ("layout/layout_task_center_float_box_0".equals(tag)) {
          // One-element array for the float box binding. The View[] overload's case 328 passes a
          // caller's array unchanged.
          return new LayoutTaskCenterFloatBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERFLOATSHAKE: {
        if ("layout/layout_task_center_float_shake_0".equals(tag)) {
          // Same wrapping for the float shake binding at 329, mirrored by case 329 in the View[]
          // overload.
          return new LayoutTaskCenterFloatShakeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERGRIDGUIDE: {
        if ("layout/layout_task_center_grid_guide_0".equals(tag)) {
          return new LayoutTaskCenterGridGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_grid_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERHEADER: {
        if ("layout/layout_task_center_header_0".equals(tag)) {
          return new LayoutTaskCenterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERHEADERCEILING: {
        if ("layout/layout_task_center_header_ceiling_0".equals(tag)) {
          return new LayoutTaskCenterHeaderCeilingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header_ceiling is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERHEADERNEW: {
        if ("layout/layout_task_center_header_new_0".equals(tag)) {
          return new LayoutTaskCenterHeaderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERHOMEPAGEREADGUIDE: {
        if ("layout/layout_task_center_home_page_read_guide_0".equals(tag)) {
          return new LayoutTaskCenterHomePageReadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_home_page_read_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE: {
        if ("layout/layout_task_center_redpack_guide_0".equals(tag)) {
          return new LayoutTaskCenterRedpackGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_redpack_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERSIGN: {
        if ("layout/layout_task_center_sign_0".equals(tag)) {
          return new LayoutTaskCenterSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_sign is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTTASKCENTER7DAYSIGN is 337 although its layout name is
      // layout_taskcenter_7day_sign. It follows layout_task_center_sign at 336 because, comparing
      // task_ with taskc, the underscore sorts before c.
      case  LAYOUT_LAYOUTTASKCENTER7DAYSIGN: {
        if ("layout/layout_taskcenter_7day_sign_0".equals(tag)) {
          return new LayoutTaskcenter7daySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taskcenter_7day_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWECHATWITHDRAWWINDOW: {
        if ("layout/layout_wechat_withdraw_window_0".equals(tag)) {
          return new LayoutWechatWithdrawWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wechat_withdraw_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGPROGRESSVIEW: {
        if ("layout/loading_progress_view_0".equals(tag)) {
          return new LoadingProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_progress_view is invalid. Received: " + tag);
      }
      // LAYOUT_MOBACTIVITYDOUYINSHOP, 340, opens the mob_ layouts, which run to 354. The mob_
      // layouts therefore span this helper and createLayoutBinding4.
      case  LAYOUT_MOBACTIVITYDOUYINSHOP: {
        if ("layout/mob_activity_douyin_shop_0".equals(tag)) {
          return new MobActivityDouyinShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_activity_douyin_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBACTIVITYONLINERETAILERS: {
        if ("layout/mob_activity_online_retailers_0".equals(tag)) {
          return new MobActivityOnlineRetailersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_activity_online_retailers is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER: {
        if ("layout/mob_article_detail_recommend_header_0".equals(tag)) {
          return new MobArticleDetailRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_detail_recommend_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBARTICLEDETAILRECOMMENDITEM: {
        if ("layout/mob_article_detail_recommend_item_0".equals(tag)) {
          return new MobArticleDetailRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_detail_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBARTICLEFEEDITEM: {
        if ("layout/mob_article_feed_item_0".equals(tag)) {
          return new MobArticleFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBARTICLESTAGGEREDGRIDFEEDITEM: {
        if ("layout/mob_article_staggered_grid_feed_item_0".equals(tag)) {
          return new MobArticleStaggeredGridFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_staggered_grid_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBDETAILCOMMENTHEADER: {
        if ("layout/mob_detail_comment_header_0".equals(tag)) {
          return new MobDetailCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_detail_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBDETAILCOMMENTINSERT: {
        if ("layout/mob_detail_comment_insert_0".equals(tag)) {
          return new MobDetailCommentInsertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_detail_comment_insert is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBMATERIALSPLASH: {
        if ("layout/mob_material_splash_0".equals(tag)) {
          return new MobMaterialSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_material_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER: {
        if ("layout/mob_video_detail_recommend_footer_0".equals(tag)) {
          return new MobVideoDetailRecommendFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_footer is invalid. Received: " + tag);
      }
      // LAYOUT_MOBVIDEODETAILRECOMMENDHEADER is 350, the last label here and the last named
      // constant.
      case  LAYOUT_MOBVIDEODETAILRECOMMENDHEADER: {
        if ("layout/mob_video_detail_recommend_header_0".equals(tag)) {
          return new MobVideoDetailRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_header is invalid. Received: " + tag);
      }
    }
    // All of 301 to 350 are labeled, so getDataBinder never receives this null for an index in
    // that range.
    return null;
  }

  /**
   * Builds bindings for indices 351 to 389, the last block; getDataBinder calls it when (index -
   * 1) / 50 = 7. The labels are literals, and only 39 of the block's 50 possible values are used,
   * so an index from 390 to 400 would reach this switch and fall through to null.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch value is the localized index, not the layout id. A layout id passed here directly
    // would match no label.
    switch (localizedLayoutId) {
      // Index 351, mob_video_detail_recommend_item, follows 349 (footer) and 350 (header), which
      // sit in createLayoutBinding3. The recommend group therefore spans two helpers.
      case 351: {
        if ("layout/mob_video_detail_recommend_item_0".equals(tag)) {
          return new MobVideoDetailRecommendItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_item is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/mob_video_play_area_0".equals(tag)) {
          return new MobVideoPlayAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_play_area is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/mob_view_dialog_list_flow_0".equals(tag)) {
          return new MobViewDialogListFlowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mob_view_dialog_list_flow is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/mob_view_video_feed_media_0".equals(tag)) {
          return new MobViewVideoFeedMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mob_view_video_feed_media is invalid. Received: " + tag);
      }
      // Index 355, money_item, and 356, money_item_new, differ only by _new. The tags
      // layout/money_item_0 and layout/money_item_new_0 keep them apart.
      case 355: {
        if ("layout/money_item_0".equals(tag)) {
          return new MoneyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for money_item is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/money_item_new_0".equals(tag)) {
          return new MoneyItemNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for money_item_new is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/phone_identification_0".equals(tag)) {
          return new PhoneIdentificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_identification is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/popup_article_topic_card_0".equals(tag)) {
          return new PopupArticleTopicCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_article_topic_card is invalid. Received: " + tag);
      }
      // Index 359, prompt_video_accelerate, sits alone between popup_ and review_ by alphabetical
      // order; nothing else about it changes its routing.
      case 359: {
        if ("layout/prompt_video_accelerate_0".equals(tag)) {
          return new PromptVideoAccelerateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for prompt_video_accelerate is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/review_app_layout_0".equals(tag)) {
          return new ReviewAppLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for review_app_layout is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/sentence_head_view_0".equals(tag)) {
          return new SentenceHeadViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sentence_head_view is invalid. Received: " + tag);
      }
      // Indices 362 and 363 differ only by the digit in phone1 and phone2. That digit appears in
      // the tag, the class name and the layout name alike.
      case 362: {
        if ("layout/simple_bind_phone1_activity_0".equals(tag)) {
          return new SimpleBindPhone1ActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_bind_phone1_activity is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/simple_bind_phone2_activity_0".equals(tag)) {
          return new SimpleBindPhone2ActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for simple_bind_phone2_activity is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/snack_textfont_0".equals(tag)) {
          return new SnackTextfontBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for snack_textfont is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/subscribe_category_item_0".equals(tag)) {
          return new SubscribeCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_category_item is invalid. Received: " + tag);
      }
      // Indices 366 to 368 are the task_center_ layouts without an item_, layout_ or view_ prefix.
      // Those prefixed layouts have their own, separate indices.
      case 366: {
        if ("layout/task_center_grid_item_view_0".equals(tag)) {
          return new TaskCenterGridItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for task_center_grid_item_view is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/task_center_hot_share_item_view_0".equals(tag)) {
          return new TaskCenterHotShareItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for task_center_hot_share_item_view is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/task_center_sign_success_red_0".equals(tag)) {
          return new TaskCenterSignSuccessRedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for task_center_sign_success_red is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/timed_record_layout_0".equals(tag)) {
          return new TimedRecordLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for timed_record_layout is invalid. Received: " + tag);
      }
      // Index 370, title_bar_binding, has a class named TitleBarBindingBindingImpl, because
      // Binding is already part of the layout name before BindingImpl is appended.
      case 370: {
        if ("layout/title_bar_binding_0".equals(tag)) {
          return new TitleBarBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_binding is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/user_center_header_0".equals(tag)) {
          return new UserCenterHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_center_header is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/view_browse_interstitial_guide_0".equals(tag)) {
          return new ViewBrowseInterstitialGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_browse_interstitial_guide is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/view_browse_profitable_guide_0".equals(tag)) {
          return new ViewBrowseProfitableGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_browse_profitable_guide is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/view_float_read_withdraw_window_0".equals(tag)) {
          return new ViewFloatReadWithdrawWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_float_read_withdraw_window is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/view_float_task_time_window_0".equals(tag)) {
          return new ViewFloatTaskTimeWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_float_task_time_window is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/view_media_assist_0".equals(tag)) {
          return new ViewMediaAssistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_media_assist is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/view_short_video_reward_toast_0".equals(tag)) {
          return new ViewShortVideoRewardToastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_short_video_reward_toast is invalid. Received: " + tag);
      }
      // Indices 378 to 383 are view_task_center layouts. The last two use the spelling centerr,
      // which sorts after center_ and so places them at the end of the group.
      case 378: {
        if ("layout/view_task_center_bubble_layout_0".equals(tag)) {
          return new ViewTaskCenterBubbleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_bubble_layout is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/view_task_center_reward_toast_0".equals(tag)) {
          return new ViewTaskCenterRewardToastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_reward_toast is invalid. Received: " + tag);
      }
      // Index 380 is the _1 variant of 379, and its tag ends toast_1_0.
      case 380: {
        if ("layout/view_task_center_reward_toast_1_0".equals(tag)) {
          return new ViewTaskCenterRewardToast1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_reward_toast_1 is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/view_task_center_withdarw_hint_0".equals(tag)) {
          return new ViewTaskCenterWithdarwHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_withdarw_hint is invalid. Received: " + tag);
      }
      // Indices 382 and 383 keep the spellings centerr and rewad from their layout names in both
      // the tags and the class names.
      case 382: {
        if ("layout/view_task_centerr_rewad_read_article_0".equals(tag)) {
          return new ViewTaskCenterrRewadReadArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_centerr_rewad_read_article is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/view_task_centerr_rewad_read_article_item_0".equals(tag)) {
          return new ViewTaskCenterrRewadReadArticleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_task_centerr_rewad_read_article_item is invalid. Received: " + tag);
      }
      // Index 384 is the only array-taking binding in this helper.
      case 384: {
        if ("layout/view_timer_com_task_0".equals(tag)) {
          // The view is wrapped in a one-element array for ViewTimerComTaskBindingImpl. The View[]
          // overload's case 384 passes a full array.
          return new ViewTimerComTaskBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_timer_com_task is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/view_withdraw_tooltip_0".equals(tag)) {
          return new ViewWithdrawTooltipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_withdraw_tooltip is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/web_title_bar_close_0".equals(tag)) {
          return new WebTitleBarCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for web_title_bar_close is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/with_darw_red_packet_coin_view_0".equals(tag)) {
          return new WithDarwRedPacketCoinViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_coin_view is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/with_darw_red_packet_item_view_0".equals(tag)) {
          return new WithDarwRedPacketItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_item_view is invalid. Received: " + tag);
      }
      // Index 389 is the highest index in the table and the last case of the last helper.
      case 389: {
        if ("layout/with_darw_red_packet_welfare_view_0".equals(tag)) {
          return new WithDarwRedPacketWelfareViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_welfare_view is invalid. Received: " + tag);
      }
    }
    // Every value from 351 to 389 is labeled above, and the table holds no value above 389, so
    // getDataBinder does not receive this null for any index it produces.
    return null;
  }

  /**
   * Entry point for a single root view: it translates the layout id, checks that the view has a
   * tag, and delegates to the helper for the index's block of 50. It returns null for a layout id
   * absent from the table, and throws RuntimeException when a known layout's view has no tag. When
   * the tag names a different layout, the helper's IllegalArgumentException escapes to the caller.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout id outside the table
    // yields 0 here without an exception. activity_bind_phone's id, by contrast, yields 1.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Table values run from 1 to 389, so this test separates known layouts from unknown ones. For
    // an unknown id the method skips the tag read entirely and returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the chosen helper compares exactly the object
      // read here.
      final Object tag = view.getTag();
      // A null tag is rejected here, before any helper runs, which is why the helpers' equals
      // calls never see null.
      if(tag == null) {
        // This is a RuntimeException rather than an IllegalArgumentException, so callers that
        // catch only IllegalArgumentException will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles one block of 50 localized layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Integer division truncates: index 1 gives (1 - 1) / 50 = 0, index 50 gives 49 / 50 = 0,
        // and index 51 gives 50 / 50 = 1. Subtracting 1 first is what keeps 50 in block 0 and 51
        // in block 1; without it, 50 / 50 would send index 50 to the next helper.
        case 0:  {
          return internalGetViewDataBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 covers indices 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1:  {
          return createDialogBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 covers indices 101 to 150; for example, 101 gives 100 / 50 = 2.
        case 2:  {
          return createLayoutBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3 covers indices 151 to 200. The block number, not the helper's name, is the
        // reliable guide to which range each helper takes.
        case 3:  {
          return createBindingByLayoutId(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 4 covers indices 201 to 250; for example, 247, frame_layout, gives 246 / 50 = 4.
        case 4:  {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 5 covers indices 251 to 300; for example, 300 gives 299 / 50 = 5.
        case 5:  {
          return createBindingInRange251To300(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 6 covers indices 301 to 350. For example, index 320 gives (320 - 1) / 50 = 6 and
        // builds the short-video reward binding around a wrapped one-element array.
        case 6:  {
          return createLayoutBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 7 covers indices 351 and up. The largest table value, 389, gives 388 / 50 = 7.
        case 7:  {
          return createLayoutBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id missing from the table, which read as 0 above. A block number above
    // 7 would also end here, although no table value produces one.
    return null;
  }

  /**
   * Entry point for layouts whose bindings span several root views. It translates the layout id
   * like the single-view method but switches on the index directly, with cases for nine indices:
   * 86, 247, 252, 254, 320, 324, 328, 329 and 384. Any other known layout gets null here, even
   * though the single-view method would build it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A missing or empty array returns null before the table is touched, so views[0] below is
    // never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, with 0 for an unknown layout id.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] and later are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a missing tag on the first view throws RuntimeException
        // before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      // The switch value is the index itself, not a block number, so the labels are the actual
      // indices from the table.
      switch(localizedLayoutId) {
        // For index 86, the caller's array goes to the constructor as received, whereas
        // createDialogBinding builds a one-element array for the same class.
        case 86: {
          if ("layout/dialog_item_clone_task_drink_water_0".equals(tag)) {
            // This method makes no copy: the caller's array reference is what the constructor
            // receives.
            return new DialogItemCloneTaskDrinkWaterBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for dialog_item_clone_task_drink_water is invalid. Received: " + tag);
        }
        // Index 247, frame_layout. As in every case here, the tag check reads views[0] only.
        case 247: {
          if ("layout/frame_layout_0".equals(tag)) {
            return new FrameLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
        }
        // Index 252. Index 253, which lies between this and 254, has no case here and would return
        // null from this method.
        case 252: {
          if ("layout/home_app_widget_entrance_view_0".equals(tag)) {
            return new HomeAppWidgetEntranceViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
        }
        // Index 254, the second array-taking home layout.
        case 254: {
          if ("layout/home_duration_view_0".equals(tag)) {
            return new HomeDurationViewBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
        }
        // Index 320, the reward short video layout, which createLayoutBinding3 otherwise wraps in
        // a one-element array.
        case 320: {
          if ("layout/layout_reward_short_video_0".equals(tag)) {
            return new LayoutRewardShortVideoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
        }
        // Index 324. Its near-namesake 325, layout_short_video_box_api, has no case here.
        case 324: {
          if ("layout/layout_short_video_box_0".equals(tag)) {
            return new LayoutShortVideoBoxBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
        }
        // Index 384 appears before 328 and 329. Case order does not affect which label matches, so
        // out-of-order labels behave the same as sorted ones.
        case 384: {
          if ("layout/view_timer_com_task_0".equals(tag)) {
            return new ViewTimerComTaskBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_timer_com_task is invalid. Received: " + tag);
        }
        // Index 328, the float box layout.
        case 328: {
          if ("layout/layout_task_center_float_box_0".equals(tag)) {
            return new LayoutTaskCenterFloatBoxBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
        }
        // Index 329, the float shake layout, the last of the nine cases.
        case 329: {
          if ("layout/layout_task_center_float_shake_0".equals(tag)) {
            return new LayoutTaskCenterFloatShakeBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id and for any known index outside the nine cases above, such
    // as 1 for activity_bind_phone.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout id. It returns 0 when the tag is
   * null or unknown, the same 0 that marks an absent key in the SparseIntArray.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and return null, which would give 0 below anyway. The
    // explicit check simply answers before the lookup classes are touched.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that class on first use, which in turn
    // initializes LayoutIdHolder and runs its 389 puts, so the map is built on the first non-null
    // call rather than when the mapper is created. For example, layout/dialog_check_in_0 returns
    // the layout id that the SparseIntArray maps to 51.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing entry becomes 0
    // before the conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding resource id to its name using a table that holds a single entry. Unknown ids
   * return null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key: 0 gives "_all", while 1 or any other value
    // gives null.
    String tmpVal = BrIdNameHolder.localIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one lists as dependencies, in a new list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list's backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance of each dependency mapper is created on every call; this class caches
    // nothing.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency comes from the com.chad.library package. The order of the two adds is
    // the order of the returned list.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changes it makes do not affect later calls, which
    // each build a fresh list.
    return result;
  }

  /**
   * Data binder mapper lookup tables: layout tags mapped to layout ids, and binding resource ids
   * mapped to their names.
   */

  private static class LayoutIdHolder {
    /**
     * With the default load factor of 0.75, an initial capacity of 389 gives 512 buckets and a
     * resize threshold of 384. The 389 puts below therefore pass the threshold once, at the 385th
     * entry, and the table doubles to 1024 during the static initializer.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(389);

    static {
      // Keys are the exact tag strings the switches compare, and values are layout ids.
      // getLayoutId on layout/activity_bind_phone_0 returns the id that the SparseIntArray maps to
      // index 1, which closes the loop from tag to id to index.
      layoutNameToId.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      layoutNameToId.put("layout/activity_browse_billing_0", R.layout.activity_browse_billing);
      layoutNameToId.put("layout/activity_browse_earn_0", R.layout.activity_browse_earn);
      layoutNameToId.put("layout/activity_browse_media_0", R.layout.activity_browse_media);
      layoutNameToId.put("layout/activity_browse_native_media_0", R.layout.activity_browse_native_media);
      layoutNameToId.put("layout/activity_browse_profitable_0", R.layout.activity_browse_profitable);
      layoutNameToId.put("layout/activity_browse_reward_0", R.layout.activity_browse_reward);
      layoutNameToId.put("layout/activity_debug_0", R.layout.activity_debug);
      layoutNameToId.put("layout/activity_hot_rank_0", R.layout.activity_hot_rank);
      layoutNameToId.put("layout/activity_login_by_phone_0", R.layout.activity_login_by_phone);
      layoutNameToId.put("layout/activity_login_by_wechat_0", R.layout.activity_login_by_wechat);
      layoutNameToId.put("layout/activity_market_0", R.layout.activity_market);
      layoutNameToId.put("layout/activity_market_reward_task_web_0", R.layout.activity_market_reward_task_web);
      layoutNameToId.put("layout/activity_market_web_0", R.layout.activity_market_web);
      layoutNameToId.put("layout/activity_media_assist_0", R.layout.activity_media_assist);
      layoutNameToId.put("layout/activity_media_assist_browse_0", R.layout.activity_media_assist_browse);
      layoutNameToId.put("layout/activity_mob_reward_load_prompt_0", R.layout.activity_mob_reward_load_prompt);
      layoutNameToId.put("layout/activity_my_readed_0", R.layout.activity_my_readed);
      layoutNameToId.put("layout/activity_privacy_gather_setting_0", R.layout.activity_privacy_gather_setting);
      layoutNameToId.put("layout/activity_promote_media_value_0", R.layout.activity_promote_media_value);
      layoutNameToId.put("layout/activity_search_0", R.layout.activity_search);
      layoutNameToId.put("layout/activity_sentence_0", R.layout.activity_sentence);
      layoutNameToId.put("layout/activity_sentence_item_0", R.layout.activity_sentence_item);
      layoutNameToId.put("layout/activity_sentence_share_0", R.layout.activity_sentence_share);
      layoutNameToId.put("layout/activity_share_0", R.layout.activity_share);
      layoutNameToId.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      layoutNameToId.put("layout/activity_user_home_0", R.layout.activity_user_home);
      layoutNameToId.put("layout/activity_user_manager_0", R.layout.activity_user_manager);
      layoutNameToId.put("layout/activity_user_priveacy_setting_0", R.layout.activity_user_priveacy_setting);
      layoutNameToId.put("layout/activity_wap_0", R.layout.activity_wap);
      layoutNameToId.put("layout/activity_wq_read_task_0", R.layout.activity_wq_read_task);
      layoutNameToId.put("layout/activity_wq_reward_video_task_0", R.layout.activity_wq_reward_video_task);
      layoutNameToId.put("layout/activity_wq_web_activity_0", R.layout.activity_wq_web_activity);
      layoutNameToId.put("layout/activity_xh_reward_video_task_0", R.layout.activity_xh_reward_video_task);
      layoutNameToId.put("layout/activity_xian_wan_0", R.layout.activity_xian_wan);
      layoutNameToId.put("layout/article_comment_item_0", R.layout.article_comment_item);
      layoutNameToId.put("layout/article_delete_layout_0", R.layout.article_delete_layout);
      layoutNameToId.put("layout/article_info_item_0", R.layout.article_info_item);
      layoutNameToId.put("layout/dialog_alipay_with_draw_prepare_pay_0", R.layout.dialog_alipay_with_draw_prepare_pay);
      layoutNameToId.put("layout/dialog_article_relate_break_egg_0", R.layout.dialog_article_relate_break_egg);
      layoutNameToId.put("layout/dialog_article_relate_red_0", R.layout.dialog_article_relate_red);
      layoutNameToId.put("layout/dialog_artilce_timer_bottom_0", R.layout.dialog_artilce_timer_bottom);
      layoutNameToId.put("layout/dialog_artilce_timer_new_user_bottom_0", R.layout.dialog_artilce_timer_new_user_bottom);
      layoutNameToId.put("layout/dialog_browse_earn_complete_0", R.layout.dialog_browse_earn_complete);
      layoutNameToId.put("layout/dialog_browse_earn_retain_0", R.layout.dialog_browse_earn_retain);
      layoutNameToId.put("layout/dialog_browse_earn_reward_0", R.layout.dialog_browse_earn_reward);
      layoutNameToId.put("layout/dialog_browse_media_prompt_0", R.layout.dialog_browse_media_prompt);
      layoutNameToId.put("layout/dialog_browse_red_packet_0", R.layout.dialog_browse_red_packet);
      layoutNameToId.put("layout/dialog_browse_reward_retain_0", R.layout.dialog_browse_reward_retain);
      // layout/dialog_center_comm_0 is the 50th key; its layout id maps to index 50 in the
      // SparseIntArray.
      layoutNameToId.put("layout/dialog_center_comm_0", R.layout.dialog_center_comm);
      // These puts follow the SparseIntArray's order, but HashMap lookups do not depend on
      // insertion order, so reordering them would not change any result.
      layoutNameToId.put("layout/dialog_check_in_0", R.layout.dialog_check_in);
      layoutNameToId.put("layout/dialog_clone_task_drink_water_0", R.layout.dialog_clone_task_drink_water);
      layoutNameToId.put("layout/dialog_comment_0", R.layout.dialog_comment);
      layoutNameToId.put("layout/dialog_common_double_reward_result_0", R.layout.dialog_common_double_reward_result);
      layoutNameToId.put("layout/dialog_common_reward_close_loading_0", R.layout.dialog_common_reward_close_loading);
      layoutNameToId.put("layout/dialog_daily_withdraw_back_intercept_0", R.layout.dialog_daily_withdraw_back_intercept);
      layoutNameToId.put("layout/dialog_daily_withdraw_luck_lottery_result_0", R.layout.dialog_daily_withdraw_luck_lottery_result);
      layoutNameToId.put("layout/dialog_daily_withdraw_luck_lottery_result_1_0", R.layout.dialog_daily_withdraw_luck_lottery_result_1);
      layoutNameToId.put("layout/dialog_daily_withdraw_luck_pan_0", R.layout.dialog_daily_withdraw_luck_pan);
      layoutNameToId.put("layout/dialog_daily_withdraw_plus_one_float_0", R.layout.dialog_daily_withdraw_plus_one_float);
      layoutNameToId.put("layout/dialog_daily_withdraw_success_0", R.layout.dialog_daily_withdraw_success);
      layoutNameToId.put("layout/dialog_double_reward_0", R.layout.dialog_double_reward);
      layoutNameToId.put("layout/dialog_drama_play_more_list_0", R.layout.dialog_drama_play_more_list);
      layoutNameToId.put("layout/dialog_drama_unlock_0", R.layout.dialog_drama_unlock);
      layoutNameToId.put("layout/dialog_fake_uninstall_0", R.layout.dialog_fake_uninstall);
      layoutNameToId.put("layout/dialog_first_prompt_0", R.layout.dialog_first_prompt);
      layoutNameToId.put("layout/dialog_global_ad_0", R.layout.dialog_global_ad);
      layoutNameToId.put("layout/dialog_guess_song_result_0", R.layout.dialog_guess_song_result);
      layoutNameToId.put("layout/dialog_guess_song_reward_double_0", R.layout.dialog_guess_song_reward_double);
      layoutNameToId.put("layout/dialog_guess_song_reward_extra_0", R.layout.dialog_guess_song_reward_extra);
      layoutNameToId.put("layout/dialog_home_amount_changed_0", R.layout.dialog_home_amount_changed);
      layoutNameToId.put("layout/dialog_home_exit_draw_0", R.layout.dialog_home_exit_draw);
      layoutNameToId.put("layout/dialog_home_exit_draw_reward_0", R.layout.dialog_home_exit_draw_reward);
      layoutNameToId.put("layout/dialog_home_notf_permission_req_0", R.layout.dialog_home_notf_permission_req);
      layoutNameToId.put("layout/dialog_home_notification_0", R.layout.dialog_home_notification);
      layoutNameToId.put("layout/dialog_home_notification_reward_0", R.layout.dialog_home_notification_reward);
      layoutNameToId.put("layout/dialog_home_red_first_0", R.layout.dialog_home_red_first);
      layoutNameToId.put("layout/dialog_home_red_second_0", R.layout.dialog_home_red_second);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_0", R.layout.dialog_home_task_center_7_day);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_bottom_0", R.layout.dialog_home_task_center_7_day_bottom);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_delay_0", R.layout.dialog_home_task_center_7_day_delay);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_tomorrow_0", R.layout.dialog_home_task_center_7_day_tomorrow);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_unlock_0", R.layout.dialog_home_task_center_7_day_unlock);
      layoutNameToId.put("layout/dialog_human_verify_0", R.layout.dialog_human_verify);
      layoutNameToId.put("layout/dialog_id_verification_0", R.layout.dialog_id_verification);
      // The tag for dialog_item_clone_task_drink_water appears here and in two switch cases, case
      // 86 in createDialogBinding and case 86 of the View[] overload. All three copies must match.
      layoutNameToId.put("layout/dialog_item_clone_task_drink_water_0", R.layout.dialog_item_clone_task_drink_water);
      layoutNameToId.put("layout/dialog_little_comment_0", R.layout.dialog_little_comment);
      layoutNameToId.put("layout/dialog_little_product_0", R.layout.dialog_little_product);
      layoutNameToId.put("layout/dialog_little_video_bind_phone_0", R.layout.dialog_little_video_bind_phone);
      layoutNameToId.put("layout/dialog_log_out_cancel_0", R.layout.dialog_log_out_cancel);
      layoutNameToId.put("layout/dialog_login_eixt_intercept_0", R.layout.dialog_login_eixt_intercept);
      layoutNameToId.put("layout/dialog_lottery_red_packet_0", R.layout.dialog_lottery_red_packet);
      layoutNameToId.put("layout/dialog_lottery_reward_0", R.layout.dialog_lottery_reward);
      layoutNameToId.put("layout/dialog_lottery_reward_completed_0", R.layout.dialog_lottery_reward_completed);
      layoutNameToId.put("layout/dialog_lottery_reward_score_0", R.layout.dialog_lottery_reward_score);
      layoutNameToId.put("layout/dialog_market_detain_prompt_0", R.layout.dialog_market_detain_prompt);
      layoutNameToId.put("layout/dialog_market_install_prompt_0", R.layout.dialog_market_install_prompt);
      layoutNameToId.put("layout/dialog_market_media_prompt_0", R.layout.dialog_market_media_prompt);
      layoutNameToId.put("layout/dialog_market_prompt_0", R.layout.dialog_market_prompt);
      layoutNameToId.put("layout/dialog_market_reward_task_download_0", R.layout.dialog_market_reward_task_download);
      layoutNameToId.put("layout/dialog_material_install_0", R.layout.dialog_material_install);
      layoutNameToId.put("layout/dialog_material_trial_0", R.layout.dialog_material_trial);
      layoutNameToId.put("layout/dialog_mob_draw_feed_0", R.layout.dialog_mob_draw_feed);
      layoutNameToId.put("layout/dialog_mob_promote_cvr_0", R.layout.dialog_mob_promote_cvr);
      layoutNameToId.put("layout/dialog_mob_promote_cvr_reward_0", R.layout.dialog_mob_promote_cvr_reward);
      layoutNameToId.put("layout/dialog_my_exp_0", R.layout.dialog_my_exp);
      layoutNameToId.put("layout/dialog_new_task_browse_task_0", R.layout.dialog_new_task_browse_task);
      layoutNameToId.put("layout/dialog_new_task_exchange_0", R.layout.dialog_new_task_exchange);
      layoutNameToId.put("layout/dialog_new_task_quicken_withdraw_0", R.layout.dialog_new_task_quicken_withdraw);
      layoutNameToId.put("layout/dialog_new_task_toast1_0", R.layout.dialog_new_task_toast1);
      layoutNameToId.put("layout/dialog_new_task_toast2_0", R.layout.dialog_new_task_toast2);
      layoutNameToId.put("layout/dialog_new_task_toast3_0", R.layout.dialog_new_task_toast3);
      layoutNameToId.put("layout/dialog_new_task_toast4_0", R.layout.dialog_new_task_toast4);
      layoutNameToId.put("layout/dialog_new_task_toast5_0", R.layout.dialog_new_task_toast5);
      layoutNameToId.put("layout/dialog_new_task_withdraw_tips_0", R.layout.dialog_new_task_withdraw_tips);
      layoutNameToId.put("layout/dialog_new_user_read_0", R.layout.dialog_new_user_read);
      layoutNameToId.put("layout/dialog_newcomer_extract_0", R.layout.dialog_newcomer_extract);
      layoutNameToId.put("layout/dialog_newcomer_extract_success_0", R.layout.dialog_newcomer_extract_success);
      layoutNameToId.put("layout/dialog_newcomer_guide_reader_0", R.layout.dialog_newcomer_guide_reader);
      layoutNameToId.put("layout/dialog_newcomer_invite_friends_0", R.layout.dialog_newcomer_invite_friends);
      layoutNameToId.put("layout/dialog_newcomer_login_extract_0", R.layout.dialog_newcomer_login_extract);
      layoutNameToId.put("layout/dialog_newcomer_pay_wait_0", R.layout.dialog_newcomer_pay_wait);
      layoutNameToId.put("layout/dialog_newcomer_read_tips_0", R.layout.dialog_newcomer_read_tips);
      layoutNameToId.put("layout/dialog_newcomer_reader_tips_0", R.layout.dialog_newcomer_reader_tips);
      layoutNameToId.put("layout/dialog_newcomer_share_extract_0", R.layout.dialog_newcomer_share_extract);
      layoutNameToId.put("layout/dialog_newcomer_share_finish_0", R.layout.dialog_newcomer_share_finish);
      layoutNameToId.put("layout/dialog_newcomer_share_guide_v2_0", R.layout.dialog_newcomer_share_guide_v2);
      layoutNameToId.put("layout/dialog_newcomer_task_income_0", R.layout.dialog_newcomer_task_income);
      layoutNameToId.put("layout/dialog_newcomer_task_reward_0", R.layout.dialog_newcomer_task_reward);
      layoutNameToId.put("layout/dialog_open_rating_0", R.layout.dialog_open_rating);
      layoutNameToId.put("layout/dialog_open_thrid_0", R.layout.dialog_open_thrid);
      layoutNameToId.put("layout/dialog_quit_force_show_ad_loading_0", R.layout.dialog_quit_force_show_ad_loading);
      layoutNameToId.put("layout/dialog_read_withdraw_award_0", R.layout.dialog_read_withdraw_award);
      layoutNameToId.put("layout/dialog_red_packet_exit_0", R.layout.dialog_red_packet_exit);
      layoutNameToId.put("layout/dialog_red_packet_sign_tomorrow_0", R.layout.dialog_red_packet_sign_tomorrow);
      layoutNameToId.put("layout/dialog_red_with_draw_pay_wait_0", R.layout.dialog_red_with_draw_pay_wait);
      layoutNameToId.put("layout/dialog_red_with_draw_result_0", R.layout.dialog_red_with_draw_result);
      layoutNameToId.put("layout/dialog_reward_clock_in_0", R.layout.dialog_reward_clock_in);
      layoutNameToId.put("layout/dialog_reward_common_0", R.layout.dialog_reward_common);
      layoutNameToId.put("layout/dialog_reward_double_0", R.layout.dialog_reward_double);
      layoutNameToId.put("layout/dialog_reward_douyin_shop_0", R.layout.dialog_reward_douyin_shop);
      layoutNameToId.put("layout/dialog_reward_gold_egg_acquire_0", R.layout.dialog_reward_gold_egg_acquire);
      layoutNameToId.put("layout/dialog_reward_gold_egg_preview_0", R.layout.dialog_reward_gold_egg_preview);
      layoutNameToId.put("layout/dialog_reward_loading_0", R.layout.dialog_reward_loading);
      layoutNameToId.put("layout/dialog_reward_lottery_result_0", R.layout.dialog_reward_lottery_result);
      layoutNameToId.put("layout/dialog_reward_media_0", R.layout.dialog_reward_media);
      layoutNameToId.put("layout/dialog_reward_step_exchange_double_0", R.layout.dialog_reward_step_exchange_double);
      layoutNameToId.put("layout/dialog_reward_task_box_0", R.layout.dialog_reward_task_box);
      layoutNameToId.put("layout/dialog_reward_video_award_0", R.layout.dialog_reward_video_award);
      layoutNameToId.put("layout/dialog_reward_widget_auto_make_money_double_0", R.layout.dialog_reward_widget_auto_make_money_double);
      layoutNameToId.put("layout/dialog_sentence_image_0", R.layout.dialog_sentence_image);
      layoutNameToId.put("layout/dialog_sentence_image_recycler_0", R.layout.dialog_sentence_image_recycler);
      layoutNameToId.put("layout/dialog_setting_auto_play_0", R.layout.dialog_setting_auto_play);
      layoutNameToId.put("layout/dialog_share_success_0", R.layout.dialog_share_success);
      layoutNameToId.put("layout/dialog_short_video_reward_0", R.layout.dialog_short_video_reward);
      layoutNameToId.put("layout/dialog_short_video_reward_get_0", R.layout.dialog_short_video_reward_get);
      layoutNameToId.put("layout/dialog_task_center_amount_changed_0", R.layout.dialog_task_center_amount_changed);
      layoutNameToId.put("layout/dialog_task_center_double_reward_0", R.layout.dialog_task_center_double_reward);
      layoutNameToId.put("layout/dialog_task_center_extract_desc_0", R.layout.dialog_task_center_extract_desc);
      layoutNameToId.put("layout/dialog_task_center_first_extract_0", R.layout.dialog_task_center_first_extract);
      layoutNameToId.put("layout/dialog_task_center_high_ecpm_withdraw_task_0", R.layout.dialog_task_center_high_ecpm_withdraw_task);
      layoutNameToId.put("layout/dialog_task_center_hot_article_share_layout_0", R.layout.dialog_task_center_hot_article_share_layout);
      layoutNameToId.put("layout/dialog_task_center_hot_share_0", R.layout.dialog_task_center_hot_share);
      layoutNameToId.put("layout/dialog_task_center_hot_share_ok_dialog_0", R.layout.dialog_task_center_hot_share_ok_dialog);
      layoutNameToId.put("layout/dialog_task_center_login_0", R.layout.dialog_task_center_login);
      layoutNameToId.put("layout/dialog_task_center_login_reward_0", R.layout.dialog_task_center_login_reward);
      layoutNameToId.put("layout/dialog_task_center_middle_eccpm_task_0", R.layout.dialog_task_center_middle_eccpm_task);
      layoutNameToId.put("layout/dialog_task_center_progress_0", R.layout.dialog_task_center_progress);
      layoutNameToId.put("layout/dialog_task_center_red_packet_reward_0", R.layout.dialog_task_center_red_packet_reward);
      layoutNameToId.put("layout/dialog_task_center_red_packet_rewarded_0", R.layout.dialog_task_center_red_packet_rewarded);
      layoutNameToId.put("layout/dialog_task_center_sign_need_share_0", R.layout.dialog_task_center_sign_need_share);
      layoutNameToId.put("layout/dialog_task_center_sign_progress_0", R.layout.dialog_task_center_sign_progress);
      layoutNameToId.put("layout/dialog_task_center_user_return_0", R.layout.dialog_task_center_user_return);
      layoutNameToId.put("layout/dialog_task_center_withdraw_notify_0", R.layout.dialog_task_center_withdraw_notify);
      layoutNameToId.put("layout/dialog_task_login_dialog_0", R.layout.dialog_task_login_dialog);
      layoutNameToId.put("layout/dialog_task_new_center_login_0", R.layout.dialog_task_new_center_login);
      layoutNameToId.put("layout/dialog_task_share_reward_0", R.layout.dialog_task_share_reward);
      layoutNameToId.put("layout/dialog_user_exit_0", R.layout.dialog_user_exit);
      layoutNameToId.put("layout/dialog_with_draw_0", R.layout.dialog_with_draw);
      layoutNameToId.put("layout/dialog_with_draw_change_coin_0", R.layout.dialog_with_draw_change_coin);
      layoutNameToId.put("layout/dialog_with_draw_exp_0", R.layout.dialog_with_draw_exp);
      layoutNameToId.put("layout/dialog_with_draw_new_success_0", R.layout.dialog_with_draw_new_success);
      // The _2 variant's key is layout/dialog_with_draw_new_success_2_0. A lookup for
      // layout/dialog_with_draw_new_success_0 returns the other layout's id, because HashMap keys
      // must be equal strings.
      layoutNameToId.put("layout/dialog_with_draw_new_success_2_0", R.layout.dialog_with_draw_new_success_2);
      layoutNameToId.put("layout/dialog_with_draw_new_task_0", R.layout.dialog_with_draw_new_task);
      layoutNameToId.put("layout/dialog_with_draw_task_0", R.layout.dialog_with_draw_task);
      layoutNameToId.put("layout/dialog_withdraw_failed_prompt_1_0", R.layout.dialog_withdraw_failed_prompt_1);
      layoutNameToId.put("layout/dialog_withdraw_failed_prompt_2_0", R.layout.dialog_withdraw_failed_prompt_2);
      layoutNameToId.put("layout/dialog_withdraw_result_0", R.layout.dialog_withdraw_result);
      layoutNameToId.put("layout/dialog_withdraw_rule_0", R.layout.dialog_withdraw_rule);
      layoutNameToId.put("layout/dialog_wq_reward_task_exit_intercept_0", R.layout.dialog_wq_reward_task_exit_intercept);
      layoutNameToId.put("layout/dinner_task_dialog_0", R.layout.dinner_task_dialog);
      layoutNameToId.put("layout/drama_activity_detail_0", R.layout.drama_activity_detail);
      layoutNameToId.put("layout/favorite_activity_0", R.layout.favorite_activity);
      layoutNameToId.put("layout/fragment_article_feed_follow_0", R.layout.fragment_article_feed_follow);
      layoutNameToId.put("layout/fragment_channel_edit_0", R.layout.fragment_channel_edit);
      layoutNameToId.put("layout/fragment_comment_detail_0", R.layout.fragment_comment_detail);
      layoutNameToId.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      layoutNameToId.put("layout/fragment_creative_income_rank_0", R.layout.fragment_creative_income_rank);
      layoutNameToId.put("layout/fragment_debug_app_info_0", R.layout.fragment_debug_app_info);
      layoutNameToId.put("layout/fragment_debug_test_0", R.layout.fragment_debug_test);
      layoutNameToId.put("layout/fragment_drama_favorite_0", R.layout.fragment_drama_favorite);
      layoutNameToId.put("layout/fragment_drama_history_0", R.layout.fragment_drama_history);
      layoutNameToId.put("layout/fragment_drama_home_0", R.layout.fragment_drama_home);
      layoutNameToId.put("layout/fragment_drama_home_binge_watch_0", R.layout.fragment_drama_home_binge_watch);
      layoutNameToId.put("layout/fragment_drama_home_child_0", R.layout.fragment_drama_home_child);
      layoutNameToId.put("layout/fragment_drama_home_recommond_child_0", R.layout.fragment_drama_home_recommond_child);
      layoutNameToId.put("layout/fragment_drama_recommend_0", R.layout.fragment_drama_recommend);
      layoutNameToId.put("layout/fragment_drama_search_0", R.layout.fragment_drama_search);
      layoutNameToId.put("layout/fragment_fake_uninstall_0", R.layout.fragment_fake_uninstall);
      layoutNameToId.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      layoutNameToId.put("layout/fragment_home_tab_drama_0", R.layout.fragment_home_tab_drama);
      layoutNameToId.put("layout/fragment_hot_rank_child_0", R.layout.fragment_hot_rank_child);
      layoutNameToId.put("layout/fragment_image_pager_0", R.layout.fragment_image_pager);
      layoutNameToId.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutNameToId.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
      layoutNameToId.put("layout/fragment_my_upload_little_video_0", R.layout.fragment_my_upload_little_video);
      layoutNameToId.put("layout/fragment_new_red_packet_user_img_0", R.layout.fragment_new_red_packet_user_img);
      layoutNameToId.put("layout/fragment_red_packet_first_0", R.layout.fragment_red_packet_first);
      layoutNameToId.put("layout/fragment_reduce_push_0", R.layout.fragment_reduce_push);
      layoutNameToId.put("layout/fragment_search_article_0", R.layout.fragment_search_article);
      layoutNameToId.put("layout/fragment_search_composite_0", R.layout.fragment_search_composite);
      layoutNameToId.put("layout/fragment_search_hot_rank_child_0", R.layout.fragment_search_hot_rank_child);
      layoutNameToId.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      layoutNameToId.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      layoutNameToId.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutNameToId.put("layout/fragment_setting_font_0", R.layout.fragment_setting_font);
      layoutNameToId.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      layoutNameToId.put("layout/fragment_short_video_api_0", R.layout.fragment_short_video_api);
      layoutNameToId.put("layout/fragment_simple_mob_roi_10_0", R.layout.fragment_simple_mob_roi_10);
      layoutNameToId.put("layout/fragment_simple_mob_roi_12_0", R.layout.fragment_simple_mob_roi_12);
      layoutNameToId.put("layout/fragment_simple_web_view_new_0", R.layout.fragment_simple_web_view_new);
      layoutNameToId.put("layout/fragment_task_center_0", R.layout.fragment_task_center);
      layoutNameToId.put("layout/fragment_task_center_new_0", R.layout.fragment_task_center_new);
      layoutNameToId.put("layout/fragment_teen_mode_0", R.layout.fragment_teen_mode);
      layoutNameToId.put("layout/fragment_topic_layout_0", R.layout.fragment_topic_layout);
      layoutNameToId.put("layout/fragment_update_dialog_0", R.layout.fragment_update_dialog);
      layoutNameToId.put("layout/fragment_usercenter_0", R.layout.fragment_usercenter);
      layoutNameToId.put("layout/fragment_userinfo_0", R.layout.fragment_userinfo);
      layoutNameToId.put("layout/fragment_webview_ad_0", R.layout.fragment_webview_ad);
      layoutNameToId.put("layout/fragment_webview_pure_0", R.layout.fragment_webview_pure);
      layoutNameToId.put("layout/fragment_webview_x5_ad_0", R.layout.fragment_webview_x5_ad);
      layoutNameToId.put("layout/fragment_withdraw_new_0", R.layout.fragment_withdraw_new);
      layoutNameToId.put("layout/fragment_withdraw_record_history_0", R.layout.fragment_withdraw_record_history);
      layoutNameToId.put("layout/fragment_withdraw_red_packet_0", R.layout.fragment_withdraw_red_packet);
      layoutNameToId.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
      layoutNameToId.put("layout/fragment_x5_webview_0", R.layout.fragment_x5_webview);
      // frame_layout's tag also appears in createBinding2 and in the View[] overload, and all
      // three copies must stay identical.
      layoutNameToId.put("layout/frame_layout_0", R.layout.frame_layout);
      layoutNameToId.put("layout/guide_user_active_center_0", R.layout.guide_user_active_center);
      layoutNameToId.put("layout/guide_with_draw_red_coin_0", R.layout.guide_with_draw_red_coin);
      layoutNameToId.put("layout/header_drama_home_history_0", R.layout.header_drama_home_history);
      layoutNameToId.put("layout/header_drama_home_recommend_card_0", R.layout.header_drama_home_recommend_card);
      layoutNameToId.put("layout/home_app_widget_entrance_view_0", R.layout.home_app_widget_entrance_view);
      layoutNameToId.put("layout/home_channel_hot_rank_0", R.layout.home_channel_hot_rank);
      layoutNameToId.put("layout/home_duration_view_0", R.layout.home_duration_view);
      layoutNameToId.put("layout/in_article_bottom_type_0", R.layout.in_article_bottom_type);
      layoutNameToId.put("layout/in_item_user_center_active_0", R.layout.in_item_user_center_active);
      layoutNameToId.put("layout/in_user_active_center_0", R.layout.in_user_active_center);
      layoutNameToId.put("layout/in_user_line_0", R.layout.in_user_line);
      layoutNameToId.put("layout/in_user_line_banner1_0", R.layout.in_user_line_banner1);
      layoutNameToId.put("layout/in_user_line_banner2_0", R.layout.in_user_line_banner2);
      layoutNameToId.put("layout/in_user_line_body_0", R.layout.in_user_line_body);
      layoutNameToId.put("layout/in_user_line_foot1_v2_0", R.layout.in_user_line_foot1_v2);
      layoutNameToId.put("layout/in_user_line_header_0", R.layout.in_user_line_header);
      layoutNameToId.put("layout/item_article_grid_item_0", R.layout.item_article_grid_item);
      layoutNameToId.put("layout/item_article_hot_rank_0", R.layout.item_article_hot_rank);
      layoutNameToId.put("layout/item_article_interactive_0", R.layout.item_article_interactive);
      layoutNameToId.put("layout/item_article_topic_0", R.layout.item_article_topic);
      layoutNameToId.put("layout/item_article_topic_old_0", R.layout.item_article_topic_old);
      layoutNameToId.put("layout/item_articlelist_0", R.layout.item_articlelist);
      layoutNameToId.put("layout/item_drama_reward_video_0", R.layout.item_drama_reward_video);
      layoutNameToId.put("layout/item_drama_search_result_0", R.layout.item_drama_search_result);
      layoutNameToId.put("layout/item_drama_series_0", R.layout.item_drama_series);
      layoutNameToId.put("layout/item_drama_video_0", R.layout.item_drama_video);
      layoutNameToId.put("layout/item_drama_video_favorite_0", R.layout.item_drama_video_favorite);
      layoutNameToId.put("layout/item_drama_video_history_0", R.layout.item_drama_video_history);
      layoutNameToId.put("layout/item_drama_video_history_2_0", R.layout.item_drama_video_history_2);
      layoutNameToId.put("layout/item_drama_video_recommend_home_0", R.layout.item_drama_video_recommend_home);
      layoutNameToId.put("layout/item_list_topic_action_item_layout_0", R.layout.item_list_topic_action_item_layout);
      layoutNameToId.put("layout/item_list_topic_bottom_layout_0", R.layout.item_list_topic_bottom_layout);
      layoutNameToId.put("layout/item_list_topic_hearder_0", R.layout.item_list_topic_hearder);
      layoutNameToId.put("layout/item_list_topic_title_layout_0", R.layout.item_list_topic_title_layout);
      layoutNameToId.put("layout/item_market_task_0", R.layout.item_market_task);
      layoutNameToId.put("layout/item_media_assist_0", R.layout.item_media_assist);
      layoutNameToId.put("layout/item_promote_media_value_0", R.layout.item_promote_media_value);
      layoutNameToId.put("layout/item_rcy_article_channel_0", R.layout.item_rcy_article_channel);
      layoutNameToId.put("layout/item_rcy_creative_income_0", R.layout.item_rcy_creative_income);
      layoutNameToId.put("layout/item_rcy_dialog_update_0", R.layout.item_rcy_dialog_update);
      layoutNameToId.put("layout/item_rcy_my_upload_little_video_0", R.layout.item_rcy_my_upload_little_video);
      layoutNameToId.put("layout/item_read_chapter_item_layout_0", R.layout.item_read_chapter_item_layout);
      layoutNameToId.put("layout/item_sentence_image_0", R.layout.item_sentence_image);
      // A duplicate key would overwrite: put replaces the earlier value for an equal string, so if
      // two layouts shared a tag, only the later layout id would be reachable from getLayoutId.
      layoutNameToId.put("layout/item_share_0", R.layout.item_share);
      layoutNameToId.put("layout/item_simple_mob_roi_10_0", R.layout.item_simple_mob_roi_10);
      layoutNameToId.put("layout/item_simple_mob_roi_12_0", R.layout.item_simple_mob_roi_12);
      layoutNameToId.put("layout/item_task_center_daily_read_chapter_task_0", R.layout.item_task_center_daily_read_chapter_task);
      layoutNameToId.put("layout/item_task_center_daily_xh_145_red_task_0", R.layout.item_task_center_daily_xh_145_red_task);
      layoutNameToId.put("layout/item_task_center_wq_read_task_layout_0", R.layout.item_task_center_wq_read_task_layout);
      layoutNameToId.put("layout/item_task_ylh_reward_task_daily_0", R.layout.item_task_ylh_reward_task_daily);
      layoutNameToId.put("layout/item_taskcenter_list_task_child_0", R.layout.item_taskcenter_list_task_child);
      layoutNameToId.put("layout/item_taskcenter_list_task_child_new_0", R.layout.item_taskcenter_list_task_child_new);
      layoutNameToId.put("layout/item_taskcenter_list_task_child_reward_video_0", R.layout.item_taskcenter_list_task_child_reward_video);
      layoutNameToId.put("layout/item_taskcenter_list_task_child_video_0", R.layout.item_taskcenter_list_task_child_video);
      layoutNameToId.put("layout/item_taskcenter_list_task_item_0", R.layout.item_taskcenter_list_task_item);
      layoutNameToId.put("layout/item_taskcenter_list_task_item_new_0", R.layout.item_taskcenter_list_task_item_new);
      layoutNameToId.put("layout/item_taskcenter_list_task_list_flow_0", R.layout.item_taskcenter_list_task_list_flow);
      layoutNameToId.put("layout/item_taskcenter_newcomer_task_v3_0", R.layout.item_taskcenter_newcomer_task_v3);
      layoutNameToId.put("layout/item_taskcenter_sign_0", R.layout.item_taskcenter_sign);
      layoutNameToId.put("layout/item_topic_up_header_layout_0", R.layout.item_topic_up_header_layout);
      layoutNameToId.put("layout/item_withdraw_record_history_0", R.layout.item_withdraw_record_history);
      layoutNameToId.put("layout/item_withdraw_step_0", R.layout.item_withdraw_step);
      layoutNameToId.put("layout/item_wq_read_task_layout_0", R.layout.item_wq_read_task_layout);
      layoutNameToId.put("layout/layout_center_loading_0", R.layout.layout_center_loading);
      layoutNameToId.put("layout/layout_drama_float_reward_view_0", R.layout.layout_drama_float_reward_view);
      layoutNameToId.put("layout/layout_home_article_read_guide_0", R.layout.layout_home_article_read_guide);
      layoutNameToId.put("layout/layout_home_bottom_progress_view_0", R.layout.layout_home_bottom_progress_view);
      layoutNameToId.put("layout/layout_hot_rank_header_0", R.layout.layout_hot_rank_header);
      layoutNameToId.put("layout/layout_reward_dy_shop_float_0", R.layout.layout_reward_dy_shop_float);
      layoutNameToId.put("layout/layout_reward_guide2_0", R.layout.layout_reward_guide2);
      layoutNameToId.put("layout/layout_reward_home_left_0", R.layout.layout_reward_home_left);
      layoutNameToId.put("layout/layout_reward_progress_view_0", R.layout.layout_reward_progress_view);
      layoutNameToId.put("layout/layout_reward_short_video_0", R.layout.layout_reward_short_video);
      layoutNameToId.put("layout/layout_reward_upgrade_0", R.layout.layout_reward_upgrade);
      layoutNameToId.put("layout/layout_reward_v2_0", R.layout.layout_reward_v2);
      layoutNameToId.put("layout/layout_reward_view_for_new_task_0", R.layout.layout_reward_view_for_new_task);
      layoutNameToId.put("layout/layout_short_video_box_0", R.layout.layout_short_video_box);
      layoutNameToId.put("layout/layout_short_video_box_api_0", R.layout.layout_short_video_box_api);
      layoutNameToId.put("layout/layout_task_center_daily_withdraw_guide_0", R.layout.layout_task_center_daily_withdraw_guide);
      layoutNameToId.put("layout/layout_task_center_extract_guide_0", R.layout.layout_task_center_extract_guide);
      layoutNameToId.put("layout/layout_task_center_float_box_0", R.layout.layout_task_center_float_box);
      layoutNameToId.put("layout/layout_task_center_float_shake_0", R.layout.layout_task_center_float_shake);
      layoutNameToId.put("layout/layout_task_center_grid_guide_0", R.layout.layout_task_center_grid_guide);
      layoutNameToId.put("layout/layout_task_center_header_0", R.layout.layout_task_center_header);
      layoutNameToId.put("layout/layout_task_center_header_ceiling_0", R.layout.layout_task_center_header_ceiling);
      layoutNameToId.put("layout/layout_task_center_header_new_0", R.layout.layout_task_center_header_new);
      layoutNameToId.put("layout/layout_task_center_home_page_read_guide_0", R.layout.layout_task_center_home_page_read_guide);
      layoutNameToId.put("layout/layout_task_center_redpack_guide_0", R.layout.layout_task_center_redpack_guide);
      layoutNameToId.put("layout/layout_task_center_sign_0", R.layout.layout_task_center_sign);
      // In layout/layout_taskcenter_7day_sign_0, the 7 belongs to the layout name, and the final
      // _0 is the ending that every tag in this map carries.
      layoutNameToId.put("layout/layout_taskcenter_7day_sign_0", R.layout.layout_taskcenter_7day_sign);
      layoutNameToId.put("layout/layout_wechat_withdraw_window_0", R.layout.layout_wechat_withdraw_window);
      layoutNameToId.put("layout/loading_progress_view_0", R.layout.loading_progress_view);
      layoutNameToId.put("layout/mob_activity_douyin_shop_0", R.layout.mob_activity_douyin_shop);
      layoutNameToId.put("layout/mob_activity_online_retailers_0", R.layout.mob_activity_online_retailers);
      layoutNameToId.put("layout/mob_article_detail_recommend_header_0", R.layout.mob_article_detail_recommend_header);
      layoutNameToId.put("layout/mob_article_detail_recommend_item_0", R.layout.mob_article_detail_recommend_item);
      layoutNameToId.put("layout/mob_article_feed_item_0", R.layout.mob_article_feed_item);
      layoutNameToId.put("layout/mob_article_staggered_grid_feed_item_0", R.layout.mob_article_staggered_grid_feed_item);
      layoutNameToId.put("layout/mob_detail_comment_header_0", R.layout.mob_detail_comment_header);
      layoutNameToId.put("layout/mob_detail_comment_insert_0", R.layout.mob_detail_comment_insert);
      layoutNameToId.put("layout/mob_material_splash_0", R.layout.mob_material_splash);
      layoutNameToId.put("layout/mob_video_detail_recommend_footer_0", R.layout.mob_video_detail_recommend_footer);
      layoutNameToId.put("layout/mob_video_detail_recommend_header_0", R.layout.mob_video_detail_recommend_header);
      layoutNameToId.put("layout/mob_video_detail_recommend_item_0", R.layout.mob_video_detail_recommend_item);
      layoutNameToId.put("layout/mob_video_play_area_0", R.layout.mob_video_play_area);
      layoutNameToId.put("layout/mob_view_dialog_list_flow_0", R.layout.mob_view_dialog_list_flow);
      layoutNameToId.put("layout/mob_view_video_feed_media_0", R.layout.mob_view_video_feed_media);
      layoutNameToId.put("layout/money_item_0", R.layout.money_item);
      layoutNameToId.put("layout/money_item_new_0", R.layout.money_item_new);
      layoutNameToId.put("layout/phone_identification_0", R.layout.phone_identification);
      layoutNameToId.put("layout/popup_article_topic_card_0", R.layout.popup_article_topic_card);
      layoutNameToId.put("layout/prompt_video_accelerate_0", R.layout.prompt_video_accelerate);
      layoutNameToId.put("layout/review_app_layout_0", R.layout.review_app_layout);
      layoutNameToId.put("layout/sentence_head_view_0", R.layout.sentence_head_view);
      layoutNameToId.put("layout/simple_bind_phone1_activity_0", R.layout.simple_bind_phone1_activity);
      layoutNameToId.put("layout/simple_bind_phone2_activity_0", R.layout.simple_bind_phone2_activity);
      layoutNameToId.put("layout/snack_textfont_0", R.layout.snack_textfont);
      layoutNameToId.put("layout/subscribe_category_item_0", R.layout.subscribe_category_item);
      layoutNameToId.put("layout/task_center_grid_item_view_0", R.layout.task_center_grid_item_view);
      layoutNameToId.put("layout/task_center_hot_share_item_view_0", R.layout.task_center_hot_share_item_view);
      layoutNameToId.put("layout/task_center_sign_success_red_0", R.layout.task_center_sign_success_red);
      layoutNameToId.put("layout/timed_record_layout_0", R.layout.timed_record_layout);
      layoutNameToId.put("layout/title_bar_binding_0", R.layout.title_bar_binding);
      layoutNameToId.put("layout/user_center_header_0", R.layout.user_center_header);
      layoutNameToId.put("layout/view_browse_interstitial_guide_0", R.layout.view_browse_interstitial_guide);
      layoutNameToId.put("layout/view_browse_profitable_guide_0", R.layout.view_browse_profitable_guide);
      layoutNameToId.put("layout/view_float_read_withdraw_window_0", R.layout.view_float_read_withdraw_window);
      layoutNameToId.put("layout/view_float_task_time_window_0", R.layout.view_float_task_time_window);
      layoutNameToId.put("layout/view_media_assist_0", R.layout.view_media_assist);
      layoutNameToId.put("layout/view_short_video_reward_toast_0", R.layout.view_short_video_reward_toast);
      layoutNameToId.put("layout/view_task_center_bubble_layout_0", R.layout.view_task_center_bubble_layout);
      layoutNameToId.put("layout/view_task_center_reward_toast_0", R.layout.view_task_center_reward_toast);
      layoutNameToId.put("layout/view_task_center_reward_toast_1_0", R.layout.view_task_center_reward_toast_1);
      layoutNameToId.put("layout/view_task_center_withdarw_hint_0", R.layout.view_task_center_withdarw_hint);
      layoutNameToId.put("layout/view_task_centerr_rewad_read_article_0", R.layout.view_task_centerr_rewad_read_article);
      layoutNameToId.put("layout/view_task_centerr_rewad_read_article_item_0", R.layout.view_task_centerr_rewad_read_article_item);
      // layout/view_timer_com_task_0 is the tag of the last array-taking layout, index 384.
      layoutNameToId.put("layout/view_timer_com_task_0", R.layout.view_timer_com_task);
      layoutNameToId.put("layout/view_withdraw_tooltip_0", R.layout.view_withdraw_tooltip);
      layoutNameToId.put("layout/web_title_bar_close_0", R.layout.web_title_bar_close);
      layoutNameToId.put("layout/with_darw_red_packet_coin_view_0", R.layout.with_darw_red_packet_coin_view);
      layoutNameToId.put("layout/with_darw_red_packet_item_view_0", R.layout.with_darw_red_packet_item_view);
      // The 389th and last put; after it the map holds 389 entries, one for each index in the
      // SparseIntArray.
      layoutNameToId.put("layout/with_darw_red_packet_welfare_view_0", R.layout.with_darw_red_packet_welfare_view);
    }
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class, its initializer
   * runs on the first convertBrIdToString call rather than when the mapper class loads.
   */
  private static class BrIdNameHolder {
      /**
       * Capacity 1 fits the single entry put below exactly.
       */
      static final SparseArray<String> localIdNames = new SparseArray<>(1);
      static {
          // Id 0 names "_all". convertBrIdToString returns this string for 0 and null for every
          // other id.
          localIdNames.put(0, "_all");
      }
  }

  /**
   * Lets getLayoutId read its map through a class that is initialized on demand. The first access
   * to sKeys initializes this class and, through the field below, LayoutIdHolder as well.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Assigns the same HashMap reference, not a copy. sKeys and layoutNameToId are one object, so
     * a put through either name is visible through the other.
     */
    static final HashMap<String, Integer> sKeys = LayoutIdHolder.layoutNameToId;
  }
}
