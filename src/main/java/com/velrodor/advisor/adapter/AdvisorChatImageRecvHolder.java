/*
 * Shows a received image message in the chat list: time, sender avatar, flag and name, plus a
 * picture sized to fit the screen. onBind resets per-row state and then starts an asynchronous
 * load with this holder as the target. The loader's callbacks onPrepareLoad, onBitmapLoaded and
 * onBitmapFailed drive the progress bar, the sizing and the fallback image. mIsImageLoaded is set
 * only when a bitmap arrives, and it decides whether a tap opens the full-size viewer.
 * onViewRecycled drops the pending loader before the row is reused.
 */
package com.velrodor.advisor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.advisor.entity.AdvisorWrapMessage;
import com.velrodor.base.ui.imageloader.UPImageLoadTarget;
import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.UPHybridPhotoViewActivity;
import com.velrodor.sdk.im.entity.UPImageMessageContent;
import com.velrodor.sdk.im.entity.UPMessageContent;

import java.util.ArrayList;

/**
 * 好友聊天界面别人发来的消息的holder
 */
class AdvisorChatImageRecvHolder extends AdvisorChatBaseHolder implements View.OnClickListener, UPImageLoadTarget {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private TextView mFlagTextView;
    private TextView mNameTextView;
    private RelativeLayout mImageLayout;
    private ImageView mChatImageView;
    private ProgressBar mProgressBar;

    /**
     * Widest the picture may be drawn: screen width minus the reserved chat width. For example, a
     * 1080-pixel screen with a 300-pixel reserved width gives 780.
     */
    private int mMaxSize;

    /**
     * True once the image view has been sized for the current message, so onBitmapLoaded does not
     * size it a second time.
     */
    private boolean mIsImageReSize = false;
    /**
     * Set only after a non-null bitmap is shown; showHDImage does nothing until then.
     */
    private boolean mIsImageLoaded = false;
    private UPImageLoader mImageLoader;

    private AdvisorChatImageRecvHolder(View root) {
        super(root);
        mTimeTextView = (TextView) root.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_head);
        mFlagTextView = (TextView) root.findViewById(R.id.up_advisor_tv_flag);
        mNameTextView = (TextView) root.findViewById(R.id.up_advisor_tv_name);
        mImageLayout = (RelativeLayout) root.findViewById(R.id.up_advisor_rl_img);
        mChatImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_img);
        mProgressBar = (ProgressBar) root.findViewById(R.id.up_advisor_pb);
        mMaxSize = UPScreenUtil.getScreenWidth(context) - context.getResources().
                getDimensionPixelSize(R.dimen.up_advisor_chat_image_remaining_width);

    }

    @Override
    public void onBind(Context context, int pos, AdvisorWrapMessage wrapMessage) {

        // Holders are reused across rows, so the old picture and both flags are cleared first.
        // This happens before the null check, so even a missing message leaves no stale image or
        // tappable state.
        mChatImageView.setImageBitmap(null);
        mIsImageReSize = false;
        mIsImageLoaded = false;

        if (wrapMessage == null) {
            return;
        }

        setTimeText(mTimeTextView, wrapMessage);

        setAvatar(mHeadImageView, wrapMessage);

        setFlagText(mFlagTextView, wrapMessage);

        mNameTextView.setText(wrapMessage.sendName);

        UPMessageContent messageContent = wrapMessage.messageContent;
        String imageUrl = null;
        if (messageContent != null && messageContent instanceof UPImageMessageContent) {
            imageUrl = getImageMessageImageURL(wrapMessage.extraImage, (UPImageMessageContent) messageContent);
        }
        if(!TextUtils.isEmpty(imageUrl)) {

            // Sizes the view from the URL up front when it can; a true result makes onBitmapLoaded
            // skip its own resize.
            mIsImageReSize = getImageInfoFromUri(mChatImageView, imageUrl, mMaxSize);

            // The loader is kept so onViewRecycled can detach it, and this holder, not the view,
            // receives the callbacks.
            mImageLoader = UPImageLoader.load(context, imageUrl);
            mImageLoader.into(this);

        } else {
            // With no usable URL, the default square image goes straight into the view and none of
            // this holder's callbacks run, so mIsImageLoaded stays false.
            UPImageLoader.load(context, R.drawable.up_advisor_default_square_image).into(mChatImageView);
        }

        // The URL is stored on the layout as its tag for showHDImage. Clearing both the tag and
        // the listener otherwise stops a reused row from opening an earlier message's image.
        if (!TextUtils.isEmpty(imageUrl)) {
            mImageLayout.setTag(imageUrl);
            mImageLayout.setOnClickListener(this);
        } else {
            mImageLayout.setTag(null);
            mImageLayout.setOnClickListener(null);
        }
    }

    @Override
    public void onViewRecycled() {
        if(mImageLoader != null) {
            // The cast selects the target overload of into, because into also accepts an
            // ImageView. The loader is handed a null target and the reference is dropped before
            // the row is reused.
            mImageLoader.into((UPImageLoadTarget) null);
            mImageLoader = null;
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        mProgressBar.setVisibility(View.GONE);
        // Sizes from the real bitmap only if the URL step did not. A null bitmap leaves the view
        // empty and the image untappable.
        if (!mIsImageReSize && bitmap != null) {
            mIsImageReSize = resizeChatImage(mChatImageView, mMaxSize, bitmap.getWidth(), bitmap.getHeight());
        }
        if(bitmap != null) {
            mIsImageLoaded = true;
            mChatImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        mProgressBar.setVisibility(View.GONE);
        // mIsImageLoaded stays false here, so tapping the fallback picture opens nothing.
        mChatImageView.setImageResource(R.drawable.up_advisor_default_square_image);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.up_advisor_rl_img) {
            showHDImage(v);
        }
    }

    private void showHDImage(View v) {
        if(mIsImageLoaded) {
            Intent intent = new Intent(context, UPHybridPhotoViewActivity.class);
            ArrayList<String> list = new ArrayList<>(1);
            // The tag is set only together with this listener in onBind, so it holds the non-empty
            // image URL.
            String url = (String) v.getTag();
            // Every "-thumbnail" is removed, so "p/a-thumbnail.jpg" becomes "p/a.jpg", and that
            // single URL goes to the viewer under "image_url_list".
            url = url.replace("-thumbnail", "");
            list.add(url);
            intent.putStringArrayListExtra("image_url_list", list);
            context.startActivity(intent);
        }
    }

    static AdvisorChatImageRecvHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: parent only supplies layout parameters, and the caller adds the
        // view.
        View convertView = inflater.inflate(R.layout.up_advisor_chat_image_recv_item, parent, false);
        return new AdvisorChatImageRecvHolder(convertView);
    }
}
