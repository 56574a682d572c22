/*
 * Maps this module's layouts and root-view tags to their binding classes, and turns binding
 * variable ids into names. A static table turns each R.layout id into a dense local number from 1
 * to 78. getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching binding. getLayoutId works in the reverse
 * direction, from tag string to layout id, and convertBrIdToString turns a variable id into its
 * name. Ids this module does not know give 0 or null, and collectDependencies lists seven further
 * mappers from other packages.
 */
package com.welnetro.community;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.welnetro.community.databinding.AlbumItemBindingImpl;
import com.welnetro.community.databinding.AudioTweetItemBindingImpl;
import com.welnetro.community.databinding.CommunityActivityAudioAnswerBindingImpl;
import com.welnetro.community.databinding.CommunityActivityAuditionBindingImpl;
import com.welnetro.community.databinding.CommunityDayInfoItemBindingImpl;
import com.welnetro.community.databinding.CommunityDetailActivityBindingImpl;
import com.welnetro.community.databinding.CommunityEmptyFooterBindingImpl;
import com.welnetro.community.databinding.CommunityFollowedFragmentNewBindingImpl;
import com.welnetro.community.databinding.CommunityFragmentBindingImpl;
import com.welnetro.community.databinding.CommunityFragmentMyCommentBindingImpl;
import com.welnetro.community.databinding.CommunityGuessUpsAndDownsBindingImpl;
import com.welnetro.community.databinding.CommunityHistoryRecordActivityBindingImpl;
import com.welnetro.community.databinding.CommunityHistoryRecordItemBindingImpl;
import com.welnetro.community.databinding.CommunityHomeworkItemBindingImpl;
import com.welnetro.community.databinding.CommunityHomeworkListActivityBindingImpl;
import com.welnetro.community.databinding.CommunityIncomeDetailActivityBindingImpl;
import com.welnetro.community.databinding.CommunityIncomeDetailItemBindingImpl;
import com.welnetro.community.databinding.CommunityIncomeItemBindingImpl;
import com.welnetro.community.databinding.CommunityIndexFragmentBindingImpl;
import com.welnetro.community.databinding.CommunityInforBindingImpl;
import com.welnetro.community.databinding.CommunityInformationActivityBindingImpl;
import com.welnetro.community.databinding.CommunityIntroduceBindingImpl;
import com.welnetro.community.databinding.CommunityJoinConditionBindingImpl;
import com.welnetro.community.databinding.CommunityManageFragmentBindingImpl;
import com.welnetro.community.databinding.CommunityMarketGuessUpDownBindingImpl;
import com.welnetro.community.databinding.CommunityMemberBindingImpl;
import com.welnetro.community.databinding.CommunityMessageBindingImpl;
import com.welnetro.community.databinding.CommunityMessageTextItemBindingImpl;
import com.welnetro.community.databinding.CommunityModuleItemBindingImpl;
import com.welnetro.community.databinding.CommunityModuleItemNewBindingImpl;
import com.welnetro.community.databinding.CommunityMyCommentBindingImpl;
import com.welnetro.community.databinding.CommunityNoticeItemBindingImpl;
import com.welnetro.community.databinding.CommunityPlaySpeedBindingImpl;
import com.welnetro.community.databinding.CommunityPostHomeworkActivityBindingImpl;
import com.welnetro.community.databinding.CommunityRankingActivityBindingImpl;
import com.welnetro.community.databinding.CommunityRankingItemBindingImpl;
import com.welnetro.community.databinding.CommunityResultItemBindingImpl;
import com.welnetro.community.databinding.CommunityShareActivityBindingImpl;
import com.welnetro.community.databinding.CommunityShareItemBindingImpl;
import com.welnetro.community.databinding.CommunityStarPersonItemBindingImpl;
import com.welnetro.community.databinding.CommunityStarPersonItemItemBindingImpl;
import com.welnetro.community.databinding.CommunityTweetAllFragmentBindingImpl;
import com.welnetro.community.databinding.CommunityVItemBindingImpl;
import com.welnetro.community.databinding.DiscoveryCommunityFragmentBindingImpl;
import com.welnetro.community.databinding.FileItemBindingImpl;
import com.welnetro.community.databinding.FollowedFragmentNew2BindingImpl;
import com.welnetro.community.databinding.FollowedFragmentNewBindingImpl;
import com.welnetro.community.databinding.ItemStarScholarsBindingImpl;
import com.welnetro.community.databinding.MemberItemBindingImpl;
import com.welnetro.community.databinding.MemberListItemBindingImpl;
import com.welnetro.community.databinding.MessageArticleItemBindingImpl;
import com.welnetro.community.databinding.MessageAudioItemBindingImpl;
import com.welnetro.community.databinding.MessageImageItemBindingImpl;
import com.welnetro.community.databinding.MessageItemBindingImpl;
import com.welnetro.community.databinding.MessageSingleImageItemBindingImpl;
import com.welnetro.community.databinding.MultiImageItemBindingImpl;
import com.welnetro.community.databinding.MultiImageTweetItemBindingImpl;
import com.welnetro.community.databinding.MyCommunityFragmentBindingImpl;
import com.welnetro.community.databinding.MyCommunityItemBindingImpl;
import com.welnetro.community.databinding.NotFollowedFragmentBindingImpl;
import com.welnetro.community.databinding.NotFollowedFragmentNewBindingImpl;
import com.welnetro.community.databinding.NoticeActivityBindingImpl;
import com.welnetro.community.databinding.NoticeDetailActivityBindingImpl;
import com.welnetro.community.databinding.NoticeItemBindingImpl;
import com.welnetro.community.databinding.PostArticleActivityBindingImpl;
import com.welnetro.community.databinding.PostAudioActivityBindingImpl;
import com.welnetro.community.databinding.PostTweetActivityBindingImpl;
import com.welnetro.community.databinding.PostTweetItemBindingImpl;
import com.welnetro.community.databinding.SelectedImageItemBindingImpl;
import com.welnetro.community.databinding.ShareEditorActivityBindingImpl;
import com.welnetro.community.databinding.SingleImageTweetItemBindingImpl;
import com.welnetro.community.databinding.StarScholarsBindingImpl;
import com.welnetro.community.databinding.TextTweetItemBindingImpl;
import com.welnetro.community.databinding.TweetBaseItemBindingImpl;
import com.welnetro.community.databinding.TweetCommentHeadBindingImpl;
import com.welnetro.community.databinding.TweetCommentItemBindingImpl;
import com.welnetro.community.databinding.TweetDetailActivityBindingImpl;
import com.welnetro.community.databinding.TweetDetailBaseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides each lookup of DataBinderMapper. All data sits in static final tables that are filled
 * only in static initializers, so an instance carries no state of its own and every instance
 * answers alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run densely from 1 to 78 in the alphabetical order of the layout names, and 0 is
   * never used. SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
   * this module's layout".
   */
  private static final int LAYOUT_ALBUMITEM = 1;

  private static final int LAYOUT_AUDIOTWEETITEM = 2;

  private static final int LAYOUT_COMMUNITYACTIVITYAUDIOANSWER = 3;

  private static final int LAYOUT_COMMUNITYACTIVITYAUDITION = 4;

  private static final int LAYOUT_COMMUNITYDAYINFOITEM = 5;

  private static final int LAYOUT_COMMUNITYDETAILACTIVITY = 6;

  private static final int LAYOUT_COMMUNITYEMPTYFOOTER = 7;

  private static final int LAYOUT_COMMUNITYFOLLOWEDFRAGMENTNEW = 8;

  private static final int LAYOUT_COMMUNITYFRAGMENT = 9;

  private static final int LAYOUT_COMMUNITYFRAGMENTMYCOMMENT = 10;

  private static final int LAYOUT_COMMUNITYGUESSUPSANDDOWNS = 11;

  private static final int LAYOUT_COMMUNITYHISTORYRECORDACTIVITY = 12;

  private static final int LAYOUT_COMMUNITYHISTORYRECORDITEM = 13;

  private static final int LAYOUT_COMMUNITYHOMEWORKITEM = 14;

  private static final int LAYOUT_COMMUNITYHOMEWORKLISTACTIVITY = 15;

  private static final int LAYOUT_COMMUNITYINCOMEDETAILACTIVITY = 16;

  private static final int LAYOUT_COMMUNITYINCOMEDETAILITEM = 17;

  private static final int LAYOUT_COMMUNITYINCOMEITEM = 18;

  private static final int LAYOUT_COMMUNITYINDEXFRAGMENT = 19;

  private static final int LAYOUT_COMMUNITYINFOR = 20;

  private static final int LAYOUT_COMMUNITYINFORMATIONACTIVITY = 21;

  private static final int LAYOUT_COMMUNITYINTRODUCE = 22;

  /**
   * Number 23 belongs to community_item_star_scholars. Its case in getDataBinder builds
   * ItemStarScholarsBindingImpl, whose name lacks the Community prefix, so search by layout
   * constant rather than by binding class name.
   */
  private static final int LAYOUT_COMMUNITYITEMSTARSCHOLARS = 23;

  private static final int LAYOUT_COMMUNITYJOINCONDITION = 24;

  private static final int LAYOUT_COMMUNITYMANAGEFRAGMENT = 25;

  private static final int LAYOUT_COMMUNITYMARKETGUESSUPDOWN = 26;

  private static final int LAYOUT_COMMUNITYMEMBER = 27;

  private static final int LAYOUT_COMMUNITYMESSAGE = 28;

  private static final int LAYOUT_COMMUNITYMESSAGETEXTITEM = 29;

  private static final int LAYOUT_COMMUNITYMODULEITEM = 30;

  private static final int LAYOUT_COMMUNITYMODULEITEMNEW = 31;

  private static final int LAYOUT_COMMUNITYMYCOMMENT = 32;

  private static final int LAYOUT_COMMUNITYNOTICEITEM = 33;

  private static final int LAYOUT_COMMUNITYPLAYSPEED = 34;

  private static final int LAYOUT_COMMUNITYPOSTHOMEWORKACTIVITY = 35;

  private static final int LAYOUT_COMMUNITYRANKINGACTIVITY = 36;

  private static final int LAYOUT_COMMUNITYRANKINGITEM = 37;

  private static final int LAYOUT_COMMUNITYRESULTITEM = 38;

  private static final int LAYOUT_COMMUNITYSHAREACTIVITY = 39;

  private static final int LAYOUT_COMMUNITYSHAREITEM = 40;

  private static final int LAYOUT_COMMUNITYSTARPERSONITEM = 41;

  private static final int LAYOUT_COMMUNITYSTARPERSONITEMITEM = 42;

  /**
   * Number 43 belongs to community_star_scholars, whose binding is StarScholarsBindingImpl. It is
   * a different layout from community_item_star_scholars at 23, and the two have separate tags.
   */
  private static final int LAYOUT_COMMUNITYSTARSCHOLARS = 43;

  private static final int LAYOUT_COMMUNITYTWEETALLFRAGMENT = 44;

  private static final int LAYOUT_COMMUNITYVITEM = 45;

  private static final int LAYOUT_DISCOVERYCOMMUNITYFRAGMENT = 46;

  private static final int LAYOUT_FILEITEM = 47;

  private static final int LAYOUT_FOLLOWEDFRAGMENTNEW = 48;

  private static final int LAYOUT_FOLLOWEDFRAGMENTNEW2 = 49;

  private static final int LAYOUT_MEMBERITEM = 50;

  private static final int LAYOUT_MEMBERLISTITEM = 51;

  private static final int LAYOUT_MESSAGEARTICLEITEM = 52;

  private static final int LAYOUT_MESSAGEAUDIOITEM = 53;

  private static final int LAYOUT_MESSAGEIMAGEITEM = 54;

  private static final int LAYOUT_MESSAGEITEM = 55;

  private static final int LAYOUT_MESSAGESINGLEIMAGEITEM = 56;

  private static final int LAYOUT_MULTIIMAGEITEM = 57;

  private static final int LAYOUT_MULTIIMAGETWEETITEM = 58;

  private static final int LAYOUT_MYCOMMUNITYFRAGMENT = 59;

  private static final int LAYOUT_MYCOMMUNITYITEM = 60;

  private static final int LAYOUT_NOTFOLLOWEDFRAGMENT = 61;

  private static final int LAYOUT_NOTFOLLOWEDFRAGMENTNEW = 62;

  private static final int LAYOUT_NOTICEACTIVITY = 63;

  private static final int LAYOUT_NOTICEDETAILACTIVITY = 64;

  private static final int LAYOUT_NOTICEITEM = 65;

  private static final int LAYOUT_POSTARTICLEACTIVITY = 66;

  private static final int LAYOUT_POSTAUDIOACTIVITY = 67;

  private static final int LAYOUT_POSTTWEETACTIVITY = 68;

  private static final int LAYOUT_POSTTWEETITEM = 69;

  private static final int LAYOUT_SELECTEDIMAGEITEM = 70;

  private static final int LAYOUT_SHAREEDITORACTIVITY = 71;

  private static final int LAYOUT_SINGLEIMAGETWEETITEM = 72;

  private static final int LAYOUT_TEXTTWEETITEM = 73;

  private static final int LAYOUT_TWEETBASEITEM = 74;

  private static final int LAYOUT_TWEETCOMMENTHEAD = 75;

  private static final int LAYOUT_TWEETCOMMENTITEM = 76;

  private static final int LAYOUT_TWEETDETAILACTIVITY = 77;

  /**
   * 78 is the highest number and equals the count of layouts, which is also the initial capacity
   * of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout needs four changes
   * kept in step: constant 79, a put in the static block below, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TWEETDETAILBASEITEM = 78;

  /**
   * Keys are R.layout ids and values are the local numbers above. Capacity 78 matches the 78 puts
   * below, so the arrays need not grow. The table is written only in the static block and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Insertion order does not matter, because SparseIntArray keeps keys sorted and finds them by
    // binary search, about seven comparisons for 78 keys. Putting the same key twice would
    // overwrite the earlier value, so each layout id must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_item, LAYOUT_ALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_tweet_item, LAYOUT_AUDIOTWEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_audio_answer, LAYOUT_COMMUNITYACTIVITYAUDIOANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_audition, LAYOUT_COMMUNITYACTIVITYAUDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_day_info_item, LAYOUT_COMMUNITYDAYINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_detail_activity, LAYOUT_COMMUNITYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_empty_footer, LAYOUT_COMMUNITYEMPTYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_followed_fragment_new, LAYOUT_COMMUNITYFOLLOWEDFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment, LAYOUT_COMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment_my_comment, LAYOUT_COMMUNITYFRAGMENTMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_guess_ups_and_downs, LAYOUT_COMMUNITYGUESSUPSANDDOWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_history_record_activity, LAYOUT_COMMUNITYHISTORYRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_history_record_item, LAYOUT_COMMUNITYHISTORYRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_homework_item, LAYOUT_COMMUNITYHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_homework_list_activity, LAYOUT_COMMUNITYHOMEWORKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_income_detail_activity, LAYOUT_COMMUNITYINCOMEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_income_detail_item, LAYOUT_COMMUNITYINCOMEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_income_item, LAYOUT_COMMUNITYINCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_index_fragment, LAYOUT_COMMUNITYINDEXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_infor, LAYOUT_COMMUNITYINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_information_activity, LAYOUT_COMMUNITYINFORMATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_introduce, LAYOUT_COMMUNITYINTRODUCE);
    // Maps to 23, whose case builds ItemStarScholarsBindingImpl rather than a class named after
    // the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_star_scholars, LAYOUT_COMMUNITYITEMSTARSCHOLARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_join_condition, LAYOUT_COMMUNITYJOINCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_manage_fragment, LAYOUT_COMMUNITYMANAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_market_guess_up_down, LAYOUT_COMMUNITYMARKETGUESSUPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_member, LAYOUT_COMMUNITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_message, LAYOUT_COMMUNITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_message_text_item, LAYOUT_COMMUNITYMESSAGETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_module_item, LAYOUT_COMMUNITYMODULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_module_item_new, LAYOUT_COMMUNITYMODULEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_my_comment, LAYOUT_COMMUNITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_notice_item, LAYOUT_COMMUNITYNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_play_speed, LAYOUT_COMMUNITYPLAYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_post_homework_activity, LAYOUT_COMMUNITYPOSTHOMEWORKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_ranking_activity, LAYOUT_COMMUNITYRANKINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_ranking_item, LAYOUT_COMMUNITYRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_result_item, LAYOUT_COMMUNITYRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_share_activity, LAYOUT_COMMUNITYSHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_share_item, LAYOUT_COMMUNITYSHAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_star_person_item, LAYOUT_COMMUNITYSTARPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_star_person_item_item, LAYOUT_COMMUNITYSTARPERSONITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_star_scholars, LAYOUT_COMMUNITYSTARSCHOLARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_tweet_all_fragment, LAYOUT_COMMUNITYTWEETALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_v_item, LAYOUT_COMMUNITYVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discovery_community_fragment, LAYOUT_DISCOVERYCOMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_item, LAYOUT_FILEITEM);
    // followed_fragment_new and followed_fragment_new2 are separate layouts with numbers 48 and
    // 49. community_followed_fragment_new at 8 is a third one with its own entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followed_fragment_new, LAYOUT_FOLLOWEDFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.followed_fragment_new2, LAYOUT_FOLLOWEDFRAGMENTNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_item, LAYOUT_MEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_list_item, LAYOUT_MEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_article_item, LAYOUT_MESSAGEARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_audio_item, LAYOUT_MESSAGEAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_image_item, LAYOUT_MESSAGEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_single_image_item, LAYOUT_MESSAGESINGLEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_image_item, LAYOUT_MULTIIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_image_tweet_item, LAYOUT_MULTIIMAGETWEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_community_fragment, LAYOUT_MYCOMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_community_item, LAYOUT_MYCOMMUNITYITEM);
    // not_followed_fragment and not_followed_fragment_new get 61 and 62. Each number leads to its
    // own case with its own expected tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_followed_fragment, LAYOUT_NOTFOLLOWEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_followed_fragment_new, LAYOUT_NOTFOLLOWEDFRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_activity, LAYOUT_NOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_detail_activity, LAYOUT_NOTICEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_item, LAYOUT_NOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_article_activity, LAYOUT_POSTARTICLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_audio_activity, LAYOUT_POSTAUDIOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_tweet_activity, LAYOUT_POSTTWEETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_tweet_item, LAYOUT_POSTTWEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_image_item, LAYOUT_SELECTEDIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_editor_activity, LAYOUT_SHAREEDITORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_image_tweet_item, LAYOUT_SINGLEIMAGETWEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_tweet_item, LAYOUT_TEXTTWEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tweet_base_item, LAYOUT_TWEETBASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tweet_comment_head, LAYOUT_TWEETCOMMENTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tweet_comment_item, LAYOUT_TWEETCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tweet_detail_activity, LAYOUT_TWEETDETAILACTIVITY);
    // Last of the 78 puts. The number of puts should stay equal to the number of LAYOUT_
    // constants, or a layout would miss its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tweet_detail_base_item, LAYOUT_TWEETDETAILBASEITEM);
  }

  /**
   * Builds the binding for a layout whose root is one view. layoutId is looked up first. Ids from
   * other modules get 0 and fall straight through to return null without touching view. For a
   * known id, the root tag must be non-null and equal that layout's exact tag string; otherwise an
   * exception is thrown instead of a binding being returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.file_item maps to 47. An id never put into the table, such as one
    // belonging to a dependency's layouts, maps to the SparseIntArray default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local number is positive, so only table hits pass this test.
    if(localizedLayoutId > 0) {
      // view is dereferenced only after a known id is found. A null view with a known layoutId
      // therefore throws NullPointerException here, while a null view with an unknown id returns
      // null.
      final Object tag = view.getTag();
      // A missing tag cannot be matched against any expected string. It is rejected before the
      // switch with a RuntimeException rather than the IllegalArgumentException used for
      // mismatches.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each number the lookup can yield, 1 through 78, has a case below, and every case either
      // returns or throws. For a known id, control therefore never reaches the final return null.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the tag with the single string recorded for that
        // layout, build the binding from component and view on a match, and otherwise throw an
        // exception naming the layout and the received tag.
        case  LAYOUT_ALBUMITEM: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // just fails the test and reaches the throw. A tag like "layout/album_item_1" also
          // fails, because the match is on the whole string.
          if ("layout/album_item_0".equals(tag)) {
            return new AlbumItemBindingImpl(component, view);
          }
          // The received tag is concatenated into the message, so the value that failed to match
          // shows up in the exception.
          throw new IllegalArgumentException("The tag for album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOTWEETITEM: {
          if ("layout/audio_tweet_item_0".equals(tag)) {
            return new AudioTweetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_tweet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYAUDIOANSWER: {
          if ("layout/community_activity_audio_answer_0".equals(tag)) {
            return new CommunityActivityAudioAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_audio_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYAUDITION: {
          if ("layout/community_activity_audition_0".equals(tag)) {
            return new CommunityActivityAuditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_audition is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYDAYINFOITEM: {
          if ("layout/community_day_info_item_0".equals(tag)) {
            return new CommunityDayInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_day_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYDETAILACTIVITY: {
          if ("layout/community_detail_activity_0".equals(tag)) {
            return new CommunityDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYEMPTYFOOTER: {
          if ("layout/community_empty_footer_0".equals(tag)) {
            return new CommunityEmptyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_empty_footer is invalid. Received: " + tag);
        }
        // community_followed_fragment_new differs from followed_fragment_new at 48. Each has its
        // own tag string, so a view inflated from one cannot pass the other's check.
        case  LAYOUT_COMMUNITYFOLLOWEDFRAGMENTNEW: {
          if ("layout/community_followed_fragment_new_0".equals(tag)) {
            return new CommunityFollowedFragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_followed_fragment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENT: {
          if ("layout/community_fragment_0".equals(tag)) {
            return new CommunityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTMYCOMMENT: {
          if ("layout/community_fragment_my_comment_0".equals(tag)) {
            return new CommunityFragmentMyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYGUESSUPSANDDOWNS: {
          if ("layout/community_guess_ups_and_downs_0".equals(tag)) {
            return new CommunityGuessUpsAndDownsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_guess_ups_and_downs is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYHISTORYRECORDACTIVITY: {
          if ("layout/community_history_record_activity_0".equals(tag)) {
            return new CommunityHistoryRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_history_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYHISTORYRECORDITEM: {
          if ("layout/community_history_record_item_0".equals(tag)) {
            return new CommunityHistoryRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_history_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYHOMEWORKITEM: {
          if ("layout/community_homework_item_0".equals(tag)) {
            return new CommunityHomeworkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_homework_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYHOMEWORKLISTACTIVITY: {
          if ("layout/community_homework_list_activity_0".equals(tag)) {
            return new CommunityHomeworkListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_homework_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYINCOMEDETAILACTIVITY: {
          if ("layout/community_income_detail_activity_0".equals(tag)) {
            return new CommunityIncomeDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_income_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYINCOMEDETAILITEM: {
          if ("layout/community_income_detail_item_0".equals(tag)) {
            return new CommunityIncomeDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_income_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYINCOMEITEM: {
          if ("layout/community_income_item_0".equals(tag)) {
            return new CommunityIncomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_income_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYINDEXFRAGMENT: {
          if ("layout/community_index_fragment_0".equals(tag)) {
            return new CommunityIndexFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_index_fragment is invalid. Received: " + tag);
        }
        // community_infor at 20 and community_information_activity at 21 share only a prefix.
        // Because matching is exact, "layout/community_infor_0" never passes case 21.
        case  LAYOUT_COMMUNITYINFOR: {
          if ("layout/community_infor_0".equals(tag)) {
            return new CommunityInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYINFORMATIONACTIVITY: {
          if ("layout/community_information_activity_0".equals(tag)) {
            return new CommunityInformationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_information_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYINTRODUCE: {
          if ("layout/community_introduce_0".equals(tag)) {
            return new CommunityIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_introduce is invalid. Received: " + tag);
        }
        // The constant and the tag name community_item_star_scholars, but the class built is
        // ItemStarScholarsBindingImpl. Renaming the layout or the class means changing this case,
        // the lookup entry and the tag entry together.
        case  LAYOUT_COMMUNITYITEMSTARSCHOLARS: {
          if ("layout/community_item_star_scholars_0".equals(tag)) {
            return new ItemStarScholarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_star_scholars is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYJOINCONDITION: {
          if ("layout/community_join_condition_0".equals(tag)) {
            return new CommunityJoinConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_join_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMANAGEFRAGMENT: {
          if ("layout/community_manage_fragment_0".equals(tag)) {
            return new CommunityManageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_manage_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMARKETGUESSUPDOWN: {
          if ("layout/community_market_guess_up_down_0".equals(tag)) {
            return new CommunityMarketGuessUpDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_market_guess_up_down is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMEMBER: {
          if ("layout/community_member_0".equals(tag)) {
            return new CommunityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_member is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMESSAGE: {
          if ("layout/community_message_0".equals(tag)) {
            return new CommunityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_message is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMESSAGETEXTITEM: {
          if ("layout/community_message_text_item_0".equals(tag)) {
            return new CommunityMessageTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_message_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMODULEITEM: {
          if ("layout/community_module_item_0".equals(tag)) {
            return new CommunityModuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_module_item is invalid. Received: " + tag);
        }
        // community_module_item and community_module_item_new are checked separately. The tag
        // "layout/community_module_item_0" matches only the case above, not this one.
        case  LAYOUT_COMMUNITYMODULEITEMNEW: {
          if ("layout/community_module_item_new_0".equals(tag)) {
            return new CommunityModuleItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_module_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMYCOMMENT: {
          if ("layout/community_my_comment_0".equals(tag)) {
            return new CommunityMyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYNOTICEITEM: {
          if ("layout/community_notice_item_0".equals(tag)) {
            return new CommunityNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYPLAYSPEED: {
          if ("layout/community_play_speed_0".equals(tag)) {
            return new CommunityPlaySpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_play_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYPOSTHOMEWORKACTIVITY: {
          if ("layout/community_post_homework_activity_0".equals(tag)) {
            return new CommunityPostHomeworkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_post_homework_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYRANKINGACTIVITY: {
          if ("layout/community_ranking_activity_0".equals(tag)) {
            return new CommunityRankingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_ranking_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYRANKINGITEM: {
          if ("layout/community_ranking_item_0".equals(tag)) {
            return new CommunityRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_ranking_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYRESULTITEM: {
          if ("layout/community_result_item_0".equals(tag)) {
            return new CommunityResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSHAREACTIVITY: {
          if ("layout/community_share_activity_0".equals(tag)) {
            return new CommunityShareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_share_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSHAREITEM: {
          if ("layout/community_share_item_0".equals(tag)) {
            return new CommunityShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_share_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYSTARPERSONITEM: {
          if ("layout/community_star_person_item_0".equals(tag)) {
            return new CommunityStarPersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_star_person_item is invalid. Received: " + tag);
        }
        // A tag "layout/community_star_person_item_0" reaching this case fails, since equals
        // compares the whole string and the extra _item is required here.
        case  LAYOUT_COMMUNITYSTARPERSONITEMITEM: {
          if ("layout/community_star_person_item_item_0".equals(tag)) {
            return new CommunityStarPersonItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_star_person_item_item is invalid. Received: " + tag);
        }
        // Builds StarScholarsBindingImpl for community_star_scholars, a different class from the
        // ItemStarScholarsBindingImpl built by case 23.
        case  LAYOUT_COMMUNITYSTARSCHOLARS: {
          if ("layout/community_star_scholars_0".equals(tag)) {
            return new StarScholarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_star_scholars is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYTWEETALLFRAGMENT: {
          if ("layout/community_tweet_all_fragment_0".equals(tag)) {
            return new CommunityTweetAllFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_tweet_all_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYVITEM: {
          if ("layout/community_v_item_0".equals(tag)) {
            return new CommunityVItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_v_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOVERYCOMMUNITYFRAGMENT: {
          if ("layout/discovery_community_fragment_0".equals(tag)) {
            return new DiscoveryCommunityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for discovery_community_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEITEM: {
          if ("layout/file_item_0".equals(tag)) {
            return new FileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWEDFRAGMENTNEW: {
          if ("layout/followed_fragment_new_0".equals(tag)) {
            return new FollowedFragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followed_fragment_new is invalid. Received: " + tag);
        }
        // followed_fragment_new2 has its own number, 49, and its own tag. It is not treated as a
        // variant of followed_fragment_new at 48.
        case  LAYOUT_FOLLOWEDFRAGMENTNEW2: {
          if ("layout/followed_fragment_new2_0".equals(tag)) {
            return new FollowedFragmentNew2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for followed_fragment_new2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERITEM: {
          if ("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERLISTITEM: {
          if ("layout/member_list_item_0".equals(tag)) {
            return new MemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEARTICLEITEM: {
          if ("layout/message_article_item_0".equals(tag)) {
            return new MessageArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_article_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEAUDIOITEM: {
          if ("layout/message_audio_item_0".equals(tag)) {
            return new MessageAudioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_audio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEIMAGEITEM: {
          if ("layout/message_image_item_0".equals(tag)) {
            return new MessageImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_image_item is invalid. Received: " + tag);
        }
        // message_item is distinct from message_image_item at 54 and message_single_image_item at
        // 56. The layout id picks the case, and the tag must then agree with it.
        case  LAYOUT_MESSAGEITEM: {
          if ("layout/message_item_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGESINGLEIMAGEITEM: {
          if ("layout/message_single_image_item_0".equals(tag)) {
            return new MessageSingleImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_single_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIIMAGEITEM: {
          if ("layout/multi_image_item_0".equals(tag)) {
            return new MultiImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIIMAGETWEETITEM: {
          if ("layout/multi_image_tweet_item_0".equals(tag)) {
            return new MultiImageTweetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_image_tweet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOMMUNITYFRAGMENT: {
          if ("layout/my_community_fragment_0".equals(tag)) {
            return new MyCommunityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_community_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYCOMMUNITYITEM: {
          if ("layout/my_community_item_0".equals(tag)) {
            return new MyCommunityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_community_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTFOLLOWEDFRAGMENT: {
          if ("layout/not_followed_fragment_0".equals(tag)) {
            return new NotFollowedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_followed_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTFOLLOWEDFRAGMENTNEW: {
          if ("layout/not_followed_fragment_new_0".equals(tag)) {
            return new NotFollowedFragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_followed_fragment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEACTIVITY: {
          if ("layout/notice_activity_0".equals(tag)) {
            return new NoticeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEDETAILACTIVITY: {
          if ("layout/notice_detail_activity_0".equals(tag)) {
            return new NoticeDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEITEM: {
          if ("layout/notice_item_0".equals(tag)) {
            return new NoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTARTICLEACTIVITY: {
          if ("layout/post_article_activity_0".equals(tag)) {
            return new PostArticleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_article_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTAUDIOACTIVITY: {
          if ("layout/post_audio_activity_0".equals(tag)) {
            return new PostAudioActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_audio_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTTWEETACTIVITY: {
          if ("layout/post_tweet_activity_0".equals(tag)) {
            return new PostTweetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_tweet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTTWEETITEM: {
          if ("layout/post_tweet_item_0".equals(tag)) {
            return new PostTweetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_tweet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDIMAGEITEM: {
          if ("layout/selected_image_item_0".equals(tag)) {
            return new SelectedImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selected_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREEDITORACTIVITY: {
          if ("layout/share_editor_activity_0".equals(tag)) {
            return new ShareEditorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_editor_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEIMAGETWEETITEM: {
          if ("layout/single_image_tweet_item_0".equals(tag)) {
            return new SingleImageTweetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_image_tweet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTTWEETITEM: {
          if ("layout/text_tweet_item_0".equals(tag)) {
            return new TextTweetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_tweet_item is invalid. Received: " + tag);
        }
        // tweet_base_item at 74 and tweet_detail_base_item at 78 have separate bindings. Which one
        // is built depends only on layoutId, and the tag then confirms it.
        case  LAYOUT_TWEETBASEITEM: {
          if ("layout/tweet_base_item_0".equals(tag)) {
            return new TweetBaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tweet_base_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TWEETCOMMENTHEAD: {
          if ("layout/tweet_comment_head_0".equals(tag)) {
            return new TweetCommentHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tweet_comment_head is invalid. Received: " + tag);
        }
        case  LAYOUT_TWEETCOMMENTITEM: {
          if ("layout/tweet_comment_item_0".equals(tag)) {
            return new TweetCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tweet_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TWEETDETAILACTIVITY: {
          if ("layout/tweet_detail_activity_0".equals(tag)) {
            return new TweetDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tweet_detail_activity is invalid. Received: " + tag);
        }
        // Last case, number 78. If a layout gets a lookup entry but no case like this one, its
        // number falls out of the switch and the method returns null instead of a binding.
        case  LAYOUT_TWEETDETAILBASEITEM: {
          if ("layout/tweet_detail_base_item_0".equals(tag)) {
            return new TweetDetailBaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tweet_detail_base_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup, since each known number returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Null or empty arrays return null at once. For
   * a known layout, the tag of views[0] is checked for null, but the switch has no cases, so every
   * call with a tagged first view also ends in return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method, so the same layouts give positive numbers and all
    // others give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and the other elements are never inspected. A null
      // views[0] throws NullPointerException when the id is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's 78 layout numbers has a case here, so this method never builds a
      // binding.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown ids and, because the switch is empty, also for known ids whose first
    // view carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/file_item_0" into R.layout.file_item
   * through InnerLayoutIdLookup. 0 means unknown, the same value INTERNAL_LAYOUT_ID_LOOKUP returns
   * on a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not even
    // initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and builds the 78-entry map
    // once; later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for any string never put, including other modules' tags or a tag with a
    // different suffix, and that null becomes 0 here. A found Integer is unboxed to its int value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name via InnerBrLookup. Ids 0 through 53 have names, and
   * any other id, negative or 54 and above, returns null because SparseArray.get yields null on a
   * miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table. The result is returned as is, with
    // no fallback to the mappers from collectDependencies.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list holding seven fresh mapper instances on every call. The list order is the
   * order of the adds, and a caller that changes the returned ArrayList does not affect later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of adds below, so the backing array is never grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry comes from the data binding library's own baseAdapters package. The others
    // come from the welnetro component, core, im, pay and share packages and from one further
    // library package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnetro.component.DataBinderMapperImpl());
    result.add(new com.welnetro.core.DataBinderMapperImpl());
    result.add(new com.welnetro.im.DataBinderMapperImpl());
    result.add(new com.welnetro.pay.DataBinderMapperImpl());
    result.add(new com.welnetro.share.DataBinderMapperImpl());
    // Each mapper is built with its no-argument constructor and none is cached, so repeated calls
    // allocate again.
    result.add(new com.zhihu.matisse.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: by the language's rule for static nested classes, its table is built on first
   * use, not when DataBinderMapperImpl loads. Code that never calls convertBrIdToString never
   * builds it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 55 leaves room for the 54 entries, keys 0 through 53, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Key 0 is named "_all". Keys are dense from 0 upward with no gaps, so a null from
      // convertBrIdToString means an id outside 0 to 53.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "info");
      sKeys.put(3, "isLogin");
      sKeys.put(4, "visible");
      sKeys.put(5, "resource");
      sKeys.put(6, "looker");
      // retryCallBack here and retryCallback at 12 differ only in letter case. They are distinct
      // names with distinct ids, so callers must use the exact spelling.
      sKeys.put(7, "retryCallBack");
      sKeys.put(8, "callback");
      sKeys.put(9, "emptyTip");
      sKeys.put(10, "clickText");
      sKeys.put(11, "login");
      sKeys.put(12, "retryCallback");
      sKeys.put(13, "jump");
      sKeys.put(14, "isGift");
      sKeys.put(15, "notSend");
      sKeys.put(16, "send");
      sKeys.put(17, "module");
      sKeys.put(18, "time");
      sKeys.put(19, "checkCoupon");
      sKeys.put(20, "select");
      sKeys.put(21, "receiver");
      sKeys.put(22, "coupon");
      sKeys.put(23, "in");
      sKeys.put(24, "composite");
      sKeys.put(25, "isExchange");
      sKeys.put(26, "myRecord");
      sKeys.put(27, "messageCount");
      sKeys.put(28, "effectiveTime");
      sKeys.put(29, "clickable");
      sKeys.put(30, "show");
      sKeys.put(31, "recording");
      sKeys.put(32, "choose");
      sKeys.put(33, "forbid");
      sKeys.put(34, "duration");
      // font_setting at 35 and fontSetting at 53 are likewise two separate names with separate
      // ids, not aliases.
      sKeys.put(35, "font_setting");
      sKeys.put(36, "path");
      sKeys.put(37, "total");
      sKeys.put(38, "selected");
      sKeys.put(39, "audition");
      sKeys.put(40, "question");
      sKeys.put(41, "homework");
      sKeys.put(42, "author");
      sKeys.put(43, "count");
      sKeys.put(44, "hasNext");
      sKeys.put(45, "dayInfo");
      sKeys.put(46, "tweet");
      sKeys.put(47, "message");
      sKeys.put(48, "progress");
      sKeys.put(49, "playing");
      sKeys.put(50, "detail");
      sKeys.put(51, "position");
      sKeys.put(52, "status");
      // Last entry, id 53. A new variable name would take id 54 and need its own put.
      sKeys.put(53, "fontSetting");
    }
  }

  /**
   * Holder class: the tag-to-layout map is built on the first getLayoutId call with a non-null
   * tag. Its keys are exactly the tag strings tested in getDataBinder, so the two must be changed
   * together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(78) rounds the table up to 128 buckets, with a resize threshold of 96 at load factor
     * 0.75. The 78 entries stay under 96, so the map never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal its getDataBinder
      // case compares against. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses
      // as its key.
      sKeys.put("layout/album_item_0", R.layout.album_item);
      sKeys.put("layout/audio_tweet_item_0", R.layout.audio_tweet_item);
      sKeys.put("layout/community_activity_audio_answer_0", R.layout.community_activity_audio_answer);
      sKeys.put("layout/community_activity_audition_0", R.layout.community_activity_audition);
      sKeys.put("layout/community_day_info_item_0", R.layout.community_day_info_item);
      sKeys.put("layout/community_detail_activity_0", R.layout.community_detail_activity);
      sKeys.put("layout/community_empty_footer_0", R.layout.community_empty_footer);
      sKeys.put("layout/community_followed_fragment_new_0", R.layout.community_followed_fragment_new);
      sKeys.put("layout/community_fragment_0", R.layout.community_fragment);
      sKeys.put("layout/community_fragment_my_comment_0", R.layout.community_fragment_my_comment);
      sKeys.put("layout/community_guess_ups_and_downs_0", R.layout.community_guess_ups_and_downs);
      sKeys.put("layout/community_history_record_activity_0", R.layout.community_history_record_activity);
      sKeys.put("layout/community_history_record_item_0", R.layout.community_history_record_item);
      sKeys.put("layout/community_homework_item_0", R.layout.community_homework_item);
      sKeys.put("layout/community_homework_list_activity_0", R.layout.community_homework_list_activity);
      sKeys.put("layout/community_income_detail_activity_0", R.layout.community_income_detail_activity);
      sKeys.put("layout/community_income_detail_item_0", R.layout.community_income_detail_item);
      sKeys.put("layout/community_income_item_0", R.layout.community_income_item);
      sKeys.put("layout/community_index_fragment_0", R.layout.community_index_fragment);
      sKeys.put("layout/community_infor_0", R.layout.community_infor);
      sKeys.put("layout/community_information_activity_0", R.layout.community_information_activity);
      sKeys.put("layout/community_introduce_0", R.layout.community_introduce);
      // The tag for community_item_star_scholars maps back to that layout, whose getDataBinder
      // case builds ItemStarScholarsBindingImpl.
      sKeys.put("layout/community_item_star_scholars_0", R.layout.community_item_star_scholars);
      sKeys.put("layout/community_join_condition_0", R.layout.community_join_condition);
      sKeys.put("layout/community_manage_fragment_0", R.layout.community_manage_fragment);
      sKeys.put("layout/community_market_guess_up_down_0", R.layout.community_market_guess_up_down);
      sKeys.put("layout/community_member_0", R.layout.community_member);
      sKeys.put("layout/community_message_0", R.layout.community_message);
      sKeys.put("layout/community_message_text_item_0", R.layout.community_message_text_item);
      sKeys.put("layout/community_module_item_0", R.layout.community_module_item);
      sKeys.put("layout/community_module_item_new_0", R.layout.community_module_item_new);
      sKeys.put("layout/community_my_comment_0", R.layout.community_my_comment);
      sKeys.put("layout/community_notice_item_0", R.layout.community_notice_item);
      sKeys.put("layout/community_play_speed_0", R.layout.community_play_speed);
      sKeys.put("layout/community_post_homework_activity_0", R.layout.community_post_homework_activity);
      sKeys.put("layout/community_ranking_activity_0", R.layout.community_ranking_activity);
      sKeys.put("layout/community_ranking_item_0", R.layout.community_ranking_item);
      sKeys.put("layout/community_result_item_0", R.layout.community_result_item);
      sKeys.put("layout/community_share_activity_0", R.layout.community_share_activity);
      sKeys.put("layout/community_share_item_0", R.layout.community_share_item);
      sKeys.put("layout/community_star_person_item_0", R.layout.community_star_person_item);
      sKeys.put("layout/community_star_person_item_item_0", R.layout.community_star_person_item_item);
      sKeys.put("layout/community_star_scholars_0", R.layout.community_star_scholars);
      sKeys.put("layout/community_tweet_all_fragment_0", R.layout.community_tweet_all_fragment);
      sKeys.put("layout/community_v_item_0", R.layout.community_v_item);
      sKeys.put("layout/discovery_community_fragment_0", R.layout.discovery_community_fragment);
      sKeys.put("layout/file_item_0", R.layout.file_item);
      sKeys.put("layout/followed_fragment_new_0", R.layout.followed_fragment_new);
      // The keys for followed_fragment_new and followed_fragment_new2 differ only by the 2, and
      // HashMap compares whole strings, so each resolves to its own layout.
      sKeys.put("layout/followed_fragment_new2_0", R.layout.followed_fragment_new2);
      sKeys.put("layout/member_item_0", R.layout.member_item);
      sKeys.put("layout/member_list_item_0", R.layout.member_list_item);
      sKeys.put("layout/message_article_item_0", R.layout.message_article_item);
      sKeys.put("layout/message_audio_item_0", R.layout.message_audio_item);
      sKeys.put("layout/message_image_item_0", R.layout.message_image_item);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/message_single_image_item_0", R.layout.message_single_image_item);
      sKeys.put("layout/multi_image_item_0", R.layout.multi_image_item);
      sKeys.put("layout/multi_image_tweet_item_0", R.layout.multi_image_tweet_item);
      sKeys.put("layout/my_community_fragment_0", R.layout.my_community_fragment);
      sKeys.put("layout/my_community_item_0", R.layout.my_community_item);
      sKeys.put("layout/not_followed_fragment_0", R.layout.not_followed_fragment);
      sKeys.put("layout/not_followed_fragment_new_0", R.layout.not_followed_fragment_new);
      sKeys.put("layout/notice_activity_0", R.layout.notice_activity);
      sKeys.put("layout/notice_detail_activity_0", R.layout.notice_detail_activity);
      sKeys.put("layout/notice_item_0", R.layout.notice_item);
      sKeys.put("layout/post_article_activity_0", R.layout.post_article_activity);
      sKeys.put("layout/post_audio_activity_0", R.layout.post_audio_activity);
      sKeys.put("layout/post_tweet_activity_0", R.layout.post_tweet_activity);
      sKeys.put("layout/post_tweet_item_0", R.layout.post_tweet_item);
      sKeys.put("layout/selected_image_item_0", R.layout.selected_image_item);
      sKeys.put("layout/share_editor_activity_0", R.layout.share_editor_activity);
      sKeys.put("layout/single_image_tweet_item_0", R.layout.single_image_tweet_item);
      sKeys.put("layout/text_tweet_item_0", R.layout.text_tweet_item);
      sKeys.put("layout/tweet_base_item_0", R.layout.tweet_base_item);
      sKeys.put("layout/tweet_comment_head_0", R.layout.tweet_comment_head);
      sKeys.put("layout/tweet_comment_item_0", R.layout.tweet_comment_item);
      sKeys.put("layout/tweet_detail_activity_0", R.layout.tweet_detail_activity);
      // Last of the 78 puts. A duplicate key would silently replace the earlier value, since
      // HashMap.put overwrites.
      sKeys.put("layout/tweet_detail_base_item_0", R.layout.tweet_detail_base_item);
    }
  }
}
