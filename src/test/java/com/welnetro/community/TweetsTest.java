package com.welnetro.community;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.welnetro.community.ui.post.PostAudioActivity;
import com.welnetro.community.ui.post.PostTweetActivity;
import com.welnetro.community.ui.tweet.TweetDetailActivity;
import com.welnetro.pay.LoopbackServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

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

    private static final String TWEET = "{\"status\":0,\"id\":70,\"text\":\"今天的功课\",\"type\":\"text\",\"time\":1600000000,"
            + "\"is_joined\":true,\"community_id\":11,\"user\":{\"id\":4,\"name\":\"小王\"},"
            + "\"comments\":{\"has_next\":false,\"items\":[{\"id\":1,\"content\":\"说得好\",\"user\":{\"id\":5,\"name\":\"小赵\"}}]}}";

    @Before
    public void setUp() {
        Screens.loggedIn();
    }

    @Test
    public void aTweetShowsWithItsCommentsAndTakesANewComment() throws Exception {
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/communities/tweets/detail")) {
                return TWEET;
            }
            if (r.path.endsWith("/api/communities/tweets/comments/post")) {
                return "{\"status\":0,\"comment\":{\"id\":2,\"content\":\"受教了\",\"user\":{\"id\":6,\"name\":\"我\"}}}";
            }
            return null;
        });
        TweetDetailActivity activity = Screens.open(TweetDetailActivity.class,
                new Intent().putExtra("id", 70).putExtra("type", 1));
        assertTrue(waitFor(() -> Screens.shows(activity, "今天的功课")));
        assertEquals("70", requests("/api/communities/tweets/detail").get(0).params.get("id"));

        ((EditText) activity.findViewById(R.id.content)).setText("受教了");
        activity.findViewById(R.id.send).performClick();

        assertTrue(waitFor(() -> "评论成功".equals(Screens.toast())));
        LoopbackServer.Request post = requests("/api/communities/tweets/comments/post").get(0);
        assertEquals("70", post.params.get("tweet_id"));
        assertEquals("受教了", post.params.get("content"));
        assertEquals("", ((EditText) activity.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void theNextCommentsPageStartsAtTheDetailsCursorAndTheEndIsShownAsTheEnd() throws Exception {
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/communities/tweets/detail")) {
                return TWEET.replace("\"has_next\":false", "\"has_next\":true,\"last_time\":1600000500");
            }
            if (r.path.endsWith("/api/communities/tweets/comments/list")) {
                return "{\"status\":0,\"has_next\":false,\"items\":[{\"id\":2,\"content\":\"第二页的评论\",\"user\":{\"id\":6,\"name\":\"小钱\"}}]}";
            }
            return null;
        });
        TweetDetailActivity activity = Screens.open(TweetDetailActivity.class,
                new Intent().putExtra("id", 70).putExtra("type", 1));

        assertTrue(waitFor(() -> shown(activity, "没有更多了")));
        assertEquals("1600000500", requests("/api/communities/tweets/comments/list").get(0).params.get("last_time"));
        assertTrue(shown(activity, "第二页的评论"));
        assertFalse(shown(activity, "加载失败，点击重试"));
    }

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
        PostTweetActivity activity = Screens.open(PostTweetActivity.class, PostTweetActivity.newIntent(RuntimeEnvironment.getApplication(), 11));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.select_image).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image()));
        ((EditText) activity.findViewById(R.id.text)).setText("看图");
        shadowOf(activity).clickMenuItem(R.id.send);

        assertTrue(waitFor(activity::isFinishing));
        assertEquals(1, requests("/api/upload/normal").size());
        LoopbackServer.Request post = requests("/api/communities/tweets/post").get(0);
        assertEquals("11", post.params.get("community_id"));
        assertEquals("看图", post.params.get("text"));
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

        activity.findViewById(R.id.send).performClick();
        assertEquals("录音完成后才能发送", Screens.toast());
        activity.findViewById(R.id.record).performClick();
        File[] takes = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        assertEquals(1, takes.length);
        assertTrue(waitFor(() -> takes[0].length() > 0));
        activity.findViewById(R.id.record).performClick();
        activity.findViewById(R.id.send).performClick();

        assertTrue(waitFor(activity::isFinishing));
        assertTrue(Screens.isMp3(takes[0]));
        assertEquals(1, requests("/api/communities/tweets/post").size());
        assertEquals("发布成功", Screens.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedPostIsReportedAndTheScreenStays() throws Exception {
        LoopbackServer.start(r -> "{\"status\":3,\"error\":\"内容含有敏感词\"}");
        PostTweetActivity activity = Screens.open(PostTweetActivity.class, PostTweetActivity.newIntent(RuntimeEnvironment.getApplication(), 11));
        ((EditText) activity.findViewById(R.id.text)).setText("违规内容");
        shadowOf(activity).clickMenuItem(R.id.send);

        assertTrue(waitFor(() -> "内容含有敏感词".equals(Screens.toast())));
        assertFalse(activity.isFinishing());
    }

    /** A picked image as the gallery hands it over: a content uri whose DATA column is the file. */
    private static Uri image() throws Exception {
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Gallery.path = file.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "p11.gallery");
        return Uri.parse("content://p11.gallery/images/1");
    }

    public static class Gallery extends ContentProvider {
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
