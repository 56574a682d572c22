/*
 * Tests tweet screens against LoopbackServer: reading a tweet and commenting, paging comments,
 * posting text, image and audio tweets, sharing, and paging the tweet lists of a community and of
 * one member. TWEET is the detail reply most tests reuse, edited with String.replace to add paging
 * or share fields. image() and the nested Gallery provider give the screens a picked image as a
 * content uri backed by a temp file. shown() narrows Screens.text to views that are actually
 * shown. Failure tests use AtomicInteger counters, so a chosen call fails and the others succeed.
 */
package com.welnetro.community;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.welnetro.community.ui.post.PostAudioActivity;
import com.welnetro.community.ui.post.PostTweetActivity;
import com.welnetro.community.ui.tweet.TweetDetailActivity;
import com.welnetro.pay.LoopbackServer;
import com.welnetro.house.HouseIndexTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading a tweet with its comments, commenting, and posting a tweet with an image.
 */
@RunWith(RobolectricTestRunner.class)
public class TweetsTest {

    /**
     * Tweet 70 of community 11, with one comment and has_next false, so by default there is no
     * further comments page.
     */
    private static final String TWEET = "{\"status\":0,\"id\":70,\"text\":\"今天的功课\",\"type\":\"text\",\"time\":1600000000,"
            + "\"is_joined\":true,\"community_id\":11,\"user\":{\"id\":4,\"name\":\"小王\"},"
            + "\"comments\":{\"has_next\":false,\"items\":[{\"id\":1,\"content\":\"说得好\",\"user\":{\"id\":5,\"name\":\"小赵\"}}]}}";

    @Before
    public void setUp() {
        Screens.loggedIn();
    }

