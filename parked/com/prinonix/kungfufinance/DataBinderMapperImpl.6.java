package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.prinonix.kungfufinance.databinding.IndexMemuListItemBindingImpl;
import com.prinonix.kungfufinance.databinding.IndexMenuItemBindingImpl;
import com.prinonix.kungfufinance.databinding.IntroductionItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemBookTeacherListBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemChannelBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemDividerBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemLiveBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemMoneyBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemQaResultBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemRefuseAnswerBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemSafeBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemSmallChannelArticleTitleBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemSubscriptionContentListBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemTeamMemberBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemTitleBindingImpl;
import com.prinonix.kungfufinance.databinding.ItemUserTwoBindingImpl;
import com.prinonix.kungfufinance.databinding.LatelyTitleBindingImpl;
import com.prinonix.kungfufinance.databinding.LatelyUpdateItemBindingImpl;
import com.prinonix.kungfufinance.databinding.LayoutCloseCoverBindingImpl;
import com.prinonix.kungfufinance.databinding.LayoutCompleteCoverBindingImpl;
import com.prinonix.kungfufinance.databinding.LayoutControllerCoverBindingImpl;
import com.prinonix.kungfufinance.databinding.LayoutErrorCoverBindingImpl;
import com.prinonix.kungfufinance.databinding.LayoutGestureCoverBindingImpl;
import com.prinonix.kungfufinance.databinding.LayoutLoadingCoverBindingImpl;
import com.prinonix.kungfufinance.databinding.ListActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.ListItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ListItemNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ListenBookBindingImpl;
import com.prinonix.kungfufinance.databinding.ListenBookTagItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ListenBookTagsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.LoadRecommendArticleBindingImpl;
import com.prinonix.kungfufinance.databinding.MakeMoneyActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.MemberPricesItemBindingImpl;
import com.prinonix.kungfufinance.databinding.MineFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.MineFragmentHeadIconItemBindingImpl;
import com.prinonix.kungfufinance.databinding.MineFragmentHeadItemBindingImpl;
import com.prinonix.kungfufinance.databinding.MineFragmentItemBindingImpl;
import com.prinonix.kungfufinance.databinding.MoreScholarsBindingImpl;
import com.prinonix.kungfufinance.databinding.MyMessageActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.MyQaInfoItemBindingImpl;
import com.prinonix.kungfufinance.databinding.MyScoreBindingImpl;
import com.prinonix.kungfufinance.databinding.NoQaBindingImpl;
import com.prinonix.kungfufinance.databinding.NotDownloadItemBindingImpl;
import com.prinonix.kungfufinance.databinding.NotFollowArticleItemBindingImpl;
import com.prinonix.kungfufinance.databinding.NotFollowFragment1BindingImpl;
import com.prinonix.kungfufinance.databinding.NotFollowFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.PayColumnBindingImpl;
import com.prinonix.kungfufinance.databinding.PlayListItemBindingImpl;
import com.prinonix.kungfufinance.databinding.PlaybackControlsFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.PlayerActivityBindingImpl;

