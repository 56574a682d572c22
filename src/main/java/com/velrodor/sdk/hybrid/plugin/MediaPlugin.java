/*
 * Handles "Media" bridge calls to pick or capture an image, open an image viewer, and download an
 * image into the public downloads folder. getImage and saveImage first store their parameters in
 * fields and request runtime permissions. onRequestPermissionsResult then continues the flow: it
 * launches a camera or gallery activity, or downloads the image on the thread pool. A picked or
 * captured image comes back through onActivityResult, where compressBitmap decodes it at a reduced
 * size before it is re-encoded as JPEG and returned as base64. mIsGettingImage allows one getImage
 * flow at a time, and the temporary capture file lives from camera launch until the result is
 * handled.
 */
package com.velrodor.sdk.hybrid.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.UPHybridPhotoViewActivity;
import com.velrodor.sdk.hybrid.UPHybridPlugin;
import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;
import com.velrodor.taf.util.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UpHybrid多媒体插件
 */
public class MediaPlugin extends UPHybridPlugin {
    private static final int PERMISSION_GET_IMAGE_REQUEST_CODE = 0;
    private static final int PERMISSION_SAVE_IMAGE_REQUEST_CODE = 1;
    /**
     * Permission codes and the activity code are matched in different callbacks, so reusing 0 for
     * both a permission request and an activity request does not collide.
     */
    private static final int ACTIVITY_GET_IMAGE_REQUEST_CODE = 0;

    /**
     * URL stored by saveImage while its permission request is pending; it is read and cleared once
     * the download has been scheduled.
     */
    private String mPendingSaveImageUrl;

    /**
     * True from the moment getImage is accepted until it is reset on denial, when no intent can be
     * built, or when the activity result arrives.
     */
    private boolean mIsGettingImage = false;
    private boolean mCapture;
    /**
     * Requested maximum size from args; -1 when absent, which makes compressBitmap fall back to
     * half the screen size.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Capture target file and the URI handed to the camera; createTempFileUri sets both and
     * clearTempFileUri resets both together.
     */
    private File mTempFile = null;
    private Uri mTempFileUri = null;

    public MediaPlugin() {
        super("Media");
    }

