package cn.callerio.news;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data binder mapper lookup tables: layout tags mapped to layout ids, and binding resource ids
 * mapped to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Preallocated for 389 int-to-int pairs, the same count as the tag table, so one pair per layout
   * fits without growing the arrays. SparseIntArray keeps its keys sorted and finds them by binary
   * search; with 389 keys a lookup takes at most 9 comparisons, since log2 of 389 is about 8.6.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(389);

  /**
   * Holder class: the JVM runs its static initializer only on the first use of LayoutIdHolder, and
   * only once, under the class-initialization lock. So the 389 puts cost nothing until a lookup
   * needs the map, and every thread that reads it afterwards sees it fully built. Being private,
   * it can only be reached from this outer class.
   */
  private static class LayoutIdHolder {
    /**
     * Capacity 389 equals the number of put calls below. HashMap rounds it up to a 512-slot table,
     * whose resize threshold at the default 0.75 load factor is 384. The puts past the 384th
     * therefore cause one doubling to 1024 slots. Keep this number in step with the entry count
     * when layouts are added or removed.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(389);

    static {
      // Every key is "layout/" plus the layout file name plus the suffix "_0", and maps to that
      // layout's generated R.layout id. A tag that is not listed here gives null from get, so a
      // caller must check for null before unboxing the Integer. Putting the same key twice
      // silently keeps only the last value. The entries run in alphabetical order of layout name,
      // but HashMap ignores insertion order, so lookups do not depend on it.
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
      layoutNameToId.put("layout/dialog_center_comm_0", R.layout.dialog_center_comm);
      layoutNameToId.put("layout/dialog_check_in_0", R.layout.dialog_check_in);
      layoutNameToId.put("layout/dialog_clone_task_drink_water_0", R.layout.dialog_clone_task_drink_water);
      layoutNameToId.put("layout/dialog_comment_0", R.layout.dialog_comment);
      layoutNameToId.put("layout/dialog_common_double_reward_result_0", R.layout.dialog_common_double_reward_result);
      layoutNameToId.put("layout/dialog_common_reward_close_loading_0", R.layout.dialog_common_reward_close_loading);
      layoutNameToId.put("layout/dialog_daily_withdraw_back_intercept_0", R.layout.dialog_daily_withdraw_back_intercept);
      layoutNameToId.put("layout/dialog_daily_withdraw_luck_lottery_result_0", R.layout.dialog_daily_withdraw_luck_lottery_result);
      // Only the final "_0" is the suffix; the "_1" before it belongs to the layout name. For
      // example, "layout/dialog_daily_withdraw_luck_lottery_result_1_0" maps to
      // dialog_daily_withdraw_luck_lottery_result_1, and the key for
      // dialog_daily_withdraw_luck_lottery_result is a separate entry. Strip only the trailing
      // "_0" when turning a key back into a layout name.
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
      // Here "_10" is part of the layout name and "_0" is the suffix, so this key and the "_12_0"
      // key below stay distinct. The same holds for the "_2_0" and "_1_0" keys further down.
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
      layoutNameToId.put("layout/view_timer_com_task_0", R.layout.view_timer_com_task);
      layoutNameToId.put("layout/view_withdraw_tooltip_0", R.layout.view_withdraw_tooltip);
      layoutNameToId.put("layout/web_title_bar_close_0", R.layout.web_title_bar_close);
      layoutNameToId.put("layout/with_darw_red_packet_coin_view_0", R.layout.with_darw_red_packet_coin_view);
      layoutNameToId.put("layout/with_darw_red_packet_item_view_0", R.layout.with_darw_red_packet_item_view);
      layoutNameToId.put("layout/with_darw_red_packet_welfare_view_0", R.layout.with_darw_red_packet_welfare_view);
    }
  }

  /**
   * Same holder pattern as LayoutIdHolder: its table is built on the first access to this class,
   * and only once.
   */
  private static class BrIdNameHolder {
      /**
       * Capacity 1 matches the single entry below. SparseArray.get returns null for every key
       * except 0.
       */
      static final SparseArray<String> localIdNames = new SparseArray<>(1);
      static {
          // Key 0 maps to the name "_all"; no other id has a name in this table.
          localIdNames.put(0, "_all");
      }
  }

}
