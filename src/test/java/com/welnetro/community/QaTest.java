/*
 * Exercises the question-and-answer screens: a written answer, a written answer with an image that
 * is resent after a failure, a recorded voice answer, and the audition screen that sends an
 * existing recording. setUp logs in and starts a LoopbackServer that answers only ANSWER, with
 * status 0. Most tests keep that server; the image test restarts it with its own handler. The
 * recording tests grant audio and storage permissions first. recorded() reads the activity's
 * private file field by reflection to find where the take is written.
 */
package com.welnetro.community;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageView;

import com.welnetro.community.ui.qa.AnswerByTextActivity;
import com.welnetro.community.ui.qa.AudioAnswerActivity;
import com.welnetro.community.ui.qa.AuditionActivity;
import com.welnetro.house.HouseIndexTest;
import com.welnetro.pay.LoopbackServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scholar answering a paid question, in writing or by voice.
 */
@RunWith(RobolectricTestRunner.class)
public class QaTest {

    /**
     * The answer endpoint; each test matches it with endsWith.
     */
    private static final String ANSWER = "/api/communities/qa/answer";

    @Before
    public void setUp() throws Exception {
        Screens.loggedIn();
        // Only the answer path gets a body; every other path gets null.
        LoopbackServer.start(r -> r.path.endsWith(ANSWER) ? "{\"status\":0}" : null);
    }

    @Test
    public void aWrittenAnswerIsSentForTheQuestion() {
        // The questionContent extra must be shown on the screen.
        AnswerByTextActivity activity = Screens.open(AnswerByTextActivity.class, new Intent()
                .putExtra("questionId", 88).putExtra("questionContent", "茅台还能买吗？"));
        assertTrue(Screens.shows(activity, "茅台还能买吗？"));

        ((EditText) activity.findViewById(R.id.text)).setText("估值合理时分批买入");
        shadowOf(activity).clickMenuItem(R.id.send);

        assertTrue(waitFor(activity::isFinishing));
        LoopbackServer.Request answer = requests(ANSWER).get(0);
        // The questionId extra 88 is sent as the string "88".
        assertEquals("88", answer.params.get("question_id"));
        assertEquals("估值合理时分批买入", answer.params.get("text"));
        assertEquals("回答成功", Screens.toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void sendingAgainAfterTheAnswerFailedPostsEachImageOnce() throws Exception {
        // Counts answer posts: the first gets status 3 with the error text and later ones succeed.
        java.util.concurrent.atomic.AtomicInteger answers = new java.util.concurrent.atomic.AtomicInteger();
        LoopbackServer.start(r -> {
            if (r.path.endsWith("/api/upload/normal")) {
                return "{\"status\":0,\"url\":\"http://127.0.0.1/img/a.png\"}";
            }
            if (r.path.endsWith(ANSWER)) {
                return answers.incrementAndGet() == 1 ? "{\"status\":3,\"error\":\"请稍后再试\"}" : "{\"status\":0}";
            }
            return null;
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AnswerByTextActivity activity = Screens.open(AnswerByTextActivity.class, new Intent()
                .putExtra("questionId", 88).putExtra("questionContent", "茅台还能买吗？"));
        // The select button opens the image picker, whose result is then fed back with
        // TweetsTest.image().
        activity.findViewById(R.id.select).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(TweetsTest.image()));
        ((EditText) activity.findViewById(R.id.text)).setText("看图");
        shadowOf(activity).clickMenuItem(R.id.send);
        assertTrue(waitFor(() -> "请稍后再试".equals(Screens.toast())));

        shadowOf(activity).clickMenuItem(R.id.send);

        assertTrue(waitFor(activity::isFinishing));
        // One upload across both sends means the url from the first try is reused, and the second
        // answer still carries it.
        assertEquals(1, requests("/api/upload/normal").size());
        assertEquals("http://127.0.0.1/img/a.png", requests(ANSWER).get(1).params.get("images"));
    }

    @Test
    public void aSpokenAnswerIsRecordedToAFileAndUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        AudioAnswerActivity activity = Screens.open(AudioAnswerActivity.class, new Intent()
                .putExtra("questionId", 88).putExtra("question", "茅台还能买吗？"));

        // The first click starts recording, and the wait holds until the activity's file has data.
        activity.findViewById(R.id.play_stop).performClick();
        File file = recorded(activity);
        assertTrue(waitFor(() -> file.length() > 0));
        // The second click ends recording. Screens.isMp3 needs a first byte of 0xFF and the top
        // three bits of the second byte set.
        activity.findViewById(R.id.play_stop).performClick();
        assertTrue(Screens.isMp3(file));

        // Commit asks for confirmation, and only the positive button sends the answer.
        activity.findViewById(R.id.commit).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(waitFor(activity::isFinishing));
        assertEquals(1, requests(ANSWER).size());
        assertEquals("回答成功", Screens.toast());
    }

    @Test
    public void whileRecordingTheButtonReadsStopForATapEndsTheRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        AudioAnswerActivity activity = Screens.open(AudioAnswerActivity.class, new Intent()
                .putExtra("questionId", 88).putExtra("question", "茅台还能买吗？"));
        ImageView button = activity.findViewById(R.id.play_stop);

        button.performClick();
        // Running the main looper's pending tasks lets any queued UI update land before the
        // drawable is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_recording_64dp, shadowOf(button.getDrawable()).getCreatedFromResId());
        // A second click ends the recording that the first one started.
        button.performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theAuditionOffersItsSpeedsAndSendsTheRecording() throws Exception {
        // The temp file only has to exist for the path extra.
        File file = File.createTempFile("answer", ".mp3");
        // recordTimeMillis 65_000 is 65 seconds of recording.
        AuditionActivity activity = Screens.open(AuditionActivity.class, new Intent().putExtra("path", file.getPath())
                .putExtra("questionId", 88).putExtra("recordTimeMillis", 65_000));
        // The speed choices, 1.5倍 among them, must be visible before commit is tapped.
        assertTrue(waitFor(() -> TweetsTest.shown(activity, "1.5倍")));

        HouseIndexTest.tap(activity.findViewById(R.id.commit));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(waitFor(activity::isFinishing));
        assertEquals(1, requests(ANSWER).size());
        // A successful send finishes with the activity's own COMMIT_COMPLETED code, not RESULT_OK.
        assertEquals(AuditionActivity.COMMIT_COMPLETED, shadowOf(activity).getResultCode());
    }

    /**
     * Reads the private file field declared on AudioAnswerActivity. getDeclaredField throws
     * NoSuchFieldException if the field is renamed, and the value is null until the activity has
     * set it.
     */
    private static File recorded(AudioAnswerActivity activity) throws Exception {
        Field field = AudioAnswerActivity.class.getDeclaredField("file");
        field.setAccessible(true);
        return (File) field.get(activity);
    }
}
