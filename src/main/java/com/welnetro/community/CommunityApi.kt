/*
 * Builds and sends the app's community, voting, homework and Q&A requests, with each endpoint path
 * held as a constant in the companion. Each companion function turns its arguments into string
 * parameters and resolves a path with getUrl from CoreApi. It then hands both, with the caller's
 * listeners, to NetworkHelper.get, post, uploadImage or uploadAudio. Parameters usually go in a
 * fresh HashMap, or emptyMap() when there are none. The functions return nothing and keep no state
 * between calls, so they can be called in any order and callers learn the outcome only through the
 * listeners they pass. Several functions share one endpoint and differ only in the fields they
 * send, such as the three tweet-posting functions and the two answer functions.
 */
package com.welnetro.community

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.welnetro.community.model.Homework
import com.welnetro.core.api.CoreApi
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.FileUtils
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private and the class declares no instance members, so it is never
 * instantiated from outside. Callers use the companion functions through the class name, e.g.
 * CommunityApi.memberAdd(id, listener, failureListener).
 */
class CommunityApi private constructor() : CoreApi() {
    /**
     * Every path here is relative and goes through getUrl before use. All are private except
     * COMMENTS_DELETE, a public const that other classes can read. COMMUNITY_MANAGE alone ends in
     * a slash, because communityManage appends an id to its resolved URL.
     */
    companion object {
        //比赛详情
        private val STOCK_VOTES_INFO = "api2/stock/votes/info"
        //我加入的社区
        private val MY_COMMUNITY_LIST = "api/communities/my_community_list"
        //全部社区
        private val COMMUNITY_LIST = "api/communities/list2"
        //社区详情
        private val COMMUNITY_DETAIL = "api/communities/detail2"
        //帖子列表
        private val TWEET_LIST = "api/communities/tweets/list"
        //公告列表
        private val NOTICE_LIST = "api/communities/notices/list"
        //更多课程
        private val MORE_LIST = "api/communities/more_list"
        //相册列表
        private val IMAGE_LIST = "api/communities/images/list"
        //文件列表
        private val FILE_LIST = "api/communities/files/list"
        //成员列表
        private val MEMBER_LIST = "api/communities/members/list"
        //评论列表
        private val COMMENT_LIST = "api/communities/tweets/comments/list"
        //发表评论
        private val COMMENT_POST = "api/communities/tweets/comments/post"
        //上传文件
        private val UPLOAD = "api/upload/normal"
        //加入小组
        private val MEMBER_ADD = "api/communities/members/add"
        //发布帖子
        private val TWEET_POST = "api/communities/tweets/post"
        //更多直播
        private val MORE_LIVE = "api/communities/more_lives"
        //更多活动
        private val MORE_ACTIVITY = "api/communities/more_activities"
        //取消直播推送
        private val CANCEL_PUSH = "api/communities/cancel_push"
        //允许直播推送
        private val AGREE_PUSH = "api/communities/agree_push"
        //置顶直播
        private val TOP = "api/communities/top"
        //取消置顶
        private val UNTOP = "api/communities/untop"
        //移除成员
        private val MEMBER_REMOVE = "api/communities/members/remove"
        //评论点赞
        private val COMMENT_DO_LIKE = "api/communities/tweets/comments/do_like"
        //取消评论点赞
        private val COMMENT_CANCEL_LIKE = "api/communities/tweets/comments/cancel_like"
        //帖子详情
        private val TWEETS = "api/communities/tweets/detail"
        //帖子点赞
        private val TWEET_DO_LIKE = "api/communities/tweets/do_like"
        //取消帖子点赞
        private val TWEET_CANCEL_LICK = "api/communities/tweets/cancel_like"
        //删除评论
        const val COMMENTS_DELETE = "api/communities/tweets/comments/delete"
        //删除帖子
        private val TWEET_DELETE = "api/communities/tweets/delete"
        //用户已加入社区数量
        private val COMMUNITY_COUNT = "api/communities/my_community_count"
        //消息通知
        private val COMMUNITY_MESSAGE = "api/communities/messages/list"
        //社区热帖
        private val COMMUNITY_TWEET_HOT_LIST = "api/communities/tweets/hot_list"
        //特定社区个人帖子
        private val COMMUNITY_TWEET_PERSON_LIST = "api/communities/tweets/person_list"
        //一次性全部已读
        private val COMMUNITIES_MEMBERS_ALL_READ = "api/communities/members/all_read"
        //个人消息列表
        private val CODE_API_COMMENTS_MY = "api/comments/my"
        //当前我的投票页详情
        private val STOCK_VOTES_DETAIL = "api2/stock/votes/detail2"
        //活动投票
        private val STOCK_VOTES_DO = "api2/stock/votes/do"
        //收益榜
        private val STOCK_VOTES_THIRD_INFO = "api2/stock/votes/third_info"
        //分享
        private val STOCK_VOTES_SHARE = "api2/stock/votes/share"
        //当前作业信息
        private val HOMEWORK_DETAIL = "api/note/seat_work_answer/seat_work_answer_fill"
        //个人历史作业列表
        private val HOMEWORK_PERSONAL = "api/note/seat_work_answer/personal_show"
        //作业提交
        private val HOMEWORK_SUBMIT = "api/note/seat_work_answer/submit"
        //常规查询个人购买排名价格
        private val STOCK_API_RANK_ORDER_STOCK_PAY = "api/rank/order/stock/pay"
        //我的投票记录
        private val STOCK_VOTES_HISTORY = "api2/stock/votes/history"
        //收益记录
        private val STOCK_VOTES_INCOME = "api2/stock/votes/income"
        //投票规则
        private val STOCK_VOTES_RULE = "api2/stock/votes/rule"
        //投票排行榜
        private val STOCK_VOTES_RANKING_LIST = "api2/stock/votes/ranking_list"
        //用户作业分享
        private val NOTE_SEAT_WORK_ANSWER_OVERT = "api/note/seat_work_answer/overt"
        //圈管理
        private val COMMUNITY_MANAGE = "api/communities/manage/"
        //评论
        private val QA_ANSWER = "api/communities/qa/answer"


        /**
         * 评论发起人的评论
         * @param pn 分页
         */
        fun myComment(pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            // The page number travels as its decimal string under pn, e.g. pn 3 becomes "3". Every
            // pn-paged call in this object builds its map the same way.
            val map = HashMap<String, String>()
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(CODE_API_COMMENTS_MY), map, listener, failureListener)
        }

