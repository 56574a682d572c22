package com.prinonix.kungfufinance;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Picture;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.ImageReader;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.WriterException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.prinonix.kungfufinance.push.PushIntentService;
import com.umeng.message.UmengNotifyClickActivity;
import com.velrodor.common.UPRouter;
import com.velrodor.common.UPSecretConfig;
import com.velrodor.gongfucaijing.UPConfig;
import com.velrodor.sdk.TafTestServer;
import com.velrodor.sdk.market.internal.UPMarketCoreManager;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.qrcode.CaptureActivityTest;
import com.welnetro.safe.SafeApi;
import com.welnetro.server.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: Robolectric as the app's host. It starts the server stand-in on the
 * folder in -Dstart.data (none: an empty one, so every path answers the error form), points the
 * app's server settings at it, opens the manifest's launcher activity in the Application that the
 * manifest names and runs the main looper on the app's clock, doing what the system does for
 * the app: it opens the activities the app starts, hands results back, runs the services it starts
 * or binds, carries media sessions and plays their audio, gives the window in front the focus and shows the permission
 * dialog ("allow" or "deny" answers it). It prints each screen it reaches (and a
 * PNG under target/start/) and each toast, hands on the input in -Dstart.input in order ("tap TEXT;
 * tap #ID; swipe up; type TEXT; enter; back; wait SECONDS"), printing the screen after
 * each, and ends when the screen has stayed the same for some seconds after the last input.
 * Its name doesn't end in Test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.tencent.mm.opensdk",
        shadows = {StartApp.SessionService.class, StartApp.Controller.class, StartApp.Player.class,
        StartApp.Lens.class, StartApp.ViewSurface.class})
public class StartApp {
    /** A screen counts as reached once its texts have stayed the same this long. */
    private static final long SETTLE = 800;
    /** After the last input the run ends when nothing has changed this long, or at most after LAST. */
    private static final long QUIET = 6000;
    private static final long LAST = 30000;

