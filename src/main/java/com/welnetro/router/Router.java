/*
 * Gathers the app's screen jumps into static methods over ARouter. Each method builds a route
 * path, attaches its arguments as named extras and calls navigation. init must run once with the
 * Application before any other method, because all of them go through ARouter.getInstance().
 * Methods that take an Activity and a request code start the target for a result, so the answer
 * returns to that activity's onActivityResult; the rest start the target without one. The
 * membership methods read the current user's level from UserInfo and choose between the purchase
 * page and the privileges page.
 */
package com.welnetro.router;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnetro.core.model.Alter;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.Util;

/**
 * Holds no state. Route paths and extra keys are literals repeated in each method, so a target
 * page must read each extra by the same key and type used here.
 */
public class Router {

    /**
     * Private, so the class is used only through its static methods.
     */
    private Router() {}

    /**
     * Call once before any navigation. In debuggable builds logging and debug mode are switched on
     * first, because ARouter applies these switches only when they are set before init.
     */
    public static void init(Application application) {
        if (Util.getInstance().isAppDebuggable()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();  // 开启调试模式
        }
        ARouter.init(application);
    }

    public static void inject(Object object) {
        ARouter.getInstance().inject(object);
    }

    /**
     * Opens the article page by id. The next two methods use the same route and differ only in the
     * one boolean extra they add, audition or show.
     */
    public static void article(int id) {
        ARouter.getInstance().build("/app/api/articles").withInt("id", id).navigation();
    }

    public static void auditionArticle(int id, boolean audition) {
        ARouter.getInstance().build("/app/api/articles")
                .withInt("id", id).withBoolean("audition", audition).navigation();
    }

    public static void article(int id, boolean show) {
        ARouter.getInstance().build("/app/api/articles").withInt("id", id).withBoolean("show", show).navigation();
    }

    /**
     * Passes articleId 0, which always takes the book branch below.
     */
    public static void book(int id) {
        book(id, 0);
    }

    /**
     * A positive articleId opens that article instead of the book and drops the book id; zero or a
     * negative value opens the book. For example book(7, 0) opens /books/books with id 7, while
     * book(7, 12) opens /app/api/articles with id 12.
     */
    public static void book(int id, int articleId) {
        if (articleId > 0) {
            ARouter.getInstance().build("/app/api/articles").withInt("id", articleId).navigation();
        } else {
            ARouter.getInstance().build("/books/books").withInt("id", id).navigation();
        }
    }

    public static void bookList(int id) {
        ARouter.getInstance().build("/books/book_list").withInt("id", id).navigation();
    }

    public static void bookListList() {
        ARouter.getInstance().build("/books/book_list_list").navigation();
    }

    public static void bookTeacherLists(String title) {
        ARouter.getInstance().build("/books/teacher_book_lists").withString("title", title).navigation();
    }

    public static void listenBookAll() {
        ARouter.getInstance().build("/books/listen_book_all").navigation();
    }

    /**
     * Channel page by id. The overloads with show or flag each add one extra on the same route,
     * and the smallChannel methods further down forward here.
     */
    public static void bigChannel(int id) {
        ARouter.getInstance().build("/app/api/channels").withInt("id", id).navigation();
    }

    public static void bigChannel(int id, boolean show) {
        ARouter.getInstance().build("/app/api/channels").withInt("id", id).withBoolean("show", show).navigation();
    }

    public static void bigChannel(int id, String flag) {
        ARouter.getInstance().build("/app/api/channels").withInt("id", id).withString("flag", flag).navigation();
    }

    /**
     * 用户中心($1=会员UID,$2=文章ID)
     */
    public static void userCenter(int mid, int pid) {
        // Identifies the member by the int mid. The name overloads below use the same route but
        // put a String name instead, so no mid extra is sent on those calls.
        ARouter.getInstance().build("/app/api/user/user_center2").withInt("mid", mid).withInt("pid", pid).navigation();
    }

