package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

/**
 * Holds a single static table from layout resource ids in R.layout to small internal ids. The
 * static block fills the table once, during class initialization, and the JVM makes those writes
 * visible to every thread that later uses the class. Each key is an R.layout constant generated at
 * build time, so the table can only name layouts that exist in the build. Deleting a layout file
 * without deleting its line here stops compilation rather than leaving a dead entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to their internal binding ids.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(242);

  static {
    // The values run from 1 through 242 with no gaps and no repeats. 0 is never stored.
    // SparseIntArray.get(key) returns 0 for a key it does not hold, so a result of 0 can only mean
    // the layout is not in this table. Keep every new value above 0 and unique, because two
    // layouts sharing a number could not be told apart by the reader of the value. The numbers
    // follow the alphabetical order of the layout names, so slotting a layout into the middle and
    // renumbering the rest changes the id of every later layout. For example, a new entry at 5
    // would move activity_contact from 5 to 6, and so on up to virtual_member, which would become
    // 243. The order of the put calls does not matter to lookups, since SparseIntArray keeps its
    // keys sorted and finds them by binary search. Only the number paired with each layout
    // matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_ask_answer_detail, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_ask_question, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_community_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_community_tweet_search, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_contact, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_coupons, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_daily_research_report, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_give_friend_new, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_welnetro_classroom, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_login_new, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_make_money_new, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_my_gift_card_new, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_my_qa, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_public_dialog, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_qa_list_new, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_refuse_answer, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_refuse_answer_message, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_scholar_detail, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_score_detail, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_score_mall, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_score_mall_see_all, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_score_task, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_search_new, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_see_all, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_show_user_privacy, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_star_scholars, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_team_unlock_course, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_try_out, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_user_center, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_user_center_new, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_user_home_page, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_user_privacy, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_virtual_goods_coupon_detail_new, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_virtual_order, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_withdraw, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_withdraw_instruction, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.add_comment_activity, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.advertisement, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.article_activity, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.article_date, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.audio_downloaded_fragment, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.audio_list_fragment, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.audio_list_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.author_item, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.batch_delete_item, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.big_channel_activity, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.big_channel_followed_fragment, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_activity, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_download_activity, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_download_item, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_head, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_item_item, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_list_activity, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_list_comment_header_item, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_list_comment_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_list_head, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_list_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_shelf_activity, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_shelf_edit_fragment, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_shelf_edit_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_shelf_fragment, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_shelf_index, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_shelf_item, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_teacher_head, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_teacher_list_activity, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_teacher_list_item, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.books_index_fragment, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.books_item, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.bookshelf_index_item, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.bookshelf_index_item_item, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_edit_activity, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_edit_item, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_fragment, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_banner_item, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_fragment, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_listen_book_item, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_listen_books_item, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_small_banner_item, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_small_banner_item_item, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_updated_book_item, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_updated_channel_item, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_index_updated_item, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_item, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_subs_fragment, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_subs_item, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channel_subs_item_item, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channels, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channels_item, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.channels_item_new, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.consult_no_answer, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.count_info, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.coupon_center_activity_new, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.course_can_unlock, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.course_introduce, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.course_tryout_item, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.daily_item_new, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.daily_task, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.dead_coupon_item, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.download_audio_genre_item, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.download_audio_item, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.download_module_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.effective_coupon_item, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.excellent_course, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.followed_audio_item, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.followed_content_item, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_bookshelf, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_channel_list, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_daily_research_report, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_hot_words_new, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_welnetro_classroom, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_mine_new, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_my_question_answer, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_not_followed_detail, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_not_followed_list, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_purchased, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_qa, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_search_more, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_star_detail, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_star_scholar, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_subscribed_content_introduction, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_subscription_content_list, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_user_star_person, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.gift_and_share_money_channel_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.gift_card_exchanged_new, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.gift_card_new, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.gift_goods_item, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.gift_huodong_item, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.gift_info_activity, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.gift_info_item, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.gift_live_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.head_line_article, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.head_line_list_activity, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.head_line_question_answer, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.head_line_question_answer_audio, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.home_star_scholars, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.home_star_scholars_infor, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.hot_ask_answer, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.hot_scholar_item, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.hot_word_new, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.huodong_item_new, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_article_big_item, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_article_item, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_article_item_new, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_audio_item, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_audio_module_item, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_banner_item, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_exchange_item, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_fragment, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_fragment1, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_memu_list_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_menu_item, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.introduction_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_book_teacher_list, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_channel, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_divider, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_live, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_money, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_qa_result, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_refuse_answer, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_safe, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_small_channel_article_title, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_subscription_content_list, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_team_member, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_title, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.item_user_two, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.lately_title, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.lately_update_item, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_close_cover, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_complete_cover, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_controller_cover, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_error_cover, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_gesture_cover, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_loading_cover, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.list_activity, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.list_item, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.list_item_new, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.listen_book, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.listen_book_tag_item, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.listen_book_tags_item, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.load_recommend_article, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.make_money_activity, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.member_prices_item, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.mine_fragment, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.mine_fragment_head_icon_item, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.mine_fragment_head_item, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.mine_fragment_item, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.more_scholars, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.my_message_activity, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.my_qa_info_item, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.my_score, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.no_qa, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.not_download_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.not_follow_article_item, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.not_follow_fragment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.not_follow_fragment1, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.pay_column, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.play_list_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.playback_controls_fragment, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.player_activity, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.qa_teacher_item, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.scan_normal_article, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.scholar_brief, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.scholar_intro, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.scholar_item, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.scholar_previous_period_qa, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.score_detail, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.score_mall_top, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.search_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.season_channel_fragment, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.season_channel_item, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.season_channels_item, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.settings_activity, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.share_money_image_activity, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.share_money_log_item, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.sign_record, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.small_channel_article_item, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.small_channel_detail_activity, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_article, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_column, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_column_channel, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_consult, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_consult_new, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_consult_picture_text, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_consult_picture_text_new, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_person, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_scholars_infor, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.subscription_content, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.system_item, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.tag_classify_item, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.tag_item, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.tags_item, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.teacher_audio_introduce, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.team_member, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.text_dividing_line, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.the_same_course, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.the_same_course_item, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.unlock_mode, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.user_one, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.user_two, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.virtual_goods, 241);
    // This is the last and highest id, and it equals the 242 passed as the initial capacity. The
    // array is therefore filled exactly and never grows while the class initializes. One more put
    // would make it reallocate its key and value arrays, so raise the capacity along with the
    // count to keep the fill exact. A second put for a key already present replaces that key's
    // value instead of adding an entry. That would leave the entry count below the capacity and
    // drop the earlier number for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.virtual_member, 242);
  }

}