    /** One activity of the task, with the request code it was started for (-1: none). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        boolean paused;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> task = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<Intent.FilterComparison, IBinder> binders = new HashMap<>();
    private Application app;
    private Object instrumentation;
    private Activity front;
    private boolean toPrint;
    /** The screen in front has not been printed since it came. */
    private boolean arrived;
    private String lastTexts;
    private long changedAt;
    private long asked;
    private int toasts;
    private int pictures;
    private int startId;
    /** The request that the system's permission dialog shows, the screen that asked, and the permissions answered. */
    private ShadowActivity.IntentForResult asking;
    private Screen asker;
    private final List<String> answered = new ArrayList<>();
    /** The app's notices printed so far, and the vendor channel's notices in the shade by their words, with the link each opens. */
    private final Set<Notification> noticed = new HashSet<>();
    private final Map<String, Intent> vendorNotices = new LinkedHashMap<>();
    /** The window that has the focus. */
    private View focused;
    /** The words of the phone's permission dialogs, by permission: one dialog asks for one group. */
    private static final Map<String, String> ASKS = Map.of(
            "android.permission.WRITE_EXTERNAL_STORAGE", "访问您设备上的照片、媒体内容和文件",
            "android.permission.READ_EXTERNAL_STORAGE", "访问您设备上的照片、媒体内容和文件",
            "android.permission.CAMERA", "拍摄照片和录制视频",
            "android.permission.RECORD_AUDIO", "录制音频",
            "android.permission.CALL_PHONE", "拨打电话和管理通话",
            "android.permission.READ_PHONE_STATE", "拨打电话和管理通话",
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "显示在其他应用的上层");
    /** The types of the windows that an app draws over other apps (the setting allows it), over all of its own. */
    private static final List<Integer> OVER = List.of(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // As on a phone, a frame comes when the clock reaches it: asking for one doesn't move the clock on.
        ShadowChoreographer.setPaused(true);
        Instrumentation host = ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getActivityThread(), "getInstrumentation");
        instrumentation = Shadow.extract(host);
        String data = System.getProperty("start.data", "");
        File folder = data.isEmpty() ? Files.createTempDirectory("start").toFile() : new File(data).getAbsoluteFile();
        try (StandInServer server = new StandInServer(folder, 0)) {
            server.setListener(request -> System.out.println("(server) " + (request.taf != null
                    ? "TAF " + request.taf.getServantName() + "." + request.taf.getFuncName()
                    : request.quote != null ? "quote " + request.quote.sFuncName : request.method + " " + request.path)
                    + " <- " + (request.file.isFile() ? request.file : "nothing: not in the folder")));
            SettingsManager.setServerUrl(server.url());
            SettingsManager.setWealthServerUrl(server.url());
            SafeApi.setDebugUrl(server.url());
            // The market SDK's test environment, whose hosts (the adviser's, the robot's ...) are plain http; the secret
            // config's preferences are opened first, so that the app's own UPConfig.init reads the settings; the adviser
            // API's host (https in either environment: the IM token, the group's history) is the stand-in's.
            UPSecretConfig.init(app);
            UPSecretConfig.setAdvisorAPIHost("http://" + server.tafAddress());
            UPConfig.setTestEnv(app, true);
            TafTestServer.register(app, server.tafAddress());
            UPMarketCoreManager.setDebugAddress(app, server.quoteAddress() + "@HQSys.HqProxyMobileL1Server.HqProxyObj");
            // The phone's back camera, whose sensor lies a quarter turned, as a phone's does.
            Camera.CameraInfo back = new Camera.CameraInfo();
            back.orientation = 90;
            ShadowCamera.addCameraInfo(0, back);
            // The phone's proxy setting: addresses that the code names come to the stand-in as well.
            for (String scheme : new String[] {"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(server.port()));
            }
            System.out.println("== Server stand-in at " + server.url() + " answers from " + folder);
            // The content providers of the manifest, which the system creates as the app's process starts.
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
            // As on a phone, a bind creates the service at its first use and hands the caller the binder of its onBind.
            Map<Intent.FilterComparison, Object> given = ReflectionHelpers.getField(instrumentation, "serviceConnectionDataForIntent");
            ReflectionHelpers.setField(instrumentation, "serviceConnectionDataForIntent", new HashMap<Intent.FilterComparison, Object>(given) {
                @Override
                public Object getOrDefault(Object key, Object otherwise) {
                    Intent intent = ((Intent.FilterComparison) key).getIntent();
                    ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
                    if (info == null || !app.getPackageName().equals(info.serviceInfo.packageName)) {
                        return super.getOrDefault(key, otherwise);
                    }
                    ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
                    IBinder binder;
                    try {
                        binder = bind(component, intent);
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    return ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(getClass().getClassLoader(), ShadowInstrumentation.class.getName() + "$ServiceConnectionDataWrapper"),
                            ReflectionHelpers.ClassParameter.from(ComponentName.class, component), ReflectionHelpers.ClassParameter.from(IBinder.class, binder));
                }
            });
            // The phone's player reads its source (through the stand-in for an address): an MPEG audio plays for as
            // long as its bitrate makes it; what it can't read reports an error as it starts.
            ShadowMediaPlayer.setMediaInfoProvider(source -> {
                String address = ReflectionHelpers.getField(source, "dataSource");
                int length;
                try (InputStream in = (address.contains("://") ? new URL(address) : new File(address).toURI().toURL()).openStream()) {
                    length = duration(in.readAllBytes());
                } catch (IOException e) {
                    length = -1;
                }
                ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(Math.max(length, 0), 0);
                if (length < 0) {
                    info.scheduleErrorAtOffset(0, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
                return info;
            });
            // A service that the manifest runs in a process of its own has that process's copies of the libraries'
            // objects on a phone; here it shares the app's, so it is created first and the app's side, which sets
            // them up later, keeps them (FileDownloader's message flow), as in the project's tests.
            for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                if (!info.processName.equals(app.getApplicationInfo().processName)) {
                    ComponentName component = new ComponentName(info.packageName, info.name);
                    service(component, new Intent().setComponent(component));
                }
            }
            // The browser services take connections from the packages of the caller's uid: here, the app's.
            shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
            settle();
            for (String input : System.getProperty("start.input", "").split(";")) {
                if (!input.trim().isEmpty()) {
                    System.out.println("> " + input.trim());
                    give(input.trim());
                    toPrint = front != null;
                    // The screen is still once nothing has changed for a while since the input.
                    asked = changedAt = SystemClock.uptimeMillis();
                    settle();
                }
            }
            long end = System.currentTimeMillis() + LAST;
            while (front != null && (toPrint || SystemClock.uptimeMillis() - changedAt < QUIET) && System.currentTimeMillis() < end) {
                step();
            }
            if (toPrint) {
                print();
            }
        }
    }

    /**
     * Hands on one input: "tap TEXT", "tap #NAME", "swipe up|down|left|right [TEXT]", "draw #NAME 1 2 3 6",
     * "drag TEXT to TEXT", "type TEXT", "enter", "back", "wait SECONDS", "scan TEXT" or "open LINK".
     */
    private void give(String input) throws Exception {
        String[] parts = input.split("\\s+", 2);
        String argument = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                tap(argument);
                break;
            case "swipe":
                swipe(argument);
                break;
            case "draw":
                draw(argument);
                break;
            case "drag":
                drag(argument);
                break;
            case "type":
                View focused = this.focused != null ? this.focused.findFocus() : null;
                if (focused instanceof EditText) {
                    Editable text = ((EditText) focused).getText();
                    int from = Math.max(0, Math.min(((EditText) focused).getSelectionStart(), ((EditText) focused).getSelectionEnd()));
                    int to = Math.max(from, Math.max(((EditText) focused).getSelectionStart(), ((EditText) focused).getSelectionEnd()));
                    text.replace(from, to, argument);
                } else {
                    System.out.println("(no field has the focus)");
                }
                break;
            case "enter":
                enter();
                break;
            case "back":
                if (!windows().isEmpty()) {
                    long now = SystemClock.uptimeMillis();
                    top().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                    top().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                }
                break;
            case "wait":
                run((long) (Double.parseDouble(argument) * 1000));
                break;
            case "allow":
            case "deny":
                answer(parts[0].equals("allow"));
                break;
            case "scan":
                // A QR code of the text held before the open camera.
                Lens lens = Lens.opened != null ? Shadow.extract(Lens.opened) : null;
                if (lens != null && lens.isPreviewing() && !lens.isReleased()) {
                    lens.see(argument);
                } else {
                    System.out.println("(no camera is open)");
                }
                break;
            case "open":
                // A link tapped in one of the app's web pages, which aren't drawn here: the app's handlers, else the SDK's router.
                if (!UrlHandler.handle(argument)) {
                    UPRouter.navigate(front, argument);
                }
                break;
            case "push":
                // A message of the push service (Getui), handed to the app's push service as Getui's service hands it on.
                ComponentName getui = new ComponentName(app, PushIntentService.class);
                Service pushService = service(getui, new Intent().setComponent(getui)).get();
                ((GTIntentService) pushService).onReceiveMessageData(pushService, new GTTransmitMessage("task", "message", argument.getBytes(StandardCharsets.UTF_8)));
                break;
            case "vendorpush":
                vendorPush(argument);
                break;
            case "notice":
                notice(argument);
                break;
            default:
                System.out.println("(not an input: " + input + ")");
        }
    }

