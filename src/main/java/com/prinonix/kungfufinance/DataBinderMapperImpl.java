/*
 * Resolves a layout resource id and an inflated root view to the generated binding object for that
 * layout, and answers reverse lookups by tag string and by BR id. getDataBinder turns an R.layout
 * id into an internal number from 1 to 264 through INTERNAL_LAYOUT_ID_LOOKUP and requires a
 * non-null view tag. It then routes the number to one of six switch methods, each owning a numeric
 * range, which compare the tag with one literal and construct the binding. getLayoutId maps a tag
 * back to its R.layout id, convertBrIdToString maps a BR id to a name, and collectDependencies
 * returns twenty further mapper instances. The code fills every table in a static initializer and
 * only reads it afterwards.
 */
package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import com.prinonix.kungfufinance.databinding.QuestionAnswerBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityStarPersonBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityVirtualGoodsCouponDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityWelnetroClassroom2BindingImpl;
import com.prinonix.kungfufinance.databinding.CouponCenterActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.CouponGoodsBindingImpl;
import com.prinonix.kungfufinance.databinding.DailyItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadedAudioItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadedFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadedNotArticleItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadedNotBookItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadedNotFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.FragmentSearchResultNewBindingImpl;
import com.prinonix.kungfufinance.databinding.UserDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.HuodongItemBindingImpl;
import com.prinonix.kungfufinance.databinding.MemberCenterActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.PrivilegeDetailActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.PrivilegeDetailChannelItemBindingImpl;
import com.prinonix.kungfufinance.databinding.PrivilegeDetailGoodsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.PrivilegeItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.UpdatedChannelItemBindingImpl;
import com.prinonix.kungfufinance.databinding.UserStarPersonBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityAskAnswerDetailBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityAskQuestionBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityCommunityListBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityCommunityTweetSearchBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityContactBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityCouponsBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityDailyResearchReportBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityGiveFriendNewBindingImpl;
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
import com.prinonix.kungfufinance.databinding.ActivityWelnetroClassroomBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityWithdrawBindingImpl;
import com.prinonix.kungfufinance.databinding.ActivityWithdrawInstructionBindingImpl;
import com.prinonix.kungfufinance.databinding.AddCommentActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.AdvertisementBindingImpl;
import com.prinonix.kungfufinance.databinding.ArticleActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.ArticleBindingImpl;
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
import com.prinonix.kungfufinance.databinding.BookHeadBindingImpl;
import com.prinonix.kungfufinance.databinding.BookItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListCommentHeaderItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListCommentItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListHeadBindingImpl;
import com.prinonix.kungfufinance.databinding.BookListItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfEditFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfEditItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfIndexBindingImpl;
import com.prinonix.kungfufinance.databinding.BookShelfItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookTeacherHeadBindingImpl;
import com.prinonix.kungfufinance.databinding.BookTeacherListActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.BookTeacherListItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BooksIndexFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.BooksItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookshelfIndexItemBindingImpl;
import com.prinonix.kungfufinance.databinding.BookshelfIndexItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelEditActivityBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelEditItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexBannerItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexListenBookItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexListenBooksItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexSmallBannerItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexSmallBannerItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedBookItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedChannelItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelIndexUpdatedItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelSubsFragmentBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelSubsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelSubsItemItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelsBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelsItemBindingImpl;
import com.prinonix.kungfufinance.databinding.ChannelsItemNewBindingImpl;
import com.prinonix.kungfufinance.databinding.ConsultNoAnswerBindingImpl;
import com.prinonix.kungfufinance.databinding.CountInfoBindingImpl;
import com.prinonix.kungfufinance.databinding.CouponCenterActivityNewBindingImpl;
import com.prinonix.kungfufinance.databinding.CourseCanUnlockBindingImpl;
import com.prinonix.kungfufinance.databinding.CourseIntroduceBindingImpl;
import com.prinonix.kungfufinance.databinding.CourseTryoutItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DailyItemNewBindingImpl;
import com.prinonix.kungfufinance.databinding.DailyTaskBindingImpl;
import com.prinonix.kungfufinance.databinding.DeadCouponItemBindingImpl;
import com.prinonix.kungfufinance.databinding.DownloadAudioGenreItemBindingImpl;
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
import com.prinonix.kungfufinance.databinding.FragmentWelnetroClassroomBindingImpl;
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

