/*
 * Ties the scanner to the activity lifecycle and to the surface. onResume registers the surface
 * callback and opens the camera if the surface is already valid, surfaceCreated opens it
 * otherwise, and onPause or surfaceDestroyed closes it. The openCamera field is the shared state:
 * null means no camera, and every method that touches the camera checks it first. Each decode
 * attempt is driven by a one-shot preview callback, so the next frame comes only when
 * restartPreviewDecode asks for it after a miss or after a text is handled.
 */
package com.welnetro.qrcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.webkit.URLUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.qrcode.camera.open.OpenCamera;
import com.welnetro.qrcode.camera.open.OpenCameraInterface;
import com.welnetro.qrcode.databinding.CaptureActivityBinding;
import com.welnetro.qrcode.databinding.HuodongDialogBinding;
import com.welnetro.qrcode.model.HuodongResult;

import java.io.IOException;
import java.util.HashMap;

/**
 * The QR scanner: the back camera's preview behind a viewfinder, with a torch switch. Preview frames
 * are read with zxing's QR reader inside the viewfinder's frame until one holds a code, whose text
 * goes to handleDecode: an event check-in link to the app's server (in check-in mode) is looked up and the
 * attendee is shown, any other text is opened through UrlHandler or else shown. Once it is handled
 * (the attendee's dialog closed, the text opened or shown) the next code is read.
 */
