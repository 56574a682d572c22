/*
 * Registers the ten Activity routes of the "community" group: tweets, posts, messages, homework,
 * spoken and text answers, and sharing. loadInto writes each RouteMeta into the caller's atlas
 * under its path. Each parameter map ties an extra's name to the integer type code ARouter uses
 * when it turns URI query values into typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welnetro.community.ui.detail.CommunityDetailActivity;
import com.welnetro.community.ui.homework.PostHomeworkActivity;
import com.welnetro.community.ui.message.CommunityMessageActivity;
import com.welnetro.community.ui.qa.AnswerByTextActivity;
import com.welnetro.community.ui.qa.AudioAnswerActivity;
import com.welnetro.community.ui.qa.AuditionActivity;
import com.welnetro.community.ui.share.CommunityShareActivity;
import com.welnetro.community.ui.share.ShareEditorActivity;
import com.welnetro.community.ui.tweet.MyTweetActivity;
import com.welnetro.community.ui.tweet.TweetDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$community implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both "id" and "type" use code 3.
    atlas.put("/community/api/communities/tweet", RouteMeta.build(RouteType.ACTIVITY, TweetDetailActivity.class, "/community/api/communities/tweet", "community", new HashMap<String, Integer>() {{put("id", 3); put("type", 3); }}, -1, -2147483648));
    // "fromShare" uses code 0 and "id" code 3, the same codes the app group gives its flag and id
    // extras.
    atlas.put("/community/detail", RouteMeta.build(RouteType.ACTIVITY, CommunityDetailActivity.class, "/community/detail", "community", new HashMap<String, Integer>() {{put("fromShare", 0); put("id", 3); }}, -1, -2147483648));
    atlas.put("/community/message/list", RouteMeta.build(RouteType.ACTIVITY, CommunityMessageActivity.class, "/community/message/list", "community", new HashMap<String, Integer>() {{put("title", 8); }}, -1, -2147483648));
    atlas.put("/community/post_homework", RouteMeta.build(RouteType.ACTIVITY, PostHomeworkActivity.class, "/community/post_homework", "community", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // The three question-answer routes all key the question by "questionId" with code 3. They
    // differ in how they pass the question text: "questionContent" here, "question" on the audio
    // route.
    atlas.put("/community/qa/answer_by_text", RouteMeta.build(RouteType.ACTIVITY, AnswerByTextActivity.class, "/community/qa/answer_by_text", "community", new HashMap<String, Integer>() {{put("questionContent", 8); put("questionId", 3); }}, -1, -2147483648));
    atlas.put("/community/qa/audio_answer", RouteMeta.build(RouteType.ACTIVITY, AudioAnswerActivity.class, "/community/qa/audio_answer", "community", new HashMap<String, Integer>() {{put("questionId", 3); put("question", 8); }}, -1, -2147483648));
    // "recordTimeMillis" has code 3, the same as "questionId", while "path" has code 8.
    atlas.put("/community/qa/audition", RouteMeta.build(RouteType.ACTIVITY, AuditionActivity.class, "/community/qa/audition", "community", new HashMap<String, Integer>() {{put("path", 8); put("questionId", 3); put("recordTimeMillis", 3); }}, -1, -2147483648));
    atlas.put("/community/share", RouteMeta.build(RouteType.ACTIVITY, CommunityShareActivity.class, "/community/share", "community", new HashMap<String, Integer>() {{put("image", 8); put("title", 8); put("url", 8); }}, -1, -2147483648));
    // The editor declares the three code-8 extras of "/community/share" plus an "id" with code 3.
    // A caller moving from the share screen to the editor must also supply "id".
    atlas.put("/community/share/editor", RouteMeta.build(RouteType.ACTIVITY, ShareEditorActivity.class, "/community/share/editor", "community", new HashMap<String, Integer>() {{put("image", 8); put("id", 3); put("title", 8); put("url", 8); }}, -1, -2147483648));
    // No parameters are declared for this route.
    atlas.put("/community/tweet/my", RouteMeta.build(RouteType.ACTIVITY, MyTweetActivity.class, "/community/tweet/my", "community", null, -1, -2147483648));
  }
}
