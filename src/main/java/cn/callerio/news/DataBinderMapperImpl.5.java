package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps this block's internal layout ids (151 to 200) to their binding classes. Each id is accepted
 * only when the root view's tag names the matching layout. A known id with a wrong tag throws. An
 * id outside the block returns null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbers follow the alphabetical order of the layout names, one per layout. Each value must
   * stay unique, because two case labels with the same constant value will not compile in Java.
   * The constants are private, so any internalLayoutId passed in must come from this same
   * numbering.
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
   * This is the highest id the switch handles. A layout added after it needs 201 and its own case,
   * or calls with that id will fall through to the null return.
   */
  private static final int LAYOUT_FRAGMENTDEBUGTEST = 200;

  // Builds the binding for layout ids 151..200 after checking the root view's tag.
  private final ViewDataBinding createBindingByLayoutId(DataBindingComponent bindingComponent,
      View view, int internalLayoutId, Object tag) {
    // The switch has no default branch. An internalLayoutId that matches no constant, such as 150
    // or 201, skips every case and ends at the null return below.
    switch(internalLayoutId) {
      // Every case block either returns a binding or throws, so control never falls through into
      // the next case. The braces also keep each block's scope separate.
      case  LAYOUT_DIALOGSENTENCEIMAGE: {
        // equals is called on the string literal, so a null tag fails the check instead of
        // throwing NullPointerException. A tag that is not a String also fails, because
        // String.equals only matches another String with the same characters.
        if ("layout/dialog_sentence_image_0".equals(tag)) {
          // The binding is built only after the tag check passes. That way a root view inflated
          // from a different layout is never bound with this class's field layout.
          return new DialogSentenceImageBindingImpl(bindingComponent, view);
        }
        // The message joins the tag with +, so a null tag shows as "Received: null" and any other
        // object shows its toString(). Here a mismatch is an error, unlike an unknown id, which
        // returns null.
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
      // The tag string, the constant and the class name must all keep this exact spelling.
      // Correcting it in only one place makes the equals check fail and the dialog throw.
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
      // Two spellings are in use here. dialog_with_draw_* layouts map to
      // DialogWithDraw*BindingImpl, while dialog_withdraw_* layouts map to
      // DialogWithdraw*BindingImpl. The tag must match the layout file name letter for letter, not
      // the class name.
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
      // The layout name already ends in _2, and the tag adds _0 after it.
      // dialog_with_draw_new_success_2 therefore becomes
      // "layout/dialog_with_draw_new_success_2_0". Dropping either number breaks the match.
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
      // dialog_with_draw_task sorts before dialog_withdraw_failed_prompt_1 because '_' sorts below
      // 'd'. That is why 185 comes before 186 here even though the two names look out of order.
      case  LAYOUT_DIALOGWITHDRAWTASK: {
        if ("layout/dialog_with_draw_task_0".equals(tag)) {
          return new DialogWithDrawTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWFAILEDPROMPT1: {
        // Same pattern as success_2. The layout dialog_withdraw_failed_prompt_1 gives the tag
        // "layout/dialog_withdraw_failed_prompt_1_0", and prompt_2 below gives "..._2_0".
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
      // The order goes by the full name, not by the dialog_ prefix. "dinner" sorts after every
      // "dialog" name ('n' after 'a' in the third letter), so it takes 191 right after the last
      // dialog_ entry.
      case  LAYOUT_DINNERTASKDIALOG: {
        if ("layout/dinner_task_dialog_0".equals(tag)) {
          return new DinnerTaskDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dinner_task_dialog is invalid. Received: " + tag);
      }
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
      // The debug layouts are handled like every other entry. Their ids, 199 and 200, sit inside
      // the same range, and removing them would leave a gap rather than shift the other numbers.
      case  LAYOUT_FRAGMENTDEBUGAPPINFO: {
        if ("layout/fragment_debug_app_info_0".equals(tag)) {
          return new FragmentDebugAppInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEBUGTEST: {
        if ("layout/fragment_debug_test_0".equals(tag)) {
          return new FragmentDebugTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_test is invalid. Received: " + tag);
      }
    }
    // Only ids that match none of the constants above reach this line. Every handled id has
    // already either returned a binding or thrown. A null result therefore means "not a layout of
    // this block", never "tag mismatch".
    return null;
  }

}
