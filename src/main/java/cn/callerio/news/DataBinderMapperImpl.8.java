package cn.callerio.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Creates data binding instances for layout ids 301 through 350, checking each layout tag.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is a case label in createLayoutBinding3, so it must be a compile-time constant
   * and unique within this class. A duplicate value will not compile. Changing a value also
   * changes which id selects that layout, so callers must use the same number.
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

  private static final int LAYOUT_LAYOUTREWARDSHORTVIDEO = 320;

  private static final int LAYOUT_LAYOUTREWARDUPGRADE = 321;

  private static final int LAYOUT_LAYOUTREWARDV2 = 322;

  private static final int LAYOUT_LAYOUTREWARDVIEWFORNEWTASK = 323;

  /**
   * The box layout (324) and the box API layout (325) have separate ids and tags. The API
   * variant's binding takes a single view, while this one takes a view array.
   */
  private static final int LAYOUT_LAYOUTSHORTVIDEOBOX = 324;

  private static final int LAYOUT_LAYOUTSHORTVIDEOBOXAPI = 325;

  private static final int LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE = 326;

  private static final int LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE = 327;

  private static final int LAYOUT_LAYOUTTASKCENTERFLOATBOX = 328;

  private static final int LAYOUT_LAYOUTTASKCENTERFLOATSHAKE = 329;

  private static final int LAYOUT_LAYOUTTASKCENTERGRIDGUIDE = 330;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADER = 331;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADERCEILING = 332;

  private static final int LAYOUT_LAYOUTTASKCENTERHEADERNEW = 333;

  private static final int LAYOUT_LAYOUTTASKCENTERHOMEPAGEREADGUIDE = 334;

  private static final int LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE = 335;

  private static final int LAYOUT_LAYOUTTASKCENTERSIGN = 336;

  /**
   * The constant spells the name as TASKCENTER7DAY, while the tag and the binding class use
   * "taskcenter_7day"/"Taskcenter7day". Only the id and the tag string take part in matching.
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

  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDHEADER = 350;

  /**
   * Builds the binding for one layout id in 301..350 after checking the root view's tag. An id in
   * range with a matching tag gives a new binding, an id in range with any other tag throws, and
   * an id outside the range returns null. Callers must therefore treat null as "not handled here",
   * not as "the tag was wrong".
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int baseLayoutId, Object tag) {
    // Ids are compared against the constants above, so the value passed in must use the same
    // numbering. Each case returns or throws, so no case falls through into the next.
    switch (baseLayoutId) {
      case  LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO: {
        // The literal is the receiver of equals, so a null or non-String tag gives false instead
        // of a NullPointerException. That case then ends in the IllegalArgumentException below,
        // with "Received: null" in the message.
        if ("layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
          return new ItemTaskcenterListTaskChildVideoBindingImpl(component, view);
        }
        // A tag that does not match the layout is rejected instead of returning null. Each binding
        // class is built for one specific layout's view tree, so a mismatch would otherwise bind
        // the wrong views.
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
      case  LAYOUT_LAYOUTREWARDSHORTVIDEO: {
        if ("layout/layout_reward_short_video_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single root is wrapped
          // in a one-element array. Passing the view directly would not match that constructor.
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
      case  LAYOUT_LAYOUTSHORTVIDEOBOX: {
        if ("layout/layout_short_video_box_0".equals(tag)) {
          // Same one-element array wrapping as layout_reward_short_video. The constructor here
          // takes View[], unlike layout_short_video_box_api just below.
          return new LayoutShortVideoBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
      }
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
      case  LAYOUT_LAYOUTTASKCENTERFLOATBOX: {
        if ("layout/layout_task_center_float_box_0".equals(tag)) {
          // The constructor takes View[], so the root is passed as a one-element array.
          return new LayoutTaskCenterFloatBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKCENTERFLOATSHAKE: {
        if ("layout/layout_task_center_float_shake_0".equals(tag)) {
          // The constructor takes View[], so the root is passed as a one-element array, as in
          // layout_task_center_float_box.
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
      case  LAYOUT_LAYOUTTASKCENTER7DAYSIGN: {
        // The tag must use the layout's file name "layout_taskcenter_7day_sign", not the
        // constant's spelling. A tag such as "layout/layout_task_center_7day_sign_0" would throw.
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
      case  LAYOUT_MOBVIDEODETAILRECOMMENDHEADER: {
        if ("layout/mob_video_detail_recommend_header_0".equals(tag)) {
          return new MobVideoDetailRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_header is invalid. Received: " + tag);
      }
    }
    // This is reached only when baseLayoutId matches none of 301..350. A matched id never gets
    // here, because every case returns or throws.
    return null;
  }

}
