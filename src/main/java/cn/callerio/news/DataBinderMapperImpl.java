package cn.callerio.news;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Every lookup in this class reads the static table, which the static block fills once during
 * class initialization. The JVM finishes that block before any thread can use the class. Later
 * reads therefore see every entry, even though SparseIntArray has no locking of its own. That
 * holds only while nothing writes to the table after initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each data-bound layout resource id to its internal index.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(389);
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put. That
    // leaves 0 free to mean "this layout is not in the table". Numbering from 0 would make the
    // first layout here, activity_bind_phone, look the same as an unknown layout id. The activity_
    // entries take indices 1 to 35.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 1);
    // Each key and each index must appear exactly once. If the same R.layout key were put twice,
    // the second put would replace the first value, so one index would vanish and the count would
    // fall below 389. If the same index were given to two keys, the two layouts could no longer be
    // told apart by their index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_billing, 2);
    // SparseIntArray keeps its keys sorted by numeric value and searches them with a binary
    // search. The order of these put calls therefore has no effect on what a lookup returns. The
    // list is kept in layout-name order, and the indices rise in the same order. A layout placed
    // in the middle of the list while keeping indices consecutive shifts every later index up by
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_earn, 3);
    // Each key is a constant from the generated R.layout class. If a layout file is removed or
    // renamed, its line here stops compiling until it is removed or updated as well. A missing
    // entry is never dropped quietly.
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
    // The article_ entries take indices 36 to 38.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_comment_item, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_delete_layout, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_info_item, 38);
    // The dialog_ entries run from 39 here to 190 at dialog_wq_reward_task_exit_intercept. That is
    // 152 layouts, the largest group in the table.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_comm, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clone_task_drink_water, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_double_reward_result, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_reward_close_loading, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_back_intercept, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_luck_lottery_result, 57);
    // A layout name with a numeric suffix is a separate resource with its own key and index. Here
    // the _1 variant gets 58, next to 57 for the unsuffixed name.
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
    // dialog_home_task_center_7_day, at 79, comes before its variants with the suffixes _bottom,
    // _delay, _tomorrow and _unlock, which take 80 to 83 in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_bottom, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_delay, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_tomorrow, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_unlock, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_human_verify, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_id_verification, 85);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_reward_task_download, 100);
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
    // dialog_newcomer_read_tips, at 123, sorts before dialog_newcomer_reader_tips, at 124, because
    // the underscore after "read" comes before the letter "e". Each name still gets its own index.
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
    // The dialog_reward_ entries run from 138 to 150. The entry on this line holds the longest
    // name in that run.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_widget_auto_make_money_double, 150);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_failed_prompt_1, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_failed_prompt_2, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_result, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_rule, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wq_reward_task_exit_intercept, 190);
    // dinner_task_dialog is placed by its full name, not by what it holds. Because "di" followed
    // by "n" sorts after "di" followed by "a", it lands after every dialog_ entry, at 191.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dinner_task_dialog, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drama_activity_detail, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_activity, 193);
    // The fragment_ entries take indices 194 to 246.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_feed_follow, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_edit, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creative_income_rank, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_app_info, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_test, 200);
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
    // fragment_main receives 214. It has no separate place in the table and sorts only by its
    // name.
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
    // frame_layout has an index like any other entry. Its generic name does not exempt it from the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_layout, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_user_active_center, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_with_draw_red_coin, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_drama_home_history, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_drama_home_recommend_card, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_app_widget_entrance_view, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_channel_hot_rank, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_duration_view, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_article_bottom_type, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_item_user_center_active, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_active_center, 257);
    // in_user_line sorts before its longer variants, such as in_user_line_banner1, because a name
    // that is a prefix of another comes first. That places it at 258, with the suffixed names at
    // 259 to 263.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_banner1, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_banner2, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_body, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_foot1_v2, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_header, 263);
    // The item_ entries take indices 264 to 310.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_child_reward_video, 300);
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
    // The layout_ entries take indices 311 to 338.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_center_loading, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_float_reward_view, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_article_read_guide, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_progress_view, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_rank_header, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_dy_shop_float, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_guide2, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_home_left, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_progress_view, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_short_video, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_upgrade, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_v2, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_view_for_new_task, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_short_video_box, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_short_video_box_api, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_daily_withdraw_guide, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_extract_guide, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_float_box, 328);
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
    // The mob_ entries take indices 340 to 354.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_detail_recommend_header, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_detail_recommend_item, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_play_area, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_view_dialog_list_flow, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_view_video_feed_media, 354);
    // money_item, at 355, and money_item_new, at 356, are separate layouts. Renaming either one
    // means changing its key here and keeping its index unless the name order changes.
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
    // The view_ entries take indices 372 to 385.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_com_task, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdraw_tooltip, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_title_bar_close, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_coin_view, 387);
    // The with_darw_ names appear in the table as written, and they sort after
    // web_title_bar_close, which takes 386.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_item_view, 388);
    // This is the last entry. Its index, 389, equals both the number of entries and the initial
    // capacity passed to the SparseIntArray constructor. When a layout is added, give it the next
    // index and raise the capacity to match. A capacity that is too small still works, because put
    // grows the backing arrays, but each growth copies them. A capacity that is too large only
    // leaves unused slots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_welfare_view, 389);
  }

}