        /**
         * 开启邮费自我投票
         * @param dayId 商品id
         */
        fun stockPay(dayId: Int, value: String, listener: ResponseListener, failureListener: FailureListener) {
            // item_id carries dayId and type is always the fixed string "1", so a caller chooses
            // only the item and the value. The value string is sent unchanged in a POST.
            var map = HashMap<String, String>()
            map.put("item_id", dayId.toString())
            map.put("type", "1")
            map.put("value", value)
            NetworkHelper.post(getUrl(STOCK_API_RANK_ORDER_STOCK_PAY), map, listener, failureListener)
        }

        /**
         * 投票记录
         */
        fun stockVotesHistory(pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            // stockVotesHistory, stockVotesIncome and stockVotesRankingList build identical pn
            // maps and differ only in the endpoint they call.
            var map = HashMap<String, String>()
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(STOCK_VOTES_HISTORY), map, listener, failureListener)
        }

        /**
         * 收益记录
         */
        fun stockVotesIncome(pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            var map = HashMap<String, String>()
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(STOCK_VOTES_INCOME), map, listener, failureListener)
        }

        /**
         * 投票规则
         */
        fun stockVotesRule(listener: ResponseListener, failureListener: FailureListener) {
            // With no parameters to send, an empty map is passed instead of allocating a HashMap.
            // The other parameterless getters here follow the same pattern.
            NetworkHelper.get(getUrl(STOCK_VOTES_RULE), emptyMap(), listener, failureListener)
        }

        /**
         * 投票排行榜
         */
        fun stockVotesRankingList(pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            var map = HashMap<String, String>()
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(STOCK_VOTES_RANKING_LIST), map, listener, failureListener)
        }

        /**
         * 当前比赛信息
         */
        fun stockVotesInfo(listener: ResponseListener, failureListener: FailureListener) {
            // Sends no parameters, so the same request is made on every call.
            NetworkHelper.get(getUrl(STOCK_VOTES_INFO), emptyMap(), listener, failureListener)
        }

        /**
         * 社区管理
         */
        fun communityManage(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // The id is appended as text to whatever getUrl returns for the slash-ending path,
            // rather than sent as a parameter. For example, id 12 puts "12" right after
            // "api/communities/manage/" if the resolved URL ends with that path.
            NetworkHelper.get(getUrl(COMMUNITY_MANAGE) + id, emptyMap(), listener, failureListener)
        }

        /**
         * 打开用户分享
         */
        fun overtHomeworkOrNot(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Only the record id is sent. No flag or target state goes with it, so callers make
            // the same call whichever way they want the sharing setting to go.
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(NOTE_SEAT_WORK_ANSWER_OVERT), map, listener, failureListener)
        }

        /**
         * 当前比赛分享内容
         */
        fun stockVotesShare(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(getUrl(STOCK_VOTES_SHARE), emptyMap(), listener, failureListener)
        }

        /**
         * 当前已登陆用户投票
         */
        fun stockVotesDo(style: String, listener: ResponseListener, failureListener: FailureListener) {
            // The chosen option is sent under the key val, and channel is always the fixed string
            // "2". The request is a POST, unlike the read-only stockVotes getters.
            val map = HashMap<String, String>()
            map.put("val", style)
            map.put("channel", "2")
            NetworkHelper.post(getUrl(STOCK_VOTES_DO), map, listener, failureListener)
        }

        /**
         * 当前我的投票页详情
         */
        fun stockVotesDetail(listener: ResponseListener, failureListener: FailureListener) {
            // Parameterless GET, in the same form as stockVotesInfo and stockVotesThirdInfo.
            NetworkHelper.get(getUrl(STOCK_VOTES_DETAIL), emptyMap(), listener, failureListener)
        }

        /**
         * 收益榜
         */
        fun stockVotesThirdInfo(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(getUrl(STOCK_VOTES_THIRD_INFO), emptyMap(), listener, failureListener)
        }

        /**
         * 我加入的社区列表
         */
        fun myCommunityList(listener: ResponseListener, failureListener: FailureListener) {
            // Takes no community or page argument, so the request depends only on what
            // NetworkHelper sends along with it.
            NetworkHelper.get(getUrl(MY_COMMUNITY_LIST), emptyMap(), listener, failureListener)
        }

        /**
         * 发现社区页
         */
        fun discoveryCommunities(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(getUrl(COMMUNITY_LIST), emptyMap(), listener, failureListener)
        }

        /**
         * 社区详情
         */
        fun communityDetail(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // This is the only call that uses the NetworkHelper.get overload taking a list. The id
            // goes in as that list's single element, not under a named key.
            var list = ArrayList<String>()
            list.add(id.toString())
            NetworkHelper.get(getUrl(COMMUNITY_DETAIL), list, listener, failureListener)
        }

        /**
         * 社交文章
         * @param id 社区ID
         * @param time 上次最小时间
         */
        fun tweetList(id: Int, time: Long, listener: ResponseListener, failureListener: FailureListener) {
            // Paged by timestamp instead of pn: the Long is sent as its decimal string under
            // last_time, e.g. 12345 becomes "12345".
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            map.put("last_time", time.toString())
            NetworkHelper.get(getUrl(TWEET_LIST), map, listener, failureListener)
        }

        /**
         * 公告列表
         * @param id 社区id
         */
        fun noticeList(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Takes only the community id, so there is no paging parameter for notices.
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            NetworkHelper.get(getUrl(NOTICE_LIST), map, listener, failureListener)
        }

        /**
         * 更多课程列表
         * @param id 社区id
         * @param pn 页数
         */
        fun moreList(id: Int, pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            // The id is sent under group_id, not community_id, even though its doc calls it the
            // community id. Any caller change must keep that key.
            val map = HashMap<String, String>()
            map.put("group_id", id.toString())
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(MORE_LIST), map, listener, failureListener)
        }

        /**
         * 相册列表
         * @param id 社区id
         * @param pn 页数
         */
        fun imageList(id: Int, pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Same community_id plus pn shape as memberList, communityHotList, moreLive and
            // moreActivity.
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(IMAGE_LIST), map, listener, failureListener)
        }

        /**
         * 文件列表
         * @param id 社区id
         * @param dirId 文件夹id
         */
        fun fileList(id: Int, dirId: Int, pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            val map = HashMap<String, String>()
            // -100 marks "no folder". In that case dir_id is left out and only community_id and pn
            // are sent. Any other dirId, including 0, adds dir_id, e.g. dirId 5 sends dir_id "5".
            if (dirId == -100) {
                //不是文件夹
                map.put("community_id", id.toString())
                map.put("pn", pn.toString())
            } else {
                map.put("community_id", id.toString())
                map.put("dir_id", dirId.toString())
                map.put("pn", pn.toString())
            }
            NetworkHelper.get(getUrl(FILE_LIST), map, listener, failureListener)
        }

        /**
         * 成员列表
         * @param id 社区id
         */
        fun memberList(id: Int, pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(MEMBER_LIST), map, listener, failureListener)
        }

        /**
         * 评论列表
         * @param id 帖子id
         * @param lastTime 最早时间
         */
        fun commentList(id: Int, lastTime: Long, listener: ResponseListener, failureListener: FailureListener) {
            // Comments are paged by time like tweetList, with lastTime sent as last_time.
            val map = HashMap<String, String>()
            map.put("tweet_id", id.toString())
            map.put("last_time", lastTime.toString())
            NetworkHelper.get(getUrl(COMMENT_LIST), map, listener, failureListener)
        }

        /**
         * 发表评论
         * @param id 帖子id
         * @param content 评论内容
         */
        fun postComment(commentatorId: Int, id: Int, type: Int, content: String, listener: ResponseListener, failureListener: FailureListener) {
            // The same endpoint serves replies to tweets and to Q&A answers. Only the key that
            // names the parent changes.
            val url = getUrl(COMMENT_POST)
            val map = HashMap<String, String>()
            // type 2 sends the id as answer_id. Every other type, including 0 or 1, sends it as
            // tweet_id. Exactly one of the two keys is ever present.
            if (type == 2) {
                //是答疑
                map.put("answer_id", id.toString())
            } else {
                //不是
                map.put("tweet_id", id.toString())
            }
            // 0 means a top-level comment, so reply_person_id is left out. Any non-zero id, e.g.
            // 42, adds reply_person_id "42".
            if (commentatorId != 0) {
                //是回复评论
                map.put("reply_person_id", commentatorId.toString())
            }

            // The content is put in as given, with no trimming or empty check, so an empty string
            // is still sent.
            map.put("content", content)
            NetworkHelper.post(url, map, listener, failureListener)
        }


        /**
         * 加入学习小组
         * @param id 社区id
         */
        fun memberAdd(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Joins the community with a POST that carries only community_id. memberRemove sends
            // the same single field to a different endpoint.
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            NetworkHelper.post(getUrl(MEMBER_ADD), map, listener, failureListener)
        }

        /**
         * 上传图片
         * @param uri 图片URI
         */
        fun uploadImage(context: Context, uri: Uri, listener: ResponseListener, failureListener: FailureListener) {
            val url = getUrl(UPLOAD)
            // A null path from getPath throws NullPointerException out of this function before any
            // request is built. Callers must catch it if the Uri may not resolve.
            val path = getPath(context, uri) ?: throw NullPointerException()
            val file = File(path)
            // When no file exists at the resolved path, the function simply returns. No upload is
            // made and neither listener is called.
            if (FileUtils.isFileExists(file)) NetworkHelper.uploadImage(url, file, listener, failureListener)
        }

        /**
         * 根据Uri获取图片的路径
         *
         * @param context
         * @param uri
         * @return
         */
        private fun getPath(context: Context, uri: Uri): String? {
            // The query asks for just the MediaStore DATA column, which holds the file path the
            // upload needs.
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, proj, null, null, null)
            // The resolver can return a null cursor, e.g. for a Uri it cannot query. The function
            // then falls through and returns null.
            if (cursor != null) {
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the column is
                    // absent. The finally block still closes the cursor before that exception
                    // propagates.
                    val column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    //将光标移至开头
                    cursor.moveToFirst()
                    //最后根据索引值获取图片路径
                    val path = cursor.getString(column_index)
                    // The path string has already been read, so closing the cursor in finally does
                    // not affect the returned value.
                    return path
                } finally {
                    // Runs on both the normal return and any exception, so the cursor is closed
                    // exactly once on either path.
                    cursor.close()
                }
            }
            // Reached only when the query gave no cursor. The null makes uploadImage throw.
            return null
        }

        /**
         * 发布帖子
         * @param id 社区id
         * @param text 文字内容
         * @param images 图片内容数组
         */
        fun postTweet(id: Int, text: String, images: List<String>?, listener: ResponseListener, failureListener: FailureListener) {
            // Text posts, article posts and audio posts all use TWEET_POST and differ only in the
            // fields they send.
            val url = getUrl(TWEET_POST)
            val builder = StringBuilder()
            // Images are joined into one comma-separated string, e.g. ["a.jpg", "b.jpg"] becomes
            // "a.jpg,b.jpg". A null or empty list skips the loop entirely.
            if (images != null && !images.isEmpty()) {
                for (image in images) {
                    builder.append(image).append(",")
                }
                // Drops the trailing comma. This only runs after at least one append, so the
                // builder is never empty here.
                builder.deleteCharAt(builder.length - 1)
            }
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            map.put("text", text)
            // An empty builder means the images key is left out altogether. That covers null, an
            // empty list, and a list holding only one empty string, whose lone comma was just
            // deleted.
            if (builder.length > 0) {
                map.put("images", builder.toString())
            }
            NetworkHelper.post(url, map, listener, failureListener)
        }

        /**
         * Posts a link as a tweet. The link data goes as JSON text under post, next to the plain
         * text field.
         */
        fun postArticle(id: Int, title: String, link: String, text: String, thumb: String?, listener: ResponseListener, failureListener: FailureListener) {
            // The try covers only the JSON building. On a JSONException nothing is sent.
            try {
                var url = getUrl(TWEET_POST)
                var json = JSONObject()
                // With org.json, putting a null value removes the key. So a null thumb yields JSON
                // holding only url and title.
                json.put("url", link).put("title", title).put("thumb", thumb)
                var map = HashMap<String, String>()
                map.put("community_id", id.toString())
                // The post value is the JSON object's text form, sent as one string parameter, not
                // as a nested structure.
                map.put("post", json.toString())
                map.put("text", text)
                NetworkHelper.post(url, map, listener, failureListener)
            } catch (e: JSONException) {
                // On failure the trace is printed and the function returns. No request is made and
                // neither listener hears about it.
                e.printStackTrace()
            }
        }

        /**
         * 发表音频
         * @param id 社区id
         * @param recodeTime 音频时长
         * @param file 音频文件
         */
        fun postAudio(id: Int, recodeTime: Int, file: File, listener: ResponseListener, failureListener: FailureListener) {
            // Audio goes through uploadAudio, which takes the map and the file together.
            // recodeTime is sent as length in whatever unit the caller measured it.
            val url = getUrl(TWEET_POST)
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            map.put("length", recodeTime.toString())
            NetworkHelper.uploadAudio(url, map, file, listener, failureListener)
        }

        /**
         * 课程-个人中心-我的直播 更多
         * @param id 社区ID（即小组ID）
         * @param pn 页数
         */
        fun moreLive(id: Int, pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            // moreLive and moreActivity build the same community_id plus pn map and differ only in
            // endpoint.
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(MORE_LIVE), map, listener, failureListener)
        }

        /**
         * 课程-个人中心-我的活动 更多
         * @param id 社区ID（即小组ID）
         * @param pn 页数
         */
        fun moreActivity(id: Int, pn: Int, listener: ResponseListener, failureListener: FailureListener) {
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            map.put("pn", pn.toString())
            NetworkHelper.get(getUrl(MORE_ACTIVITY), map, listener, failureListener)
        }

        /**
         * 允许APP推送消息
         * @param id 活动ID
         */
        fun agreePush(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // agreePush and cancelPush form a pair: each POSTs only the id, and the endpoint alone
            // selects the action.
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(AGREE_PUSH), map, listener, failureListener)
        }

        /**
         * 取消APP推送消息
         * @param id 活动ID
         */
        fun cancelPush(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(CANCEL_PUSH), map, listener, failureListener)
        }

        /**
         * 社群管理->直播->置顶
         * @param id 直播ID
         */
        fun top(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // top and untop pair up the same way, each sending only the id.
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(TOP), map, listener, failureListener)
        }

        /**
         * 社群管理->直播->取消置顶
         * @param id 直播ID
         */
        fun untop(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(UNTOP), map, listener, failureListener)
        }

        fun memberRemove(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Only community_id is sent, the same single field memberAdd sends. No member id is
            // included.
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            NetworkHelper.post(getUrl(MEMBER_REMOVE), map, listener, failureListener)
        }

        /**
         * 评论点赞
         */
        fun commentDoLike(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // commentDoLike and commentCancelLike POST only the comment id, and the endpoint alone
            // decides like or unlike.
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(COMMENT_DO_LIKE), map, listener, failureListener)
        }

        /**
         * 取消评论点赞
         */
        fun commentCancelLike(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(COMMENT_CANCEL_LIKE), map, listener, failureListener)
        }

        fun allRead(listener: ResponseListener, failureListener: FailureListener) {
            // A POST with no parameters at all. Nothing in the request limits it to a single
            // community or message.
            NetworkHelper.post(getUrl(COMMUNITIES_MEMBERS_ALL_READ), emptyMap(), listener, failureListener)
        }

        /**
         * 帖子详情
         * @param id 帖子id
         * @param type 帖子类型
         */
        fun tweets(id: Int, type: Int, listener: ResponseListener, failureListener: FailureListener) {
            // type travels with the id, and tweetDelete sends the same pair. Callers should pass
            // the tweet's own type to both.
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            map.put("type", type.toString())
            NetworkHelper.get(getUrl(TWEETS), map, listener, failureListener)
        }

        /**
         * 帖子点赞
         */
        fun tweetDoLike(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // tweetDoLike and tweetCancelLike mirror the comment like pair, with the id as the
            // only field.
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(TWEET_DO_LIKE), map, listener, failureListener)
        }

        /**
         * 取消帖子点赞
         */
        fun tweetCancelLike(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(TWEET_CANCEL_LICK), map, listener, failureListener)
        }

        fun commentDelete(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Uses the public COMMENTS_DELETE constant. Only the comment id is sent, with no type.
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            NetworkHelper.post(getUrl(COMMENTS_DELETE), map, listener, failureListener)
        }

        /**
         * 删除帖子
         */
        fun tweetDelete(id: Int, type: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Sends the same id and type pair as tweets, as a POST.
            val map = HashMap<String, String>()
            map.put("id", id.toString())
            map.put("type", type.toString())
            NetworkHelper.post(getUrl(TWEET_DELETE), map, listener, failureListener)
        }

        /**
         * 用户加入社区数量
         */
        fun communityCount(listener: ResponseListener) {
            // null is passed as the failure listener, so callers supply only a success listener.
            // What a failed request then does depends on NetworkHelper.
            NetworkHelper.get(getUrl(COMMUNITY_COUNT), emptyMap(), listener, null)
        }

        /**
         * 获取消息列表
         */
        fun communityMessage(page: Int, listener: ResponseListener, failureListener: FailureListener) {
            // The page argument is sent under the key pn, like the other paged calls.
            val map = HashMap<String, String>()
            map.put("pn", page.toString())
            NetworkHelper.get(getUrl(COMMUNITY_MESSAGE), map, listener, failureListener)
        }

        /**
         * 社区热帖
         */
        fun communityHotList(id: Int, page: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Same community_id and pn shape as memberList, under the hot-list endpoint.
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            map.put("pn", page.toString())
            NetworkHelper.get(getUrl(COMMUNITY_TWEET_HOT_LIST), map, listener, failureListener)
        }

        /**
         * 个人作业列表
         */
        fun homeworkPersonal(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Lists by community_id alone, with no paging.
            val map = HashMap<String, String>()
            map.put("community_id", id.toString())
            NetworkHelper.get(getUrl(HOMEWORK_PERSONAL), map, listener, failureListener)
        }

        /**
         * 当前作业详情
         */
        fun homework(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Looks up one assignment by its own id, sent under seat_work_id rather than
            // community_id.
            val map = HashMap<String, String>()
            map.put("seat_work_id", id.toString())
            NetworkHelper.get(getUrl(HOMEWORK_DETAIL), map, listener, failureListener)
        }

        /**
         * 作业提交
         */
        fun submitHomework(homework: Homework, text: String, overt: Int, images: List<String>?, listener: ResponseListener, failureListener: FailureListener) {
            // Both ids come from the Homework object, community_id from communityId and
            // seat_work_id from id. The caller therefore needs a fully loaded Homework.
            val url = getUrl(HOMEWORK_SUBMIT)
            val builder = StringBuilder()
            // Images are joined exactly as in postTweet, e.g. ["x", "y"] becomes "x,y", with the
            // trailing comma removed.
            if (images != null && !images.isEmpty()) {
                for (s in images) {
                    builder.append(s).append(",")
                }
                builder.deleteCharAt(builder.length - 1)
            }
            val map = HashMap<String, String>()
            map.put("community_id", homework.communityId.toString())
            map.put("seat_work_id", homework.id.toString())
            // overt is sent as its decimal string, e.g. 1 becomes "1". No range is checked here.
            map.put("overt", overt.toString())
            map.put("content", text)
            // The images key is left out when the joined string is empty, so an image-free
            // submission sends only the four fixed fields.
            if (builder.length > 0) {
                map.put("images", builder.toString())
            }
            NetworkHelper.post(url, map, listener, failureListener)
        }

        /**
         * 全部社区个人发言
         * @param lastTime 上次最早发言时间
         * @param type 请求类型 1 是全部 2 是直播回看
         */
        fun myTweet(lastTime: Long, type: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Shares its endpoint with personTweet but sends only last_time and type, leaving out
            // community_id and pid.
            val map = HashMap<String, String>()
            map.put("last_time", lastTime.toString())
            map.put("type", type.toString())
            NetworkHelper.get(getUrl(COMMUNITY_TWEET_PERSON_LIST), map, listener, failureListener)
        }

        /**
         * 特定社区个人发言
         * @param lastTime 最早时间戳
         * @param type 请求类型
         * @param communityId 社区 id
         * @param pid 用户个人 id
         */
        fun personTweet(lastTime: Long, type: Int, communityId: Int, pid: Int, listener: ResponseListener, failureListener: FailureListener) {
            // Adds community_id and pid to myTweet's fields on the same endpoint, so one community
            // and one person are named in the request.
            val map = HashMap<String, String>()
            map.put("last_time", lastTime.toString())
            map.put("type", type.toString())
            map.put("community_id", communityId.toString())
            map.put("pid", pid.toString())
            NetworkHelper.get(getUrl(COMMUNITY_TWEET_PERSON_LIST), map, listener, failureListener)
        }

        /**
         * 提交文字答疑回答
         * @param questionId 问题ID
         * @param text 回答内容
         * @param images 回答图片列表
         */
        fun answerByText(questionId: Int, text: String, images: List<String>?, listener: ResponseListener, failureListener: FailureListener) {
            // answerByText and answerByAudio share QA_ANSWER and both identify the question by
            // question_id.
            val url = getUrl(QA_ANSWER)
            val builder = StringBuilder()
            // Same comma join and trailing-comma removal as postTweet, e.g. one image "q.png"
            // stays "q.png".
            if (images != null && !images.isEmpty()) {
                for (s in images) {
                    builder.append(s).append(",")
                }
                builder.deleteCharAt(builder.length - 1)
            }
            val map = HashMap<String, String>()
            map.put("question_id", questionId.toString())
            map.put("text", text)
            // The images key is left out when nothing was joined, so a text-only answer sends just
            // question_id and text.
            if (builder.length > 0) {
                map.put("images", builder.toString())
            }
            NetworkHelper.post(url, map, listener, failureListener)
        }

        /**
         * 提交音频答疑回答
         * @param questionId 问题ID
         * @param recodeTime 音频时长
         * @param file 音频文件
         */
        fun answerByAudio(questionId: Int, recodeTime: Int, file: File,
                          listener: ResponseListener, failureListener: FailureListener) {
            // Uses the same upload path as postAudio, with question_id in place of community_id
            // and recodeTime sent as length.
            val url = getUrl(QA_ANSWER)
            val map = HashMap<String, String>()
            map.put("question_id", questionId.toString())
            map.put("length", recodeTime.toString())
            NetworkHelper.uploadAudio(url, map, file, listener, failureListener)
        }
    }
}
