package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the data binding library's DataBinderMapper for this app's own package. Every stored
 * value refers to com.prinonix.kungfufinance.R, so this class must build in the module that owns
 * those layout resources.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps each layout key string to its R.layout resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 242 equals the number of put calls in the static block below. It
     * only sets the starting size, so adding a layout works even if this number is not changed.
     * HashMap rounds 242 up to 256 buckets. With the default load factor of 0.75, the resize
     * threshold is 192, so the table doubles to 512 once while the block runs. The final modifier
     * fixes the reference, not the contents. The map stays mutable, and the field has no access
     * modifier, so code anywhere in this package can reach it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(242);

    static {
      // This static block runs once, on the first use of InnerLayoutIdLookup, not when the outer
      // class loads, because a nested class is initialized on its own. The JVM holds the
      // class-init lock while the block runs, so every put completes before another thread can
      // read sKeys through this class. HashMap itself is unsynchronized, so any write made after
      // initialization would need its own guard.
      sKeys.put("layout/activity_ask_answer_detail_0", com.prinonix.kungfufinance.R.layout.activity_ask_answer_detail);
      // The key and its R.layout field change together. The name inside the key is the same as the
      // field name, for example "layout/activity_ask_question_0" and
      // R.layout.activity_ask_question. Renaming or deleting a layout file changes or removes its
      // generated R field, and the matching put then stops compiling. Its key string has to be
      // updated by hand to stay in step with the new name.
      sKeys.put("layout/activity_ask_question_0", com.prinonix.kungfufinance.R.layout.activity_ask_question);
      sKeys.put("layout/activity_community_list_0", com.prinonix.kungfufinance.R.layout.activity_community_list);
      sKeys.put("layout/activity_community_tweet_search_0", com.prinonix.kungfufinance.R.layout.activity_community_tweet_search);
      sKeys.put("layout/activity_contact_0", com.prinonix.kungfufinance.R.layout.activity_contact);
      sKeys.put("layout/activity_coupons_0", com.prinonix.kungfufinance.R.layout.activity_coupons);
      sKeys.put("layout/activity_daily_research_report_0", com.prinonix.kungfufinance.R.layout.activity_daily_research_report);
      sKeys.put("layout/activity_give_friend_new_0", com.prinonix.kungfufinance.R.layout.activity_give_friend_new);
      sKeys.put("layout/activity_welnetro_classroom_0", com.prinonix.kungfufinance.R.layout.activity_welnetro_classroom);
      sKeys.put("layout/activity_login_new_0", com.prinonix.kungfufinance.R.layout.activity_login_new);
      sKeys.put("layout/activity_make_money_new_0", com.prinonix.kungfufinance.R.layout.activity_make_money_new);
      sKeys.put("layout/activity_my_gift_card_new_0", com.prinonix.kungfufinance.R.layout.activity_my_gift_card_new);
      sKeys.put("layout/activity_my_qa_0", com.prinonix.kungfufinance.R.layout.activity_my_qa);
      sKeys.put("layout/activity_public_dialog_0", com.prinonix.kungfufinance.R.layout.activity_public_dialog);
      sKeys.put("layout/activity_qa_list_new_0", com.prinonix.kungfufinance.R.layout.activity_qa_list_new);
      sKeys.put("layout/activity_refuse_answer_0", com.prinonix.kungfufinance.R.layout.activity_refuse_answer);
      sKeys.put("layout/activity_refuse_answer_message_0", com.prinonix.kungfufinance.R.layout.activity_refuse_answer_message);
      sKeys.put("layout/activity_scholar_detail_0", com.prinonix.kungfufinance.R.layout.activity_scholar_detail);
      sKeys.put("layout/activity_score_detail_0", com.prinonix.kungfufinance.R.layout.activity_score_detail);
      sKeys.put("layout/activity_score_mall_0", com.prinonix.kungfufinance.R.layout.activity_score_mall);
      sKeys.put("layout/activity_score_mall_see_all_0", com.prinonix.kungfufinance.R.layout.activity_score_mall_see_all);
      sKeys.put("layout/activity_score_task_0", com.prinonix.kungfufinance.R.layout.activity_score_task);
      sKeys.put("layout/activity_search_new_0", com.prinonix.kungfufinance.R.layout.activity_search_new);
      sKeys.put("layout/activity_see_all_0", com.prinonix.kungfufinance.R.layout.activity_see_all);
      sKeys.put("layout/activity_show_user_privacy_0", com.prinonix.kungfufinance.R.layout.activity_show_user_privacy);
      sKeys.put("layout/activity_star_scholars_0", com.prinonix.kungfufinance.R.layout.activity_star_scholars);
      sKeys.put("layout/activity_team_unlock_course_0", com.prinonix.kungfufinance.R.layout.activity_team_unlock_course);
      sKeys.put("layout/activity_try_out_0", com.prinonix.kungfufinance.R.layout.activity_try_out);
      sKeys.put("layout/activity_user_center_0", com.prinonix.kungfufinance.R.layout.activity_user_center);
      // A layout with a "_new" suffix is a separate resource with its own key and id.
      // activity_user_center and activity_user_center_new are both kept, and a lookup returns
      // whichever id its exact key names.
      sKeys.put("layout/activity_user_center_new_0", com.prinonix.kungfufinance.R.layout.activity_user_center_new);
      sKeys.put("layout/activity_user_home_page_0", com.prinonix.kungfufinance.R.layout.activity_user_home_page);
      sKeys.put("layout/activity_user_privacy_0", com.prinonix.kungfufinance.R.layout.activity_user_privacy);
      sKeys.put("layout/activity_virtual_goods_coupon_detail_new_0", com.prinonix.kungfufinance.R.layout.activity_virtual_goods_coupon_detail_new);
      sKeys.put("layout/activity_virtual_order_0", com.prinonix.kungfufinance.R.layout.activity_virtual_order);
      sKeys.put("layout/activity_withdraw_0", com.prinonix.kungfufinance.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_instruction_0", com.prinonix.kungfufinance.R.layout.activity_withdraw_instruction);
      sKeys.put("layout/add_comment_activity_0", com.prinonix.kungfufinance.R.layout.add_comment_activity);
      sKeys.put("layout/advertisement_0", com.prinonix.kungfufinance.R.layout.advertisement);
      sKeys.put("layout/article_activity_0", com.prinonix.kungfufinance.R.layout.article_activity);
      sKeys.put("layout/article_date_0", com.prinonix.kungfufinance.R.layout.article_date);
      sKeys.put("layout/audio_downloaded_fragment_0", com.prinonix.kungfufinance.R.layout.audio_downloaded_fragment);
      sKeys.put("layout/audio_list_fragment_0", com.prinonix.kungfufinance.R.layout.audio_list_fragment);
      sKeys.put("layout/audio_list_item_0", com.prinonix.kungfufinance.R.layout.audio_list_item);
      sKeys.put("layout/author_item_0", com.prinonix.kungfufinance.R.layout.author_item);
      sKeys.put("layout/batch_delete_item_0", com.prinonix.kungfufinance.R.layout.batch_delete_item);
      sKeys.put("layout/big_channel_activity_0", com.prinonix.kungfufinance.R.layout.big_channel_activity);
      sKeys.put("layout/big_channel_followed_fragment_0", com.prinonix.kungfufinance.R.layout.big_channel_followed_fragment);
      sKeys.put("layout/book_activity_0", com.prinonix.kungfufinance.R.layout.book_activity);
      sKeys.put("layout/book_download_activity_0", com.prinonix.kungfufinance.R.layout.book_download_activity);
      sKeys.put("layout/book_download_item_0", com.prinonix.kungfufinance.R.layout.book_download_item);
      sKeys.put("layout/book_head_0", com.prinonix.kungfufinance.R.layout.book_head);
      sKeys.put("layout/book_item_0", com.prinonix.kungfufinance.R.layout.book_item);
      sKeys.put("layout/book_item_item_0", com.prinonix.kungfufinance.R.layout.book_item_item);
      sKeys.put("layout/book_list_activity_0", com.prinonix.kungfufinance.R.layout.book_list_activity);
      sKeys.put("layout/book_list_comment_header_item_0", com.prinonix.kungfufinance.R.layout.book_list_comment_header_item);
      sKeys.put("layout/book_list_comment_item_0", com.prinonix.kungfufinance.R.layout.book_list_comment_item);
      sKeys.put("layout/book_list_head_0", com.prinonix.kungfufinance.R.layout.book_list_head);
      sKeys.put("layout/book_list_item_0", com.prinonix.kungfufinance.R.layout.book_list_item);
      sKeys.put("layout/book_shelf_activity_0", com.prinonix.kungfufinance.R.layout.book_shelf_activity);
      sKeys.put("layout/book_shelf_edit_fragment_0", com.prinonix.kungfufinance.R.layout.book_shelf_edit_fragment);
      sKeys.put("layout/book_shelf_edit_item_0", com.prinonix.kungfufinance.R.layout.book_shelf_edit_item);
      sKeys.put("layout/book_shelf_fragment_0", com.prinonix.kungfufinance.R.layout.book_shelf_fragment);
      sKeys.put("layout/book_shelf_index_0", com.prinonix.kungfufinance.R.layout.book_shelf_index);
      sKeys.put("layout/book_shelf_item_0", com.prinonix.kungfufinance.R.layout.book_shelf_item);
      sKeys.put("layout/book_teacher_head_0", com.prinonix.kungfufinance.R.layout.book_teacher_head);
      sKeys.put("layout/book_teacher_list_activity_0", com.prinonix.kungfufinance.R.layout.book_teacher_list_activity);
      sKeys.put("layout/book_teacher_list_item_0", com.prinonix.kungfufinance.R.layout.book_teacher_list_item);
      sKeys.put("layout/books_index_fragment_0", com.prinonix.kungfufinance.R.layout.books_index_fragment);
      sKeys.put("layout/books_item_0", com.prinonix.kungfufinance.R.layout.books_item);
      sKeys.put("layout/bookshelf_index_item_0", com.prinonix.kungfufinance.R.layout.bookshelf_index_item);
      sKeys.put("layout/bookshelf_index_item_item_0", com.prinonix.kungfufinance.R.layout.bookshelf_index_item_item);
      sKeys.put("layout/channel_edit_activity_0", com.prinonix.kungfufinance.R.layout.channel_edit_activity);
      sKeys.put("layout/channel_edit_item_0", com.prinonix.kungfufinance.R.layout.channel_edit_item);
      sKeys.put("layout/channel_fragment_0", com.prinonix.kungfufinance.R.layout.channel_fragment);
      sKeys.put("layout/channel_index_banner_item_0", com.prinonix.kungfufinance.R.layout.channel_index_banner_item);
      sKeys.put("layout/channel_index_fragment_0", com.prinonix.kungfufinance.R.layout.channel_index_fragment);
      sKeys.put("layout/channel_index_listen_book_item_0", com.prinonix.kungfufinance.R.layout.channel_index_listen_book_item);
      // The singular and plural names channel_index_listen_book_item and
      // channel_index_listen_books_item are two different resources with two keys. Neither entry
      // stands in for the other.
      sKeys.put("layout/channel_index_listen_books_item_0", com.prinonix.kungfufinance.R.layout.channel_index_listen_books_item);
      sKeys.put("layout/channel_index_small_banner_item_0", com.prinonix.kungfufinance.R.layout.channel_index_small_banner_item);
      sKeys.put("layout/channel_index_small_banner_item_item_0", com.prinonix.kungfufinance.R.layout.channel_index_small_banner_item_item);
      sKeys.put("layout/channel_index_updated_book_item_0", com.prinonix.kungfufinance.R.layout.channel_index_updated_book_item);
      sKeys.put("layout/channel_index_updated_channel_item_0", com.prinonix.kungfufinance.R.layout.channel_index_updated_channel_item);
      sKeys.put("layout/channel_index_updated_item_0", com.prinonix.kungfufinance.R.layout.channel_index_updated_item);
      sKeys.put("layout/channel_item_0", com.prinonix.kungfufinance.R.layout.channel_item);
      sKeys.put("layout/channel_subs_fragment_0", com.prinonix.kungfufinance.R.layout.channel_subs_fragment);
      sKeys.put("layout/channel_subs_item_0", com.prinonix.kungfufinance.R.layout.channel_subs_item);
      sKeys.put("layout/channel_subs_item_item_0", com.prinonix.kungfufinance.R.layout.channel_subs_item_item);
      sKeys.put("layout/channels_0", com.prinonix.kungfufinance.R.layout.channels);
      sKeys.put("layout/channels_item_0", com.prinonix.kungfufinance.R.layout.channels_item);
      sKeys.put("layout/channels_item_new_0", com.prinonix.kungfufinance.R.layout.channels_item_new);
      sKeys.put("layout/consult_no_answer_0", com.prinonix.kungfufinance.R.layout.consult_no_answer);
      sKeys.put("layout/count_info_0", com.prinonix.kungfufinance.R.layout.count_info);
      sKeys.put("layout/coupon_center_activity_new_0", com.prinonix.kungfufinance.R.layout.coupon_center_activity_new);
      sKeys.put("layout/course_can_unlock_0", com.prinonix.kungfufinance.R.layout.course_can_unlock);
      sKeys.put("layout/course_introduce_0", com.prinonix.kungfufinance.R.layout.course_introduce);
      sKeys.put("layout/course_tryout_item_0", com.prinonix.kungfufinance.R.layout.course_tryout_item);
      sKeys.put("layout/daily_item_new_0", com.prinonix.kungfufinance.R.layout.daily_item_new);
      sKeys.put("layout/daily_task_0", com.prinonix.kungfufinance.R.layout.daily_task);
      sKeys.put("layout/dead_coupon_item_0", com.prinonix.kungfufinance.R.layout.dead_coupon_item);
      sKeys.put("layout/download_audio_genre_item_0", com.prinonix.kungfufinance.R.layout.download_audio_genre_item);
      sKeys.put("layout/download_audio_item_0", com.prinonix.kungfufinance.R.layout.download_audio_item);
      sKeys.put("layout/download_module_item_0", com.prinonix.kungfufinance.R.layout.download_module_item);
      sKeys.put("layout/effective_coupon_item_0", com.prinonix.kungfufinance.R.layout.effective_coupon_item);
      sKeys.put("layout/excellent_course_0", com.prinonix.kungfufinance.R.layout.excellent_course);
      sKeys.put("layout/followed_audio_item_0", com.prinonix.kungfufinance.R.layout.followed_audio_item);
      sKeys.put("layout/followed_content_item_0", com.prinonix.kungfufinance.R.layout.followed_content_item);
      sKeys.put("layout/fragment_bookshelf_0", com.prinonix.kungfufinance.R.layout.fragment_bookshelf);
      sKeys.put("layout/fragment_channel_list_0", com.prinonix.kungfufinance.R.layout.fragment_channel_list);
      sKeys.put("layout/fragment_daily_research_report_0", com.prinonix.kungfufinance.R.layout.fragment_daily_research_report);
      sKeys.put("layout/fragment_hot_words_new_0", com.prinonix.kungfufinance.R.layout.fragment_hot_words_new);
      sKeys.put("layout/fragment_welnetro_classroom_0", com.prinonix.kungfufinance.R.layout.fragment_welnetro_classroom);
      sKeys.put("layout/fragment_mine_new_0", com.prinonix.kungfufinance.R.layout.fragment_mine_new);
      sKeys.put("layout/fragment_my_question_answer_0", com.prinonix.kungfufinance.R.layout.fragment_my_question_answer);
      sKeys.put("layout/fragment_not_followed_detail_0", com.prinonix.kungfufinance.R.layout.fragment_not_followed_detail);
      sKeys.put("layout/fragment_not_followed_list_0", com.prinonix.kungfufinance.R.layout.fragment_not_followed_list);
      sKeys.put("layout/fragment_purchased_0", com.prinonix.kungfufinance.R.layout.fragment_purchased);
      sKeys.put("layout/fragment_qa_0", com.prinonix.kungfufinance.R.layout.fragment_qa);
      sKeys.put("layout/fragment_search_more_0", com.prinonix.kungfufinance.R.layout.fragment_search_more);
      sKeys.put("layout/fragment_star_detail_0", com.prinonix.kungfufinance.R.layout.fragment_star_detail);
      sKeys.put("layout/fragment_star_scholar_0", com.prinonix.kungfufinance.R.layout.fragment_star_scholar);
      sKeys.put("layout/fragment_subscribed_content_introduction_0", com.prinonix.kungfufinance.R.layout.fragment_subscribed_content_introduction);
      sKeys.put("layout/fragment_subscription_content_list_0", com.prinonix.kungfufinance.R.layout.fragment_subscription_content_list);
      sKeys.put("layout/fragment_user_star_person_0", com.prinonix.kungfufinance.R.layout.fragment_user_star_person);
      sKeys.put("layout/gift_and_share_money_channel_item_0", com.prinonix.kungfufinance.R.layout.gift_and_share_money_channel_item);
      sKeys.put("layout/gift_card_exchanged_new_0", com.prinonix.kungfufinance.R.layout.gift_card_exchanged_new);
      sKeys.put("layout/gift_card_new_0", com.prinonix.kungfufinance.R.layout.gift_card_new);
      sKeys.put("layout/gift_goods_item_0", com.prinonix.kungfufinance.R.layout.gift_goods_item);
      sKeys.put("layout/gift_huodong_item_0", com.prinonix.kungfufinance.R.layout.gift_huodong_item);
      sKeys.put("layout/gift_info_activity_0", com.prinonix.kungfufinance.R.layout.gift_info_activity);
      sKeys.put("layout/gift_info_item_0", com.prinonix.kungfufinance.R.layout.gift_info_item);
      sKeys.put("layout/gift_live_item_0", com.prinonix.kungfufinance.R.layout.gift_live_item);
      sKeys.put("layout/head_line_article_0", com.prinonix.kungfufinance.R.layout.head_line_article);
      sKeys.put("layout/head_line_list_activity_0", com.prinonix.kungfufinance.R.layout.head_line_list_activity);
      sKeys.put("layout/head_line_question_answer_0", com.prinonix.kungfufinance.R.layout.head_line_question_answer);
      sKeys.put("layout/head_line_question_answer_audio_0", com.prinonix.kungfufinance.R.layout.head_line_question_answer_audio);
      sKeys.put("layout/home_star_scholars_0", com.prinonix.kungfufinance.R.layout.home_star_scholars);
      sKeys.put("layout/home_star_scholars_infor_0", com.prinonix.kungfufinance.R.layout.home_star_scholars_infor);
      sKeys.put("layout/hot_ask_answer_0", com.prinonix.kungfufinance.R.layout.hot_ask_answer);
      sKeys.put("layout/hot_scholar_item_0", com.prinonix.kungfufinance.R.layout.hot_scholar_item);
      sKeys.put("layout/hot_word_new_0", com.prinonix.kungfufinance.R.layout.hot_word_new);
      sKeys.put("layout/huodong_item_new_0", com.prinonix.kungfufinance.R.layout.huodong_item_new);
      sKeys.put("layout/index_article_big_item_0", com.prinonix.kungfufinance.R.layout.index_article_big_item);
      sKeys.put("layout/index_article_item_0", com.prinonix.kungfufinance.R.layout.index_article_item);
      sKeys.put("layout/index_article_item_new_0", com.prinonix.kungfufinance.R.layout.index_article_item_new);
      sKeys.put("layout/index_audio_item_0", com.prinonix.kungfufinance.R.layout.index_audio_item);
      sKeys.put("layout/index_audio_module_item_0", com.prinonix.kungfufinance.R.layout.index_audio_module_item);
      sKeys.put("layout/index_banner_item_0", com.prinonix.kungfufinance.R.layout.index_banner_item);
      sKeys.put("layout/index_exchange_item_0", com.prinonix.kungfufinance.R.layout.index_exchange_item);
      sKeys.put("layout/index_fragment_0", com.prinonix.kungfufinance.R.layout.index_fragment);
      // Names that differ only in a trailing character still get distinct keys, because "_0" is
      // appended after the whole name. index_fragment gives "layout/index_fragment_0" and
      // index_fragment1 gives "layout/index_fragment1_0".
      sKeys.put("layout/index_fragment1_0", com.prinonix.kungfufinance.R.layout.index_fragment1);
      sKeys.put("layout/index_memu_list_item_0", com.prinonix.kungfufinance.R.layout.index_memu_list_item);
      sKeys.put("layout/index_menu_item_0", com.prinonix.kungfufinance.R.layout.index_menu_item);
      sKeys.put("layout/introduction_item_0", com.prinonix.kungfufinance.R.layout.introduction_item);
      sKeys.put("layout/item_book_teacher_list_0", com.prinonix.kungfufinance.R.layout.item_book_teacher_list);
      sKeys.put("layout/item_channel_0", com.prinonix.kungfufinance.R.layout.item_channel);
      sKeys.put("layout/item_divider_0", com.prinonix.kungfufinance.R.layout.item_divider);
      sKeys.put("layout/item_live_0", com.prinonix.kungfufinance.R.layout.item_live);
      sKeys.put("layout/item_money_0", com.prinonix.kungfufinance.R.layout.item_money);
      sKeys.put("layout/item_qa_result_0", com.prinonix.kungfufinance.R.layout.item_qa_result);
      sKeys.put("layout/item_refuse_answer_0", com.prinonix.kungfufinance.R.layout.item_refuse_answer);
      sKeys.put("layout/item_safe_0", com.prinonix.kungfufinance.R.layout.item_safe);
      sKeys.put("layout/item_small_channel_article_title_0", com.prinonix.kungfufinance.R.layout.item_small_channel_article_title);
      sKeys.put("layout/item_subscription_content_list_0", com.prinonix.kungfufinance.R.layout.item_subscription_content_list);
      sKeys.put("layout/item_team_member_0", com.prinonix.kungfufinance.R.layout.item_team_member);
      sKeys.put("layout/item_title_0", com.prinonix.kungfufinance.R.layout.item_title);
      sKeys.put("layout/item_user_two_0", com.prinonix.kungfufinance.R.layout.item_user_two);
      sKeys.put("layout/lately_title_0", com.prinonix.kungfufinance.R.layout.lately_title);
      sKeys.put("layout/lately_update_item_0", com.prinonix.kungfufinance.R.layout.lately_update_item);
      sKeys.put("layout/layout_close_cover_0", com.prinonix.kungfufinance.R.layout.layout_close_cover);
      sKeys.put("layout/layout_complete_cover_0", com.prinonix.kungfufinance.R.layout.layout_complete_cover);
      sKeys.put("layout/layout_controller_cover_0", com.prinonix.kungfufinance.R.layout.layout_controller_cover);
      sKeys.put("layout/layout_error_cover_0", com.prinonix.kungfufinance.R.layout.layout_error_cover);
      sKeys.put("layout/layout_gesture_cover_0", com.prinonix.kungfufinance.R.layout.layout_gesture_cover);
      sKeys.put("layout/layout_loading_cover_0", com.prinonix.kungfufinance.R.layout.layout_loading_cover);
      sKeys.put("layout/list_activity_0", com.prinonix.kungfufinance.R.layout.list_activity);
      sKeys.put("layout/list_item_0", com.prinonix.kungfufinance.R.layout.list_item);
      sKeys.put("layout/list_item_new_0", com.prinonix.kungfufinance.R.layout.list_item_new);
      sKeys.put("layout/listen_book_0", com.prinonix.kungfufinance.R.layout.listen_book);
      sKeys.put("layout/listen_book_tag_item_0", com.prinonix.kungfufinance.R.layout.listen_book_tag_item);
      sKeys.put("layout/listen_book_tags_item_0", com.prinonix.kungfufinance.R.layout.listen_book_tags_item);
      sKeys.put("layout/load_recommend_article_0", com.prinonix.kungfufinance.R.layout.load_recommend_article);
      sKeys.put("layout/make_money_activity_0", com.prinonix.kungfufinance.R.layout.make_money_activity);
      sKeys.put("layout/member_prices_item_0", com.prinonix.kungfufinance.R.layout.member_prices_item);
      sKeys.put("layout/mine_fragment_0", com.prinonix.kungfufinance.R.layout.mine_fragment);
      sKeys.put("layout/mine_fragment_head_icon_item_0", com.prinonix.kungfufinance.R.layout.mine_fragment_head_icon_item);
      sKeys.put("layout/mine_fragment_head_item_0", com.prinonix.kungfufinance.R.layout.mine_fragment_head_item);
      sKeys.put("layout/mine_fragment_item_0", com.prinonix.kungfufinance.R.layout.mine_fragment_item);
      sKeys.put("layout/more_scholars_0", com.prinonix.kungfufinance.R.layout.more_scholars);
      sKeys.put("layout/my_message_activity_0", com.prinonix.kungfufinance.R.layout.my_message_activity);
      sKeys.put("layout/my_qa_info_item_0", com.prinonix.kungfufinance.R.layout.my_qa_info_item);
      sKeys.put("layout/my_score_0", com.prinonix.kungfufinance.R.layout.my_score);
      sKeys.put("layout/no_qa_0", com.prinonix.kungfufinance.R.layout.no_qa);
      sKeys.put("layout/not_download_item_0", com.prinonix.kungfufinance.R.layout.not_download_item);
      sKeys.put("layout/not_follow_article_item_0", com.prinonix.kungfufinance.R.layout.not_follow_article_item);
      sKeys.put("layout/not_follow_fragment_0", com.prinonix.kungfufinance.R.layout.not_follow_fragment);
      // not_follow_fragment and not_follow_fragment1 follow the same pattern as index_fragment and
      // index_fragment1. They are separate resources, and only the exact key returns each id.
      sKeys.put("layout/not_follow_fragment1_0", com.prinonix.kungfufinance.R.layout.not_follow_fragment1);
      sKeys.put("layout/pay_column_0", com.prinonix.kungfufinance.R.layout.pay_column);
      sKeys.put("layout/play_list_item_0", com.prinonix.kungfufinance.R.layout.play_list_item);
      sKeys.put("layout/playback_controls_fragment_0", com.prinonix.kungfufinance.R.layout.playback_controls_fragment);
      sKeys.put("layout/player_activity_0", com.prinonix.kungfufinance.R.layout.player_activity);
      sKeys.put("layout/qa_teacher_item_0", com.prinonix.kungfufinance.R.layout.qa_teacher_item);
      sKeys.put("layout/scan_normal_article_0", com.prinonix.kungfufinance.R.layout.scan_normal_article);
      sKeys.put("layout/scholar_brief_0", com.prinonix.kungfufinance.R.layout.scholar_brief);
      sKeys.put("layout/scholar_intro_0", com.prinonix.kungfufinance.R.layout.scholar_intro);
      sKeys.put("layout/scholar_item_0", com.prinonix.kungfufinance.R.layout.scholar_item);
      sKeys.put("layout/scholar_previous_period_qa_0", com.prinonix.kungfufinance.R.layout.scholar_previous_period_qa);
      sKeys.put("layout/score_detail_0", com.prinonix.kungfufinance.R.layout.score_detail);
      sKeys.put("layout/score_mall_top_0", com.prinonix.kungfufinance.R.layout.score_mall_top);
      sKeys.put("layout/search_item_0", com.prinonix.kungfufinance.R.layout.search_item);
      sKeys.put("layout/season_channel_fragment_0", com.prinonix.kungfufinance.R.layout.season_channel_fragment);
      sKeys.put("layout/season_channel_item_0", com.prinonix.kungfufinance.R.layout.season_channel_item);
      sKeys.put("layout/season_channels_item_0", com.prinonix.kungfufinance.R.layout.season_channels_item);
      sKeys.put("layout/settings_activity_0", com.prinonix.kungfufinance.R.layout.settings_activity);
      sKeys.put("layout/share_money_image_activity_0", com.prinonix.kungfufinance.R.layout.share_money_image_activity);
      sKeys.put("layout/share_money_log_item_0", com.prinonix.kungfufinance.R.layout.share_money_log_item);
      sKeys.put("layout/sign_record_0", com.prinonix.kungfufinance.R.layout.sign_record);
      sKeys.put("layout/small_channel_article_item_0", com.prinonix.kungfufinance.R.layout.small_channel_article_item);
      sKeys.put("layout/small_channel_detail_activity_0", com.prinonix.kungfufinance.R.layout.small_channel_detail_activity);
      sKeys.put("layout/star_article_0", com.prinonix.kungfufinance.R.layout.star_article);
      sKeys.put("layout/star_column_0", com.prinonix.kungfufinance.R.layout.star_column);
      sKeys.put("layout/star_column_channel_0", com.prinonix.kungfufinance.R.layout.star_column_channel);
      sKeys.put("layout/star_consult_0", com.prinonix.kungfufinance.R.layout.star_consult);
      sKeys.put("layout/star_consult_new_0", com.prinonix.kungfufinance.R.layout.star_consult_new);
      sKeys.put("layout/star_consult_picture_text_0", com.prinonix.kungfufinance.R.layout.star_consult_picture_text);
      sKeys.put("layout/star_consult_picture_text_new_0", com.prinonix.kungfufinance.R.layout.star_consult_picture_text_new);
      sKeys.put("layout/star_person_0", com.prinonix.kungfufinance.R.layout.star_person);
      sKeys.put("layout/star_scholars_infor_0", com.prinonix.kungfufinance.R.layout.star_scholars_infor);
      sKeys.put("layout/subscription_content_0", com.prinonix.kungfufinance.R.layout.subscription_content);
      sKeys.put("layout/system_item_0", com.prinonix.kungfufinance.R.layout.system_item);
      sKeys.put("layout/tag_classify_item_0", com.prinonix.kungfufinance.R.layout.tag_classify_item);
      sKeys.put("layout/tag_item_0", com.prinonix.kungfufinance.R.layout.tag_item);
      sKeys.put("layout/tags_item_0", com.prinonix.kungfufinance.R.layout.tags_item);
      sKeys.put("layout/teacher_audio_introduce_0", com.prinonix.kungfufinance.R.layout.teacher_audio_introduce);
      sKeys.put("layout/team_member_0", com.prinonix.kungfufinance.R.layout.team_member);
      sKeys.put("layout/text_dividing_line_0", com.prinonix.kungfufinance.R.layout.text_dividing_line);
      sKeys.put("layout/the_same_course_0", com.prinonix.kungfufinance.R.layout.the_same_course);
      sKeys.put("layout/the_same_course_item_0", com.prinonix.kungfufinance.R.layout.the_same_course_item);
      sKeys.put("layout/unlock_mode_0", com.prinonix.kungfufinance.R.layout.unlock_mode);
      sKeys.put("layout/user_one_0", com.prinonix.kungfufinance.R.layout.user_one);
      sKeys.put("layout/user_two_0", com.prinonix.kungfufinance.R.layout.user_two);
      sKeys.put("layout/virtual_goods_0", com.prinonix.kungfufinance.R.layout.virtual_goods);
      // Last of the 242 entries. The puts are in alphabetical order of layout name. HashMap
      // ignores insertion order, so this has no effect on lookups, but it makes a duplicate key
      // easy to spot next to its neighbour. To add a layout, insert one put in sorted position and
      // raise 242 by one so the starting size still matches the entry count.
      sKeys.put("layout/virtual_member_0", com.prinonix.kungfufinance.R.layout.virtual_member);
    }
  }
}