public class CaptureActivity extends CoreActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = LogHelper.makeLogTag(CaptureActivity.class);
    /**
     * Key of the boolean extra written by newIntent and read by isHuodong; an intent without it
     * means check-in mode is off.
     */
    private static final String ARG_HUODONG = "huodong";
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored.
     */
    private static final int REQUEST_CAMERA = 1;

    private CaptureActivityBinding binding;
    /**
     * Null whenever no camera is held, which lets openCamera skip a second open when onResume and
     * surfaceCreated both fire.
     */
    private OpenCamera openCamera;
    /**
     * Last flash mode set through setTorch; closeCamera resets it so the next tap on lightOn asks
     * for the torch on.
     */
    private boolean torchOn;

    public static Intent newIntent(Context context, boolean huodong) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra(ARG_HUODONG, huodong);
        return intent;
    }

    private boolean isHuodong() {
        return getIntent().getBooleanExtra(ARG_HUODONG, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.capture_activity);
        binding.lightOn.setOnClickListener(v -> setTorch(!torchOn));
        // Without permission the camera stays closed here; openCamera also refuses, and the grant
        // result reopens it.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // Permission is checked again instead of reading grantResults; on denial only the status
        // text changes.
        if (!hasCameraPermission()) {
            binding.statusView.setText(R.string.qrcode_camera_denied);
        } else {
            openCameraOnShownSurface();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The callback lives only between onResume and onPause, so surface events open the camera
        // only while resumed.
        binding.surface.getHolder().addCallback(this);
        openCameraOnShownSurface();
    }

    /** Opens the camera at once when the surface already shows, as no surfaceCreated will follow. */
    private void openCameraOnShownSurface() {
        SurfaceHolder holder = binding.surface.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            openCamera(holder);
        }
    }

    @Override
    protected void onPause() {
        // The callback is removed before closing so no surfaceCreated can reopen the camera during
        // the pause.
        binding.surface.getHolder().removeCallback(this);
        closeCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // The guard makes the repeated calls from onResume, surfaceCreated and the permission
        // result harmless.
        if (openCamera != null || !hasCameraPermission()) {
            return;
        }
        try {
            // A null result means no camera could be opened, which is shown as unavailable.
            openCamera = OpenCameraInterface.open(OpenCameraInterface.NO_REQUESTED_CAMERA);
            if (openCamera == null) {
                binding.statusView.setText(R.string.qrcode_camera_unavailable);
                return;
            }
            Camera camera = openCamera.getCamera();
            // This rotates only the shown preview; frames given to onPreviewFrame keep the
            // camera's own orientation, hence the mapping there.
            camera.setDisplayOrientation(openCamera.getOrientation());
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Only the next frame is delivered; later frames must be asked for again, so decoding
            // never overlaps handling.
            camera.setOneShotPreviewCallback(this);
            binding.statusView.setText(R.string.qrcode_scan_tip);
        } catch (IOException | RuntimeException e) {
            LogHelper.w(TAG, "cannot open camera", e);
            closeCamera();
            binding.statusView.setText(R.string.qrcode_camera_unavailable);
        }
    }

    private void closeCamera() {
        if (openCamera != null) {
            // Preview stops before release; the field is nulled after, so late callbacks see no
            // camera.
            openCamera.getCamera().stopPreview();
            openCamera.getCamera().release();
            openCamera = null;
            torchOn = false;
        }
    }

    private void setTorch(boolean on) {
        if (openCamera == null) {
            return;
        }
        // Parameters are read, changed and written back; torchOn changes only if setParameters
        // returns normally.
        Camera.Parameters parameters = openCamera.getCamera().getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        openCamera.getCamera().setParameters(parameters);
        torchOn = on;
    }

    /**
     * Reads a QR code inside the viewfinder's frame; a frame without one asks for the next.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A frame can still arrive after closeCamera; it is dropped and no new one is asked for.
        if (openCamera == null) {
            return;
        }
        // Maps the view-pixel frame to preview pixels. Example: orientation 90, preview 1280x720,
        // view 1080x1920 gives frame (202,622)-(877,1297) and crop (414,134)-(864,584), a 450
        // square.
        Camera.Size size = camera.getParameters().getPreviewSize();
        Rect frame = binding.viewfinder.getFramingRect();
        int width = binding.viewfinder.getWidth();
        int height = binding.viewfinder.getHeight();
        // The frame is centred, so on a preview turned by a quarter its edges only swap axes.
        Rect r = openCamera.getOrientation() % 180 != 0
                ? new Rect(frame.top * size.width / height, frame.left * size.height / width,
                frame.bottom * size.width / height, frame.right * size.height / width)
                : new Rect(frame.left * size.width / width, frame.top * size.height / height,
                frame.right * size.width / width, frame.bottom * size.height / height);
        try {
            // The Y plane of the frame, cut to r, is binarized and handed to the QR reader, not
            // mirrored.
            handleDecode(new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, r.left, r.top, r.width(), r.height(), false)))).getText());
        } catch (ReaderException e) {
            // No code found or one that fails to read: the next frame is asked for.
            restartPreviewDecode();
        }
    }

    /**
     * Handles the text read from a code.
     */
    public void handleDecode(String text) {
        // The request carries the user's session, so only a link to the app's server is sent.
        String host = Uri.parse(text).getHost();
        // Only an http or https link whose host matches the server's host, ignoring case, is
        // fetched; any other text takes the else branch.
        if (isHuodong() && URLUtil.isNetworkUrl(text) && host != null && host.equalsIgnoreCase(Uri.parse(Util.getServerUrl()).getHost())) {
            // No frame is asked for while the request runs, so scanning pauses until it ends.
            showProgressDialog(text);
            NetworkHelper.get(text, new HashMap<>(), data -> {
                dismissProgressDialog();
                // Scanning resumes only when the attendee's dialog is dismissed.
                showHuodongResult(JsonUtil.fromJson(data.getResponse().optJSONObject("result"), HuodongResult.class));
            }, error -> {
                dismissProgressDialog();
                ToastUtils.showToast(error.getMessage());
                // On failure scanning resumes at once after the toast.
                restartPreviewDecode();
            });
        } else {
            // Text that UrlHandler does not take is shown raw; either way scanning resumes.
            if (!UrlHandler.handle(text)) {
                ToastUtils.showToast(text);
            }
            restartPreviewDecode();
        }
    }

    /**
     * Asks the open camera for the next preview frame to read.
     */
    private void restartPreviewDecode() {
        // With no camera held nothing is asked; the next openCamera sets the callback itself.
        if (openCamera != null) {
            openCamera.getCamera().setOneShotPreviewCallback(this);
        }
    }

    private void showHuodongResult(HuodongResult result) {
        // Bindings are executed at once so the view holds the attendee before the dialog shows.
        HuodongDialogBinding dialogBinding = HuodongDialogBinding.inflate(LayoutInflater.from(this));
        dialogBinding.setItem(result);
        dialogBinding.executePendingBindings();
        // Dismissal by the button or by back restarts scanning through the dismiss listener.
        new AlertDialog.Builder(this)
                .setTitle(R.string.qrcode_huodong_title)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.qrcode_ok, null)
                .setOnDismissListener(dialog -> restartPreviewDecode())
                .show();
    }
}
