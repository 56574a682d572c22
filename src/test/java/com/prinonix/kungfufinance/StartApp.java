package com.prinonix.kungfufinance;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.sdk.TafTestServer;
import com.velrodor.sdk.market.internal.UPMarketCoreManager;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.safe.SafeApi;
import com.welnetro.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: Robolectric as the app's host. It starts the server stand-in on the
 * folder in -Dstart.data (none: an empty one, so every path answers the error form), points the
 * app's server settings at it, opens the manifest's launcher activity in the Application that the
 * manifest names and runs the main looper at the pace of the clock, doing what the system does for
 * the app: it opens the activities the app starts, hands results back, runs the services it starts.
 * It prints each screen it reaches (and a PNG under target/start/), hands on the input in
 * -Dstart.input in order ("tap TEXT; type TEXT; back; wait SECONDS"), printing the screen after
 * each, and ends when the screen has stayed the same for some seconds after the last input.
 * Its name doesn't end in Test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.tencent.mm.opensdk")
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
    private Application app;
    private Object instrumentation;
    private long lastStep = System.nanoTime();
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

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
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
            TafTestServer.register(app, server.tafAddress());
            UPMarketCoreManager.setDebugAddress(app, server.quoteAddress() + "@HQSys.HqProxyMobileL1Server.HqProxyObj");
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
            // A service is created when the app first binds it.
            for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                ComponentName component = new ComponentName(info.packageName, info.name);
                shadowOf(app).setComponentNameAndServiceForBindService(component, new LazyBinder(component));
            }
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
            settle();
            for (String input : System.getProperty("start.input", "").split(";")) {
                if (!input.trim().isEmpty()) {
                    System.out.println("> " + input.trim());
                    give(input.trim());
                    toPrint = true;
                    asked = System.currentTimeMillis();
                    settle();
                }
            }
            long end = System.currentTimeMillis() + LAST;
            while (front != null && (toPrint || System.currentTimeMillis() - changedAt < QUIET) && System.currentTimeMillis() < end) {
                step();
            }
            if (toPrint) {
                print();
            }
        }
    }

    /** Hands on one input: "tap TEXT", "type TEXT", "back" or "wait SECONDS". */
    private void give(String input) throws Exception {
        String[] parts = input.split("\\s+", 2);
        String argument = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap":
                tap(argument);
                break;
            case "type":
                View focused = windows().isEmpty() ? null : top().findFocus();
                if (focused instanceof EditText) {
                    Editable text = ((EditText) focused).getText();
                    int from = Math.max(0, Math.min(((EditText) focused).getSelectionStart(), ((EditText) focused).getSelectionEnd()));
                    int to = Math.max(from, Math.max(((EditText) focused).getSelectionStart(), ((EditText) focused).getSelectionEnd()));
                    text.replace(from, to, argument);
                } else {
                    System.out.println("(no field has the focus)");
                }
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
            default:
                System.out.println("(not an input: " + input + ")");
        }
    }

    /** A finger's tap on the middle of the view that shows the text, in the topmost window that has one. */
    private void tap(String text) throws Exception {
        View view = null;
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && view == null; i--) {
            view = find(windows.get(i), text, true);
            view = view != null ? view : find(windows.get(i), text, false);
        }
        if (view == null) {
            System.out.println("(no view shows \"" + text + "\")");
            return;
        }
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            System.out.println("(\"" + text + "\" is not on the screen)");
            return;
        }
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        run(80);
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View find(View view, String text, boolean exact) {
        if (!shows(view)) {
            return null;
        }
        CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // An empty field shows its hint.
        shown = view instanceof EditText && shown.length() == 0 ? ((EditText) view).getHint() : shown;
        if (shown != null && (exact ? shown.toString().trim().equals(text) : shown.toString().contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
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
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** The main looper runs what is due by the clock; then the host does what the app asked of it. */
    private void step() throws Exception {
        Thread.sleep(10);
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - lastStep));
        lastStep = now;
        ShadowActivity.IntentForResult started;
        while ((started = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult")) != null) {
            ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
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
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            StringBuilder texts = new StringBuilder();
            if (toast.getView() != null) {
                texts(toast.getView(), texts);
            }
            String text = ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : texts.toString().trim();
            if (!text.isEmpty()) {
                System.out.println("(toast) " + text);
            }
        }
        Activity current = task.isEmpty() ? null : task.get(task.size() - 1).activity();
        long time = System.currentTimeMillis();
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        shadowOf(controller.get()).setIsTaskRoot(task.isEmpty());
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
        Class<? extends Service> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Service.class);
        } catch (Exception | LinkageError e) {
            System.out.println("(no service on this phone takes " + intent + ")");
            return;
        }
        service(type, intent).withIntent(intent).startCommand(0, ++startId);
    }

    private ServiceController<? extends Service> service(Class<? extends Service> type, Intent intent) {
        ServiceController<? extends Service> controller = services.get(type);
        if (controller == null) {
            controller = Robolectric.buildService(type, intent).create();
            services.put(type, controller);
        }
        return controller;
    }

    /** What a bound service's connection gets: the service's own binder, the service created at first use. */
    private final class LazyBinder extends Binder {
        private final ComponentName component;
        private IBinder binder;

        LazyBinder(ComponentName component) {
            this.component = component;
        }

        private IBinder binder() {
            if (binder == null) {
                Intent intent = new Intent().setComponent(component);
                try {
                    binder = service(Class.forName(component.getClassName()).asSubclass(Service.class), intent).get().onBind(intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            return binder;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return binder() != null ? binder().queryLocalInterface(descriptor) : null;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            return binder() != null && binder().transact(code, data, reply, flags);
        }
    }

    /** The front activity's window, then the dialogs and pop-ups open over it. */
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
                    && activityOf(root.getContext()) == front) {
                windows.add(root);
            }
        }
        return windows;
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

    private static boolean shows(View view) {
        return view.isShown() && view.getAlpha() > 0 && view.getGlobalVisibleRect(new Rect());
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

    private static void texts(View view, StringBuilder out) {
        if (!shows(view)) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            if (view instanceof EditText) {
                out.append("  [").append(shown.isEmpty() ? "(" + text.getHint() + ")" : shown).append("]\n");
            } else if (!shown.isEmpty()) {
                out.append("  ").append(shown.replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void print() throws Exception {
        toPrint = false;
        arrived = false;
        String picture = picture();
        System.out.println("== " + front.getClass().getName() + (picture != null ? "  (" + picture + ")" : ""));
        System.out.print(texts());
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
        screen.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            int vertical = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? screen.getHeight() - window.getHeight()
                    : (screen.getHeight() - window.getHeight()) / 2;
            canvas.save();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, y);
            window.draw(canvas);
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