    /**
     * 用户中心($1=会员昵称,$2=文章ID)
     */
    public static void userCenter(String name, int pid) {
        ARouter.getInstance().build("/app/api/user/user_center2").withString("name", name).withInt("pid", pid).navigation();
    }

    /**
     * 用户中心($1=会员昵称)
     */
    public static void userCenter(String name) {
        // Sends only the nickname, so no pid extra is sent on this call.
        ARouter.getInstance().build("/app/api/user/user_center2").withString("name", name).navigation();
    }

    public static void goods(int id) {
        ARouter.getInstance().build("/goods/api/items").withInt("id", id).navigation();
    }

    public static void live(int id) {
        ARouter.getInstance().build("/live/api/live").withInt("id", id).navigation();
    }

    public static void liveList(String name) {
        ARouter.getInstance().build("/live/api/live/list").withString("name", name).navigation();
    }

    /**
     * Shortcut that sets skip to false.
     */
    public static void updatePhone(Activity activity, int requestCode) {
        updatePhone(activity, requestCode, false);
    }

    public static void updatePhone(Activity activity, int requestCode, boolean skip) {
        // Started for a result, so requestCode comes back to the given activity's onActivityResult
        // once the phone page finishes.
        ARouter.getInstance().build("/app/api/accounts/update_phone").withBoolean("skip", skip).navigation(activity, requestCode);
    }

    /**
     * A level of exactly 0 counts as no membership and leads to the purchase page through
     * memberOpen. Any other level, negative included, opens the privileges page. memberOpen and
     * openMembership call back here only when the level is above 0, so these mutual calls stop
     * after one hop.
     */
    public static void memberCenter() {
        int level = UserInfo.getInstance().getUser().getLevel();
        if (level == 0) {
            memberOpen();
        } else {
            ARouter.getInstance().build("/members/my_privileges").navigation();
        }
    }

    /**
     * A member (level above 0) is sent to memberCenter, which navigates without a result, so in
     * that case the given activity never receives requestCode. Only a level of 0 or below opens
     * /members/member for a result.
     */
    public static void memberOpen(Activity activity, int requestCode) {
        int level = UserInfo.getInstance().getUser().getLevel();
        if (level > 0) {
            memberCenter();
        } else {
            ARouter.getInstance().build("/members/member").navigation(activity, requestCode);
        }
    }

    /**
     * Delegates to openMembership with no result handling.
     */
    public static void memberOpen() {
        openMembership();
    }

    /**
     * A level above 0 goes to memberCenter, which then opens privileges. A level of zero or below
     * opens the membership purchase page.
     */
    public static void openMembership() {
        int level = UserInfo.getInstance().getUser().getLevel();
        if (level > 0) {
            memberCenter();
        } else {
            ARouter.getInstance().build("/members/open_membership").navigation();
        }
    }

    public static void web(String url) {
        ARouter.getInstance().build("/app/api/web").withString("url", url).navigation();
    }

    /**
     * Opens the same web route as web(url), with the Huodong also put as a Parcelable under the
     * key huodong.
     */
    public static void web(String url, Huodong huodong) {
        ARouter.getInstance().build("/app/api/web")
                .withString("url", url)
                .withParcelable("huodong", huodong)
                .navigation();
    }

    /**
     * Same route and url extra as web(url), but started for a result on the given activity.
     */
    public static void webForResult(String url, Activity activity, int requestCode) {
        ARouter.getInstance().build("/app/api/web").withString("url", url).navigation(activity, requestCode);
    }

    public static void systemMessage() {
        ARouter.getInstance().build("/app/api/message/system").navigation();
    }

    /**
     * 小分类与大分类共用同一页面
     */
    public static void smallChannel(int id) {
        bigChannel(id);
    }

    /**
     * 小分类与大分类共用同一页面
     */
    public static void smallChannel(int id, boolean show) {
        bigChannel(id, show);
    }

    /**
     * 小分类与大分类共用同一页面
     */
    public static void smallChannel(int id, String flag) {
        bigChannel(id, flag);
    }