    @Override
    public void onRequestPermissionsResult(String callbackId, int requestCode, boolean granted) throws JSONException {
        if (requestCode == PERMISSION_GET_IMAGE_REQUEST_CODE) {
            if (granted) {
                Intent intent = null;
                // Capture needs a temp URI for EXTRA_OUTPUT; if none could be created, intent
                // stays null and the flow ends with "can not create intent".
                if (mCapture) {
                    createTempFileUri();
                    if (mTempFileUri != null) {
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempFileUri);
                    }
                } else {
                    intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                }
                if (intent != null) {
                    startActivityForResult(callbackId, intent, ACTIVITY_GET_IMAGE_REQUEST_CODE);
                } else {
                    mIsGettingImage = false;
                    sendErrorResult(callbackId, "can not create intent");
                }
            } else {
                mIsGettingImage = false;
                // The toast text depends on which permission set was requested: camera plus
                // storage for capture, or storage alone for picking.
                if (mCapture) {
                    Toast.makeText(mContext, R.string.up_sdk_hybrid_media_camera_permission, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, R.string.up_sdk_hybrid_media_file_permission, Toast.LENGTH_SHORT).show();
                }
                sendErrorResult(callbackId, "no permission");
            }
        } else if (requestCode == PERMISSION_SAVE_IMAGE_REQUEST_CODE) {
            if (granted) {
                if (!TextUtils.isEmpty(mPendingSaveImageUrl)) {
                    final String imageUrl = mPendingSaveImageUrl;
                    executeWithThreadPool(new Runnable() {
                        @Override
                        public void run() {
                            FileOutputStream output = null;
                            try {
                                // The download runs on a pool thread, so the network call does not
                                // block the thread that delivered the permission result.
                                HttpResponse response = HttpClient.defaultHttpClient().sendRequest(HttpRequest.get(imageUrl));
                                if (response.isSuccessful()) {
                                    byte[] data = response.data();
                                    // The target is the Download directory on external storage,
                                    // created when it does not exist yet.
                                    File dstFile = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
                                    if (!dstFile.exists()) {
                                        dstFile.mkdirs();
                                    }
                                    Uri uri = Uri.parse(imageUrl);
                                    File dstDir = dstFile;
                                    dstFile = new File(dstDir, new File("" + uri.getLastPathSegment()).getName());
                                    // The canonical parent must equal the canonical download
                                    // directory, so a name that would resolve elsewhere throws;
                                    // the catch then leads to the "save image failed" result.
                                    File parent = dstFile.getCanonicalFile().getParentFile();
                                    if (parent == null || !parent.equals(dstDir.getCanonicalFile())) {
                                        throw new IOException("invalid file name");
                                    }
                                    output = new FileOutputStream(dstFile);
                                    IOUtil.copy(new ByteArrayInputStream(data), output);
                                    // Besides the written file, a copy is inserted into the
                                    // MediaStore images table with the path segment as its title.
                                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                                            dstFile.getAbsolutePath(), uri.getLastPathSegment(), null);
                                    // A failed media-scan broadcast is ignored because the file is
                                    // already written and the save is still reported as a success.
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(Uri.fromFile(dstFile));
                                        mContext.sendBroadcast(intent);
                                    } catch (Exception ignored) {
                                    }
                                    sendSuccessResult(callbackId, null);
                                    // Returning here skips the error result below; the finally
                                    // block still closes the output stream first.
                                    return;
                                }
                            } catch (Exception ignored) {
                            } finally {
                                IOUtil.closeQuietly(output);
                            }
                            // Reached when the response is not successful or when any step above
                            // throws.
                            sendErrorResult(callbackId, "save image failed");
                        }
                    });
                    // Clearing the field right after scheduling does not affect the download,
                    // because the runnable captured the URL in the final local imageUrl.
                    mPendingSaveImageUrl = null;
                }
            } else {
                Toast.makeText(mContext, R.string.up_sdk_hybrid_save_image_permission, Toast.LENGTH_SHORT).show();
                sendErrorResult(callbackId, "no permission");
            }
        }
    }

    @Override
    public void onActivityResult(String callbackId, int requestCode, int resultCode, Intent data) throws JSONException {
        if (requestCode == ACTIVITY_GET_IMAGE_REQUEST_CODE) {
            // The flag is cleared before any outcome is examined, so a new getImage can start
            // whether this one succeeded, failed or was cancelled.
            mIsGettingImage = false;
            if (resultCode == Activity.RESULT_OK) {
                // When the returned intent carries no URI, the capture target set up before
                // launching the camera is used instead.
                Uri uri = data != null ? data.getData() : null;
                if (uri == null && mTempFileUri != null) {
                    uri = mTempFileUri;
                }
                if (uri != null) {
                    Bitmap bitmap = compressBitmap(uri, mWidth, mHeight);
                    if (bitmap != null) {
                        // 转换成base64
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        // The image is re-encoded at JPEG quality 80, so the returned bytes differ
                        // from the source file even when no downscaling happened.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
                        String base64 = Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);

                        JSONObject result = new JSONObject();
                        result.put("type", "image/jpeg");
                        result.put("width", bitmap.getWidth());
                        result.put("height", bitmap.getHeight());
                        result.put("data", base64);
                        sendSuccessResult(callbackId, result);
                        // The temp file is removed before the early return; the clearTempFileUri
                        // call further down covers the error and cancel outcomes.
                        clearTempFileUri();
                        return;
                    }
                }
                sendErrorResult(callbackId, "get image failed");
            } else {
                sendErrorResult(callbackId, "user cancel");
            }
            clearTempFileUri();
        }
    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
        if (TextUtils.equals(action, "getImage")) {
            // A second getImage while one is running gets an immediate error and leaves the first
            // flow's fields untouched.
            if (!mIsGettingImage) {
                mIsGettingImage = true;
                // optBoolean defaults to false, so a missing "capture" means picking from the
                // gallery.
                mCapture = args.optBoolean("capture");
                mWidth = args.optInt("width", -1);
                mHeight = args.optInt("height", -1);
                if (mCapture) {
                    // Capturing needs both camera and storage permissions; picking needs storage
                    // alone. Both use the same request code, and mCapture tells the two apart
                    // later.
                    requestPermissions(callbackId, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GET_IMAGE_REQUEST_CODE);
                } else {
                    requestPermissions(callbackId, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_GET_IMAGE_REQUEST_CODE);
                }
            } else {
                sendErrorResult(callbackId, "already getting image");
            }
            return true;
        } else if (TextUtils.equals(action, "viewImage")) {
            // A non-empty "imageList" takes precedence over a single "url"; "index" is only read
            // together with the list and otherwise stays 0.
            JSONArray imageArray = args.optJSONArray("imageList");
            ArrayList<String> imageList = new ArrayList<>();
            int index = 0;
            if (imageArray != null && imageArray.length() > 0) {
                for (int i = 0; i < imageArray.length(); i++) {
                    imageList.add(imageArray.getString(i));
                }
                index = args.optInt("index");
            } else {
                String url = args.optString("url");
                if (!TextUtils.isEmpty(url)) {
                    imageList.add(url);
                }
            }
            // With no URL at all, nothing is launched and no result is sent, but the action still
            // returns true.
            if (!imageList.isEmpty()) {
                Intent intent = new Intent(mContext, UPHybridPhotoViewActivity.class);
                intent.putStringArrayListExtra("image_url_list", imageList);
                intent.putExtra("image_url_index", index);
                mContext.startActivity(intent);
            }
            return true;
        } else if (TextUtils.equals(action, "saveImage")) {
            String url = args.optString("url");
            // An empty "url" sends neither a permission request nor a result.
            if (!TextUtils.isEmpty(url)) {
                mPendingSaveImageUrl = url;
                requestPermissions(callbackId, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_SAVE_IMAGE_REQUEST_CODE);
            }
            return true;
        }
        return false;
    }

    /**
     * Creates a uniquely named empty file under a subdirectory of the external cache; if
     * createTempFile throws, no URI is set and the caller ends the flow with an error.
     */
    private void createTempFileUri() {
        // 创建临时拍照文件与Uri
        File tmpDir = new File(mContext.getExternalCacheDir(), "uphybrid_media_capture");
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        try {
            mTempFile = File.createTempFile("temp", "", tmpDir);
        } catch (IOException ignored) {
        }
        if (mTempFile != null && mTempFile.exists()) {
            // Android 7.0起改用媒体库的content Uri
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mTempFileUri = Uri.fromFile(mTempFile);
            } else {
                ContentValues cv = new ContentValues(1);
                cv.put(MediaStore.Images.ImageColumns.DATA, mTempFile.getAbsolutePath());
                try {
                    mTempFileUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Deletes the capture file and, from N on, the MediaStore row whose DATA column matches its
     * path, then resets both fields so the next capture starts fresh.
     */
    private void clearTempFileUri() {
        if (mTempFile != null && mTempFile.exists()) {
            mTempFile.delete();
        }
        if (mTempFile != null && mTempFileUri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                mContext.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.ImageColumns.DATA + " = ?", new String[]{mTempFile.getAbsolutePath()});
            } catch (Exception ignored) {
            }
        }
        mTempFile = null;
        mTempFileUri = null;
    }

    /**
     * Decodes the image in two passes: the first reads only the bounds, and the second decodes
     * pixels with a sample size that fits the limits. Any failure returns null, which leads to
     * "get image failed".
     */
    private Bitmap compressBitmap(Uri uri, int width, int height) {
        InputStream input = null;
        try {
            Bitmap bitmap = null;
            // 默认最大宽高为屏幕的一半
            int maxWidth = mContext.getResources().getDisplayMetrics().widthPixels / 2;
            int maxHeight = mContext.getResources().getDisplayMetrics().heightPixels / 2;
            input = mContext.getContentResolver().openInputStream(uri);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, opts);
            input.close();
            float widthScale = 1.0f;
            float heightScale = 1.0f;

            // A non-positive requested width means the limit is half the screen width; a scale
            // below 1 is only set when the image is wider than the limit.
            if (width <= 0) {
                if (opts.outWidth > maxWidth) {
                    widthScale = maxWidth / (float) opts.outWidth;
                }
            } else {
                if (opts.outWidth > width) {
                    widthScale = width / (float) opts.outWidth;
                }
            }
            if (height <= 0) {
                if (opts.outHeight > maxHeight) {
                    heightScale = maxHeight / (float) opts.outHeight;
                }
            } else {
                if (opts.outHeight > height) {
                    heightScale = height / (float) opts.outHeight;
                }
            }
            // The smaller scale is used so that both dimensions fit. For example, a 4000x3000
            // image with width 1000, no height and a 1080x1920 screen gives widthScale 0.25 and
            // heightScale 960/3000=0.32, so scale is 0.25 and inSampleSize is ceil(4)=4.
            float scale = widthScale < heightScale ? widthScale : heightScale;
            opts.inSampleSize = (int) Math.ceil(1.0f / scale);
            opts.inJustDecodeBounds = false;

            // The stream is reopened because the bounds pass consumed and closed the first one;
            // this second stream is closed in the finally block.
            input = mContext.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(input, null, opts);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

}