    /**
     * A finger's tap on the middle of the view that shows the text (or of the tappable view named #NAME), or at the
     * point "X Y" of the screen, in its picture's pixels.
     */
    private void tap(String text) throws Exception {
        if (text.matches("\\d+ \\d+") && !windows().isEmpty()) {
            String[] at = text.split(" ");
            stroke(windows().get(0), text, Arrays.asList(new float[] {Float.parseFloat(at[0]), Float.parseFloat(at[1])}), 80, 10);
            return;
        }
        View view = locate(text);
        float[] at = view != null ? middle(view, text) : null;
        if (at != null) {
            stroke(view, text, Arrays.asList(at), 80, 10);
        }
    }

    /**
     * A finger's swipe up or down over a third of the window from the middle of the view that shows the text
     * (or of the window), lifted while it moves: what lies under the finger scrolls (and flings) with it; left or
     * right, a quicker one over a third of the window's width, as a finger turns a pager.
     */
    private void swipe(String argument) throws Exception {
        String[] parts = argument.split("\\s+", 2);
        int way = Arrays.asList("up", "down", "left", "right").indexOf(parts[0]);
        if (way < 0) {
            System.out.println("(not an input: swipe " + argument + ")");
            return;
        }
        View view = parts.length > 1 ? locate(parts[1]) : windows().isEmpty() ? null : top();
        float[] at = view != null ? middle(view, argument) : null;
        if (at == null) {
            return;
        }
        View root = view.getRootView();
        boolean sideways = way > 1;
        float by = (way % 2 == 0 ? -1 : 1) * (sideways ? root.getWidth() : root.getHeight()) / 3f;
        float[] to = sideways ? new float[] {Math.max(0, Math.min(root.getWidth() - 1, at[0] + by)), at[1]}
                : new float[] {at[0], Math.max(0, Math.min(root.getHeight() - 1, at[1] + by))};
        stroke(view, argument, Arrays.asList(at, to), 0, sideways ? 3 : 10);
    }

    /**
     * A finger drawn through points of a 3x3 grid (1 to 9, row by row) over the largest square at the top left of
     * the view's content, where a gesture lock shows its points: "draw #locker 1 2 3 6 9".
     */
    private void draw(String argument) throws Exception {
        String[] parts = argument.split("\\s+");
        int named = parts.length;
        while (named > 0 && parts[named - 1].matches("[1-9]")) {
            named--;
        }
        if (named == 0 || named == parts.length) {
            System.out.println("(not an input: draw " + argument + ")");
            return;
        }
        String text = String.join(" ", Arrays.copyOf(parts, named));
        View view = locate(text);
        if (view == null) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float cell = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(), view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        List<float[]> points = new ArrayList<>();
        for (String point : Arrays.copyOfRange(parts, named, parts.length)) {
            int index = Integer.parseInt(point) - 1;
            float x = at[0] + view.getPaddingLeft() + cell * (index % 3 + 0.5f);
            float y = at[1] + view.getPaddingTop() + cell * (index / 3 + 0.5f);
            if (x < 0 || y < 0 || x >= view.getRootView().getWidth() || y >= view.getRootView().getHeight()) {
                System.out.println("(point " + point + " of \"" + text + "\" is not on the screen)");
                return;
            }
            points.add(new float[] {x, y});
        }
        stroke(view, text, points, 0, 10);
    }

    /**
     * A finger held on the view that shows the first text for a long press, drawn past the middle of the second's (a
     * quarter of its height further, so that a dragged row takes that row's place) and lifted: "drag TEXT to TEXT".
     */
    private void drag(String argument) throws Exception {
        String[] parts = argument.split("\\s+to\\s+", 2);
        if (parts.length < 2) {
            System.out.println("(not an input: drag " + argument + ")");
            return;
        }
        View from = locate(parts[0]);
        float[] at = from != null ? middle(from, parts[0]) : null;
        View to = at != null ? locate(parts[1]) : null;
        float[] end = to != null ? middle(to, parts[1]) : null;
        if (end != null) {
            end[1] += Math.signum(end[1] - at[1]) * to.getHeight() / 4f;
            stroke(from, parts[0], Arrays.asList(at, end), ViewConfiguration.getLongPressTimeout() + 200, 10);
        }
    }