    /**
     * tweet and homework share one route and differ only by the type extra: 1 here and 2 in
     * homework.
     */
    public static void tweet(int id) {
        ARouter.getInstance().build("/community/api/communities/tweet").withInt("id", id).withInt("type", 1).navigation();
    }

    public static void tweet(int id, Activity activity, int requestCode) {
        ARouter.getInstance().build("/community/api/communities/tweet").withInt("id", id).withInt("type", 1).navigation(activity, requestCode);
    }

    /**
     * Same route as tweet, with type 2.
     */
    public static void homework(int id) {
        ARouter.getInstance().build("/community/api/communities/tweet").withInt("id", id).withInt("type", 2).navigation();
    }

    public static void homework(int id, Activity activity, int requestCode) {
        ARouter.getInstance().build("/community/api/communities/tweet").withInt("id", id).withInt("type", 2).navigation(activity, requestCode);
    }

    public static void postHomework(int id) {
        ARouter.getInstance().build("/community/post_homework").withInt("id", id).navigation();
    }

    public static void postHomework(int id, Activity activity, int requestCode) {
        ARouter.getInstance().build("/community/post_homework").withInt("id", id).navigation(activity, requestCode);
    }

    /**
     * Passes the three share fields without an id; communityShareEditor sends the same fields plus
     * an id to a separate editor route.
     */
    public static void communityShare(String title, String image, String url) {
        ARouter.getInstance().build("/community/share")
                .withString("title", title)
                .withString("image", image)
                .withString("url", url)
                .navigation();
    }

    public static void communityDetail(int id) {
        ARouter.getInstance().build("/community/detail").withInt("id", id).navigation();
    }

    public static void communityDetail(int id, boolean fromShare) {
        ARouter.getInstance().build("/community/detail").withInt("id", id).withBoolean("fromShare", fromShare).navigation();
    }

    /**
     * Same title, image and url keys as communityShare, plus an int id, on the editor route.
     */
    public static void communityShareEditor(int id, String title, String image, String url) {
        ARouter.getInstance().build("/community/share/editor")
                .withInt("id", id)
                .withString("title", title)
                .withString("image", image)
                .withString("url", url)
                .navigation();
    }

    public static void communityMessage(String title) {
        ARouter.getInstance().build("/community/message/list").withString("title", title).navigation();
    }

    /**
     * Started for a result, so the outcome returns to the given activity with requestCode. The
     * recording length is sent as an int count of milliseconds.
     */
    public static void communityAudition(String path, int questionId, int recordTimeMillis, Activity activity, int requestCode) {
        ARouter.getInstance().build("/community/qa/audition")
                .withString("path", path)
                .withInt("questionId", questionId)
                .withInt("recordTimeMillis", recordTimeMillis)
                .navigation(activity, requestCode);
    }

    public static void communityAudioAnswer(int questionId, String question) {
        ARouter.getInstance().build("/community/qa/audio_answer").withInt("questionId", questionId).withString("question", question).navigation();
    }

    public static void myTweet() {
        ARouter.getInstance().build("/community/tweet/my").navigation();
    }

    /**
     * Defaults privilege to false.
     */
    public static void huodongList(String title) {
        huodongList(title, false);
    }

    public static void huodongList(String title, boolean privilege) {
        ARouter.getInstance().build("/app/teacher/huodong_list")
                .withString("title", title)
                .withBoolean("privilege", privilege)
                .navigation();
    }

    /**
     * Same as the two-argument form, plus teacherId sent as a String rather than an int.
     */
    public static void huodongList(String title, boolean privilege, String teacherId) {
        ARouter.getInstance().build("/app/teacher/huodong_list")
                .withString("title", title)
                .withBoolean("privilege", privilege)
                .withString("teacherId", teacherId)
                .navigation();
    }

    public static void cart() {
        ARouter.getInstance().build("/app/pay/shopping/list").navigation();
    }

    public static void orderMy() {
        ARouter.getInstance().build("/app/pay/order/my").navigation();
    }

    public static void smallChannelList(String title) {
        ARouter.getInstance().build("/app/api/channels/small_channel_list").withString("title", title).navigation();
    }

