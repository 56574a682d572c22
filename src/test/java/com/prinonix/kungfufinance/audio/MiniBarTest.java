/*
 * Drives an article screen whose media browser is connected to the music service, and checks its
 * mini playback bar. A loopback server answers the article and comments requests, and the shadow
 * media player gives the article's banner URL a 300-second track. carryControls rewires the
 * session's binders so that play and pause reach the service and metadata reaches the screen. It
 * must run after the service is taken and before the screen's controller is recorded. The test
 * then checks that play shows the bar with the title, a pause icon and moving progress, and that
 * the bar's button turns the icon back to play.
 */
package com.prinonix.kungfufinance.audio;

import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.welnetro.LoopbackServer;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.router.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mini playback bar of an article whose media browser is connected to the music service.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniBarTest {
    /**
     * Held in a field so tearDown can close it after the test, whether it passes or fails.
     */
    private LoopbackServer server;
    private MusicService service;
    /**
     * The controllers that setMetadata reaches; the list is read on each call, so metadata set
     * before a controller is added never reaches it.
     */
    private final List<MediaController> controllers = new ArrayList<>();

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Gives the resource id that the play-pause image's drawable was built from, for comparison
     * with the pause and play drawables.
     */
    private static int icon(View bar) {
        return shadowOf(((ImageView) bar.findViewById(R.id.play_pause)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Robolectric's session service drops what passes between a session and its controllers; here
     * the session's token hands play, play-from-id and pause on to the session's callback, and the
     * session hands its metadata to the screen's controllers, as the system's service does.
     */
    private void carryControls() throws Exception {
        // Walks by reflection from the service's compat session to the framework session, then to
        // the callback that the session's handler wraps; these private field names must match the
        // classes the tests run against.
        MediaSession session = (MediaSession) ((MediaSessionCompat) field(service, MusicService.class, "session")).getMediaSession();
        Object handler = field(session, MediaSession.class, "mCallback");
        MediaSession.Callback transport = (MediaSession.Callback) field(handler, handler.getClass(), "mCallback");
        // Answers both binders' calls, matched by method name only.
        InvocationHandler system = (proxy, method, args) -> {
            switch (method.getName()) {
                // Play-from-id carries the media id and extras at index 1 and 2, behind a leading
                // argument.
                case "playFromMediaId": transport.onPlayFromMediaId((String) args[1], (Bundle) args[2]); break;
                case "play": transport.onPlay(); break;
                case "pause": transport.onPause(); break;
                // The session's metadata goes into each recorded controller's shadow and is then
                // fired as a change, so the screen's callbacks run.
                case "setMetadata":
                    for (MediaController controller : controllers) {
                        shadowOf(controller).setMetadata((MediaMetadata) args[0]);
                        shadowOf(controller).executeOnMetadataChanged((MediaMetadata) args[0]);
                    }
                    break;
                default:
            }
            // Gives each call a harmless result: false for boolean, 0 for other primitives and
            // null for void and object types.
            Class<?> type = method.getReturnType();
            return type == boolean.class ? false : type.isPrimitive() && type != void.class ? 0 : null;
        };
        // The token's binder takes calls from the screen's controllers, and the session's own
        // binder takes what the session publishes; both go to the same handler.
        ClassLoader loader = getClass().getClassLoader();
        set(session.getSessionToken(), MediaSession.Token.class, "mBinder", Proxy.newProxyInstance(loader, new Class<?>[]{ISessionController.class}, system));
        set(session, MediaSession.class, "mBinder", Proxy.newProxyInstance(loader, new Class<?>[]{ISession.class}, system));
    }

    /**
     * getDeclaredField finds only fields declared on type itself, so the declaring class is passed
     * apart from owner.
     */
    private static void set(Object owner, Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void playingAnArticlesAudioShowsTheMiniBarWithItsTitleAndState() throws Exception {
        // The banner URL is the article's audio; its media info is 300,000 ms with no preparation
        // delay, which matches the article's length of 300.
        String url = "http://127.0.0.1/audio/7.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(300_000, 0));
        server = new LoopbackServer()
                .answer("/api/articles/comments", 200, "{\"status\":0,\"items\":[],\"has_next\":false}")
                .answer("/api/articles", 200, "{\"status\":0,\"id\":7,\"name\":\"降准之后怎么理财\",\"content\":\"<p>正文</p>\","
                        + "\"sub_type\":\"R\",\"thumb\":\"\",\"banner\":\"" + url + "\",\"length\":300}");
        // Must come before carryControls, which rewires the service taken here.
        ContentScreens.ready(server);
        service = ContentScreens.service;
        carryControls();
        SettingsManager.setIsAllowCellularPlay(true);
        Router.article(7);
        ArticleActivity activity = ContentScreens.started(ArticleActivity.class);
        // The controller read next is taken from the screen, so the wait covers both the browser's
        // connection and the play button being laid out.
        ContentScreens.await(() -> activity.getMediaBrowser().isConnected() && activity.findViewById(R.id.play) != null);
        // Recorded after carryControls, so the metadata set on play reaches this controller.
        controllers.add((MediaController) MediaControllerCompat.getMediaController(activity).getMediaController());
        View bar = activity.findViewById(R.id.playback_controls);
        // Before play, no view in the bar carries the title.
        assertNull(ContentScreens.find(bar, "降准之后怎么理财"));

        activity.findViewById(R.id.play).performClick();
        // The bar, the title and the pause icon all come from metadata and state carried by the
        // proxies.
        ContentScreens.await(() -> bar.isShown() && ContentScreens.find(bar, "降准之后怎么理财") != null
                && icon(bar) == R.drawable.ic_pause_yellow_24dp);
        // The bar's progress is a line that moves while it plays, not a spinner.
        ProgressBar progress = bar.findViewById(R.id.progress);
        assertFalse(progress.isIndeterminate());
        ContentScreens.await(() -> progress.getProgress() > 0);

        // This click goes through the token's proxy to the session's onPause.
        bar.findViewById(R.id.play_pause).performClick();
        ContentScreens.await(() -> icon(bar) == R.drawable.ic_play_arrow_yellow_24dp);
    }
}
