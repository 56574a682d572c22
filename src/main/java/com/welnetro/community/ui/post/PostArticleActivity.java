/*
 * Screen for posting an article with a title, a link, an optional comment and an optional picture,
 * for the id passed in the launching intent. Send is enabled only while the title and link are
 * both non-blank, which a text watcher tracks by rebuilding the menu. Picking a picture asks for
 * storage permission, opens a single-image picker and keeps the chosen Uri. Sending shows the
 * progress dialog, uploads the picture first when there is one, then posts the article. Success
 * goes through successFinish; any failure closes the dialog and toasts the error message.
 */
package com.welnetro.community.ui.post;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.PostArticleActivityBinding;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PostArticleActivity extends PostActivity {

    private static final String ARG_ID = "id";

    /**
     * Request code that matches the picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 100;

    private PostArticleActivityBinding binding;
    /**
     * Read by onCreateOptionsMenu and changed only by the watcher, which then invalidates the
     * menu.
     */
    private boolean mSendEnable = false;
    /**
     * Picture chosen in the picker; when it is null, the article is posted without an image.
     */
    private Uri uri;

    public static Intent newIntent(Context context, int id) {
        Intent intent = new Intent(context, PostArticleActivity.class);
        intent.putExtra(ARG_ID, id);
        return intent;
    }

    private int getId() {
        // Falls back to -1 when the intent carries no id, for example when the activity is not
        // started through newIntent.
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_post_article_activity, menu);
        MenuItem sendItem = menu.findItem(R.id.send);
        // This runs again after every invalidateOptionsMenu call, so the icon and the enabled
        // state follow mSendEnable.
        sendItem.setEnabled(mSendEnable);
        sendItem.setIcon(mSendEnable ? R.drawable.ic_send_yellow_24dp : R.drawable.ic_send_gray_24dp);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.send) {
            send();
            return true;
        }
        // Any other item returns false, whatever the superclass call returned.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.post_article_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the title and link are watched; the comment never affects whether sending is
        // allowed.
        binding.title.addTextChangedListener(watcher);
        binding.link.addTextChangedListener(watcher);
        binding.layoutImage.setOnClickListener(view -> {
            selectImage();
        });

    }

    private void selectImage() {
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                // If permission is denied, a toast is shown and the picker is not opened.
                if (granted) {
                    // Allows one JPEG or PNG in portrait orientation, with Picasso loading the
                    // grid thumbnails. The result comes back in onActivityResult under
                    // REQUEST_CODE_CHOOSE.
                    Matisse.from(PostArticleActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(false)
                            .maxSelectable(1)
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new PicassoEngine())
                            .forResult(REQUEST_CODE_CHOOSE);
                } else {
                    ToastUtils.showToast(R.string.permission_error);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (resultCode == Activity.RESULT_OK) {
                List<Uri> mSelected = Matisse.obtainResult(data);
                // Only the first selection is kept. A cancelled or empty result leaves any earlier
                // uri and preview as they were.
                if (mSelected != null && !mSelected.isEmpty()) {
                    int resize2 = Util.getInstance().dpToPx(45);
                    uri = mSelected.get(0);
                    // The background is cleared so that only the loaded 45 dp preview shows.
                    binding.selectImage.setBackground(null);
                    Picasso.get().load(uri).resize(resize2, resize2).into(binding.selectImage);
                }
            }
        }
    }

    private void send() {
        showProgressDialog();
        // The dialog stays up across both network steps. It is dismissed by successFinish or by
        // either error handler.
        if (uri != null) {
            uploadImage();
        } else {
            postSend();
        }
    }

    private void uploadImage() {
        CommunityApi.Companion.uploadImage(this, uri, it -> {
            // The url field of the upload response becomes the image argument of the article post.
            String image = it.getResponse().optString("url");
            postSend(image);
        }, throwable -> {
            ToastUtils.showToast(throwable.getMessage());
            dismissDialog();
        });
    }

    private void postSend() {
        postSend(null);
    }

    /**
     * All three fields are trimmed before sending, and the watcher checks the trimmed title and link.
     */
    private void postSend(String image) {

        String title = binding.title.getText().toString().trim();
        String link = binding.link.getText().toString().trim();
        String comment = binding.comment.getText().toString().trim();

        // The id is read from the intent at send time, and image is null when no picture was
        // chosen.
        CommunityApi.Companion.postArticle(getId(), title, link, comment, image, this::successFinish, throwable -> {
            dismissDialog();
            ToastUtils.showToast(throwable.getMessage());
        });

    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are re-read whichever one changed, so a title made only of spaces keeps
            // sending disabled.
            boolean enable = !TextUtils.isEmpty(binding.title.getText().toString().trim()) && !TextUtils.isEmpty(binding.link.getText().toString().trim());
            // The menu is rebuilt only when the enabled state flips, not on every keystroke.
            if (mSendEnable != enable) {
                mSendEnable = enable;
                invalidateOptionsMenu();
            }
        }
    };

}