    public static void bigChannelList(String title) {
        ARouter.getInstance().build("/app/api/channels/list").withString("title", title).navigation();
    }

    /**
     * Adds a type extra to the title on the same route as bigChannelList(title).
     */
    public static void bigChannelList(String title, String type) {
        ARouter.getInstance().build("/app/api/channels/list")
                .withString("title", title)
                .withString("type", type)
                .navigation();
    }

    /**
     * Adds level after type; both are Strings on the same list route.
     */
    public static void bigChannelList(String title, String type, String level) {
        ARouter.getInstance().build("/app/api/channels/list")
                .withString("title", title)
                .withString("type", type)
                .withString("level", level)
                .navigation();
    }

    public static void safeIndex() {
        ARouter.getInstance().build("/safe/index").navigation();
    }

    public static void safe(int id) {
        ARouter.getInstance().build("/safe/detail").withInt("id", id).navigation();
    }

    public static void riskAssessment() {
        ARouter.getInstance().build("/risk/assessment").navigation();
    }

    public static void currentProduct(String name) {
        ARouter.getInstance().build("/fund/product").withString("name", name).navigation();
    }

    public static void investProduct(int id, String name) {
        ARouter.getInstance().build("/invest/product")
                .withInt("id", id)
                .withString("name", name)
                .navigation();
    }

    /**
     * fund_id is put as an int here and in regularBuy and investBuy, while regularPlan puts it as
     * a String. Each target page must read the type its own caller puts.
     */
    public static void fundBuy(int fundId) {
        ARouter.getInstance().build("/buy/fund_buy").withInt("fund_id", fundId).navigation();
    }

    /**
     * Started for a result so the binding outcome returns to the given activity with requestCode.
     */
    public static void bindBankCardStepOne(Activity activity, int requestCode) {
        ARouter.getInstance().build("/buy/bind/bankcard/step_one").navigation(activity, requestCode);
    }

    /**
     * Arguments come as name then id, the reverse of regularPlan's order. fund_name is the key
     * here, while investBuy uses name.
     */
    public static void regularBuy(String fundName, int fundId) {
        ARouter.getInstance().build("/buy/regular/buy")
                .withString("fund_name", fundName)
                .withInt("fund_id", fundId)
                .navigation();
    }

    public static void investBuy(String name, int fundId) {
        ARouter.getInstance().build("/buy/invest/buy")
                .withString("name", name)
                .withInt("fund_id", fundId)
                .navigation();
    }

    /**
     * fund_id is a String on this route, and the parameter order is id then name.
     */
    public static void regularPlan(String fundId, String fundName) {
        ARouter.getInstance().build("/money/regular/plan")
                .withString("fund_id", fundId)
                .withString("fund_name", fundName)
                .navigation();
    }

    public static void houseIndex() {
        ARouter.getInstance().build("/house/index").navigation();
    }

    /**
     * Result form of the gesture route; the no-argument overload below opens the same page without
     * a result.
     */
    public static void setGesturePassword(Activity activity, int requestCode) {
        ARouter.getInstance().build("/buy/set/gesture").navigation(activity, requestCode);
    }

    public static void setGesturePassword() {
        ARouter.getInstance().build("/buy/set/gesture").navigation();
    }

    public static void fileDownload(String name, String url) {
        ARouter.getInstance().build("/component/file_download")
                .withString("name", name)
                .withString("url", url)
                .navigation();
    }

    public static void classRoom(String name) {
        ARouter.getInstance().build("/app/classroom")
                .withString("name", name)
                .navigation();
    }

    public static void login() {
        ARouter.getInstance().build("/app/api/session/login")
                .navigation();
    }

    /**
     * Adds a String flag to the login route; login() without arguments sends no flag.
     */
    public static void login(String flag) {
        ARouter.getInstance().build("/app/api/session/login")
                .withString("flag", flag)
                .navigation();
    }

