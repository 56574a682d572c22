package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.prinonix.kungfufinance.databinding.ArticleBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadAudioItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadModuleItemBindingImpl;
import com.prinonix.kungfufinance.databinding.EffectiveCouponItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ExcellentCourseBindingImpl;
import com.prinonix.kungfufinance.databinding.FollowedAudioItemBindingImpl;
import com.prinonix.kungfufinance.databinding.FollowedContentItemBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentBookshelfBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentChannelListBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentDailyResearchReportBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentHotWordsNewBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentWelnetroClassroomBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentMineNewBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentMyQuestionAnswerBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentNotFollowedDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentNotFollowedListBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentPurchasedBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentQaBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentSearchMoreBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentStarDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentStarScholarBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentSubscribedContentIntroductionBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentSubscriptionContentListBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentUserStarPersonBindingImpl;
import com.prinonix.kungfufinance.databinding.GiftAndShareMoneyChannelItemBindingImpl;
import com.prinonix.kungfufinance.databinding.GiftCardExchangedNewBindingImpl;
import com.prinonix.kungfufinance.databinding.GiftCardNewBindingImpl;
import com.prinonix.kungfufinance.databinding.GiftGoodsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.GiftHuodongItemBindingImpl;
import com.prinonix.kungfufinance.databinding.GiftInfoActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.GiftInfoItemBindingImpl;
import com.prinonix.kungfufinance.databinding.GiftLiveItemBindingImpl;
import com.prinonix.kungfufinance.databinding.HeadLineAudioBindingImpl;
import com.prinonix.kungfufinance.databinding.HeadLineListActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.HeadLineQuestionAnswerBindingImpl;
import com.prinonix.kungfufinance.databinding.HomeStarScholarsBindingImpl;
import com.prinonix.kungfufinance.databinding.HomeStarScholarsInforBindingImpl;
import com.prinonix.kungfufinance.databinding.HotAskAnswerBindingImpl;
import com.prinonix.kungfufinance.databinding.HotScholarItemBindingImpl;
import com.prinonix.kungfufinance.databinding.HotWordNewBindingImpl;
import com.prinonix.kungfufinance.databinding.HuodongItemNewBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexArticleBigItemBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexArticleItemBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexArticleItemNewBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexAudioItemBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexAudioModuleItemBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexBannerItemBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexExchangeItemBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexFragment1BindingImpl;
import com.prinonix.kungfufinance.databinding.IndexFragmentBindingImpl;