    @Test
    public void aTweetShowsWithItsCommentsAndTakesANewComment() throws Exception {
        // Only detail and comment posting get bodies; every other path gets null.
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/communities/tweets/detail")) {
                return TWEET;
            }
            if (r.path.endsWith("/api/communities/tweets/comments/post")) {
                return "{\"status\":0,\"comment\":{\"id\":2,\"content\":\"受教了\",\"user\":{\"id\":6,\"name\":\"我\"}}}";
            }
            return null;
        });
        // The id and type extras pick tweet 70; the id is checked in the request below.
        TweetDetailActivity activity = Screens.open(TweetDetailActivity.class,
                new Intent().putExtra("id", 70).putExtra("type", 1));
        assertTrue(waitFor(() -> Screens.shows(activity, "今天的功课")));
        assertEquals("70", requests("/api/communities/tweets/detail").get(0).params.get("id"));

        // Tapped as a finger taps: the box and the send icon are the views on top at their middles.
        EditText content = activity.findViewById(R.id.content);
        // A blank box sends nothing.
        HouseIndexTest.tap(activity.findViewById(R.id.send));
        // The box must take focus from a tap before text is typed.
        HouseIndexTest.tap(content);
        assertTrue(content.hasFocus());
        content.setText("受教了");
        HouseIndexTest.tap(activity.findViewById(R.id.send));

        assertTrue(waitFor(() -> "评论成功".equals(Screens.toast())));
        // Exactly one comment request was made, so the earlier tap with a blank box sent nothing.
        assertEquals(1, requests("/api/communities/tweets/comments/post").size());
        LoopbackServer.Request post = requests("/api/communities/tweets/comments/post").get(0);
        assertEquals("70", post.params.get("tweet_id"));
        assertEquals("受教了", post.params.get("content"));
        // After a successful comment the box is emptied.
        assertEquals("", ((EditText) activity.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void theNextCommentsPageStartsAtTheDetailsCursorAndTheEndIsShownAsTheEnd() throws Exception {
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/communities/tweets/detail")) {
                // has_next true together with last_time 1600000500 tells the screen that more
                // comments exist and where the next page starts.
                return TWEET.replace("\"has_next\":false", "\"has_next\":true,\"last_time\":1600000500");
            }
            if (r.path.endsWith("/api/communities/tweets/comments/list")) {
                return "{\"status\":0,\"has_next\":false,\"items\":[{\"id\":2,\"content\":\"第二页的评论\",\"user\":{\"id\":6,\"name\":\"小钱\"}}]}";
            }
            return null;
        });
        TweetDetailActivity activity = Screens.open(TweetDetailActivity.class,
                new Intent().putExtra("id", 70).putExtra("type", 1));

        // The user scrolls to the end of the comments to see it.
        android.support.v7.widget.RecyclerView list = activity.findViewById(R.id.list);
        // Each poll scrolls to the last row, so the footer comes into view. That loads the next
        // page, and 没有更多了 appears once that page reports has_next false.
        assertTrue(waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return shown(activity, "没有更多了");
        }));
        // The page request starts from the detail's last_time, sent as "1600000500".
        assertEquals("1600000500", requests("/api/communities/tweets/comments/list").get(0).params.get("last_time"));
        assertTrue(shown(activity, "第二页的评论"));
        assertFalse(shown(activity, "加载失败，点击重试"));
    }

    /**
     * Like Screens.text, but the view must also pass isShown, so a view that is itself hidden,
     * sits under a hidden ancestor or is not attached does not count.
     */
    static boolean shown(Activity activity, String text) {
        android.widget.TextView view = Screens.text(activity.getWindow().getDecorView(), text);
        return view != null && view.isShown();
    }

    @Test
    public void aTweetWithAnImageUploadsTheImageThenPostsTheTweet() throws Exception {
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/upload/normal")) {
                return "{\"status\":0,\"url\":\"http://127.0.0.1/img/k.png\"}";
            }
            if (r.path.endsWith("/api/communities/tweets/post")) {
                return "{\"status\":0,\"tweet\":{\"id\":71,\"text\":\"看图\",\"type\":\"image\"}}";
            }
            return null;
        });
        // newIntent carries community 11, which is checked as community_id below.
        PostTweetActivity activity = Screens.open(PostTweetActivity.class, PostTweetActivity.newIntent(RuntimeEnvironment.getApplication(), 11));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.select_image).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker is started with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image()));
        ((EditText) activity.findViewById(R.id.text)).setText("看图");
        shadowOf(activity).clickMenuItem(R.id.send);

        assertTrue(waitFor(activity::isFinishing));
        // The image is uploaded exactly once before the tweet is posted.
        assertEquals(1, requests("/api/upload/normal").size());
        LoopbackServer.Request post = requests("/api/communities/tweets/post").get(0);
        assertEquals("11", post.params.get("community_id"));
        assertEquals("看图", post.params.get("text"));
        // The tweet carries the url returned by the upload as images.
        assertEquals("http://127.0.0.1/img/k.png", post.params.get("images"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anAudioTweetIsRecordedFromTheMicrophoneThenPosted() throws Exception {
        LoopbackServer.start(r -> r.path.endsWith("/api/communities/tweets/post")
                ? "{\"status\":0,\"tweet\":{\"id\":73,\"type\":\"audio\"}}" : null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        PostAudioActivity activity = Screens.open(PostAudioActivity.class, PostAudioActivity.newIntent(RuntimeEnvironment.getApplication(), 11));

        // Send before any recording only shows the toast.
        activity.findViewById(R.id.send).performClick();
        assertEquals("录音完成后才能发送", Screens.toast());
        activity.findViewById(R.id.record).performClick();
        // The take is the only file in the public music directory, so that directory must hold
        // nothing else. The file then grows while recording goes on.
        File[] takes = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        assertEquals(1, takes.length);
        assertTrue(waitFor(() -> takes[0].length() > 0));
        // The second click ends the recording, and the send that follows posts it.
        activity.findViewById(R.id.record).performClick();
        activity.findViewById(R.id.send).performClick();

        assertTrue(waitFor(activity::isFinishing));
        assertTrue(Screens.isMp3(takes[0]));
        assertEquals(1, requests("/api/communities/tweets/post").size());
        assertEquals("发布成功", Screens.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The signing certificate that the WeChat SDK checks before it hands a message to WeChat. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    // The WeChat SDK's classes carry no stack maps, which this JVM's verifier wants; instrumented
    // classes get them.
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void aSharedTweetIsReportedOnlyWhenHandedToWeChatAndCarriesItsImage() throws Exception {
        // A 200 by 100 PNG in a temp file is given as share_image through its file uri, so the
        // outgoing message can carry thumbnail bytes.
        File thumb = File.createTempFile("thumb", ".png");
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", thumb);
        // Only the detail path gets the share fields; every other path, including the rank report,
        // gets status 0.
        LoopbackServer.start(r -> r.path.endsWith("/api/communities/tweets/detail") ? TWEET.replace("\"status\":0,",
                "\"status\":0,\"share_title\":\"功课\",\"share_url\":\"http://127.0.0.1/t/70\",\"share_image\":\"" + thumb.toURI() + "\",")
                : "{\"status\":0}");
        TweetDetailActivity activity = Screens.open(TweetDetailActivity.class, new Intent().putExtra("id", 70).putExtra("type", 1));
        assertTrue(waitFor(() -> Screens.shows(activity, "今天的功课")));

        // Index 0 is WeChat in the share list. With no client installed, only the toast appears.
        share(activity, 0);
        assertTrue(waitFor(() -> "您需要安装微信客户端".equals(Screens.toast())));
        share(activity, 3);
        // This toast is read through ShadowToast's own text rather than through Screens.toast's
        // lookup of a view in the toast.
        assertEquals("您需要安装QQ客户端", ShadowToast.getTextOfLatestToast());
        // Neither refused share sends a rank report.
        assertTrue(requests("/api/rank/task/do").isEmpty());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The installed package carries the signature the SDK compares against.
        wechat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        share(activity, 0);
        // Peeking leaves the intent in the application's shadow, so getNextStartedActivity below
        // can take it.
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The message title is the detail's share_title, and the thumbnail bytes come from
        // share_image.
        assertEquals("功课", sent.getStringExtra("_wxobject_title"));
        assertTrue(sent.getByteArrayExtra("_wxobject_thumbdata").length > 0);
        // The rank report comes only after the share has been handed over, and its type is tweet.
        assertTrue(waitFor(() -> requests("/api/rank/task/do").size() == 1));
        assertEquals("tweet", requests("/api/rank/task/do").get(0).params.get("type"));
    }

    /** Taps share and picks the place at this index in the share dialog. */
    private static void share(Activity activity, int place) {
        // Clicks the share menu item, then clicks a row of the dialog that opened. A null view is
        // passed, with place used as both the position and the id.
        shadowOf(activity).clickMenuItem(R.id.share);
        ListView places = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        places.performItemClick(null, place, place);
    }

    @Test
    public void aPickAboveNineImagesIsCutToNine() throws Exception {
        // Nothing is posted, so every path gets null.
        LoopbackServer.start(r -> null);
        PostTweetActivity activity = Screens.open(PostTweetActivity.class, PostTweetActivity.newIntent(RuntimeEnvironment.getApplication(), 11));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.select_image).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Ten uris in all, images 0 to 9: one from newRawUri and nine added in the loop.
        ClipData picked = ClipData.newRawUri("", Uri.parse("content://test.gallery/images/0"));
        for (int i = 1; i < 10; i++) {
            picked.addItem(new ClipData.Item(Uri.parse("content://test.gallery/images/" + i)));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);

        // Ten picked images leave nine in the list's adapter.
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void aFailedPostIsReportedAndTheScreenStays() throws Exception {
        // Every path answers status 3 with the error text.
        LoopbackServer.start(r -> "{\"status\":3,\"error\":\"内容含有敏感词\"}");
        PostTweetActivity activity = Screens.open(PostTweetActivity.class, PostTweetActivity.newIntent(RuntimeEnvironment.getApplication(), 11));
        ((EditText) activity.findViewById(R.id.text)).setText("违规内容");
        shadowOf(activity).clickMenuItem(R.id.send);

        assertTrue(waitFor(() -> "内容含有敏感词".equals(Screens.toast())));
        // The screen stays open after the error so the user can edit and send again.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewPickAfterAFailedUploadPostsOnlyTheNewImage() throws Exception {
        // The second upload fails. The others succeed, with the call number in the url: call 1
        // gives 1.png and call 3 gives 3.png.
        java.util.concurrent.atomic.AtomicInteger uploads = new java.util.concurrent.atomic.AtomicInteger();
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/upload/normal")) {
                int n = uploads.incrementAndGet();
                return n == 2 ? "{\"status\":3,\"error\":\"上传失败\"}" : "{\"status\":0,\"url\":\"http://127.0.0.1/img/" + n + ".png\"}";
            }
            if (r.path.endsWith("/api/communities/tweets/post")) {
                return "{\"status\":0,\"tweet\":{\"id\":72,\"text\":\"换图\",\"type\":\"image\"}}";
            }
            return null;
        });
        PostTweetActivity activity = Screens.open(PostTweetActivity.class, PostTweetActivity.newIntent(RuntimeEnvironment.getApplication(), 11));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri first = image();
        activity.findViewById(R.id.select_image).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent two = new Intent();
        two.setClipData(ClipData.newRawUri("", first));
        // Gallery ignores the uri when queried, so images/2 resolves to the same temp file as the
        // first pick.
        two.getClipData().addItem(new ClipData.Item(Uri.parse("content://test.gallery/images/2")));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, two);
        ((EditText) activity.findViewById(R.id.text)).setText("换图");
        shadowOf(activity).clickMenuItem(R.id.send);
        // Upload 1 succeeds and upload 2 fails, so the post is dropped and the error toast shows.
        assertTrue(waitFor(() -> "上传失败".equals(Screens.toast())));

        activity.findViewById(R.id.select_image).performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A single new pick, images/3, replaces the earlier pair.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/images/3")));
        shadowOf(activity).clickMenuItem(R.id.send);

        assertTrue(waitFor(activity::isFinishing));
        // Only 3.png is posted, so the new pick throws away the earlier images, including the
        // 1.png that had uploaded.
        assertEquals("http://127.0.0.1/img/3.png", requests("/api/communities/tweets/post").get(0).params.get("images"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theAllTabGoesPastAnEmptyPageAndShowsTheNextPagesFirstTweetWhereTheFooterWas() throws Exception {
        StringBuilder tweets = new StringBuilder();
        // Twenty tweets with ids 1 to 20 and times 1600000000 minus i, so the last one, tweet 20,
        // has time 1599999980.
        for (int i = 1; i <= 20; i++) {
            tweets.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"text\":\"动态").append(i).append("\",\"type\":\"text\",\"time\":").append(1600000000 - i).append("}");
        }
        // The detail reports has_next true, so the all tab goes on to request a next page after
        // the twenty tweets.
        String detail = "{\"id\":11,\"name\":\"巴菲特门派\",\"tweets\":{\"name\":\"动态\",\"has_next\":true,\"items\":[" + tweets + "]}}";
        java.util.concurrent.atomic.AtomicInteger pages = new java.util.concurrent.atomic.AtomicInteger();
        // pages counts list calls. The first call returns an empty page that still has has_next
        // true; the second returns two tweets and has_next false.
        LoopbackServer.start(r -> !r.path.endsWith("/api/communities/tweets/list") ? null
                : pages.getAndIncrement() == 0 ? "{\"status\":0,\"has_next\":true,\"items\":[]}"
                : "{\"status\":0,\"has_next\":false,\"items\":[{\"id\":31,\"text\":\"第二页第一条\",\"type\":\"text\",\"time\":1500000000},"
                + "{\"id\":32,\"text\":\"第二页第二条\",\"type\":\"text\",\"time\":1499999999}]}");
        android.support.v7.app.AppCompatActivity host = Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.welnetro.community.ui.detail.CommunityIndexFragment.newInstance(detail)).commitNow();
        RecyclerView list = host.findViewById(R.id.list);
        assertTrue(waitFor(() -> shown(host, "动态1")));
        java.util.List<Integer> inserted = new java.util.ArrayList<>();
        // Records the start position of each insert that adds at least one item.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                // Inserts with a count of 0 are left out, so only real additions are recorded.
                if (count > 0) {
                    inserted.add(start);
                }
            }
        });

        // One large scroll reaches the footer and sets off the first page load.
        list.scrollBy(0, 100000);
        // Scrolling up a little and down again brings the footer back into view, which prompts
        // another load after the empty page, until two list calls have been made.
        assertTrue(waitFor(() -> {
            list.scrollBy(0, -100);
            list.scrollBy(0, 100000);
            return pages.get() == 2;
        }));

        assertTrue(waitFor(() -> shown(host, "第二页第一条")));
        // The new tweets are reported where they went in: at 20, the footer's place.
        assertEquals(java.util.Collections.singletonList(20), inserted);
        // The second call starts from tweet 20's time, 1600000000 - 20 = 1599999980, so the empty
        // page did not move the cursor.
        assertEquals("1599999980", requests("/api/communities/tweets/list").get(1).params.get("last_time"));
    }

    @Test
    public void theAllTabWithAnUnreadableDetailClosesItsScreenWithoutACrash() {
        // The controller is kept so the lifecycle can be run on to destroy at the end.
        org.robolectric.android.controller.ActivityController<android.support.v7.app.AppCompatActivity> host =
                Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup();
        // The argument is plain text, not a detail JSON.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.welnetro.community.ui.detail.CommunityIndexFragment.newInstance("巴菲特门派")).commitNow();
        // An unreadable detail closes the host screen during setup.
        assertTrue(host.get().isFinishing());

        // Pausing, stopping and destroying the closed screen must not throw either.
        host.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aMembersTweetsReloadFromTheStartOnReturningFromATweet() throws Exception {
        // Two tweets with has_next true and last_time 200.
        LoopbackServer.start(r -> r.path.endsWith("/api/communities/tweets/person_list")
                ? "{\"status\":0,\"has_next\":true,\"last_time\":200,\"items\":[{\"id\":70,\"text\":\"今天的功课\",\"type\":\"text\",\"time\":300},"
                + "{\"id\":71,\"text\":\"昨天的功课\",\"type\":\"text\",\"time\":200}]}"
                : null);
        // lastTime must be a long extra; communityId, id and name pick member 4's tweets in
        // community 11.
        org.robolectric.android.controller.ActivityController<com.welnetro.community.ui.detail.UserCommunityTweetListActivity> page = Robolectric.buildActivity(
                com.welnetro.community.ui.detail.UserCommunityTweetListActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.welnetro.community.ui.detail.UserCommunityTweetListActivity.class)
                        .putExtra("lastTime", 100L).putExtra("communityId", 11).putExtra("id", 4).putExtra("name", "小王")).setup();
        assertTrue(waitFor(() -> shown(page.get(), "今天的功课")));

        HouseIndexTest.tap(Screens.text(page.get().findViewById(com.welnetro.core.R.id.list), "今天的功课"));
        // The router hands the tap on through its interceptors before the tweet opens.
        Intent[] tweet = new Intent[1];
        // Polls until the tweet screen starts. The intent is kept in a one-element array because
        // the lambda cannot assign a local variable.
        assertTrue(waitFor(() -> (tweet[0] = shadowOf(page.get()).getNextStartedActivity()) != null));
        // Coming back from the tweet with RESULT_OK sets off the reload.
        shadowOf(page.get()).receiveResult(tweet[0], Activity.RESULT_OK, null);

        assertTrue(waitFor(() -> requests("/api/communities/tweets/person_list").size() == 2));
        // The reload starts from the intent's lastTime 100, not from the reply's last_time 200.
        assertEquals("100", requests("/api/communities/tweets/person_list").get(1).params.get("last_time"));
        // A count of 3 after a second reply of two tweets shows the list was rebuilt rather than
        // having the two new tweets added to the first two.
        assertTrue(waitFor(() -> ((RecyclerView) page.get().findViewById(com.welnetro.core.R.id.list)).getAdapter().getItemCount() == 3
                && shown(page.get(), "今天的功课")));
    }

    /** A picked image as the gallery hands it over: a content uri whose DATA column is the file. */
    static Uri image() throws Exception {
        // The temp file holds only the first four bytes of the PNG signature.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Gallery reads this static path on every query.
        Gallery.path = file.getAbsolutePath();
        // Registers Gallery under the test.gallery authority, so content uris there resolve
        // through it.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        return Uri.parse("content://test.gallery/images/1");
    }

    /**
     * A content provider for test.gallery. Every query returns one row whose DATA column is the
     * static path, whatever the uri, projection or selection. getType always answers image/png,
     * and insert, delete and update change nothing.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Set by image() before the provider is registered.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
