/*
 * Works as a short flow: onCreate opens the system picker, and onActivityResult decodes and
 * shrinks the chosen image, writes it as JPEG to the cache and uploads that file under a progress
 * dialog. A cancel, a decode failure or a write failure finishes the activity with no result set,
 * so the caller sees RESULT_CANCELED.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 换头像：从相册选一张图，缩到边长不超过 AVATAR_SIZE 后上传；成功时存为本地头像并返回 RESULT_OK。
 */
public class ScalePhotoActivity extends BaseActivity {
    private static final int REQUEST_CODE_PICK = 1;
    private static final int AVATAR_SIZE = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start; after a recreation the picker request is already pending and its
        // result still arrives here.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        Bitmap bitmap = scale(data.getData());
        if (bitmap == null) {
            finish();
            return;
        }
        // One fixed cache file, overwritten by each attempt.
        File file = new File(getCacheDir(), "avatar.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtils.showToast(e.getMessage());
            finish();
            return;
        }
        showProgressDialog(UrlFactory.CODE_API_USERS_UPLOAD_PROFILE);
        NetworkHelper.uploadImage(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_USERS_UPLOAD_PROFILE), file, response -> {
            dismissProgressDialog();
            // The scaled bitmap becomes the local photo only after the upload succeeds.
            UserInfo.getInstance().setUserPhoto(bitmap);
            setResult(RESULT_OK);
            finish();
        }, error -> {
            // A failure also finishes, without RESULT_OK.
            onFailure(error);
            finish();
        });
    }

    private Bitmap scale(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            // Data that cannot be decoded as an image gives null, and the caller finishes.
            if (source == null) {
                return null;
            }
            // Scale factor for the longer side: 1200x800 gives 300/1200 = 0.25, so the result is
            // 300x200. Images already within 300 keep a factor of 1 and their size.
            float ratio = Math.min(1f, (float) AVATAR_SIZE / Math.max(source.getWidth(), source.getHeight()));
            // max(1, ...) keeps a very thin image from rounding to zero, so 3000x2 becomes 300x1
            // instead of 300x0.
            return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * ratio)),
                    Math.max(1, Math.round(source.getHeight() * ratio)), true);
        } catch (IOException e) {
            // A URI that cannot be opened is treated like an image that cannot be decoded.
            return null;
        }
    }
}
