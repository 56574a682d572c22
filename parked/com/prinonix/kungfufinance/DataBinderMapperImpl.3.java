package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.prinonix.kungfufinance.databinding.ActivityAskAnswerDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityAskQuestionBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityCommunityListBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityCommunityTweetSearchBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityContactBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityCouponsBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityDailyResearchReportBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityGiveFriendNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityWelnetroClassroomBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityLoginNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityMakeMoneyNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityMyGiftCardNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityMyQaBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityPublicDialogBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityQaListNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityRefuseAnswerBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityRefuseAnswerMessageBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityScholarDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityScoreDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityScoreMallBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityScoreMallSeeAllBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityScoreTaskBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivitySearchNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivitySeeAllBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityShowUserPrivacyBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityStarScholarsBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityTeamUnlockCourseBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityTryOutBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityUserCenterBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityUserCenterNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityUserHomePageBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityUserPrivacyBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityVirtualGoodsCouponDetailNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityVirtualOrderBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityWithdrawBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityWithdrawInstructionBindingImpl;
import com.prinonix.kungfufinance.databinding.AddCommentActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.AdvertisementBindingImpl;
import com.prinonix.kungfufinance.databinding.ArticleActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.ArticleDateBindingImpl;
import com.prinonix.kungfufinance.databinding.AudioDownloadedFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.AudioListFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.AudioListItemBindingImpl;
import com.prinonix.kungfufinance.databinding.AuthorItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BatchDeleteItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BigChannelActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BigChannelFollowedFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.BookActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BookDownloadActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BookDownloadItemBindingImpl;