    /**
     * A finger put down at the first point (in the window of the view that shows the text), held there, drawn
     * through the others (in that many moves each) and lifted at the last. As on a phone, it lands in the window in
     * front where that takes the touch (a dialog takes all of them; a pop-up, those on it), not on the words under it.
     */
    private void stroke(View view, String text, List<float[]> points, long hold, int moves) throws Exception {
        if (asking != null) {
            System.out.println("(\"" + text + "\" lies under the permission dialog, which takes the touch: allow or deny)");
            return;
        }
        View root = view.getRootView();
        List<View> windows = windows();
        View window = root;
        float[] shift = {0, 0};
        float[] from = place(root);
        for (int i = windows.size() - 1; i > 0 && windows.get(i) != root && window == root; i--) {
            View over = windows.get(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) over.getLayoutParams();
            float[] to = place(over);
            float x = points.get(0)[0] + from[0] - to[0];
            float y = points.get(0)[1] + from[1] - to[1];
            boolean modal = (params.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
            if ((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (modal || x >= 0 && y >= 0 && x < over.getWidth() && y < over.getHeight())) {
                window = over;
                shift = new float[] {from[0] - to[0], from[1] - to[1]};
                System.out.println("(\"" + text + "\" lies under a window in front, which takes the touch)");
            }
        }
        long down = SystemClock.uptimeMillis();
        float[] at = points.get(0);
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + shift[0], at[1] + shift[1], 0));
        run(hold);
        for (float[] next : points.subList(1, points.size())) {
            for (int i = 1; i <= moves; i++) {
                run(30);
                window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                        at[0] + (next[0] - at[0]) * i / moves + shift[0], at[1] + (next[1] - at[1]) * i / moves + shift[1], 0));
            }
            at = next;
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at[0] + shift[0], at[1] + shift[1], 0));
    }

    /**
     * Where the window lies on the screen, as its picture is drawn: as its gravity and x/y say (a pop-up's, where it was
     * shown), moved back inside the screen, as a phone's window manager moves one that may not extend past it.
     */
    private float[] place(View window) {
        View screen = windows().get(0);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        Rect display = new Rect(0, 0, screen.getWidth(), screen.getHeight());
        Rect at = new Rect();
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), display, params.x, params.y, at);
        if ((params.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
            Gravity.applyDisplay(params.gravity, display, at);
        }
        return window == screen ? new float[] {0, 0} : new float[] {at.left, at.top};
    }

    /** The keyboard's action key for the focused field: its declared action (search, send, done ...), else a new line. */
    private void enter() {
        View focused = this.focused != null ? this.focused.findFocus() : null;
        EditorInfo info = new EditorInfo();
        InputConnection connection = focused != null ? focused.onCreateInputConnection(info) : null;
        if (connection == null) {
            System.out.println("(no field has the focus)");
            return;
        }
        int action = (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 ? EditorInfo.IME_ACTION_NONE : info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if (action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            connection.performEditorAction(action);
        } else {
            connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    /**
     * The view that shows the text, or for "#NAME" the tappable view of no words so named, in the topmost window that
     * has one; of several that show it, one that takes the tap (itself or through a clickable parent) comes first.
     */
    private View locate(String text) {
        View view = null;
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && view == null; i--) {
            view = text.startsWith("#") ? named(windows.get(i), text) : null;
            for (int way = 0; way < 4 && view == null; way++) {
                view = find(windows.get(i), text, way < 2, way % 2 == 0);
            }
        }
        if (view == null) {
            System.out.println("(no view shows \"" + text + "\")");
        }
        return view;
    }

    /**
     * The middle of the view in its window (of the words where they stand inside a longer text, as a link), or null
     * when that is not on the screen.
     */
    private static float[] middle(View view, String text) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Point drawn = new Point();
        // A grid's cell that it drew but never attached (its adapter sets its own layout params) has its place from its parents.
        if (!view.isAttachedToWindow() && view.getGlobalVisibleRect(new Rect(), drawn)) {
            at = new int[] {drawn.x + view.getScrollX(), drawn.y + view.getScrollY()};
        }
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Layout layout = view instanceof TextView ? ((TextView) view).getLayout() : null;
        int start = layout != null ? ((TextView) view).getText().toString().indexOf(text) : -1;
        if (start >= 0 && !((TextView) view).getText().toString().trim().equals(text)) {
            int line = layout.getLineForOffset(start);
            int end = Math.min(start + text.length(), layout.getLineEnd(line));
            float right = end == layout.getLineEnd(line) ? layout.getLineRight(line) : layout.getPrimaryHorizontal(end);
            x = at[0] + ((TextView) view).getTotalPaddingLeft() - view.getScrollX() + (layout.getPrimaryHorizontal(start) + right) / 2;
            y = at[1] + ((TextView) view).getTotalPaddingTop() - view.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        }
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            System.out.println("(\"" + text + "\" is not on the screen)");
            return null;
        }
        return new float[] {x, y};
    }

    private static View named(View view, String name) {
        if (!shows(view)) {
            return null;
        }
        if (touchable(view) && name.equals(name(view)) && !texts(view, new StringBuilder())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = named(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view takes touches: it is clickable, or a view of its own kind (as a gesture lock) that handles them itself. */
    private static boolean touchable(View view) {
        try {
            return view.isClickable() || !(view instanceof ViewGroup)
                    && !view.getClass().getMethod("onTouchEvent", MotionEvent.class).getDeclaringClass().getName().startsWith("android.");
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** "#" and the view's id, or its nearest ancestor's where it has none (a carousel's picture); null where none has one. */
    private static String name(View view) {
        for (Object named = view; named instanceof View; named = ((View) named).getParent()) {
            int id = ((View) named).getId();
            try {
                if (id != View.NO_ID && id >>> 24 != 0) {
                    return "#" + ((View) named).getResources().getResourceEntryName(id);
                }
            } catch (Resources.NotFoundException e) {
                // an id made at run time
            }
        }
        return null;
    }

    private static View find(View view, String text, boolean exact, boolean tapped) {
        if (!shows(view)) {
            return null;
        }
        // An empty field is found by its hint, an icon (an action item's too) by its description.
        CharSequence shown = view instanceof TextView && ((TextView) view).length() > 0 ? ((TextView) view).getText()
                : view instanceof TextView && ((TextView) view).getHint() != null ? ((TextView) view).getHint() : view.getContentDescription();
        if (shown != null && (exact ? shown.toString().trim().equals(text) : shown.toString().contains(text))) {
            boolean takes = !tapped;
            for (Object up = view; up instanceof View && !takes; up = ((View) up).getParent()) {
                takes = ((View) up).isClickable();
            }
            if (takes) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact, tapped);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs until the screen in front has been printed. */
    private void settle() throws Exception {
        do {
            step();
        } while (front != null && toPrint);
    }

    private void run(long millis) throws Exception {
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            step();
        }
    }

    /**
     * The main looper runs what is due as the app's clock moves on 10 ms (the time the host takes to draw and save its
     * pictures is none of the app's); then the host does what the app asked of it.
     */
    private void step() throws Exception {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        // A phone draws a frame of each window that something invalidated: a scroll or a fling moves on as it is drawn.
        for (View window : windows()) {
            if (window.isDirty() && window.getWidth() > 0 && window.getHeight() > 0) {
                now(window).draw(new Picture().beginRecording(window.getWidth(), window.getHeight()));
            }
        }
        ShadowActivity.IntentForResult started;
        while ((started = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult")) != null) {
            ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(started.intent.getAction())) {
                // The phone's setting to draw over other apps, a screen over the app: answered as a permission.
                started.intent.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Settings.ACTION_MANAGE_OVERLAY_PERMISSION});
            }
            if (started.intent.hasExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
                ask(started);
                continue;
            }
            printBeforeLeaving();
            launch(started.intent, started.requestCode);
        }
        for (int i = task.size() - 1; i >= 0; i--) {
            if (i < task.size() && task.get(i).activity().isFinishing()) {
                printBeforeLeaving();
                close(i);
            }
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
        }
        // Each toast as it was shown: its text, or the words of its own view (ToastUtils' toasts).
        List<Toast> shown = shadowOf(app).getShownToasts();
        while (toasts < shown.size()) {
            Toast toast = shown.get(toasts++);
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            StringBuilder words = new StringBuilder();
            if (toast.getView() != null) {
                texts(toast.getView(), words);
            }
            text = words.length() > 0 ? words.toString().trim().replaceAll("\\s*\n\\s*", " ") : text;
            if (text != null && !text.isEmpty()) {
                System.out.println("(toast) " + text);
            }
        }
        // Each notice as the app posts it, with its title and text.
        for (StatusBarNotification posted : ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
            if (noticed.add(posted.getNotification())) {
                System.out.println("(notice) " + words(posted.getNotification()));
            }
        }
        // A SurfaceView on the screen has its surface, created as it shows and destroyed as it goes.
        for (ViewSurface surface : ViewSurface.made) {
            surface.show(windows());
        }
        focus();
        Activity current = task.isEmpty() ? null : task.get(task.size() - 1).activity();
        long time = SystemClock.uptimeMillis();
        if (current != front) {
            front = current;
            toPrint = front != null;
            arrived = toPrint;
            asked = time;
            lastTexts = null;
            changedAt = time;
            if (front == null) {
                System.out.println("== (the app has no screen open)");
            }
        }
        if (toPrint) {
            String texts = texts();
            if (!texts.equals(lastTexts)) {
                lastTexts = texts;
                changedAt = time;
            } else if (time - changedAt >= SETTLE || time - asked >= 5 * SETTLE) {
                print();
            }
        }
    }

    /** A screen that is left before it settled was still reached: it is printed as it is. */
    private void printBeforeLeaving() throws Exception {
        if (arrived && front != null) {
            print();
        }
    }

    /**
     * The system's permission dialog, which a request starts over the activity that asked and pauses it: it asks for
     * one group of the permissions that aren't granted at a time (its words printed, "allow" or "deny" answers).
     */
    private void ask(ShadowActivity.IntentForResult request) {
        asking = request;
        asker = task.get(task.size() - 1);
        answered.clear();
        if (!asker.paused) {
            asker.controller.pause();
            asker.paused = true;
        }
        // The setting to draw over other apps is a screen of its own: the app is stopped under it.
        if (overlay() && !asker.stopped) {
            asker.controller.stop();
            asker.stopped = true;
        }
        ask();
    }

    private boolean overlay() {
        return Arrays.asList(asking.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)).contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
    }

    /** Prints the dialog for the next group to answer; when none is left, hands the results to the activity that asked. */
    private void ask() {
        String words = asked();
        if (words != null) {
            System.out.println("(permission) 允许“" + app.getApplicationInfo().loadLabel(app.getPackageManager()) + "”" + words + "吗？ allow / deny");
            return;
        }
        String[] permissions = asking.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] grants = new int[permissions.length];
        for (int i = 0; i < grants.length; i++) {
            grants[i] = app.checkSelfPermission(permissions[i]);
        }
        Intent result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants);
        if (!overlay()) {
            ReflectionHelpers.callInstanceMethod(asker.activity(), "dispatchRequestPermissionsResult",
                    ReflectionHelpers.ClassParameter.from(int.class, asking.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, result));
        }
        asking = null;
        if (task.indexOf(asker) == task.size() - 1) {
            // Back from the setting's screen, the app comes to the front again.
            if (asker.stopped) {
                asker.controller.restart();
                asker.stopped = false;
            }
            asker.controller.resume();
            asker.paused = false;
        }
    }

    /** The words of the dialog for the first asked permission that is neither granted nor answered; null when none is left. */
    private String asked() {
        for (String permission : asking.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
            if (!answered.contains(permission) && app.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return words(permission);
            }
        }
        return null;
    }

    private static String words(String permission) {
        return ASKS.getOrDefault(permission, "使用" + permission);
    }

    /** Answers the permission dialog for its group; allowed, the phone grants the group's permissions. */
    private void answer(boolean allow) {
        String group = asking != null ? asked() : null;
        if (group == null) {
            System.out.println("(no permission is being asked)");
            return;
        }
        for (String permission : asking.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
            if (group.equals(words(permission))) {
                answered.add(permission);
                if (permission.equals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)) {
                    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(allow);
                } else if (allow) {
                    shadowOf(app).grantPermissions(permission);
                }
            }
        }
        ask();
    }

    /**
     * The window in front has the focus, as on a phone: the front activity's, or a dialog over it that takes focus;
     * none while the permission dialog is up. The window that had it hears that it lost it.
     */
    private void focus() {
        View now = null;
        for (View window : asking == null ? windows() : new ArrayList<View>()) {
            if (window.isAttachedToWindow() && (((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                now = window;
            }
        }
        if (now != focused) {
            if (focused != null && focused.isAttachedToWindow()) {
                ((ShadowViewRootImpl) Shadow.extract(focused.getViewRootImpl())).callWindowFocusChanged(false);
            }
            focused = now;
            if (now != null) {
                ((ShadowViewRootImpl) Shadow.extract(now.getViewRootImpl())).callWindowFocusChanged(true);
            }
        }
    }

    private void launch(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            component = info != null ? new ComponentName(info.activityInfo.packageName, info.activityInfo.name) : null;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (Exception | LinkageError e) {
            System.out.println("(no activity on this phone opens " + intent + ")");
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!task.isEmpty()) {
                close(task.size() - 1);
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = 0; i < task.size(); i++) {
                if (task.get(i).activity().getClass() == type) {
                    while (task.size() > i) {
                        close(task.size() - 1);
                    }
                }
            }
        }
        Screen below = task.isEmpty() ? null : task.get(task.size() - 1);
        if (below != null && !below.paused) {
            below.controller.pause();
            below.paused = true;
        }
        // As on a phone, the activity gets a copy of the intent made through a parcel, not the caller's own extras.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        shadowOf(controller.get()).setIsTaskRoot(task.isEmpty());
        // As on a phone, an activity that the manifest sets to landscape gets that orientation and a turned screen.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved != null && resolved.activityInfo.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            controller.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            RuntimeEnvironment.setQualifiers("+land");
        }
        task.add(new Screen(controller, requestCode));
        controller.setup();
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** Ends the activity at i; when it was in front, the one below gets its result and comes back. */
    private void close(int i) {
        Screen closing = task.remove(i);
        if (closing.activity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            RuntimeEnvironment.setQualifiers("+port");
        }
        if (!closing.paused) {
            closing.controller.pause();
        }
        if (i == task.size() && i > 0) {
            Screen below = task.get(i - 1);
            if (below.stopped) {
                below.controller.restart();
            }
            if (closing.requestCode >= 0) {
                ShadowActivity result = shadowOf(closing.activity());
                shadowOf(below.activity()).callOnActivityResult(closing.requestCode, result.getResultCode(), result.getResultIntent());
            }
            below.controller.resume();
            below.paused = false;
            below.stopped = false;
        }
        if (!closing.stopped) {
            closing.controller.stop();
        }
        closing.controller.destroy();
    }

    private void startService(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            component = info != null ? new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name) : null;
        }
        ServiceController<? extends Service> controller = service(component, intent);
        if (controller != null) {
            controller.withIntent(intent).startCommand(0, ++startId);
        }
    }

    /** The app's service, created at its first start or bind; null when this phone has none that takes the intent. */
    private ServiceController<? extends Service> service(ComponentName component, Intent intent) {
        Class<? extends Service> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Service.class);
        } catch (Exception | LinkageError e) {
            System.out.println("(no service on this phone takes " + intent + ")");
            return null;
        }
        ServiceController<? extends Service> controller = services.get(type);
        if (controller == null) {
            controller = Robolectric.buildService(type, intent).create();
            services.put(type, controller);
        }
        return controller;
    }

    /** The binder that a bind gets: the one the service's onBind returned for an equal intent, else a new one. */
    private IBinder bind(ComponentName component, Intent intent) throws Exception {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The system creates and binds a service on the app's main thread, whichever thread asked.
            FutureTask<IBinder> bound = new FutureTask<>(() -> bind(component, intent));
            new Handler(Looper.getMainLooper()).post(bound);
            return bound.get();
        }
        Intent.FilterComparison key = new Intent.FilterComparison(intent);
        if (!binders.containsKey(key)) {
            ServiceController<? extends Service> controller = service(component, intent);
            binders.put(key, controller != null ? controller.get().onBind(intent) : null);
        }
        return binders.get(key);
    }

    /**
     * A message of the vendor channel (the Umeng message, as PushData reads it): the vendor's service, which isn't on this
     * phone, shows its notice with the words of its body; a tap on that opens the manifest's agoo link.
     */
    private void vendorPush(String message) throws Exception {
        JSONObject umeng = new JSONObject(message);
        String words = umeng.getJSONObject("body").optString("title") + ": " + umeng.getJSONObject("body").optString("text");
        System.out.println("(notice) " + words);
        vendorNotices.put(words, new Intent(Intent.ACTION_VIEW, Uri.parse("agoo://" + app.getPackageName() + "/thirdpush"))
                .setPackage(app.getPackageName()).putExtra("body", message).putExtra("id", umeng.optString("msg_id")));
    }

    /**
     * A tap on the notice in the phone's shade whose title or text holds the words: an app's notice sends its content
     * intent (and goes, if it cancels itself); the vendor channel's starts its activity, to which the Umeng SDK hands
     * the message (onMessage) as it does once it has read the vendor's.
     */
    private void notice(String text) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            if (words(posted.getNotification()).contains(text)) {
                if ((posted.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(posted.getTag(), posted.getId());
                }
                posted.getNotification().contentIntent.send();
                return;
            }
        }
        for (String words : vendorNotices.keySet()) {
            if (words.contains(text)) {
                Intent link = vendorNotices.remove(words);
                printBeforeLeaving();
                launch(link, -1);
                Activity opened = task.get(task.size() - 1).activity();
                ((UmengNotifyClickActivity) opened).onMessage(opened.getIntent());
                return;
            }
        }
        System.out.println("(no notice shows " + text + ")");
    }

    private static String words(Notification notice) {
        return notice.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + notice.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /**
     * The length in ms of an MPEG audio (layer III) as a phone's extractor takes it from a constant bitrate: the
     * bytes after the ID3 tag over the first frame's bitrate; -1 for what is not one.
     */
    private static int duration(byte[] audio) {
        int at = audio.length > 10 && audio[0] == 'I' && audio[1] == 'D' && audio[2] == '3'
                ? 10 + ((audio[6] & 0x7f) << 21 | (audio[7] & 0x7f) << 14 | (audio[8] & 0x7f) << 7 | audio[9] & 0x7f) : 0;
        if (at + 4 > audio.length || (audio[at] & 0xff) != 0xff || (audio[at + 1] & 0xe6) != 0xe2) {
            return -1;
        }
        int[] kbps = (audio[at + 1] & 0x18) == 0x18 ? new int[] {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0}
                : new int[] {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
        int rate = kbps[(audio[at + 2] >> 4) & 15];
        return rate == 0 ? -1 : (int) ((audio.length - at) * 8L / rate);
    }

    /**
     * The system's media session service, which Robolectric leaves out: what a session sets (metadata, playback
     * state, extras, events) reaches its controllers, which read it back, and what a controller sends (play, pause,
     * seek, commands, custom actions ...) reaches the session's callback, as this app's.
     */
    @Implements(MediaSessionManager.class)
    public static class SessionService extends ShadowMediaSessionManager {
        @RealObject
        private MediaSessionManager manager;

        @Override
        @Implementation
        protected void __constructor__(Context context) {
            super.__constructor__(context);
            Object service = ReflectionHelpers.getField(manager, "mService");
            ReflectionHelpers.setField(manager, "mService", proxy(ISessionManager.class, (method, args) -> method.getName().equals("createSession")
                    ? session((String) args[0], (ISessionCallback) args[1]) : method.invoke(service, args)));
        }

        private static ISession session(String packageName, ISessionCallback callback) {
            Map<String, Object> state = new HashMap<>();
            List<ISessionControllerCallback> controllers = new CopyOnWriteArrayList<>();
            state.put("getPackageName", packageName);
            ISessionController controller = proxy(ISessionController.class, (method, args) -> {
                String name = method.getName();
                if (name.equals("registerCallback")) {
                    controllers.add((ISessionControllerCallback) args[1]);
                } else if (name.equals("unregisterCallback")) {
                    controllers.remove(args[0]);
                } else if (name.startsWith("get")) {
                    return state.containsKey(name) ? state.get(name) : none(method);
                } else {
                    String control = "on" + name.replaceFirst("^send", "").substring(0, 1).toUpperCase() + name.replaceFirst("^send", "").substring(1);
                    for (Method on : ISessionCallback.class.getMethods()) {
                        if (on.getName().equals(control) && on.getParameterCount() == args.length + 2) {
                            Object[] with = new Object[args.length + 2];
                            with[0] = args[0];
                            with[1] = android.os.Process.myPid();
                            with[2] = android.os.Process.myUid();
                            System.arraycopy(args, 1, with, 3, args.length - 1);
                            on.invoke(callback, with);
                        }
                    }
                }
                return none(method);
            });
            return proxy(ISession.class, (method, args) -> {
                String name = method.getName();
                if (name.equals("getController")) {
                    return controller;
                }
                String heard = name.equals("sendEvent") ? "onEvent" : name.equals("destroySession") ? "onSessionDestroyed"
                        : name.startsWith("set") ? "on" + name.substring(3) + "Changed" : null;
                if (name.startsWith("set")) {
                    state.put("get" + name.substring(3), name.equals("setFlags") ? (long) (int) args[0] : args[0]);
                }
                for (Method on : heard != null ? ISessionControllerCallback.class.getMethods() : new Method[0]) {
                    if (on.getName().equals(heard)) {
                        for (ISessionControllerCallback listener : controllers) {
                            on.invoke(listener, Arrays.copyOf(args == null ? new Object[0] : args, on.getParameterCount()));
                        }
                    }
                }
                return none(method);
            });
        }

        private interface Call {
            Object answer(Method method, Object[] args) throws Throwable;
        }

        /** A local binder's interface that answers through call; asBinder gives a binder of its own. */
        private static <T> T proxy(Class<T> type, Call call) {
            Binder binder = new Binder();
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) ->
                    method.getName().equals("asBinder") ? binder : method.getName().equals("equals") ? self == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(self)
                            : method.getName().equals("toString") ? type.getSimpleName() : call.answer(method, args)));
        }

        private static Object none(Method method) {
            Class<?> type = method.getReturnType();
            return type == boolean.class ? false : type == int.class ? 0 : type == long.class ? 0L : type == float.class ? 0f
                    : type == IBinder.class ? new Binder() : null;
        }
    }

    /** The phone's player, which gives its playback params (normal speed and pitch at first) and keeps those set. */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        private PlaybackParams params = new PlaybackParams().allowDefaults();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /** The phone's camera: the one opened last is the one that "scan" holds a code before. */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        static Camera opened;
        @RealObject
        private Camera camera;
        private Camera.PreviewCallback callback;
        private boolean oneShot;

        @Implementation
        protected static Camera open(int id) {
            return opened = ShadowCamera.open(id);
        }

        @Override
        @Implementation
        protected void setPreviewCallback(Camera.PreviewCallback callback) {
            this.callback = callback;
            oneShot = false;
        }

        @Override
        @Implementation
        protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
            this.callback = callback;
            oneShot = true;
        }

        /** A preview frame (NV21) of white ground with the QR code of the text in its middle: the callback hears it, a one-shot one once. */
        void see(String text) throws WriterException {
            Camera.Size size = getParameters().getPreviewSize();
            byte[] frame = CaptureActivityTest.frame(text, size.width, size.height, size.height / 3);
            Camera.PreviewCallback heard = callback;
            callback = oneShot ? null : callback;
            if (heard != null) {
                heard.onPreviewFrame(frame, camera);
            }
        }
    }

    /** The phone's SurfaceView: its holder gives a surface, which the host creates (of the view's size) as the view shows. */
    @Implements(SurfaceView.class)
    public static class ViewSurface extends ShadowSurfaceView {
        static final List<ViewSurface> made = new CopyOnWriteArrayList<>();
        private ImageReader reader;
        private Surface surface = new Surface();
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        public ViewSurface() {
            made.add(this);
        }

        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        /** Creates the surface as the view shows in the windows on the screen, or destroys it as it goes, telling the holder's callbacks. */
        void show(List<View> windows) {
            boolean shown = realView.isAttachedToWindow() && windows.contains(realView.getRootView()) && shows(realView);
            if (shown && reader == null) {
                reader = ImageReader.newInstance(realView.getWidth(), realView.getHeight(), PixelFormat.RGBA_8888, 1);
                surface = reader.getSurface();
                new ArrayList<>(holder.getCallbacks()).forEach(callback -> callback.surfaceCreated(holder));
                holder.emitSurfaceChanged(PixelFormat.RGBA_8888, realView.getWidth(), realView.getHeight());
            } else if (!shown && reader != null) {
                new ArrayList<>(holder.getCallbacks()).forEach(callback -> callback.surfaceDestroyed(holder));
                reader.close();
                reader = null;
            }
        }
    }

    /** A media controller of the app as it is: it reaches its session through the session service above. */
    @Implements(MediaController.class)
    public static class Controller {
    }

    /** The front activity's window, then the dialogs and pop-ups open over it, and the windows drawn over other apps. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        if (front == null) {
            return windows;
        }
        windows.add(front.getWindow().getDecorView());
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> all = ReflectionHelpers.getField(global, "mViews");
        for (View root : all) {
            if (!windows.contains(root) && root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE
                    && (activityOf(root.getContext()) == front || over(root))) {
                windows.add(root);
            }
        }
        // Those drawn over other apps lie over all of the app's.
        windows.sort(Comparator.comparing(StartApp::over));
        return windows;
    }

    /** Whether the window is one that the app draws over other apps. */
    private static boolean over(View window) {
        return OVER.contains(((WindowManager.LayoutParams) window.getLayoutParams()).type);
    }

    private View top() {
        List<View> windows = windows();
        return windows.get(windows.size() - 1);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Whether the view shows on the screen; in a window of no screen (a toast's view), whether it is visible. */
    private static boolean shows(View view) {
        return !view.isAttachedToWindow() ? view.getVisibility() == View.VISIBLE : view.isShown() && view.getAlpha() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** The texts the screen shows, one a line; a field shows its text or, in brackets, its hint. */
    private String texts() {
        StringBuilder out = new StringBuilder();
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) {
                out.append("  -- over it: ").append(windows.get(i).getClass().getSimpleName()).append('\n');
            }
            texts(windows.get(i), out);
        }
        return out.toString();
    }

    /** Adds the texts that the view shows, and "#NAME" for a tappable view that shows none; true when it shows words. */
    private static boolean texts(View view, StringBuilder out) {
        if (!shows(view)) {
            return false;
        }
        int at = out.length();
        boolean words = false;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            if (view instanceof EditText) {
                out.append("  [").append(shown.isEmpty() ? "(" + text.getHint() + ")" : shown).append("]\n");
            } else if (!shown.isEmpty()) {
                out.append("  ").append(shown.replace('\n', ' ')).append('\n');
            }
            words = !shown.isEmpty() || view instanceof EditText && !TextUtils.isEmpty(text.getHint());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words |= texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        String name = words || !touchable(view) ? null : name(view);
        if (name != null) {
            out.insert(at, "  " + name + "\n");
        }
        return words;
    }

    private void print() throws Exception {
        toPrint = false;
        arrived = false;
        String picture = picture();
        System.out.println("== " + front.getClass().getName() + (picture != null ? "  (" + picture + ")" : ""));
        System.out.print(texts());
    }

    /** The window, to be drawn as a phone draws a frame: at the clock's time, so that a view's animation runs with it. */
    private static View now(View window) {
        ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        return window;
    }

    /** Draws the front window and the ones over it into target/start/NN-Name.png. */
    private String picture() throws Exception {
        List<View> windows = windows();
        View screen = windows.get(0);
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        now(screen).draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            float[] at = place(window);
            canvas.save();
            canvas.translate(at[0], at[1]);
            now(window).draw(canvas);
            canvas.restore();
        }
        File file = new File("target/start", String.format("%02d-%s.png", ++pictures, front.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
