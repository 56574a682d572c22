package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import com.prinonix.kungfufinance.databinding.QaTeacherItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ScanNormalArticleBindingImpl;
import com.prinonix.kungfufinance.databinding.ScholarBriefBindingImpl;
import com.prinonix.kungfufinance.databinding.ScholarIntroBindingImpl;
import com.prinonix.kungfufinance.databinding.ScholarItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ScholarPreviousPeriodQaBindingImpl;
import com.prinonix.kungfufinance.databinding.ScoreDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.ScoreMallTopBindingImpl;
import com.prinonix.kungfufinance.databinding.SearchItemBindingImpl;
import com.prinonix.kungfufinance.databinding.SeasonChannelFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.SeasonChannelItemBindingImpl;
import com.prinonix.kungfufinance.databinding.SeasonChannelsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.SettingsActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.ShareMoneyImageActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.ShareMoneyLogItemBindingImpl;
import com.prinonix.kungfufinance.databinding.SignRecordBindingImpl;
import com.prinonix.kungfufinance.databinding.SmallChannelArticleItemBindingImpl;
import com.prinonix.kungfufinance.databinding.SmallChannelDetailActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.StarArticleBindingImpl;
import com.prinonix.kungfufinance.databinding.StarColumnBindingImpl;
import com.prinonix.kungfufinance.databinding.StarColumnChannelBindingImpl;
import com.prinonix.kungfufinance.databinding.StarConsultBindingImpl;
import com.prinonix.kungfufinance.databinding.StarConsultNewBindingImpl;
import com.prinonix.kungfufinance.databinding.StarConsultPictureTextBindingImpl;
import com.prinonix.kungfufinance.databinding.StarConsultPictureTextNewBindingImpl;
import com.prinonix.kungfufinance.databinding.StarPersonBindingImpl;
import com.prinonix.kungfufinance.databinding.StarScholarsInforBindingImpl;
import com.prinonix.kungfufinance.databinding.StarTagBindingImpl;
import com.prinonix.kungfufinance.databinding.SubscriptionContentBindingImpl;
import com.prinonix.kungfufinance.databinding.SystemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.TagItemBindingImpl;
import com.prinonix.kungfufinance.databinding.TagsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.TeacherAudioBindingImpl;
import com.prinonix.kungfufinance.databinding.TeamMemberBindingImpl;
import com.prinonix.kungfufinance.databinding.TextDividingLineBindingImpl;
import com.prinonix.kungfufinance.databinding.TheSameCourseBindingImpl;
import com.prinonix.kungfufinance.databinding.TheSameCourseItemBindingImpl;
import com.prinonix.kungfufinance.databinding.UnlockModeBindingImpl;
import com.prinonix.kungfufinance.databinding.UserOneBindingImpl;
import com.prinonix.kungfufinance.databinding.UserTwoBindingImpl;
import com.prinonix.kungfufinance.databinding.VirtualGoodsBindingImpl;
import com.prinonix.kungfufinance.databinding.VirtualMemberBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an app layout resource id to this mapper's own id, numbered 1 to 242. get() returns 0 for
   * a layout with no entry, so 0 means this mapper does not handle it. The capacity of 242 matches
   * the highest own id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(242);

  /**
   * Handles own ids 201 to 242, the fifth group of 50. For each id the view's tag must equal
   * "layout/<layout name>_0" exactly, or an IllegalArgumentException naming the received tag is
   * thrown. The tag check uses the layout name, not the binding class name.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 201: {
        if ("layout/qa_teacher_item_0".equals(tag)) {
          return new QaTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qa_teacher_item is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/scan_normal_article_0".equals(tag)) {
          return new ScanNormalArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_normal_article is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/scholar_brief_0".equals(tag)) {
          return new ScholarBriefBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scholar_brief is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/scholar_intro_0".equals(tag)) {
          return new ScholarIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scholar_intro is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/scholar_item_0".equals(tag)) {
          return new ScholarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scholar_item is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/scholar_previous_period_qa_0".equals(tag)) {
          return new ScholarPreviousPeriodQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scholar_previous_period_qa is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/score_detail_0".equals(tag)) {
          return new ScoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_detail is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/score_mall_top_0".equals(tag)) {
          return new ScoreMallTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_mall_top is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/season_channel_fragment_0".equals(tag)) {
          return new SeasonChannelFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for season_channel_fragment is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/season_channel_item_0".equals(tag)) {
          return new SeasonChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for season_channel_item is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/season_channels_item_0".equals(tag)) {
          return new SeasonChannelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for season_channels_item is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/share_money_image_activity_0".equals(tag)) {
          return new ShareMoneyImageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_money_image_activity is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/share_money_log_item_0".equals(tag)) {
          return new ShareMoneyLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_money_log_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/sign_record_0".equals(tag)) {
          return new SignRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_record is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/small_channel_article_item_0".equals(tag)) {
          return new SmallChannelArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_channel_article_item is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/small_channel_detail_activity_0".equals(tag)) {
          return new SmallChannelDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_channel_detail_activity is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/star_article_0".equals(tag)) {
          return new StarArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_article is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/star_column_0".equals(tag)) {
          return new StarColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_column is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/star_column_channel_0".equals(tag)) {
          return new StarColumnChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_column_channel is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/star_consult_0".equals(tag)) {
          return new StarConsultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_consult is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/star_consult_new_0".equals(tag)) {
          return new StarConsultNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_consult_new is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/star_consult_picture_text_0".equals(tag)) {
          return new StarConsultPictureTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_consult_picture_text is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/star_consult_picture_text_new_0".equals(tag)) {
          return new StarConsultPictureTextNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_consult_picture_text_new is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/star_person_0".equals(tag)) {
          return new StarPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_person is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/star_scholars_infor_0".equals(tag)) {
          return new StarScholarsInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_scholars_infor is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/subscription_content_0".equals(tag)) {
          return new SubscriptionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_content is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/system_item_0".equals(tag)) {
          return new SystemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_item is invalid. Received: " + tag);
      }
      // The layout name tag_classify_item does not match the class name StarTagBindingImpl, so
      // renaming either one needs this case changed to match.
      case 230: {
        if ("layout/tag_classify_item_0".equals(tag)) {
          return new StarTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_classify_item is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/tag_item_0".equals(tag)) {
          return new TagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/tags_item_0".equals(tag)) {
          return new TagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_item is invalid. Received: " + tag);
      }
      // The binding class is TeacherAudioBindingImpl, but the tag checked is
      // teacher_audio_introduce. The two names differ and must be kept in step by hand.
      case 233: {
        if ("layout/teacher_audio_introduce_0".equals(tag)) {
          return new TeacherAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teacher_audio_introduce is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/team_member_0".equals(tag)) {
          return new TeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for team_member is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/text_dividing_line_0".equals(tag)) {
          return new TextDividingLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_dividing_line is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/the_same_course_0".equals(tag)) {
          return new TheSameCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for the_same_course is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/the_same_course_item_0".equals(tag)) {
          return new TheSameCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for the_same_course_item is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/unlock_mode_0".equals(tag)) {
          return new UnlockModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unlock_mode is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/user_one_0".equals(tag)) {
          return new UserOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_one is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/user_two_0".equals(tag)) {
          return new UserTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_two is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/virtual_goods_0".equals(tag)) {
          return new VirtualGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_goods is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/virtual_member_0".equals(tag)) {
          return new VirtualMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_member is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 242. getDataBinder only sends this method ids from 201
    // up, so the null result is just a fallback.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is missing from the lookup gives 0 and skips all routing below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout was inflated. A view without one cannot be matched to a
      // binding, so that case fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts each.
      switch((localizedLayoutId - 1) / 50) {
        // Group index is (id - 1) / 50. Ids 1 to 50 give 0, and 51 to 100 give 1. Id 242 gives 241
        // / 50 = 4, which routes to internalGetViewDataBinding4. The subtraction keeps id 50 in
        // group 0 and not group 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout. The caller can then try the
    // mappers listed in collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] is never read on empty
    // input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. A known layout whose first view has no tag throws. In
    // every other case, including a tagged view of a known layout, this method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same "unknown layout" value used for a tag with no entry.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked before unboxing, so an unknown tag gives 0 and never a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The value from InnerBrLookup is passed back as is, with no default for an id that has no
    // entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper of each dependent module, so layouts declared in those modules also resolve.
   * The initial capacity of 20 equals the number of entries added. Each call builds new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.buy.DataBinderMapperImpl());
    result.add(new com.welnetro.community.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.fund.DataBinderMapperImpl());
    result.add(new com.welnetro.goods.DataBinderMapperImpl());
    result.add(new com.welnetro.house.DataBinderMapperImpl());
    result.add(new com.welnetro.im.DataBinderMapperImpl());
    result.add(new com.welnetro.live.DataBinderMapperImpl());
    result.add(new com.welnetro.member.DataBinderMapperImpl());
    result.add(new com.welnetro.money.DataBinderMapperImpl());
    result.add(new com.welnetro.pay.DataBinderMapperImpl());
    result.add(new com.welnetro.player.DataBinderMapperImpl());
    result.add(new com.welnetro.qrcode.DataBinderMapperImpl());
    result.add(new com.welnetro.risk.DataBinderMapperImpl());
    result.add(new com.welnetro.safe.DataBinderMapperImpl());
    result.add(new com.welnetro.share.DataBinderMapperImpl());
    result.add(new com.welnetro.web.DataBinderMapperImpl());
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-id map. Java initializes a nested class only on its first use, so
   * the map is built the first time getLayoutId reads sKeys and not when DataBinderMapperImpl
   * loads. Keys follow the "layout/<name>_0" form used in the tag checks. Values are the app
   * layout resource ids. The capacity of 242 gives one slot per layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(242);
  }
}