/**
 * Data binding mapper for this app's layouts. Each LAYOUT_ constant is a private integer tag,
 * numbered 1 through 264 with no gaps or repeats. Adding or removing one means keeping that set
 * dense and unique, and updating the lookup capacity below.
 *
 * Holds a single static table from layout resource ids in R.layout to small internal ids. The
 * static block fills the table once, during class initialization, and the JVM makes those writes
 * visible to every thread that later uses the class. Each key is an R.layout constant generated at
 * build time, so the table can only name layouts that exist in the build. Deleting a layout file
 * without deleting its line here stops compilation rather than leaving a dead entry.
 *
 * Subclass of the data binding library's DataBinderMapper for this app's own package. Every stored
 * value refers to com.prinonix.kungfufinance.R, so this class must build in the module that owns
 * those layout resources.
 *
 * Picks the binding class for an inflated layout from an int layout id and the tag on the layout's
 * root view. Each id has exactly one accepted tag and one binding class, and a mismatch is
 * reported rather than bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ value repeats a number that appears twice more: as the value the static block
   * puts for the layout's R.layout id, and as the case label that builds its binding. For
   * activity_ask_answer_detail all three are 1. If the layout's put value changes and its case
   * block does not move, its views reach another layout's case, where the tag comparison fails and
   * IllegalArgumentException is thrown, or reach a number no case handles, which returns null.
   */
  private static final int LAYOUT_ACTIVITYASKANSWERDETAIL = 1;

  /**
   * 2 is activity_ask_question. If the static block also gave activity_ask_answer_detail the value
   * 2, a view of that layout would reach case 2, fail the comparison with
   * layout/activity_ask_question_0, and throw IllegalArgumentException instead of binding.
   */
  private static final int LAYOUT_ACTIVITYASKQUESTION = 2;

  private static final int LAYOUT_ACTIVITYCOMMUNITYLIST = 3;

  private static final int LAYOUT_ACTIVITYCOMMUNITYTWEETSEARCH = 4;

  private static final int LAYOUT_ACTIVITYCONTACT = 5;

  private static final int LAYOUT_ACTIVITYCOUPONS = 6;

  private static final int LAYOUT_ACTIVITYDAILYRESEARCHREPORT = 7;

  private static final int LAYOUT_ACTIVITYGIVEFRIENDNEW = 8;

  /**
   * 9 is the number the static block puts for the layout placed between activity_give_friend_new
   * at 8 and activity_login_new at 10, and case 9 in internalGetViewDataBinding0 builds its
   * binding.
   */
  private static final int LAYOUT_ACTIVITYKOFUFCLASSROOM = 9;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 10;

  private static final int LAYOUT_ACTIVITYMAKEMONEYNEW = 11;

  private static final int LAYOUT_ACTIVITYMYGIFTCARDNEW = 12;

  private static final int LAYOUT_ACTIVITYMYQA = 13;

  private static final int LAYOUT_ACTIVITYPUBLICDIALOG = 14;

  private static final int LAYOUT_ACTIVITYQALISTNEW = 15;

  private static final int LAYOUT_ACTIVITYREFUSEANSWER = 16;

  private static final int LAYOUT_ACTIVITYREFUSEANSWERMESSAGE = 17;

  private static final int LAYOUT_ACTIVITYSCHOLARDETAIL = 18;

  private static final int LAYOUT_ACTIVITYSCOREDETAIL = 19;

  /**
   * 20 and 21 are activity_score_mall and activity_score_mall_see_all. The shorter name sorts
   * first and takes the lower number. Their tags share the start layout/activity_score_mall_ but
   * are different strings, so each case accepts only its own.
   */
  private static final int LAYOUT_ACTIVITYSCOREMALL = 20;

  private static final int LAYOUT_ACTIVITYSCOREMALLSEEALL = 21;

  private static final int LAYOUT_ACTIVITYSCORETASK = 22;

  private static final int LAYOUT_ACTIVITYSEARCHNEW = 23;

  private static final int LAYOUT_ACTIVITYSEEALL = 24;

  private static final int LAYOUT_ACTIVITYSHOWUSERPRIVACY = 25;

  private static final int LAYOUT_ACTIVITYSTARSCHOLARS = 26;

  private static final int LAYOUT_ACTIVITYTEAMUNLOCKCOURSE = 27;

  private static final int LAYOUT_ACTIVITYTRYOUT = 28;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 29;

  private static final int LAYOUT_ACTIVITYUSERCENTERNEW = 30;

  private static final int LAYOUT_ACTIVITYUSERHOMEPAGE = 31;

  private static final int LAYOUT_ACTIVITYUSERPRIVACY = 32;

  private static final int LAYOUT_ACTIVITYVIRTUALGOODSCOUPONDETAILNEW = 33;

  private static final int LAYOUT_ACTIVITYVIRTUALORDER = 34;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 35;

  private static final int LAYOUT_ACTIVITYWITHDRAWINSTRUCTION = 36;

  /**
   * 37 is the first number given to a layout whose name does not start with activity_. Numbers 1
   * to 36 are all activity_ layouts, in the order the static block lists them.
   */
  private static final int LAYOUT_ADDCOMMENTACTIVITY = 37;

  private static final int LAYOUT_ADVERTISEMENT = 38;

  private static final int LAYOUT_ARTICLEACTIVITY = 39;

  private static final int LAYOUT_ARTICLEDATE = 40;

  private static final int LAYOUT_AUDIODOWNLOADEDFRAGMENT = 41;

  private static final int LAYOUT_AUDIOLISTFRAGMENT = 42;

  private static final int LAYOUT_AUDIOLISTITEM = 43;

  private static final int LAYOUT_AUTHORITEM = 44;

  private static final int LAYOUT_BATCHDELETEITEM = 45;

  private static final int LAYOUT_BIGCHANNELACTIVITY = 46;

  private static final int LAYOUT_BIGCHANNELFOLLOWEDFRAGMENT = 47;

  private static final int LAYOUT_BOOKACTIVITY = 48;

  private static final int LAYOUT_BOOKDOWNLOADACTIVITY = 49;

  /**
   * 50 is the highest id handled by internalGetViewDataBinding0: getDataBinder computes (50 - 1) /
   * 50, which is 0 under integer division. The next id, 51, gives 50 / 50 = 1 and belongs to the
   * next method. The last slot of a group is therefore where inserting a layout and renumbering
   * pushes an existing layout across a method boundary.
   */
  private static final int LAYOUT_BOOKDOWNLOADITEM = 50;

  /**
   * 51 opens internalGetViewDataBinding1's range. The group is picked by arithmetic, not by a
   * table, so giving book_head any number from 1 to 50 would route it to
   * internalGetViewDataBinding0, and its case block would have to live there.
   */
  private static final int LAYOUT_BOOKHEAD = 51;

  private static final int LAYOUT_BOOKITEM = 52;

  private static final int LAYOUT_BOOKITEMITEM = 53;

  private static final int LAYOUT_BOOKLISTACTIVITY = 54;

  private static final int LAYOUT_BOOKLISTCOMMENTHEADERITEM = 55;

  private static final int LAYOUT_BOOKLISTCOMMENTITEM = 56;

  private static final int LAYOUT_BOOKLISTHEAD = 57;

  private static final int LAYOUT_BOOKLISTITEM = 58;

  private static final int LAYOUT_BOOKSHELFACTIVITY = 59;

  private static final int LAYOUT_BOOKSHELFEDITFRAGMENT = 60;

  private static final int LAYOUT_BOOKSHELFEDITITEM = 61;

  private static final int LAYOUT_BOOKSHELFFRAGMENT = 62;

  /**
   * 63 is followed here by 70 and 71 and only then by 64. The constants sort by their own names,
   * which have no underscores, so BOOKSHELFINDEXITEM falls between BOOKSHELFINDEX and
   * BOOKSHELFITEM. The values follow the layout names, where book_shelf_ sorts before bookshelf_
   * because the underscore comes before letters. Reading down this list does not give the values
   * in sequence.
   */
  private static final int LAYOUT_BOOKSHELFINDEX = 63;

  /**
   * 70 falls in 51 to 100, so internalGetViewDataBinding1 builds bookshelf_index_item along with
   * its numeric neighbours 64 to 69, even though this constant is declared before them.
   */
  private static final int LAYOUT_BOOKSHELFINDEXITEM = 70;

  private static final int LAYOUT_BOOKSHELFINDEXITEMITEM = 71;

  private static final int LAYOUT_BOOKSHELFITEM = 64;

  private static final int LAYOUT_BOOKTEACHERHEAD = 65;

  private static final int LAYOUT_BOOKTEACHERLISTACTIVITY = 66;

  private static final int LAYOUT_BOOKTEACHERLISTITEM = 67;

  /**
   * 68 and 69 come after 67 here and before 72, with 70 and 71 declared earlier. All five lie in
   * internalGetViewDataBinding1's range, and the order of declarations has no effect at run time.
   */
  private static final int LAYOUT_BOOKSINDEXFRAGMENT = 68;

  private static final int LAYOUT_BOOKSITEM = 69;

  private static final int LAYOUT_CHANNELEDITACTIVITY = 72;

  private static final int LAYOUT_CHANNELEDITITEM = 73;

  private static final int LAYOUT_CHANNELFRAGMENT = 74;

  private static final int LAYOUT_CHANNELINDEXBANNERITEM = 75;

  private static final int LAYOUT_CHANNELINDEXFRAGMENT = 76;

  private static final int LAYOUT_CHANNELINDEXLISTENBOOKITEM = 77;

  private static final int LAYOUT_CHANNELINDEXLISTENBOOKSITEM = 78;

  private static final int LAYOUT_CHANNELINDEXSMALLBANNERITEM = 79;

  private static final int LAYOUT_CHANNELINDEXSMALLBANNERITEMITEM = 80;

  private static final int LAYOUT_CHANNELINDEXUPDATEDBOOKITEM = 81;

  private static final int LAYOUT_CHANNELINDEXUPDATEDCHANNELITEM = 82;

  private static final int LAYOUT_CHANNELINDEXUPDATEDITEM = 83;

  private static final int LAYOUT_CHANNELITEM = 84;

  /**
   * 88 to 90 are declared before 85 to 87. In the static block and in internalGetViewDataBinding1
   * the numbers rise from 85 to 90, with channel_subs_fragment at 85 and channels at 88, because
   * channel_ sorts before channels.
   */
  private static final int LAYOUT_CHANNELS = 88;

  private static final int LAYOUT_CHANNELSITEM = 89;

  private static final int LAYOUT_CHANNELSITEMNEW = 90;

  private static final int LAYOUT_CHANNELSUBSFRAGMENT = 85;

  private static final int LAYOUT_CHANNELSUBSITEM = 86;

  private static final int LAYOUT_CHANNELSUBSITEMITEM = 87;

  private static final int LAYOUT_CONSULTNOANSWER = 91;

  private static final int LAYOUT_COUNTINFO = 92;

  private static final int LAYOUT_COUPONCENTERACTIVITYNEW = 93;

  private static final int LAYOUT_COURSECANUNLOCK = 94;

  private static final int LAYOUT_COURSEINTRODUCE = 95;

  private static final int LAYOUT_COURSETRYOUTITEM = 96;

  private static final int LAYOUT_DAILYITEMNEW = 97;

  private static final int LAYOUT_DAILYTASK = 98;

  private static final int LAYOUT_DEADCOUPONITEM = 99;

  /**
   * 100 stays with internalGetViewDataBinding1 because (100 - 1) / 50 = 1, not 2. Subtracting one
   * in getDataBinder keeps each multiple of fifty at the top of its group instead of the start of
   * the next one.
   */
  private static final int LAYOUT_DOWNLOADAUDIOGENREITEM = 100;

  /**
   * 101 is the first id of internalGetViewDataBinding2, which spans 101 to 150.
   */
  private static final int LAYOUT_DOWNLOADAUDIOITEM = 101;

  private static final int LAYOUT_DOWNLOADMODULEITEM = 102;

  private static final int LAYOUT_EFFECTIVECOUPONITEM = 103;

  private static final int LAYOUT_EXCELLENTCOURSE = 104;

  private static final int LAYOUT_FOLLOWEDAUDIOITEM = 105;

  private static final int LAYOUT_FOLLOWEDCONTENTITEM = 106;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 107;

  private static final int LAYOUT_FRAGMENTCHANNELLIST = 108;

  private static final int LAYOUT_FRAGMENTDAILYRESEARCHREPORT = 109;

  private static final int LAYOUT_FRAGMENTHOTWORDSNEW = 110;

  /**
   * 111 is the number the static block puts for the fragment layout placed between
   * fragment_hot_words_new at 110 and fragment_mine_new at 112. Case 111 in
   * internalGetViewDataBinding2 builds its binding.
   */
  private static final int LAYOUT_FRAGMENTKOFUFCLASSROOM = 111;

  private static final int LAYOUT_FRAGMENTMINENEW = 112;

  private static final int LAYOUT_FRAGMENTMYQUESTIONANSWER = 113;

  private static final int LAYOUT_FRAGMENTNOTFOLLOWEDDETAIL = 114;

  private static final int LAYOUT_FRAGMENTNOTFOLLOWEDLIST = 115;

  private static final int LAYOUT_FRAGMENTPURCHASED = 116;

  private static final int LAYOUT_FRAGMENTQA = 117;

  private static final int LAYOUT_FRAGMENTSEARCHMORE = 118;

  private static final int LAYOUT_FRAGMENTSTARDETAIL = 119;

  private static final int LAYOUT_FRAGMENTSTARSCHOLAR = 120;

  private static final int LAYOUT_FRAGMENTSUBSCRIBEDCONTENTINTRODUCTION = 121;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCONTENTLIST = 122;

  private static final int LAYOUT_FRAGMENTUSERSTARPERSON = 123;

  /**
   * 124 is gift_and_share_money_channel_item, the first of the gift_ layouts. They run to 131, and
   * internalGetViewDataBinding2 builds all of them.
   */
  private static final int LAYOUT_GIFTANDSHAREMONEYCHANNELITEM = 124;

  private static final int LAYOUT_GIFTCARDEXCHANGEDNEW = 125;

  private static final int LAYOUT_GIFTCARDNEW = 126;

  private static final int LAYOUT_GIFTGOODSITEM = 127;

  private static final int LAYOUT_GIFTHUODONGITEM = 128;

  private static final int LAYOUT_GIFTINFOACTIVITY = 129;

  private static final int LAYOUT_GIFTINFOITEM = 130;

  private static final int LAYOUT_GIFTLIVEITEM = 131;

  /**
   * 132 pairs with head_line_article. Case 132 checks layout/head_line_article_0 and constructs
   * ArticleBindingImpl, a class name not formed from the layout name. A search for a binding class
   * named after the layout would miss it, and only the case label links the two.
   */
  private static final int LAYOUT_HEADLINEARTICLE = 132;

  private static final int LAYOUT_HEADLINELISTACTIVITY = 133;

  private static final int LAYOUT_HEADLINEQUESTIONANSWER = 134;

  /**
   * 135 pairs with head_line_question_answer_audio, whose case constructs
   * HeadLineAudioBindingImpl. 134, head_line_question_answer, builds
   * HeadLineQuestionAnswerBindingImpl. The two tags differ only in the _audio part, and each case
   * accepts exactly its own.
   */
  private static final int LAYOUT_HEADLINEQUESTIONANSWERAUDIO = 135;

  private static final int LAYOUT_HOMESTARSCHOLARS = 136;

  private static final int LAYOUT_HOMESTARSCHOLARSINFOR = 137;

  private static final int LAYOUT_HOTASKANSWER = 138;

  private static final int LAYOUT_HOTSCHOLARITEM = 139;

  private static final int LAYOUT_HOTWORDNEW = 140;

  private static final int LAYOUT_HUODONGITEMNEW = 141;

  private static final int LAYOUT_INDEXARTICLEBIGITEM = 142;

  private static final int LAYOUT_INDEXARTICLEITEM = 143;

  private static final int LAYOUT_INDEXARTICLEITEMNEW = 144;

  private static final int LAYOUT_INDEXAUDIOITEM = 145;

  private static final int LAYOUT_INDEXAUDIOMODULEITEM = 146;

  private static final int LAYOUT_INDEXBANNERITEM = 147;

  private static final int LAYOUT_INDEXEXCHANGEITEM = 148;

  private static final int LAYOUT_INDEXFRAGMENT = 149;

  /**
   * 150 is the top of internalGetViewDataBinding2: (150 - 1) / 50 = 2. index_fragment1 at 150 is a
   * separate layout from index_fragment at 149, with its own tag and binding class.
   */
  private static final int LAYOUT_INDEXFRAGMENT1 = 150;

  /**
   * 151 starts internalGetViewDataBinding3, which covers 151 to 200.
   */
  private static final int LAYOUT_INDEXMEMULISTITEM = 151;

  private static final int LAYOUT_INDEXMENUITEM = 152;

  private static final int LAYOUT_INTRODUCTIONITEM = 153;

  private static final int LAYOUT_ITEMBOOKTEACHERLIST = 154;

  private static final int LAYOUT_ITEMCHANNEL = 155;

  private static final int LAYOUT_ITEMDIVIDER = 156;

  private static final int LAYOUT_ITEMLIVE = 157;

  private static final int LAYOUT_ITEMMONEY = 158;

  private static final int LAYOUT_ITEMQARESULT = 159;

  private static final int LAYOUT_ITEMREFUSEANSWER = 160;

  private static final int LAYOUT_ITEMSAFE = 161;

  private static final int LAYOUT_ITEMSMALLCHANNELARTICLETITLE = 162;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCONTENTLIST = 163;

  private static final int LAYOUT_ITEMTEAMMEMBER = 164;

  private static final int LAYOUT_ITEMTITLE = 165;

  private static final int LAYOUT_ITEMUSERTWO = 166;

  private static final int LAYOUT_LATELYTITLE = 167;

  private static final int LAYOUT_LATELYUPDATEITEM = 168;

  private static final int LAYOUT_LAYOUTCLOSECOVER = 169;

  private static final int LAYOUT_LAYOUTCOMPLETECOVER = 170;

  private static final int LAYOUT_LAYOUTCONTROLLERCOVER = 171;

  private static final int LAYOUT_LAYOUTERRORCOVER = 172;

  private static final int LAYOUT_LAYOUTGESTURECOVER = 173;

  private static final int LAYOUT_LAYOUTLOADINGCOVER = 174;

  private static final int LAYOUT_LISTACTIVITY = 175;

  /**
   * 178 to 180, the listen_book layouts, are declared before 176 and 177. The static block gives
   * list_item 176 and list_item_new 177 first, because list_ sorts before liste.
   */
  private static final int LAYOUT_LISTENBOOK = 178;

  private static final int LAYOUT_LISTENBOOKTAGITEM = 179;

  private static final int LAYOUT_LISTENBOOKTAGSITEM = 180;

  /**
   * 176 is list_item. The list_item and listen_book layouts all fall in 151 to 200, and
   * internalGetViewDataBinding3 builds them.
   */
  private static final int LAYOUT_LISTITEM = 176;

  private static final int LAYOUT_LISTITEMNEW = 177;

  private static final int LAYOUT_LOADRECOMMENDARTICLE = 181;

  private static final int LAYOUT_MAKEMONEYACTIVITY = 182;

  private static final int LAYOUT_MEMBERPRICESITEM = 183;

  private static final int LAYOUT_MINEFRAGMENT = 184;

  private static final int LAYOUT_MINEFRAGMENTHEADICONITEM = 185;

  private static final int LAYOUT_MINEFRAGMENTHEADITEM = 186;

  private static final int LAYOUT_MINEFRAGMENTITEM = 187;

  private static final int LAYOUT_MORESCHOLARS = 188;

  private static final int LAYOUT_MYMESSAGEACTIVITY = 189;

  private static final int LAYOUT_MYQAINFOITEM = 190;

  private static final int LAYOUT_MYSCORE = 191;

  private static final int LAYOUT_NOQA = 192;

  private static final int LAYOUT_NOTDOWNLOADITEM = 193;

  private static final int LAYOUT_NOTFOLLOWARTICLEITEM = 194;

  private static final int LAYOUT_NOTFOLLOWFRAGMENT = 195;

  private static final int LAYOUT_NOTFOLLOWFRAGMENT1 = 196;

  private static final int LAYOUT_PAYCOLUMN = 197;

  /**
   * 199 and 200 are declared ahead of 198. In the static block play_list_item holds 198,
   * playback_controls_fragment 199 and player_activity 200, because play_ sorts before playb.
   */
  private static final int LAYOUT_PLAYBACKCONTROLSFRAGMENT = 199;

  /**
   * 200 ends internalGetViewDataBinding3's range: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PLAYERACTIVITY = 200;

  private static final int LAYOUT_PLAYLISTITEM = 198;

  /**
   * 201 opens internalGetViewDataBinding4. Group index 4 would cover 201 to 250 by arithmetic, but
   * that method only has cases up to 242, because getDataBinder diverts every larger id before it
   * computes the index.
   */
  private static final int LAYOUT_QATEACHERITEM = 201;

  private static final int LAYOUT_SCANNORMALARTICLE = 202;

  private static final int LAYOUT_SCHOLARBRIEF = 203;

  private static final int LAYOUT_SCHOLARINTRO = 204;

  private static final int LAYOUT_SCHOLARITEM = 205;

  private static final int LAYOUT_SCHOLARPREVIOUSPERIODQA = 206;

  private static final int LAYOUT_SCOREDETAIL = 207;

  private static final int LAYOUT_SCOREMALLTOP = 208;

  private static final int LAYOUT_SEARCHITEM = 209;

  private static final int LAYOUT_SEASONCHANNELFRAGMENT = 210;

  private static final int LAYOUT_SEASONCHANNELITEM = 211;

  private static final int LAYOUT_SEASONCHANNELSITEM = 212;

  private static final int LAYOUT_SETTINGSACTIVITY = 213;

  private static final int LAYOUT_SHAREMONEYIMAGEACTIVITY = 214;

  private static final int LAYOUT_SHAREMONEYLOGITEM = 215;

  private static final int LAYOUT_SIGNRECORD = 216;

  private static final int LAYOUT_SMALLCHANNELARTICLEITEM = 217;

  private static final int LAYOUT_SMALLCHANNELDETAILACTIVITY = 218;

  private static final int LAYOUT_STARARTICLE = 219;

  private static final int LAYOUT_STARCOLUMN = 220;

  private static final int LAYOUT_STARCOLUMNCHANNEL = 221;

  private static final int LAYOUT_STARCONSULT = 222;

  private static final int LAYOUT_STARCONSULTNEW = 223;

  private static final int LAYOUT_STARCONSULTPICTURETEXT = 224;

  private static final int LAYOUT_STARCONSULTPICTURETEXTNEW = 225;

  private static final int LAYOUT_STARPERSON = 226;

  private static final int LAYOUT_STARSCHOLARSINFOR = 227;

  private static final int LAYOUT_SUBSCRIPTIONCONTENT = 228;

  private static final int LAYOUT_SYSTEMITEM = 229;

  /**
   * 230 pairs with tag_classify_item. Its case constructs StarTagBindingImpl, so here too the
   * binding class name does not come from the layout name.
   */
  private static final int LAYOUT_TAGCLASSIFYITEM = 230;

  private static final int LAYOUT_TAGITEM = 231;

  private static final int LAYOUT_TAGSITEM = 232;

  /**
   * 233 pairs with teacher_audio_introduce, which case 233 builds as TeacherAudioBindingImpl.
   */
  private static final int LAYOUT_TEACHERAUDIOINTRODUCE = 233;

  private static final int LAYOUT_TEAMMEMBER = 234;

  private static final int LAYOUT_TEXTDIVIDINGLINE = 235;

  private static final int LAYOUT_THESAMECOURSE = 236;

  private static final int LAYOUT_THESAMECOURSEITEM = 237;

  private static final int LAYOUT_UNLOCKMODE = 238;

  private static final int LAYOUT_USERONE = 239;

  private static final int LAYOUT_USERTWO = 240;

  private static final int LAYOUT_VIRTUALGOODS = 241;

  /**
   * 242 is the largest id that goes through the divide-by-fifty switch in getDataBinder: (242 - 1)
   * / 50 = 4. The constants below continue from 243 and are not placed in name order.
   */
  private static final int LAYOUT_VIRTUALMEMBER = 242;

  /**
   * Only internalGetViewDataBinding5 handles 243. Without the localizedLayoutId > 242 test in
   * getDataBinder it would give (243 - 1) / 50 = 4 and land in internalGetViewDataBinding4, which
   * has no case 243 and returns null. Its layout, activity_my_question_answer, is bound as
   * QuestionAnswerBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMYQUESTIONANSWER = 243;

  /**
   * 244 is activity_star_person. star_person at 226, fragment_user_star_person at 123 and
   * user_star_person at 264 are separate layouts, each with its own number, tag and binding class,
   * and they are spread over three different range methods.
   */
  private static final int LAYOUT_ACTIVITYSTARPERSON = 244;

  /**
   * 245 is activity_virtual_goods_coupon_detail, a different layout from
   * activity_virtual_goods_coupon_detail_new at 33. The two have separate tags, separate numbers
   * and separate binding classes, and different methods build them.
   */
  private static final int LAYOUT_ACTIVITYVIRTUALGOODSCOUPONDETAIL = 245;

  /**
   * 246 pairs with a layout whose name is that of the layout at 9 plus a trailing 2. The two tags
   * differ only by that character, so each case accepts only its own.
   */
  private static final int LAYOUT_ACTIVITYWELNETROCLASSROOM2 = 246;

  /**
   * 247 is coupon_center_activity. coupon_center_activity_new is 93, and different methods build
   * the two, since 93 lies in 51 to 100.
   */
  private static final int LAYOUT_COUPONCENTERACTIVITY = 247;

  private static final int LAYOUT_COUPONGOODS = 248;

  /**
   * 249 is daily_item and daily_item_new is 97. internalGetViewDataBinding5 and
   * internalGetViewDataBinding1 build them because their numbers fall in different ranges.
   */
  private static final int LAYOUT_DAILYITEM = 249;

  private static final int LAYOUT_DOWNLOADEDAUDIOITEM = 250;

  private static final int LAYOUT_DOWNLOADEDFRAGMENT = 251;

  private static final int LAYOUT_DOWNLOADEDNOTARTICLEITEM = 252;

  private static final int LAYOUT_DOWNLOADEDNOTBOOKITEM = 253;

  private static final int LAYOUT_DOWNLOADEDNOTFRAGMENT = 254;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTNEW = 255;

  /**
   * 256 pairs with fragment_user_detail, whose case constructs UserDetailBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTUSERDETAIL = 256;

  /**
   * 257 is huodong_item, huodong_item_new is 141 and gift_huodong_item is 128. Each has its own
   * tag literal, so none of the three can stand in for another.
   */
  private static final int LAYOUT_HUODONGITEM = 257;

  private static final int LAYOUT_MEMBERCENTERACTIVITY = 258;

  private static final int LAYOUT_PRIVILEGEDETAILACTIVITY = 259;

  private static final int LAYOUT_PRIVILEGEDETAILCHANNELITEM = 260;

  private static final int LAYOUT_PRIVILEGEDETAILGOODSITEM = 261;

  private static final int LAYOUT_PRIVILEGEITEMITEM = 262;

  private static final int LAYOUT_UPDATEDCHANNELITEM = 263;

  /**
   * 264 is the highest number in use. A new layout would take 265, which the > 242 branch sends to
   * internalGetViewDataBinding5. Its case therefore belongs there, with a put of 265 in
   * INTERNAL_LAYOUT_ID_LOOKUP and a put of its tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_USERSTARPERSON = 264;


  // Maps layout resource ids to their internal binding ids.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(264);

  static {
    // The values run from 1 through 264 with no gaps and no repeats. 0 is never stored.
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
    // getDataBinder consults this table with the R.layout id it is given. Example:
    // R.layout.activity_ask_question yields 2. 2 is not above 242 and (2 - 1) / 50 = 0, so
    // internalGetViewDataBinding0 runs case 2, compares the view's tag with
    // layout/activity_ask_question_0, and on a match returns a new ActivityAskQuestionBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_ask_question, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_community_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_community_tweet_search, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_contact, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_coupons, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_daily_research_report, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_give_friend_new, 8);
    // This layout is put between activity_give_friend_new and activity_login_new, not where its
    // name would sort. Only the value matters to lookups, and it has to equal the case 9 label
    // that builds the binding.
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
    // activity_score_detail at 19 and score_detail at 207 are separate layouts. Their binding
    // classes are ActivityScoreDetailBindingImpl and ScoreDetailBindingImpl, built in
    // internalGetViewDataBinding0 and internalGetViewDataBinding4.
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
    // activity_user_center at 29 and activity_user_center_new at 30 are distinct keys with
    // distinct R.layout values, so the second put adds an entry and does not replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_user_center, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_user_center_new, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_user_home_page, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_user_privacy, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_virtual_goods_coupon_detail_new, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_virtual_order, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_withdraw, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_withdraw_instruction, 36);
    // 37 is the first layout name without the activity_ prefix. From here the values go on in the
    // same underscore-aware name order through the rest of the first group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.add_comment_activity, 37);
    // advertisement has a one-word name. Its tag still follows the common pattern,
    // layout/advertisement_0, which case 38 compares against.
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
    // 50 is the last value built by internalGetViewDataBinding0. If a layout were inserted above
    // this line and the rest renumbered, book_download_item would move to 51, and its case block
    // would have to move into internalGetViewDataBinding1, because the method is chosen from the
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_download_item, 50);
    // book_head at 51 gives (51 - 1) / 50 = 1 and is the first layout of
    // internalGetViewDataBinding1.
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
    // book_shelf_item takes 64 right after book_shelf_index at 63, while bookshelf_index_item
    // waits until 70. In layout-name order book_shelf_ and books_ come before bookshelf_, because
    // the underscore sorts ahead of letters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_shelf_item, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_teacher_head, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_teacher_list_activity, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.book_teacher_list_item, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.books_index_fragment, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.books_item, 69);
    // 70 and 71 follow books_item at 69 here, so in this block the values still rise by one per
    // line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.bookshelf_index_item, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.bookshelf_index_item_item, 71);
    // channel_edit_activity at 72 starts the channel layouts, whose ids run through 90, all within
    // internalGetViewDataBinding1.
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
    // channel_subs_fragment at 85 sorts before channels at 88 for the same underscore reason. That
    // is why channels, channels_item and channels_item_new take 88 to 90.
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
    // 100 is the last value of internalGetViewDataBinding1. download_audio_item at 101 begins
    // internalGetViewDataBinding2.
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
    // This fragment layout at 111 sits between fragment_hot_words_new and fragment_mine_new, where
    // its name would not sort. As with 9, only the value and its case label connect it to its
    // binding.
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
    // head_line_article is at 132, and case 132 turns it into ArticleBindingImpl. article_activity
    // at 39 builds ArticleActivityBindingImpl, so the similar names lead to unrelated cases.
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
    // index_fragment takes 149 and index_fragment1 takes 150, because the plain name sorts first.
    // They are distinct R.layout keys, so the second put adds an entry rather than replacing the
    // first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_fragment, 149);
    // 150 is the last value of internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.index_fragment1, 150);
    // index_memu_list_item at 151 starts internalGetViewDataBinding3. index_menu_item follows at
    // 152 because memu sorts before menu.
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
    // Layouts 169 to 174 have names beginning with layout_. Their tags therefore read
    // layout/layout_..._0, and the static-block keys are the plain R.layout names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_close_cover, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_complete_cover, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_controller_cover, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_error_cover, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_gesture_cover, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.layout_loading_cover, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.list_activity, 175);
    // list_item at 176 and list_item_new at 177 come before listen_book at 178, since list_ sorts
    // before liste.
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
    // no_qa's short name gets 192 like any other entry. Length plays no part in the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.no_qa, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.not_download_item, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.not_follow_article_item, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.not_follow_fragment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.not_follow_fragment1, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.pay_column, 197);
    // play_list_item takes 198 ahead of playback_controls_fragment at 199, again because play_
    // sorts before playb.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.play_list_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.playback_controls_fragment, 199);
    // player_activity at 200 ends internalGetViewDataBinding3's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.player_activity, 200);
    // qa_teacher_item at 201 starts internalGetViewDataBinding4: (201 - 1) / 50 = 4.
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
    // star_person at 226 builds StarPersonBindingImpl. activity_star_person at 244 and
    // user_star_person at 264 are other layouts with other numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_person, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.star_scholars_infor, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.subscription_content, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.system_item, 229);
    // tag_classify_item (230), tag_item (231) and tags_item (232) share a prefix but are three
    // keys with three values. Case 230 builds StarTagBindingImpl for the first.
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
    // user_two at 240 is separate from item_user_two at 166. Their tags differ by the item_
    // prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.user_two, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.virtual_goods, 241);
    // The last id in name order. With the ids below it, the count equals the 264 passed as the
    // initial capacity. The array is therefore filled exactly and never grows while the class initializes. One more put
    // would make it reallocate its key and value arrays, so raise the capacity along with the
    // count to keep the fill exact. A second put for a key already present replaces that key's
    // value instead of adding an entry. That would leave the entry count below the capacity and
    // drop the earlier number for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.virtual_member, 242);
    // Layouts whose bindings the screens use, numbered after the first 242 in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_my_question_answer, 243);
    // activity_star_person gets 244 even though the other activity_ layouts fill 1 to 36. The ids
    // from 243 on follow their own order after virtual_member and go only to
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_star_person, 244);
    // activity_virtual_goods_coupon_detail at 245 lacks the _new suffix of the layout at 33. The
    // two R.layout keys differ, so the two puts never collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_virtual_goods_coupon_detail, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.activity_welnetro_classroom2, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.coupon_center_activity, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.coupon_goods, 248);
    // daily_item maps to 249, so getDataBinder reaches internalGetViewDataBinding5 for it. Its put
    // comes after virtual_member even though its name sorts early.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.daily_item, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.downloaded_audio_item, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.downloaded_fragment, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.downloaded_not_article_item, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.downloaded_not_book_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.downloaded_not_fragment, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_search_result_new, 255);
    // fragment_user_detail at 256 matches case 256, which binds it as UserDetailBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.fragment_user_detail, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.huodong_item, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.member_center_activity, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.privilege_detail_activity, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.privilege_detail_channel_item, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.privilege_detail_goods_item, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.privilege_item_item, 262);
    // updated_channel_item at 263 is a separate layout from channel_index_updated_channel_item at
    // 82. The longer name's tag never equals the shorter one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.updated_channel_item, 263);
    // With 264 as the last value, every number from 1 up has exactly one key. If some R.layout key
    // had been put twice, its first value would be lost, and getDataBinder could never reach the
    // case for that lost number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonix.kungfufinance.R.layout.user_star_person, 264);
  }


  /**
   * Builds bindings for internal ids 1 to 50, the range getDataBinder sends here when (id - 1) /
   * 50 is 0. Each case compares the view's tag with the one literal allowed for that layout. On a
   * match it returns a new binding, and otherwise it throws IllegalArgumentException naming the
   * layout, so no case falls through to another. The tag is never null here, because getDataBinder
   * throws before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // The switch value is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout
    // value, whatever the parameter is called. The labels 1 to 50 are those numbers.
    switch(layoutId) {
      // Case 1 is activity_ask_answer_detail, reached when the lookup returns 1 and (1 - 1) / 50
      // is 0.
      case  1: {
        // The literal is the receiver of equals, so the call never runs on a null object. A tag of
        // another type, such as an Integer, compares false and falls to the throw.
        if ("layout/activity_ask_answer_detail_0".equals(tag)) {
          // A new binding object is constructed on every call and nothing is cached, so binding
          // two views of this layout gives two separate instances.
          return new ActivityAskAnswerDetailBindingImpl(component, view);
        }
        // String concatenation applies String.valueOf to the tag, so the exception text shows what
        // was received. For a view of activity_ask_question passed with this layout's id, it reads
        // Received: layout/activity_ask_question_0.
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
      // Case 9 builds the binding for the layout the static block puts with value 9. Its tag
      // literal and exception text name that layout.
      case  9: {
        if ("layout/activity_welnetro_classroom_0".equals(tag)) {
          return new ActivityWelnetroClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welnetro_classroom is invalid. Received: " + tag);
      }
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
      // Cases 20 and 21 have literals that begin alike, but String.equals compares the whole
      // value, so the see_all tag never satisfies case 20.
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
      // Cases 29 and 30 are activity_user_center and activity_user_center_new. A view of the _new
      // layout carries layout/activity_user_center_new_0, which does not equal this literal, so
      // passing it with activity_user_center's id throws rather than building the wrong binding.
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
      // The _new layout at 33 and activity_virtual_goods_coupon_detail at 245 are handled by
      // different methods, and this case accepts only the _new tag.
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
      // Case 37, add_comment_activity, is the first layout here whose name lacks the activity_
      // prefix. Its tag literal still has the form layout/, then the name, then _0.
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
      // Case 40, article_date, and case 39, article_activity, share the article_ prefix. Only the
      // full literal decides which one a tag passes.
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
      // Case 50 is the highest label here. Id 51 goes to internalGetViewDataBinding1 because (51 -
      // 1) / 50 = 1.
      case  50: {
        if ("layout/book_download_item_0".equals(tag)) {
          return new BookDownloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_download_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder never passes one, but a caller that
    // did would get null, the same as for an unknown layout, rather than an exception.
    return null;
  }


  /**
   * Maps layout ids 51 through 100 to their generated binding implementations, checking
   * the tag of each view before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // internalId lies in 51 to 100 when called from getDataBinder: (51 - 1) / 50 = 1 and (100 - 1)
    // / 50 = 1, while 101 gives 2.
    switch(internalId) {
      // Case 51, book_head, is the first layout with group index 1.
      case  51: {
        if ("layout/book_head_0".equals(tag)) {
          return new BookHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_head is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/book_item_0".equals(tag)) {
          return new BookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_item is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/book_item_item_0".equals(tag)) {
          return new BookItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_item_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/book_list_activity_0".equals(tag)) {
          return new BookListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_activity is invalid. Received: " + tag);
      }
      // Case 55, book_list_comment_header_item, and case 56, book_list_comment_item, differ only
      // by the header_ part. Each literal accepts its own tag only.
      case  55: {
        if ("layout/book_list_comment_header_item_0".equals(tag)) {
          return new BookListCommentHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_comment_header_item is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/book_list_comment_item_0".equals(tag)) {
          return new BookListCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_comment_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/book_list_head_0".equals(tag)) {
          return new BookListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_head is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/book_list_item_0".equals(tag)) {
          return new BookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_list_item is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/book_shelf_activity_0".equals(tag)) {
          return new BookShelfActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_activity is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/book_shelf_edit_fragment_0".equals(tag)) {
          return new BookShelfEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_edit_fragment is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/book_shelf_edit_item_0".equals(tag)) {
          return new BookShelfEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_edit_item is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/book_shelf_fragment_0".equals(tag)) {
          return new BookShelfFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_fragment is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/book_shelf_index_0".equals(tag)) {
          return new BookShelfIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_index is invalid. Received: " + tag);
      }
      // Case 64 is book_shelf_item. The labels in this switch run from 51 to 100 in order, unlike
      // the LAYOUT_ declarations, where 70 and 71 appear before 64.
      case  64: {
        if ("layout/book_shelf_item_0".equals(tag)) {
          return new BookShelfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_shelf_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/book_teacher_head_0".equals(tag)) {
          return new BookTeacherHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_teacher_head is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/book_teacher_list_activity_0".equals(tag)) {
          return new BookTeacherListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_teacher_list_activity is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/book_teacher_list_item_0".equals(tag)) {
          return new BookTeacherListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_teacher_list_item is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/books_index_fragment_0".equals(tag)) {
          return new BooksIndexFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for books_index_fragment is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/books_item_0".equals(tag)) {
          return new BooksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for books_item is invalid. Received: " + tag);
      }
      // bookshelf_index_item at 70 and book_shelf_index at 63 differ only by underscores and a
      // suffix. The tag literals keep the underscores, so each accepts only its own layout.
      case  70: {
        if ("layout/bookshelf_index_item_0".equals(tag)) {
          return new BookshelfIndexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_index_item is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/bookshelf_index_item_item_0".equals(tag)) {
          return new BookshelfIndexItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookshelf_index_item_item is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/channel_edit_activity_0".equals(tag)) {
          return new ChannelEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_edit_activity is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/channel_edit_item_0".equals(tag)) {
          return new ChannelEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_edit_item is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/channel_fragment_0".equals(tag)) {
          return new ChannelFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_fragment is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/channel_index_banner_item_0".equals(tag)) {
          return new ChannelIndexBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_banner_item is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/channel_index_fragment_0".equals(tag)) {
          return new ChannelIndexFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_fragment is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/channel_index_listen_book_item_0".equals(tag)) {
          return new ChannelIndexListenBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_listen_book_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/channel_index_listen_books_item_0".equals(tag)) {
          return new ChannelIndexListenBooksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_listen_books_item is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/channel_index_small_banner_item_0".equals(tag)) {
          return new ChannelIndexSmallBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_small_banner_item is invalid. Received: " + tag);
      }
      // Case 80's literal ends item_item_0 and case 79's ends item_0, so a view of one cannot pass
      // the other.
      case  80: {
        if ("layout/channel_index_small_banner_item_item_0".equals(tag)) {
          return new ChannelIndexSmallBannerItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_small_banner_item_item is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/channel_index_updated_book_item_0".equals(tag)) {
          return new ChannelIndexUpdatedBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_updated_book_item is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/channel_index_updated_channel_item_0".equals(tag)) {
          return new ChannelIndexUpdatedChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_updated_channel_item is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/channel_index_updated_item_0".equals(tag)) {
          return new ChannelIndexUpdatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_index_updated_item is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/channel_item_0".equals(tag)) {
          return new ChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_item is invalid. Received: " + tag);
      }
      // Case 85, channel_subs_fragment, comes before channels at 88 here, following the numbers
      // rather than the LAYOUT_ declaration order.
      case  85: {
        if ("layout/channel_subs_fragment_0".equals(tag)) {
          return new ChannelSubsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_subs_fragment is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/channel_subs_item_0".equals(tag)) {
          return new ChannelSubsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_subs_item is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/channel_subs_item_item_0".equals(tag)) {
          return new ChannelSubsItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_subs_item_item is invalid. Received: " + tag);
      }
      // Cases 84, 88 and 89, channel_item, channels and channels_item, differ by a letter or a
      // suffix. Each tag literal spells the whole name before _0, so a near miss still fails the
      // comparison.
      case  88: {
        if ("layout/channels_0".equals(tag)) {
          return new ChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/channels_item_0".equals(tag)) {
          return new ChannelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_item is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/channels_item_new_0".equals(tag)) {
          return new ChannelsItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_item_new is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/consult_no_answer_0".equals(tag)) {
          return new ConsultNoAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consult_no_answer is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/count_info_0".equals(tag)) {
          return new CountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for count_info is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/coupon_center_activity_new_0".equals(tag)) {
          return new CouponCenterActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_center_activity_new is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/course_can_unlock_0".equals(tag)) {
          return new CourseCanUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_can_unlock is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/course_introduce_0".equals(tag)) {
          return new CourseIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_introduce is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/course_tryout_item_0".equals(tag)) {
          return new CourseTryoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_tryout_item is invalid. Received: " + tag);
      }
      // Case 97 is daily_item_new. A view of daily_item, numbered 249, carries layout/daily_item_0
      // and would fail this check if paired with this id.
      case  97: {
        if ("layout/daily_item_new_0".equals(tag)) {
          return new DailyItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_item_new is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/daily_task_0".equals(tag)) {
          return new DailyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_task is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dead_coupon_item_0".equals(tag)) {
          return new DeadCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dead_coupon_item is invalid. Received: " + tag);
      }
      // Case 100 is the top of this method's range, kept here by (100 - 1) / 50 = 1.
      case  100: {
        if ("layout/download_audio_genre_item_0".equals(tag)) {
          return new DownloadAudioGenreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_audio_genre_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100, and the result is then null.
    return null;
  }


  // Builds the binding for layout ids 101 to 150 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is in 101 to 150 when it comes from getDataBinder: (101 - 1) / 50 = 2 and (150 -
    // 1) / 50 = 2. This switch ends with a default branch instead of a trailing return, and any
    // other id gets the same null result.
    switch(internalId) {
      // Case 101 begins this range. download_audio_item and download_audio_genre_item at 100 are
      // separate layouts handled by separate methods.
      case 101: {
        if ("layout/download_audio_item_0".equals(tag)) {
          return new DownloadAudioItemBindingImpl(component, view);
        }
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
      // Case 111 builds the binding for the layout put with 111, between fragment_hot_words_new
      // and fragment_mine_new.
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
      // fragment_my_question_answer at 113 is distinct from activity_my_question_answer at 243,
      // which internalGetViewDataBinding5 builds as QuestionAnswerBindingImpl.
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
      // Case 126, gift_card_new, and case 125, gift_card_exchanged_new, are separate layouts.
      // activity_my_gift_card_new at 12 is a third one in internalGetViewDataBinding0.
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
      // The tag and the exception text name head_line_article, while the object built is
      // ArticleBindingImpl. The case label alone ties the two together.
      case 132: {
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
      // Case 134 accepts only layout/head_line_question_answer_0, and the _audio variant has its
      // own case, 135.
      case 134: {
        if ("layout/head_line_question_answer_0".equals(tag)) {
          return new HeadLineQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_line_question_answer is invalid. Received: " + tag);
      }
      // head_line_question_answer_audio is bound as HeadLineAudioBindingImpl. A view carrying case
      // 134's shorter tag fails here.
      case 135: {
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
      // Cases 149 and 150 are index_fragment and index_fragment1. The trailing 1 sits before the
      // _0 suffix in the tag, layout/index_fragment1_0.
      case 149: {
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
      // Any internalId without a label returns null. getDataBinder never sends such an id.
      default: {
        return null;
      }
    }
  }


  /**
   * Builds bindings for internal ids 151 to 200, reached when (id - 1) / 50 is 3. As in the other
   * range methods, a match between the tag and the case's literal returns a new binding object.
   * Any other tag throws IllegalArgumentException carrying the layout name and the received value.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Labels 151 to 200 cover every number in the range. The trailing return null only handles ids
    // this method is not meant to receive.
    switch(internalId) {
      // Case 151 is index_memu_list_item and case 152 is index_menu_item. Each literal must
      // reproduce its name as spelled, so memu and menu cannot be swapped.
      case 151: {
        if ("layout/index_memu_list_item_0".equals(tag)) {
          return new IndexMemuListItemBindingImpl(component, view);
        }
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
      // The tag reads layout/layout_close_cover_0, with layout twice. The first comes from the tag
      // format every case uses and the second from the layout name.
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
      // Case 176, list_item, and case 177, list_item_new, are separate. A list_item_new view
      // carries a tag that does not equal this literal.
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
      // Case 182, make_money_activity, is a different layout from activity_make_money_new at 11.
      // Each has its own binding class and tag.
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
      // Case 184, mine_fragment, differs from fragment_mine_new at 112 in word order, so the two
      // tags never match each other.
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
      case 195: {
        if ("layout/not_follow_fragment_0".equals(tag)) {
          return new NotFollowFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_follow_fragment is invalid. Received: " + tag);
      }
      // not_follow_fragment1 keeps its trailing 1 before the _0 suffix. Case 195,
      // not_follow_fragment, accepts only the name without it.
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
      // Case 198, play_list_item, comes before 199 and 200 here, matching the static block and not
      // the LAYOUT_ declarations.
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
      // Case 200 is the top of this range: (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151 to 200 get here, and they receive null.
    return null;
  }


  /**
   * Builds bindings for internal ids 201 to 242. Group index 4 spans 201 to 250 by arithmetic, but
   * getDataBinder diverts everything above 242 before the switch. This method therefore has no
   * labels for 243 to 250 and needs none. Each case checks the tag against one literal and throws
   * IllegalArgumentException for any other value.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The parameter carries the internal number, 201 to 242 when it comes from getDataBinder.
    switch(localizedLayoutId) {
      // Case 201, qa_teacher_item, lands here because (201 - 1) / 50 = 4.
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
      // Case 207, score_detail, builds ScoreDetailBindingImpl. activity_score_detail at 19 uses a
      // different tag and a different class.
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
      // Case 226, star_person, builds StarPersonBindingImpl. The other star_person layouts carry
      // other tags and reach other methods.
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
      // Case 230 builds StarTagBindingImpl for tag_classify_item. Cases 231 and 232 check the tags
      // of tag_item and tags_item, which share the prefix but not the full string.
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
      // teacher_audio_introduce is bound as TeacherAudioBindingImpl, and the tag literal keeps the
      // full layout name.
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
      // Case 240, user_two, is a different layout from item_user_two at 166. The two tags differ
      // by the item_ prefix.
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
      // Case 242 is the highest label reachable through the group switch in getDataBinder: (242 -
      // 1) / 50 = 4.
      case 242: {
        if ("layout/virtual_member_0".equals(tag)) {
          return new VirtualMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_member is invalid. Received: " + tag);
      }
    }
    // Ids outside 201 to 242 return null. Ids of 243 and above never arrive here from
    // getDataBinder.
    return null;
  }

  /**
   * Handles own ids 243 to 264, the layouts added after the first 242.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Called only from the > 242 branch of getDataBinder, so the value is 243 to 264. No group
    // arithmetic is applied to it.
    switch(localizedLayoutId) {
      // Case 243, activity_my_question_answer, builds QuestionAnswerBindingImpl, a class name not
      // formed from the layout name.
      case 243: {
        if ("layout/activity_my_question_answer_0".equals(tag)) {
          return new QuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_question_answer is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/activity_star_person_0".equals(tag)) {
          return new ActivityStarPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_person is invalid. Received: " + tag);
      }
      // activity_virtual_goods_coupon_detail at 245 accepts only its own tag. The _new layout at
      // 33 has its own case in internalGetViewDataBinding0.
      case 245: {
        if ("layout/activity_virtual_goods_coupon_detail_0".equals(tag)) {
          return new ActivityVirtualGoodsCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_virtual_goods_coupon_detail is invalid. Received: " + tag);
      }
      // Case 246's literal ends in 2_0, while case 9's has _0 right after the name. A view of
      // either layout paired with the other's id throws IllegalArgumentException rather than
      // binding.
      case 246: {
        if ("layout/activity_welnetro_classroom2_0".equals(tag)) {
          return new ActivityWelnetroClassroom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welnetro_classroom2 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/coupon_center_activity_0".equals(tag)) {
          return new CouponCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_center_activity is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/coupon_goods_0".equals(tag)) {
          return new CouponGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_goods is invalid. Received: " + tag);
      }
      // daily_item is at 249 and daily_item_new at 97. The literal here lacks _new, so only views
      // of daily_item pass.
      case 249: {
        if ("layout/daily_item_0".equals(tag)) {
          return new DailyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_item is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/downloaded_audio_item_0".equals(tag)) {
          return new DownloadedAudioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_audio_item is invalid. Received: " + tag);
      }
      // Case 251, downloaded_fragment, is a different layout from audio_downloaded_fragment at 41
      // and from downloaded_not_fragment at 254.
      case 251: {
        if ("layout/downloaded_fragment_0".equals(tag)) {
          return new DownloadedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_fragment is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/downloaded_not_article_item_0".equals(tag)) {
          return new DownloadedNotArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_not_article_item is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/downloaded_not_book_item_0".equals(tag)) {
          return new DownloadedNotBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_not_book_item is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/downloaded_not_fragment_0".equals(tag)) {
          return new DownloadedNotFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_not_fragment is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/fragment_search_result_new_0".equals(tag)) {
          return new FragmentSearchResultNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_new is invalid. Received: " + tag);
      }
      // fragment_user_detail is bound as UserDetailBindingImpl, and the exception text still uses
      // the layout name.
      case 256: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new UserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      // huodong_item at 257 is separate from huodong_item_new at 141 and gift_huodong_item at 128.
      case 257: {
        if ("layout/huodong_item_0".equals(tag)) {
          return new HuodongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for huodong_item is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/member_center_activity_0".equals(tag)) {
          return new MemberCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_center_activity is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/privilege_detail_activity_0".equals(tag)) {
          return new PrivilegeDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_detail_activity is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/privilege_detail_channel_item_0".equals(tag)) {
          return new PrivilegeDetailChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_detail_channel_item is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/privilege_detail_goods_item_0".equals(tag)) {
          return new PrivilegeDetailGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_detail_goods_item is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/privilege_item_item_0".equals(tag)) {
          return new PrivilegeItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privilege_item_item is invalid. Received: " + tag);
      }
      // Case 263, updated_channel_item, accepts only its own tag.
      // channel_index_updated_channel_item at 82 is built in internalGetViewDataBinding1.
      case 263: {
        if ("layout/updated_channel_item_0".equals(tag)) {
          return new UpdatedChannelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for updated_channel_item is invalid. Received: " + tag);
      }
      // Case 264, user_star_person, is the highest internal id in this mapper.
      case 264: {
        if ("layout/user_star_person_0".equals(tag)) {
          return new UserStarPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_star_person is invalid. Received: " + tag);
      }
    }
    // Ids outside 243 to 264 return null. getDataBinder only sends values in that range.
    return null;
  }

  /**
   * Entry point for a single root view. It maps the R.layout id to an internal number and returns
   * null for layouts this mapper does not hold. It throws if a held layout's view has no tag, and
   * otherwise hands the number and the tag to the range method that owns the number. The binding
   * returned is new on each call, and a tag that belongs to a different layout ends in
   * IllegalArgumentException from that method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.index_banner_item yields 147. 147 is not above 242, (147 - 1) / 50
    // = 2 selects internalGetViewDataBinding2, and case 147 compares the tag with
    // layout/index_banner_item_0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown layout the lookup gives 0 and the whole block is skipped, so the view is
    // never dereferenced. A null view with an unknown id returns null, while a null view with a
    // known id throws NullPointerException at getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the range method compares the same value without
      // reading the view again.
      final Object tag = view.getTag();
      // Checking before dispatch gives a missing tag one message for all 264 layouts. Without this
      // check, the range method's equals would be false and the error would be that layout's
      // tag-is-invalid message ending in Received: null.
      if(tag == null) {
        // This is a plain RuntimeException, not IllegalArgumentException. A caller that catches
        // only the latter sees the wrong-tag case but not the missing-tag one.
        throw new RuntimeException("view must have a tag");
      }
      // Ids after 242 were added later and have a method of their own.
      if (localizedLayoutId > 242) {
        // This test has to come before the switch. For 251 the index would be (251 - 1) / 50 = 5,
        // which has no case and falls through to return null. For 243 it would be 4, reaching
        // internalGetViewDataBinding4, which has no label 243 and also returns null.
        return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
      // Bindings are split into groups of 50 layouts each.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting one before dividing keeps each multiple of fifty at the top of its group. 50
        // gives 49 / 50 = 0 here, whereas 50 / 50 without the subtraction would give 1 and miss
        // case 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Index 4 receives only 201 to 242, because larger ids have already left through the
        // branch above.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout that yields several views. It returns null for a null or empty array and
   * for layout ids the table does not hold. For a held layout it throws when the first view has no
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds. A null array and a zero-length
    // array get the same null result.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same R.layout ids count as known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read and the other views are not examined. A null first
      // element for a known layout throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. Given a tag string it returns the R.layout id of the layout it
   * names; for example, layout/book_item_0 gives R.layout.book_item. It returns 0 for null or for
   * a string that is not one of the 264 keys. Passing that R.layout id to getDataBinder leads to
   * the case whose literal is the same string.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup means a null tag never triggers that
    // class's static initializer. The 264-entry map is built on the first call with a non-null
    // tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches by equals and hashCode, so the match is exact and case-sensitive.
    // Layout/book_item_0, or layout/book_item without the _0, both miss and give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null test comes before the
    // conversion, and 0 is what an unknown tag returns.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a BR id in InnerBrLookup; for example, 1 gives item and 0
   * gives _all. Ids outside 0 to 146 have no entry and yield null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills all 147 entries, and later calls only
    // read the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored String is returned as is, so the same instance comes back for the same id on
    // every call.
    return tmpVal;
  }

  /**
   * Returns a new list holding one new instance of each of twenty other DataBinderMapperImpl
   * classes, starting with the one in the data binding library's base adapters package. The list
   * order is the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 equals the number of add calls, so the backing array is never enlarged while the
    // list is built. A twenty-first mapper would still be accepted, at the cost of one
    // reallocation.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // Each call constructs fresh mapper objects, and nothing is cached between calls.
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
    // The caller gets an ArrayList it can modify. Changes affect only that list, since the next
    // call builds another.
    return result;
  }

  /**
   * BR id to name, for convertBrIdToString: every id of the app's BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 147 matches the puts for keys 0 to 146, so the arrays need no growth while the
     * static block runs. The holder class is initialized on the first access to sKeys, and only
     * convertBrIdToString makes that access.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(147);

    static {
      // Key 0 is _all, so convertBrIdToString(0) returns that name rather than null.
      sKeys.put(0, "_all");
      // Keys are put in ascending order, so each put lands after every existing key in
      // SparseArray's sorted key array and nothing is shifted.
      sKeys.put(1, "item");
      sKeys.put(2, "info");
      sKeys.put(3, "resource");
      sKeys.put(4, "selectedId");
      sKeys.put(5, "center");
      sKeys.put(6, "photo");
      sKeys.put(7, "membership");
      sKeys.put(8, "canExchange");
      sKeys.put(9, "light");
      sKeys.put(10, "price");
      sKeys.put(11, "name");
      sKeys.put(12, "member");
      sKeys.put(13, "dark");
      sKeys.put(14, "checked");
      sKeys.put(15, "detail");
      sKeys.put(16, "user");
      sKeys.put(17, "retryCallback");
      sKeys.put(18, "area");
      sKeys.put(19, "gene");
      sKeys.put(20, "insuredAttr");
      sKeys.put(21, "statement");
      sKeys.put(22, "index");
      sKeys.put(23, "isLogin");
      sKeys.put(24, "visible");
      sKeys.put(25, "looker");
      // retryCallBack at 26 and retryCallback at 17 are separate names that differ only in letter
      // case. Each id returns its own spelling.
      sKeys.put(26, "retryCallBack");
      sKeys.put(27, "callback");
      sKeys.put(28, "emptyTip");
      sKeys.put(29, "clickText");
      sKeys.put(30, "login");
      sKeys.put(31, "jump");
      sKeys.put(32, "isGift");
      sKeys.put(33, "notSend");
      sKeys.put(34, "send");
      sKeys.put(35, "myRecord");
      sKeys.put(36, "messageCount");
      sKeys.put(37, "effectiveTime");
      sKeys.put(38, "clickable");
      sKeys.put(39, "show");
      sKeys.put(40, "recording");
      sKeys.put(41, "choose");
      sKeys.put(42, "forbid");
      sKeys.put(43, "duration");
      // font_setting at 44 and fontSetting at 61 are likewise two entries, not one.
      sKeys.put(44, "font_setting");
      sKeys.put(45, "path");
      sKeys.put(46, "total");
      sKeys.put(47, "selected");
      sKeys.put(48, "audition");
      sKeys.put(49, "question");
      sKeys.put(50, "homework");
      sKeys.put(51, "author");
      sKeys.put(52, "count");
      sKeys.put(53, "hasNext");
      sKeys.put(54, "dayInfo");
      sKeys.put(55, "tweet");
      sKeys.put(56, "message");
      sKeys.put(57, "progress");
      sKeys.put(58, "playing");
      sKeys.put(59, "position");
      sKeys.put(60, "status");
      sKeys.put(61, "fontSetting");
      sKeys.put(62, "investBuy");
      sKeys.put(63, "assessmentResult");
      sKeys.put(64, "receiver");
      sKeys.put(65, "physicalScore");
      sKeys.put(66, "goods");
      sKeys.put(67, "isExchange");
      sKeys.put(68, "module");
      sKeys.put(69, "time");
      sKeys.put(70, "menuList");
      sKeys.put(71, "banner");
      sKeys.put(72, "cardThree");
      sKeys.put(73, "morePictures");
      sKeys.put(74, "fiveStars");
      sKeys.put(75, "checkCoupon");
      sKeys.put(76, "select");
      sKeys.put(77, "coupon");
      sKeys.put(78, "in");
      sKeys.put(79, "composite");
      sKeys.put(80, "liveDetail");
      sKeys.put(81, "handler");
      sKeys.put(82, "metadata");
      sKeys.put(83, "systemMessage");
      sKeys.put(84, "data");
      sKeys.put(85, "channel");
      sKeys.put(86, "unreadCount");
      sKeys.put(87, "pic");
      sKeys.put(88, "type");
      sKeys.put(89, "headLine");
      sKeys.put(90, "showAudition");
      sKeys.put(91, "isAuthor");
      sKeys.put(92, "playStatus");
      sKeys.put(93, "detailBean");
      sKeys.put(94, "configBean");
      sKeys.put(95, "enable");
      sKeys.put(96, "tip");
      sKeys.put(97, "tag");
      sKeys.put(98, "state");
      sKeys.put(99, "starConsult");
      sKeys.put(100, "couponCenter");
      sKeys.put(101, "displayTopImage");
      sKeys.put(102, "alter");
      sKeys.put(103, "init");
      sKeys.put(104, "edit");
      sKeys.put(105, "askAnswerDetail");
      sKeys.put(106, "memberPrices");
      sKeys.put(107, "check");
      sKeys.put(108, "version");
      sKeys.put(109, "showRoot");
      sKeys.put(110, "communityMessage");
      sKeys.put(111, "feedbackCount");
      sKeys.put(112, "selectCount");
      sKeys.put(113, "unused");
      sKeys.put(114, "downloadCount");
      sKeys.put(115, "textMessage");
      sKeys.put(116, "zhuiSubtitle");
      sKeys.put(117, "book");
      sKeys.put(118, "icon");
      sKeys.put(119, "title");
      sKeys.put(120, "error");
      sKeys.put(121, "beVip");
      sKeys.put(122, "subed");
      sKeys.put(123, "downloadState");
      sKeys.put(124, "defaultMessage");
      sKeys.put(125, "canQuestion");
      sKeys.put(126, "bookList");
      sKeys.put(127, "textBuy");
      sKeys.put(128, "goHome");
      sKeys.put(129, "unreadMessageCount");
      sKeys.put(130, "articleItem");
      sKeys.put(131, "userStarPerson");
      sKeys.put(132, "followed");
      sKeys.put(133, "noAnswerCount");
      // book2 is 134, book1 is 135, book4 is 136 and book3 is 137, so the ids do not follow the
      // digits in the names. Look a name up by its id, not by its neighbours.
      sKeys.put(134, "book2");
      sKeys.put(135, "book1");
      sKeys.put(136, "book4");
      sKeys.put(137, "book3");
      sKeys.put(138, "showDownload");
      sKeys.put(139, "zhuiTitle");
      sKeys.put(140, "searchItem");
      sKeys.put(141, "withdrawInstruction");
      sKeys.put(142, "showUpdate");
      sKeys.put(143, "content");
      sKeys.put(144, "download");
      sKeys.put(145, "canUpgrade");
      // 146 is the largest key, and with 0 it completes the 147 entries the capacity was set for.
      sKeys.put(146, "intro");
    }
  }


  /*
   * Maps each layout key string to its R.layout resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 264 equals the number of put calls in the static block below. It
     * only sets the starting size, so adding a layout works even if this number is not changed.
     * HashMap rounds 264 up to 512 buckets. With the default load factor of 0.75, the resize
     * threshold is 384, so the table does not resize while the block runs. The final modifier
     * fixes the reference, not the contents. The map stays mutable, and the field has no access
     * modifier, so code anywhere in this package can reach it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(264);

    static {
      // Keys are the exact strings the range methods compare against, and values are the same
      // R.layout constants used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Example: getLayoutId with
      // layout/activity_ask_answer_detail_0 returns R.layout.activity_ask_answer_detail. The other
      // table maps that id to 1, and case 1 accepts the same string.
      sKeys.put("layout/activity_ask_answer_detail_0", com.prinonix.kungfufinance.R.layout.activity_ask_answer_detail);
      sKeys.put("layout/activity_ask_question_0", com.prinonix.kungfufinance.R.layout.activity_ask_question);
      sKeys.put("layout/activity_community_list_0", com.prinonix.kungfufinance.R.layout.activity_community_list);
      sKeys.put("layout/activity_community_tweet_search_0", com.prinonix.kungfufinance.R.layout.activity_community_tweet_search);
      sKeys.put("layout/activity_contact_0", com.prinonix.kungfufinance.R.layout.activity_contact);
      sKeys.put("layout/activity_coupons_0", com.prinonix.kungfufinance.R.layout.activity_coupons);
      sKeys.put("layout/activity_daily_research_report_0", com.prinonix.kungfufinance.R.layout.activity_daily_research_report);
      sKeys.put("layout/activity_give_friend_new_0", com.prinonix.kungfufinance.R.layout.activity_give_friend_new);
      // This key belongs to the layout whose internal id is 9, and its string equals case 9's
      // literal.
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
      // This is book_head's key. The split by fifty used in getDataBinder plays no part in this
      // map, which is a flat HashMap.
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
      // layout/channels_0 and layout/channels_item_0 are unrelated keys to HashMap, which does no
      // prefix matching.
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
      // head_line_article's key maps to R.layout.head_line_article. The fact that its binding is
      // ArticleBindingImpl matters only in case 132, not here.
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
      // index_fragment and index_fragment1 are distinct keys, and a tag ending in 1_0 finds only
      // the second.
      sKeys.put("layout/index_fragment_0", com.prinonix.kungfufinance.R.layout.index_fragment);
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
      // no_qa's key follows the same form as every other key: layout/ before the name and _0 after
      // it.
      sKeys.put("layout/no_qa_0", com.prinonix.kungfufinance.R.layout.no_qa);
      sKeys.put("layout/not_download_item_0", com.prinonix.kungfufinance.R.layout.not_download_item);
      sKeys.put("layout/not_follow_article_item_0", com.prinonix.kungfufinance.R.layout.not_follow_article_item);
      sKeys.put("layout/not_follow_fragment_0", com.prinonix.kungfufinance.R.layout.not_follow_fragment);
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
      // Last of the first 242 entries (the ones after it were added later). The puts are in
      // alphabetical order of layout name. HashMap
      // ignores insertion order, so this has no effect on lookups, but it makes a duplicate key
      // easy to spot next to its neighbour. To add a layout, insert one put in sorted position and
      // raise 264 by one so the starting size still matches the entry count.
      sKeys.put("layout/virtual_member_0", com.prinonix.kungfufinance.R.layout.virtual_member);
      // The 22 keys from here to the end pair with internal ids 243 to 264. They follow the same
      // order as the last 22 puts in INTERNAL_LAYOUT_ID_LOOKUP, not name order.
      sKeys.put("layout/activity_my_question_answer_0", com.prinonix.kungfufinance.R.layout.activity_my_question_answer);
      sKeys.put("layout/activity_star_person_0", com.prinonix.kungfufinance.R.layout.activity_star_person);
      // activity_virtual_goods_coupon_detail_0 and the _new_0 key are separate entries. HashMap
      // compares whole strings, so neither finds the other.
      sKeys.put("layout/activity_virtual_goods_coupon_detail_0", com.prinonix.kungfufinance.R.layout.activity_virtual_goods_coupon_detail);
      sKeys.put("layout/activity_welnetro_classroom2_0", com.prinonix.kungfufinance.R.layout.activity_welnetro_classroom2);
      sKeys.put("layout/coupon_center_activity_0", com.prinonix.kungfufinance.R.layout.coupon_center_activity);
      sKeys.put("layout/coupon_goods_0", com.prinonix.kungfufinance.R.layout.coupon_goods);
      sKeys.put("layout/daily_item_0", com.prinonix.kungfufinance.R.layout.daily_item);
      sKeys.put("layout/downloaded_audio_item_0", com.prinonix.kungfufinance.R.layout.downloaded_audio_item);
      sKeys.put("layout/downloaded_fragment_0", com.prinonix.kungfufinance.R.layout.downloaded_fragment);
      sKeys.put("layout/downloaded_not_article_item_0", com.prinonix.kungfufinance.R.layout.downloaded_not_article_item);
      sKeys.put("layout/downloaded_not_book_item_0", com.prinonix.kungfufinance.R.layout.downloaded_not_book_item);
      sKeys.put("layout/downloaded_not_fragment_0", com.prinonix.kungfufinance.R.layout.downloaded_not_fragment);
      sKeys.put("layout/fragment_search_result_new_0", com.prinonix.kungfufinance.R.layout.fragment_search_result_new);
      // fragment_user_detail's key gives R.layout.fragment_user_detail. Only case 256 decides its
      // binding class name.
      sKeys.put("layout/fragment_user_detail_0", com.prinonix.kungfufinance.R.layout.fragment_user_detail);
      sKeys.put("layout/huodong_item_0", com.prinonix.kungfufinance.R.layout.huodong_item);
      sKeys.put("layout/member_center_activity_0", com.prinonix.kungfufinance.R.layout.member_center_activity);
      sKeys.put("layout/privilege_detail_activity_0", com.prinonix.kungfufinance.R.layout.privilege_detail_activity);
      sKeys.put("layout/privilege_detail_channel_item_0", com.prinonix.kungfufinance.R.layout.privilege_detail_channel_item);
      sKeys.put("layout/privilege_detail_goods_item_0", com.prinonix.kungfufinance.R.layout.privilege_detail_goods_item);
      sKeys.put("layout/privilege_item_item_0", com.prinonix.kungfufinance.R.layout.privilege_item_item);
      sKeys.put("layout/updated_channel_item_0", com.prinonix.kungfufinance.R.layout.updated_channel_item);
      // This is the 264th put. A later put with a key already present would replace that key's
      // value rather than add an entry, leaving fewer than 264 distinct keys while the capacity
      // stays at 264.
      sKeys.put("layout/user_star_person_0", com.prinonix.kungfufinance.R.layout.user_star_person);
    }
  }
}
