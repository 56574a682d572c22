/*
 * Robolectric tests of CaptureActivity feed it NV21 preview frames with a white ground and a
 * ZXing-drawn QR code in the middle. scanner() grants the camera permission, registers a back
 * camera, builds the activity and calls surfaceCreated so that a camera is open. camera() reads
 * the activity's private openCamera field and sets the preview size to match the frames. see()
 * delivers a frame through the one-shot callback. A LoopbackServer answers the check-in request,
 * and the tests look at the resulting dialog, toasts, the server's last query, scanning after a
 * pause, and a refused permission.
 */
package com.welnetro.qrcode;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.welnetro.LoopbackServer;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.Util;
import com.welnetro.qrcode.camera.open.OpenCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    /**
     * Preview size shared by camera() and the one-argument frame(), so the frames always match
     * what the camera reports.
     */
    private static final int W = 480, H = 320;

    /** A preview frame (NV21) of white ground, with the QR code of text in its middle when text is given. */
    private static byte[] frame(String text) throws Exception {
        // A 150-pixel code fits inside a 480 x 320 frame with margin on every side.
        return frame(text, W, H, 150);
    }

    /** A width x height preview frame (NV21) of white ground, with a side x side QR code of text in its middle when text is given. */
    public static byte[] frame(String text, int width, int height, int side) throws WriterException {
        // NV21 is width*height luma bytes followed by half as many interleaved chroma bytes; for
        // 480 x 320 that is 153600 + 76800 = 230400 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 0xFF makes every luma byte white; the chroma half is also 0xFF and is never written
        // below.
        Arrays.fill(frame, (byte) 0xFF);
        if (text != null) {
            // The UTF-8 hint lets Chinese text be encoded. The loops below use the matrix's own
            // width and height rather than side.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    if (code.get(x, y)) {
                        // The code is centred by offsetting rows and columns. For a 150-wide
                        // matrix in 480 x 320 the column offset is (480-150)/2 = 165 and the row
                        // offset is (320-150)/2 = 85, so module (0,0) lands at index 85*480 + 165
                        // = 40965. Dark modules become 0, which is black luma.
                        frame[(y + (height - code.getHeight()) / 2) * width + x + (width - code.getWidth()) / 2] = 0;
                    }
                }
            }
        }
        return frame;
    }

    /** The check-in scanner with its back camera open. */
    private static ActivityController<CaptureActivity> scanner() {
        // Toasts shown by the scanner go through Util's context.
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Granting the permission before setup keeps the activity from asking for it, unlike in
        // aRefusedCameraPermissionIsSaid.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // ShadowCamera reports this info for camera id 0.
        ShadowCamera.addCameraInfo(0, back);
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class,
                CaptureActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup();
        SurfaceView surface = controller.get().findViewById(R.id.surface);
        // surfaceCreated is called by hand with the view's holder so that the activity has an
        // openCamera for camera() to read.
        controller.get().surfaceCreated(surface.getHolder());
        return controller;
    }

    /** The activity's open camera, previewing W x H frames. */
    private static Camera camera(CaptureActivity activity) {
        // Reflection on a private field: renaming openCamera in the activity breaks every test
        // here.
        Camera camera = ((OpenCamera) ReflectionHelpers.getField(activity, "openCamera")).getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // Set on the camera so that the frame size it reports agrees with the W x H byte arrays
        // passed in.
        parameters.setPreviewSize(W, H);
        camera.setParameters(parameters);
        return camera;
    }

    /** The camera's one-shot preview callback, if one is set, hears the frame and is dropped, as on a phone. */
    private static void see(Camera camera, byte[] frame) {
        // Reads ShadowCamera's own previewCallback field; it is null when the activity has not set
        // one.
        Camera.PreviewCallback callback = ReflectionHelpers.getField(shadowOf(camera), "previewCallback");
        // The callback is cleared before it is called, so a callback the activity sets again
        // inside onPreviewFrame survives. Without that, the scanner never hears another frame.
        camera.setPreviewCallback(null);
        if (callback != null) {
            callback.onPreviewFrame(frame, camera);
        }
    }

    @Test
    public void aScannedCheckInCodeShowsTheAttendee() throws Exception {
        try (LoopbackServer server = new LoopbackServer().answer("/sign_in", 200,
                "{\"status\":0,\"result\":{\"user_name\":\"张三\",\"mobile\":\"13800000000\",\"pay_total\":99.5}}")) {
            SettingsManager.setServerUrl(server.url("/"));
            CaptureActivity activity = scanner().get();
            Camera camera = camera(activity);

            // a frame without a code leads nowhere
            shadowOf(camera).invokePreviewCallback(frame(null));
            // Idling runs whatever the decode posted to the main thread before the asserts look
            // for a dialog or a request.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(server.lastQuery);

            // The code's text is a link to the loopback server itself, whose host matches the
            // server URL set above.
            shadowOf(camera).invokePreviewCallback(frame(server.url("/sign_in?code=42")));
            // The request and its answer cross threads, so the test polls until the dialog has its
            // name field.
            LoopbackServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.name) != null);

            // lastQuery holds only the part after the "?".
            assertEquals("code=42", server.lastQuery);
            TextView name = ShadowDialog.getLatestDialog().findViewById(R.id.name);
            assertEquals("姓名：张三", name.getText().toString());
            TextView balance = ShadowDialog.getLatestDialog().findViewById(R.id.order_balance);
            assertEquals("订单金额：99.5", balance.getText().toString());

            // a word that is no link is shown, not sent
            activity.handleDecode("你好");
            shadowOf(Looper.getMainLooper()).idle();
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.welnetro.core.R.id.toast);
            assertEquals("你好", toast.getText().toString());
            // The query is still the earlier one, so the plain word was not sent.
            assertEquals("code=42", server.lastQuery);
        }
    }

    @Test
    public void aCheckInLinkOnAnotherHostThanTheAppsServerIsNotSent() throws Exception {
        try (LoopbackServer server = new LoopbackServer().answer("/sign_in", 200,
                "{\"status\":0,\"result\":{\"user_name\":\"张三\"}}")) {
            // The .invalid domain is reserved and never resolves. The scanned link's loopback host
            // differs from it, so the link is shown as a toast instead of being requested.
            SettingsManager.setServerUrl("http://server.invalid/");
            Camera camera = camera(scanner().get());
            see(camera, frame(server.url("/sign_in?code=42")));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowDialog.getLatestDialog());
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.welnetro.core.R.id.toast);
            assertEquals(server.url("/sign_in?code=42"), toast.getText().toString());
            assertNull(server.lastQuery);
        }
    }

    @Test
    public void theNextCodeIsReadOnceOneIsHandled() throws Exception {
        try (LoopbackServer server = new LoopbackServer().answer("/sign_in", 200,
                "{\"status\":0,\"result\":{\"user_name\":\"张三\"}}")) {
            SettingsManager.setServerUrl(server.url("/"));
            Camera camera = camera(scanner().get());
            see(camera, frame(server.url("/sign_in?code=42")));
            LoopbackServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.name) != null);
            AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
            // Confirming the first dialog lets the scanner go on to the next code.
            first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            see(camera, frame(server.url("/sign_in?code=43")));
            // Compared by identity with first, so the wait ends only on a new dialog.
            LoopbackServer.await(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.name) != null);
            assertEquals("code=43", server.lastQuery);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            see(camera, frame("你好"));
            // The second text reaches a toast only if its frame is heard, which needs the scanner
            // to set its callback again after the first frame. The looper does not idle between
            // the two frames.
            see(camera, frame("再见"));
            shadowOf(Looper.getMainLooper()).idle();
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.welnetro.core.R.id.toast);
            assertEquals("再见", toast.getText().toString());
        }
    }

    /** A SurfaceView on the screen: its holder gives the surface that the view shows, as on a phone. */
    @Implements(SurfaceView.class)
    public static class ShownSurfaceView extends ShadowSurfaceView {
        /**
         * One Surface per shadow, returned by every getSurface call.
         */
        private final Surface surface = new Surface();
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            // The same holder on every call, so the surface the activity saw at creation is still
            // the one it finds after resume.
            return holder;
        }
    }

    @Test
    @Config(shadows = ShownSurfaceView.class)
    public void scanningGoesOnAfterAPauseThatKeepsTheSurface() throws Exception {
        ActivityController<CaptureActivity> controller = scanner();

        // A screen over part of it pauses it; the surface stays, so no surfaceCreated follows.
        controller.pause().resume();
        see(camera(controller.get()), frame("你好"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.welnetro.core.R.id.toast);
        assertEquals("你好", toast.getText().toString());
    }

    @Test
    public void aRefusedCameraPermissionIsSaid() {
        // No permission is granted here, so setup leads the activity to request CAMERA.
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
                CaptureActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The request code is echoed from the activity's own request so its handler accepts the
        // result.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获得相机权限，无法扫码", ((TextView) activity.findViewById(R.id.status_view)).getText().toString());
    }
}