    /**
     * The wallet page receives the caller's tag as a String under the key tag.
     */
    public static void wallet(String tag) {
        ARouter.getInstance().build("/pay/api/wallet/my")
                .withString("tag", tag)
                .navigation();
    }

    public static void shareMoneyMy() {
        ARouter.getInstance().build("/app/api/share_money/my").navigation();
    }

    public static void qaTeacherList() {
        ARouter.getInstance().build("/user/qa/teacher_list").navigation();
    }

    /**
     * Same route as qaTeacherList(), with a newest boolean added; the no-argument form sends no
     * newest extra.
     */
    public static void qaTeacherList(boolean newest) {
        ARouter.getInstance().build("/user/qa/teacher_list")
                .withBoolean("newest", newest)
                .navigation();
    }

    public static void allScholarList() {
        ARouter.getInstance().build("/user/qa/scholar_list").navigation();
    }

    public static void answerByText(int questionId, String questionContent) {
        ARouter.getInstance().build("/community/qa/answer_by_text")
                .withInt("questionId", questionId)
                .withString("questionContent", questionContent)
                .navigation();
    }

    /**
     * Sends both an int id and a String name to the privilege mall route.
     */
    public static void privilegeScoreMall(int id, String name) {
        ARouter.getInstance().build("/app/privilege/score/mall")
                .withInt("id", id)
                .withString("name", name)
                .navigation();
    }

    /**
     * Opens the score mall for a result with no extras, so only requestCode identifies the call.
     */
    public static void scoreMall(Activity activity, int requestCode) {
        ARouter.getInstance().build("/stock/score/mall")
                .navigation(activity, requestCode);
    }

    public static void couponCenter() {
        ARouter.getInstance().build("/coupon/center").navigation();
    }

    /**
     * Alter is put as a Parcelable under the key alter, and it is the only extra the dialog page
     * gets.
     */
    public static void publicDialog(Alter alter) {
        ARouter.getInstance().build("/public/dialog")
                .withParcelable("alter", alter)
                .navigation();
    }

    public static void teacherQa() {
        ARouter.getInstance().build("/teacher/qa").navigation();
    }

    /**
     * mid is sent as a String here, while userCenter sends mid as an int.
     */
    public static void teacherQaRecommend(String mid) {
        ARouter.getInstance().build("/teacher/qa/recommend")
                .withString("mid", mid)
                .navigation();
    }

    public static void virtualOrder() {
        ARouter.getInstance().build("/app/pay/order/virtual").navigation();
    }

    /**
     * The coupon id goes as a String, unlike the int ids used for most other routes.
     */
    public static void couponGoodsList(String id) {
        ARouter.getInstance().build("/coupon/goods/list")
                .withString("id", id)
                .navigation();
    }

    /**
     * Passes index and position alone and returns to the given activity with requestCode. Only the
     * no-result overload below also sets membership to true.
     */
    public static void membershipRight(Activity activity, int index, int position, int requestCode) {
        ARouter.getInstance().build("/member_ship/right")
                .withInt("index", index)
                .withInt("position", position)
                .navigation(activity, requestCode);
    }

    /**
     * Same index and position extras as the result form, plus membership set to true, started
     * without a result.
     */
    public static void membershipRight(int index, int position) {
        ARouter.getInstance().build("/member_ship/right")
                .withInt("index", index)
                .withInt("position", position)
                .withBoolean("membership", true)
                .navigation();
    }

    /**
     * Sends the question id as an int under the key id.
     */
    public static void qaDetailActivity(int id) {
        ARouter.getInstance().build("/qa/detail/activity")
                .withInt("id", id)
                .navigation();
    }

    /**
     * Sends id as a String under the key id on the tweet search route.
     */
    public static void communityTweetSearch(String id) {
        ARouter.getInstance().build("/search/tweet")
                .withString("id", id)
                .navigation();
    }

    /**
     * Sends the refused item's id as a String under the key id.
     */
    public static void qaRefuseDetail(String id) {
        ARouter.getInstance().build("/qa/refuse/detail")
                .withString("id", id)
                .navigation();
    }

}
