/*
 * Composes a text post with up to nine images and sends it to the server. A text watcher turns the
 * send menu item on or off as the text becomes non-empty or empty, and it updates the length
 * counter. Sending uploads the selected image URIs one at a time through CommunityApi and collects
 * each returned URL. Only after the last upload succeeds does it post the trimmed text with the
 * URL list; a failure at any step closes the progress dialog and stops the chain. The upload index
 * and the URL list are shared state, which send, onRemove and onActivityResult reset to zero and
 * null.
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.PostTweetActivityBinding;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PostTweetActivity extends PostActivity {
    private static final String TAG = LogHelper.makeLogTag(PostTweetActivity.class);
    private static final String ARG_ID = "id";
    private static final String ARG_PATH = "path";
    private static final String ARG_SHARE_TEXT = "share_text";
    /**
     * Shown as the limit in the length counter, so 12 characters display as "12/800".
     */
    private static final int MAX_TWEET_LENGTH = 800;
    /**
     * Whether the text is non-empty; onCreateOptionsMenu reads it to enable the send item, and
     * send checks it again.
     */
    private boolean mSendEnable;
    private SelectedImageAdapter mAdapter;
    private List<Uri> mUris;
    /**
     * Index into mUris of the image currently being uploaded.
     */
    private int mCurrentUploadIndex;
    /**
     * URLs returned by the uploads, in selection order; null until the first upload succeeds, and
     * passed to postTweet as it stands.
     */
    private List<String> mUploadedUrls;
    private PostTweetActivityBinding binding;
    private static final int REQUEST_CODE_CHOOSE = 100;

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String str = binding.text.getText().toString();
            boolean enable = !TextUtils.isEmpty(str);
            // The menu is rebuilt only when the state flips, not on every keystroke.
            if (enable != mSendEnable) {
                mSendEnable = enable;
                invalidateOptionsMenu();
            }
            binding.left.setText(str.length() + "/" + MAX_TWEET_LENGTH);
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_post_article_activity, menu);
        MenuItem item = menu.findItem(R.id.send);
        // invalidateOptionsMenu makes this run again, so the item's enabled state and icon follow
        // mSendEnable.
        item.setEnabled(mSendEnable);
        item.setIcon(mSendEnable ? R.drawable.ic_send_yellow_24dp : R.drawable.ic_send_gray_24dp);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Only the send item is handled here; other items return false.
        if (item.getItemId() == R.id.send) {
            send();
            return true;
        }
        return false;
    }

    /**
     * send tweet
     */
    private void send() {
        if (!mSendEnable) {
            return;
        }

        showProgressDialog();
        // Each send uploads the selection afresh, so a send after a failed post adds no URL twice.
        mCurrentUploadIndex = 0;
        mUploadedUrls = null;

        // upload image if it is available first
        if (mUris == null || mUris.isEmpty()) {
            // With no images selected the post goes straight to the server, with a null URL list
            // unless a path extra is set.
            postTweet();
            return;
        }
        uploadImage();
    }

    /**
     * upload selected images one by one
     */
    private void uploadImage() {
        // Guards against an index past the end; the chain itself stops at the last image and posts
        // from there.
        if (mCurrentUploadIndex >= mUris.size()) {
            return;
        }

        Uri uri = mUris.get(mCurrentUploadIndex);
        // Each upload starts from the success callback of the one before, so uploads run strictly
        // in order. With three images, indices 0 and 1 advance the index and recurse, and index 2
        // meets size - 1 and calls postTweet.
        CommunityApi.Companion.uploadImage(this, uri, data -> {
            String url = data.getResponse().optString("url");
            LogHelper.i(TAG, mCurrentUploadIndex, url);

            addUrl(url);
            if (mCurrentUploadIndex >= (mUris.size() - 1)) {
                postTweet();
                return;
            }

            mCurrentUploadIndex += 1;
            uploadImage();

        }, e -> {
            // A failed upload ends the chain; URLs gathered so far stay until the next send resets
            // them.
            ToastUtils.showToast(e.getMessage());
            dismissDialog();
        });
    }

    /**
     * add url to list after upload success
     * @param url url
     */
    private void addUrl(String url) {
        // The list is created on the first successful upload, so it stays null when nothing was
        // uploaded.
        if (mUploadedUrls == null) {
            mUploadedUrls = new ArrayList<>();
        }
        mUploadedUrls.add(url);
    }

    /**
     * send tweet to server
     */
    private void postTweet() {
        // A non-empty path extra replaces the list with a new one holding only that path, so URLs
        // from image uploads are not sent along with it.
        if (!TextUtils.isEmpty(getPath())) {
            mUploadedUrls = new ArrayList<>();
            mUploadedUrls.add(getPath());
        }
        // The text is trimmed before posting, while the send item only requires the untrimmed text
        // to be non-empty.
        String text = binding.text.getText().toString().trim();
        // Success hands the result to successFinish; failure closes the dialog and shows the error
        // message.
        CommunityApi.Companion.postTweet(getId(), text, mUploadedUrls, data -> successFinish(data),
                e -> {
                    dismissDialog();
                    ToastUtils.showToast(e.getMessage());
                });
    }

    @NonNull
    public static Intent newIntent(Context context, int id) {
        Intent intent = new Intent(context, PostTweetActivity.class);
        intent.putExtra(ARG_ID, id);
        return intent;
    }

    public static Intent newIntent(Context context, int id, String path, String shareText) {
        Intent intent = new Intent(context, PostTweetActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_PATH, path);
        intent.putExtra(ARG_SHARE_TEXT, shareText);
        return intent;
    }

    @Nullable
    private String getShareText() {
        return getIntent().getStringExtra(ARG_SHARE_TEXT);
    }

    @Nullable
    private String getPath() {
        return getIntent().getStringExtra(ARG_PATH);
    }

    private int getId() {
        // Returns -1 when the intent carries no id.
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.post_tweet_activity);
        setSupportActionBar(binding.toolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The adapter reports taps on an image's remove control back to onRemove.
        mAdapter = new SelectedImageAdapter(this::onRemove);

        // Selected images are laid out three to a row.
        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(this, 3);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(mAdapter);

        binding.selectImage.setOnClickListener(view -> selectImage());

        // The watcher is attached before the share text is set, so a non-empty share text enables
        // the send item and fills in the counter at once.
        binding.text.addTextChangedListener(watcher);

        // Hands the path extra, which may be null, to the layout binding.
        binding.setPath(getPath());
        binding.text.setText(!TextUtils.isEmpty(getShareText()) ? getShareText() : "");
    }

    private void onRemove(Uri uri) {
        // The position is taken before removal so the adapter can be told which row went; -1 means
        // the URI was not in the list, and no row is notified.
        int position = mUris.indexOf(uri);
        mUris.remove(uri);
        // The selection changed, so the upload starts over from the first image.
        mCurrentUploadIndex = 0;
        mUploadedUrls = null;

        if (position != -1) {
            mAdapter.notifyItemRemoved(position);
        }
    }

    private void selectImage() {
        // Images can be picked only after both storage permissions are granted.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // Opens the picker for JPEG and PNG images, at most nine, in portrait; the
                    // chosen URIs come back in onActivityResult under REQUEST_CODE_CHOOSE.
                    Matisse.from(PostTweetActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(false)
                            .maxSelectable(9)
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
        // Results of other requests and cancelled picks are ignored, and the current selection is
        // kept.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // A new pick replaces the whole selection rather than adding to it, and upload
            // progress is reset to match.
            mUris = Matisse.obtainResult(data);
            mCurrentUploadIndex = 0;
            mUploadedUrls = null;
            mAdapter.replace(mUris);
        }
    }
}