/**
 * Maps a numeric layout id and a tagged root view to the concrete ViewDataBinding class for that
 * layout. The only lookup shown is internalGetViewDataBinding0, and its ids run 1 to 50 in the
 * same order as the imports above.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 1 to 50, after checking that the view's tag
   * names the same layout. Ids outside 1 to 50, including 0 and negatives, reach no case and yield
   * null rather than an exception. Callers must treat null as "not handled here", not as a failed
   * bind. Example: layoutId 51 with any tag returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so no case falls through into the next. When
    // adding a case, keep that shape. A case that only breaks would drop to the final return and
    // silently give null for a known id.
    switch(layoutId) {
      // Each case number is bound to exactly one tag string and one BindingImpl class. Changing
      // the number, the string or the class alone breaks the pairing. The tag check then rejects
      // every real view of that layout, or a different id starts building this binding.
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. A view with no tag therefore ends in the IllegalArgumentException
        // below, with a message ending "Received: null".
        if ("layout/activity_ask_answer_detail_0".equals(tag)) {
          return new ActivityAskAnswerDetailBindingImpl(component, view);
        }
        // This throw is what catches an id and a view that disagree. If a caller pairs one
        // layout's id with another layout's view, it gets this exception instead of a binding
        // built over the wrong view. Example: layoutId 1 with tag "layout/activity_contact_0"
        // throws "The tag for activity_ask_answer_detail is invalid. Received:
        // layout/activity_contact_0".
        throw new IllegalArgumentException("The tag for activity_ask_answer_detail is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_ask_question_0".equals(tag)) {
          return new ActivityAskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_question is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_community_list_0".equals(tag)) {
          return new ActivityCommunityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_list is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_community_tweet_search_0".equals(tag)) {
          return new ActivityCommunityTweetSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_tweet_search is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_coupons_0".equals(tag)) {
          return new ActivityCouponsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupons is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_daily_research_report_0".equals(tag)) {
          return new ActivityDailyResearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_research_report is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_give_friend_new_0".equals(tag)) {
          return new ActivityGiveFriendNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_friend_new is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_welnetro_classroom_0".equals(tag)) {
          return new ActivityWelnetroClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welnetro_classroom is invalid. Received: " + tag);
      }
      // The tag must match the whole string exactly, "layout/" prefix and "_0" suffix included.
      // Example: a view tagged "layout/activity_login_new_0" with layoutId 10 gets an
      // ActivityLoginNewBindingImpl. A tag of "activity_login_new" alone is rejected.
      case  10: {
        if ("layout/activity_login_new_0".equals(tag)) {
          return new ActivityLoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_make_money_new_0".equals(tag)) {
          return new ActivityMakeMoneyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_money_new is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_my_gift_card_new_0".equals(tag)) {
          return new ActivityMyGiftCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_gift_card_new is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_my_qa_0".equals(tag)) {
          return new ActivityMyQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qa is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_public_dialog_0".equals(tag)) {
          return new ActivityPublicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_dialog is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_qa_list_new_0".equals(tag)) {
          return new ActivityQaListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa_list_new is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_refuse_answer_0".equals(tag)) {
          return new ActivityRefuseAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refuse_answer is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_refuse_answer_message_0".equals(tag)) {
          return new ActivityRefuseAnswerMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refuse_answer_message is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_scholar_detail_0".equals(tag)) {
          return new ActivityScholarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scholar_detail is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_score_detail_0".equals(tag)) {
          return new ActivityScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_score_mall_0".equals(tag)) {
          return new ActivityScoreMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_mall is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_score_mall_see_all_0".equals(tag)) {
          return new ActivityScoreMallSeeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_mall_see_all is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_score_task_0".equals(tag)) {
          return new ActivityScoreTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_task is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_search_new_0".equals(tag)) {
          return new ActivitySearchNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_new is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_see_all_0".equals(tag)) {
          return new ActivitySeeAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_see_all is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_show_user_privacy_0".equals(tag)) {
          return new ActivityShowUserPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_user_privacy is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_star_scholars_0".equals(tag)) {
          return new ActivityStarScholarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_scholars is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_team_unlock_course_0".equals(tag)) {
          return new ActivityTeamUnlockCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_team_unlock_course is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_try_out_0".equals(tag)) {
          return new ActivityTryOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_try_out is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_user_center_new_0".equals(tag)) {
          return new ActivityUserCenterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center_new is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_user_home_page_0".equals(tag)) {
          return new ActivityUserHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home_page is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_user_privacy_0".equals(tag)) {
          return new ActivityUserPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_privacy is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_virtual_goods_coupon_detail_new_0".equals(tag)) {
          return new ActivityVirtualGoodsCouponDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_goods_coupon_detail_new is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_virtual_order_0".equals(tag)) {
          return new ActivityVirtualOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_order is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_withdraw_instruction_0".equals(tag)) {
          return new ActivityWithdrawInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_instruction is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/add_comment_activity_0".equals(tag)) {
          return new AddCommentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_comment_activity is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/advertisement_0".equals(tag)) {
          return new AdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advertisement is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/article_activity_0".equals(tag)) {
          return new ArticleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_activity is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/article_date_0".equals(tag)) {
          return new ArticleDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_date is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/audio_downloaded_fragment_0".equals(tag)) {
          return new AudioDownloadedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_downloaded_fragment is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/audio_list_fragment_0".equals(tag)) {
          return new AudioListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_list_fragment is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/audio_list_item_0".equals(tag)) {
          return new AudioListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_list_item is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/author_item_0".equals(tag)) {
          return new AuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_item is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/batch_delete_item_0".equals(tag)) {
          return new BatchDeleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for batch_delete_item is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/big_channel_activity_0".equals(tag)) {
          return new BigChannelActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_channel_activity is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/big_channel_followed_fragment_0".equals(tag)) {
          return new BigChannelFollowedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for big_channel_followed_fragment is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/book_activity_0".equals(tag)) {
          return new BookActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_activity is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/book_download_activity_0".equals(tag)) {
          return new BookDownloadActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_download_activity is invalid. Received: " + tag);
      }
      // Highest id handled by this method. An id above 50 is not an error here; it falls out of
      // the switch and returns null.
      case  50: {
        if ("layout/book_download_item_0".equals(tag)) {
          return new BookDownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_download_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, never after a tag mismatch, because every matched case
    // either returns or throws first.
    return null;
  }
}