/**
 * Picks the generated binding for a layout id and checks the view's tag
 * before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one of fifty layouts, ids 151 to 200 (200 - 151 + 1 = 50). The view's
   * tag is checked before the binding is constructed, so no binding is ever created over a view
   * whose tag names a different layout. Returns null only for an id this method does not handle;
   * for a handled id it either returns a binding or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run without gaps from 151 to 200, one layout per id. Each case ends in a return or a
    // throw, which is why there are no break statements; a case added without one of them would
    // fall into the next case's tag check and then throw with the wrong layout name.
    switch(internalId) {
      // The case label, the tag string, the binding class and the layout name in the message must
      // change together. An id paired with another layout's tag would make every view of that
      // layout fail the check.
      case 151: {
        // The literal is on the left of equals, so a null tag reaches the throw below instead of
        // raising a NullPointerException, and the message then ends in "Received: null". Matching
        // is exact: the "layout/" prefix, the name spelled "memu" as it stands, and the "_0"
        // suffix must all agree, so changing the spelling here alone would make this case always
        // throw.
        if ("layout/index_memu_list_item_0".equals(tag)) {
          return new IndexMemuListItemBindingImpl(component, view);
        }
        // Throwing here rather than returning null keeps the two outcomes apart: null from this
        // method always means an unknown id, never a known id with a mismatched tag.
        throw new IllegalArgumentException("The tag for index_memu_list_item is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/index_menu_item_0".equals(tag)) {
          return new IndexMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_menu_item is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/introduction_item_0".equals(tag)) {
          return new IntroductionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for introduction_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_book_teacher_list_0".equals(tag)) {
          return new ItemBookTeacherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_teacher_list is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_channel_0".equals(tag)) {
          return new ItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_live_0".equals(tag)) {
          return new ItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_money_0".equals(tag)) {
          return new ItemMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_qa_result_0".equals(tag)) {
          return new ItemQaResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_result is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_refuse_answer_0".equals(tag)) {
          return new ItemRefuseAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refuse_answer is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_safe_0".equals(tag)) {
          return new ItemSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safe is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_small_channel_article_title_0".equals(tag)) {
          return new ItemSmallChannelArticleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_channel_article_title is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_subscription_content_list_0".equals(tag)) {
          return new ItemSubscriptionContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_content_list is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_team_member_0".equals(tag)) {
          return new ItemTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_user_two_0".equals(tag)) {
          return new ItemUserTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_two is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/lately_title_0".equals(tag)) {
          return new LatelyTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lately_title is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/lately_update_item_0".equals(tag)) {
          return new LatelyUpdateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lately_update_item is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/layout_close_cover_0".equals(tag)) {
          return new LayoutCloseCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_close_cover is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/layout_complete_cover_0".equals(tag)) {
          return new LayoutCompleteCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_complete_cover is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/layout_controller_cover_0".equals(tag)) {
          return new LayoutControllerCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_controller_cover is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/layout_error_cover_0".equals(tag)) {
          return new LayoutErrorCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_cover is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/layout_gesture_cover_0".equals(tag)) {
          return new LayoutGestureCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gesture_cover is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/layout_loading_cover_0".equals(tag)) {
          return new LayoutLoadingCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_cover is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/list_activity_0".equals(tag)) {
          return new ListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_activity is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/list_item_new_0".equals(tag)) {
          return new ListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/listen_book_0".equals(tag)) {
          return new ListenBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listen_book is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/listen_book_tag_item_0".equals(tag)) {
          return new ListenBookTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listen_book_tag_item is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/listen_book_tags_item_0".equals(tag)) {
          return new ListenBookTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listen_book_tags_item is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/load_recommend_article_0".equals(tag)) {
          return new LoadRecommendArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_recommend_article is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/make_money_activity_0".equals(tag)) {
          return new MakeMoneyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for make_money_activity is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/member_prices_item_0".equals(tag)) {
          return new MemberPricesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_prices_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/mine_fragment_head_icon_item_0".equals(tag)) {
          return new MineFragmentHeadIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_head_icon_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/mine_fragment_head_item_0".equals(tag)) {
          return new MineFragmentHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_head_item is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/mine_fragment_item_0".equals(tag)) {
          return new MineFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/more_scholars_0".equals(tag)) {
          return new MoreScholarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_scholars is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/my_message_activity_0".equals(tag)) {
          return new MyMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_message_activity is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/my_qa_info_item_0".equals(tag)) {
          return new MyQaInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_qa_info_item is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/my_score_0".equals(tag)) {
          return new MyScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_score is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/no_qa_0".equals(tag)) {
          return new NoQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_qa is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/not_download_item_0".equals(tag)) {
          return new NotDownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_download_item is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/not_follow_article_item_0".equals(tag)) {
          return new NotFollowArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_follow_article_item is invalid. Received: " + tag);
      }
      // Compared with case 196, this tag lacks the "1", so a view tagged for not_follow_fragment1
      // is rejected here rather than bound with the wrong class.
      case 195: {
        if ("layout/not_follow_fragment_0".equals(tag)) {
          return new NotFollowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_follow_fragment is invalid. Received: " + tag);
      }
      // Differs from case 195 only by the "1" before "_0" in the tag and in the class name. The
      // two ids must stay paired with their own tags, since swapping them makes both checks fail.
      case 196: {
        if ("layout/not_follow_fragment1_0".equals(tag)) {
          return new NotFollowFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_follow_fragment1 is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/pay_column_0".equals(tag)) {
          return new PayColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_column is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/play_list_item_0".equals(tag)) {
          return new PlayListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_list_item is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/playback_controls_fragment_0".equals(tag)) {
          return new PlaybackControlsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for playback_controls_fragment is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200. Every listed case either returns or
    // throws, so no matched id ever falls through to this line.
    return null;
  }
}