/**
 * Turns a numeric layout id plus the root view's tag into the matching binding class. Each id
 * pairs with exactly one tag string and one binding class, and the pair must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 101 to 150 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is matched as a bare number, so these case labels must stay in step with whatever
    // assigned the ids. The ids follow the alphabetical order of the layout names
    // (download_audio_item is 101, index_fragment1 is 150). Adding or removing a layout in the
    // middle of that order would shift every later number.
    switch(internalId) {
      case 101: {
        // The tag must equal the whole string, including the "layout/" prefix and the "_0" suffix.
        // Calling equals on the literal means a null tag does not throw NullPointerException here.
        // It fails the match and reaches the throw below with "Received: null".
        if ("layout/download_audio_item_0".equals(tag)) {
          return new DownloadAudioItemBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null, so a view from a
        // different layout is reported at once rather than bound to the wrong fields. Every case
        // ends in a return or a throw, so no case falls through to the next.
        throw new IllegalArgumentException("The tag for download_audio_item is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/download_module_item_0".equals(tag)) {
          return new DownloadModuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_module_item is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/effective_coupon_item_0".equals(tag)) {
          return new EffectiveCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for effective_coupon_item is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/excellent_course_0".equals(tag)) {
          return new ExcellentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for excellent_course is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/followed_audio_item_0".equals(tag)) {
          return new FollowedAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for followed_audio_item is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/followed_content_item_0".equals(tag)) {
          return new FollowedContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for followed_content_item is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_bookshelf_0".equals(tag)) {
          return new FragmentBookshelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookshelf is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_channel_list_0".equals(tag)) {
          return new FragmentChannelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_list is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_daily_research_report_0".equals(tag)) {
          return new FragmentDailyResearchReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_research_report is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_hot_words_new_0".equals(tag)) {
          return new FragmentHotWordsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_words_new is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_welnetro_classroom_0".equals(tag)) {
          return new FragmentWelnetroClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welnetro_classroom is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_mine_new_0".equals(tag)) {
          return new FragmentMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_new is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_my_question_answer_0".equals(tag)) {
          return new FragmentMyQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_question_answer is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_not_followed_detail_0".equals(tag)) {
          return new FragmentNotFollowedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_followed_detail is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_not_followed_list_0".equals(tag)) {
          return new FragmentNotFollowedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_followed_list is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_purchased_0".equals(tag)) {
          return new FragmentPurchasedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchased is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_qa_0".equals(tag)) {
          return new FragmentQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_search_more_0".equals(tag)) {
          return new FragmentSearchMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_more is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_star_detail_0".equals(tag)) {
          return new FragmentStarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_detail is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_star_scholar_0".equals(tag)) {
          return new FragmentStarScholarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_scholar is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_subscribed_content_introduction_0".equals(tag)) {
          return new FragmentSubscribedContentIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribed_content_introduction is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_subscription_content_list_0".equals(tag)) {
          return new FragmentSubscriptionContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_content_list is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_user_star_person_0".equals(tag)) {
          return new FragmentUserStarPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_star_person is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/gift_and_share_money_channel_item_0".equals(tag)) {
          return new GiftAndShareMoneyChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_and_share_money_channel_item is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/gift_card_exchanged_new_0".equals(tag)) {
          return new GiftCardExchangedNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_exchanged_new is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/gift_card_new_0".equals(tag)) {
          return new GiftCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_card_new is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/gift_goods_item_0".equals(tag)) {
          return new GiftGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_goods_item is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/gift_huodong_item_0".equals(tag)) {
          return new GiftHuodongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_huodong_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/gift_info_activity_0".equals(tag)) {
          return new GiftInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_info_activity is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/gift_info_item_0".equals(tag)) {
          return new GiftInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_info_item is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/gift_live_item_0".equals(tag)) {
          return new GiftLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_live_item is invalid. Received: " + tag);
      }
      case 132: {
        // The layout name and the class name differ here: head_line_article builds
        // ArticleBindingImpl. The naming pattern used by the other cases does not hold, so
        // renaming either side means updating this pair by hand.
        if ("layout/head_line_article_0".equals(tag)) {
          return new ArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_line_article is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/head_line_list_activity_0".equals(tag)) {
          return new HeadLineListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_line_list_activity is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/head_line_question_answer_0".equals(tag)) {
          return new HeadLineQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_line_question_answer is invalid. Received: " + tag);
      }
      case 135: {
        // head_line_question_answer_audio builds HeadLineAudioBindingImpl, another pair where the
        // class name cannot be read off the layout name. It also sits next to
        // head_line_question_answer (134), whose tag is a prefix of this one. Only the exact
        // equals comparison keeps the two apart.
        if ("layout/head_line_question_answer_audio_0".equals(tag)) {
          return new HeadLineAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_line_question_answer_audio is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/home_star_scholars_0".equals(tag)) {
          return new HomeStarScholarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_star_scholars is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/home_star_scholars_infor_0".equals(tag)) {
          return new HomeStarScholarsInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_star_scholars_infor is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/hot_ask_answer_0".equals(tag)) {
          return new HotAskAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_ask_answer is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/hot_scholar_item_0".equals(tag)) {
          return new HotScholarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_scholar_item is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/hot_word_new_0".equals(tag)) {
          return new HotWordNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_word_new is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/huodong_item_new_0".equals(tag)) {
          return new HuodongItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for huodong_item_new is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/index_article_big_item_0".equals(tag)) {
          return new IndexArticleBigItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_article_big_item is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/index_article_item_0".equals(tag)) {
          return new IndexArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_article_item is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/index_article_item_new_0".equals(tag)) {
          return new IndexArticleItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_article_item_new is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/index_audio_item_0".equals(tag)) {
          return new IndexAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_audio_item is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/index_audio_module_item_0".equals(tag)) {
          return new IndexAudioModuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_audio_module_item is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/index_banner_item_0".equals(tag)) {
          return new IndexBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_banner_item is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/index_exchange_item_0".equals(tag)) {
          return new IndexExchangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_exchange_item is invalid. Received: " + tag);
      }
      case 149: {
        // index_fragment and index_fragment1 (150) are separate layouts with separate ids and
        // classes. Their tags differ only by the "1", so the exact comparison is what keeps 149
        // and 150 from accepting each other's views.
        if ("layout/index_fragment_0".equals(tag)) {
          return new IndexFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_fragment is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/index_fragment1_0".equals(tag)) {
          return new IndexFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_fragment1 is invalid. Received: " + tag);
      }
      // Ids outside 101 to 150 return null rather than throwing, so null means this method has no
      // binding for the id. Only a wrong tag on a known id is treated as an error here.
      default: {
        return null;
      }
    }
  }

}
