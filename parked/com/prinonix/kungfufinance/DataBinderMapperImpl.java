package com.prinonix.kungfufinance;

import android.databinding.DataBinderMapper;
import android.util.SparseIntArray;

/**
 * Data binding mapper for this app's layouts. Each LAYOUT_ constant is a private integer tag,
 * numbered 1 through 242 with no gaps or repeats. Adding or removing one means keeping that set
 * dense and unique, and updating the lookup capacity below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No constant uses 0. SparseIntArray.get returns 0 for a key that is absent, so starting at 1
   * keeps an unknown key from being read as a real layout tag.
   */
  private static final int LAYOUT_ACTIVITYASKANSWERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYASKQUESTION = 2;

  private static final int LAYOUT_ACTIVITYCOMMUNITYLIST = 3;

  private static final int LAYOUT_ACTIVITYCOMMUNITYTWEETSEARCH = 4;

  private static final int LAYOUT_ACTIVITYCONTACT = 5;

  private static final int LAYOUT_ACTIVITYCOUPONS = 6;

  private static final int LAYOUT_ACTIVITYDAILYRESEARCHREPORT = 7;

  private static final int LAYOUT_ACTIVITYGIVEFRIENDNEW = 8;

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

  private static final int LAYOUT_BOOKDOWNLOADITEM = 50;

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

  private static final int LAYOUT_BOOKSHELFINDEX = 63;

  /**
   * The numbering is not in field order here. BOOKSHELFINDEXITEM and BOOKSHELFINDEXITEMITEM take
   * 70 and 71, while BOOKSHELFITEM just below takes 64 and the run continues 65 to 69. Don't
   * renumber to match source order, because only uniqueness and density matter.
   */
  private static final int LAYOUT_BOOKSHELFINDEXITEM = 70;

  private static final int LAYOUT_BOOKSHELFINDEXITEMITEM = 71;

  /**
   * This resumes the 64 to 69 run that the two entries above skipped over.
   */
  private static final int LAYOUT_BOOKSHELFITEM = 64;

  private static final int LAYOUT_BOOKTEACHERHEAD = 65;

  private static final int LAYOUT_BOOKTEACHERLISTACTIVITY = 66;

  private static final int LAYOUT_BOOKTEACHERLISTITEM = 67;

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
   * LAYOUT_CHANNELS, CHANNELSITEM and CHANNELSITEMNEW hold 88 to 90, while the CHANNELSUBS
   * constants below hold 85 to 87. Both runs together fill 85 to 90 exactly once.
   */
  private static final int LAYOUT_CHANNELS = 88;

  private static final int LAYOUT_CHANNELSITEM = 89;

  private static final int LAYOUT_CHANNELSITEMNEW = 90;

  /**
   * These three take 85, 86 and 87, the values skipped by the LAYOUT_CHANNELS group just above.
   */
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

  private static final int LAYOUT_DOWNLOADAUDIOGENREITEM = 100;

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

  private static final int LAYOUT_GIFTANDSHAREMONEYCHANNELITEM = 124;

  private static final int LAYOUT_GIFTCARDEXCHANGEDNEW = 125;

  private static final int LAYOUT_GIFTCARDNEW = 126;

  private static final int LAYOUT_GIFTGOODSITEM = 127;

  private static final int LAYOUT_GIFTHUODONGITEM = 128;

  private static final int LAYOUT_GIFTINFOACTIVITY = 129;

  private static final int LAYOUT_GIFTINFOITEM = 130;

  private static final int LAYOUT_GIFTLIVEITEM = 131;

  private static final int LAYOUT_HEADLINEARTICLE = 132;

  private static final int LAYOUT_HEADLINELISTACTIVITY = 133;

  private static final int LAYOUT_HEADLINEQUESTIONANSWER = 134;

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
   * This is a separate layout from LAYOUT_INDEXFRAGMENT despite the shared stem, so it keeps its
   * own value, 150. The same applies to NOTFOLLOWFRAGMENT1 at 196.
   */
  private static final int LAYOUT_INDEXFRAGMENT1 = 150;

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
   * LISTENBOOK and its two tag items hold 178 to 180, while LISTITEM and LISTITEMNEW below hold
   * 176 and 177. So 175 to 181 stays contiguous across the split.
   */
  private static final int LAYOUT_LISTENBOOK = 178;

  private static final int LAYOUT_LISTENBOOKTAGITEM = 179;

  private static final int LAYOUT_LISTENBOOKTAGSITEM = 180;

  /**
   * This fills 176, left open between LAYOUT_LISTACTIVITY (175) and the LISTENBOOK group (178 to
   * 180).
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
   * PLAYBACKCONTROLSFRAGMENT and PLAYERACTIVITY take 199 and 200, while PLAYLISTITEM below takes
   * 198. The 197 to 201 range has no hole.
   */
  private static final int LAYOUT_PLAYBACKCONTROLSFRAGMENT = 199;

  private static final int LAYOUT_PLAYERACTIVITY = 200;

  /**
   * This holds 198, the value between LAYOUT_PAYCOLUMN (197) and LAYOUT_PLAYBACKCONTROLSFRAGMENT
   * (199).
   */
  private static final int LAYOUT_PLAYLISTITEM = 198;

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

  private static final int LAYOUT_TAGCLASSIFYITEM = 230;

  private static final int LAYOUT_TAGITEM = 231;

  private static final int LAYOUT_TAGSITEM = 232;

  private static final int LAYOUT_TEACHERAUDIOINTRODUCE = 233;

  private static final int LAYOUT_TEAMMEMBER = 234;

  private static final int LAYOUT_TEXTDIVIDINGLINE = 235;

  private static final int LAYOUT_THESAMECOURSE = 236;

  private static final int LAYOUT_THESAMECOURSEITEM = 237;

  private static final int LAYOUT_UNLOCKMODE = 238;

  private static final int LAYOUT_USERONE = 239;

  private static final int LAYOUT_USERTWO = 240;

  private static final int LAYOUT_VIRTUALGOODS = 241;

  private static final int LAYOUT_VIRTUALMEMBER = 242;

  /**
   * Initial capacity 242 matches the number of LAYOUT_ constants, one slot per tag. SparseIntArray
   * still grows if more keys are put, so a smaller figure would only cost reallocation, not
   * correctness. Keep it equal to the constant count when the set changes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(242);
}
