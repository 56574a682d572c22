/*
 * Shows an image message sent by the local user: time, own avatar and a picture fitted to the
 * screen width, with no name or flag row. Binding, loading and tapping follow the same path as the
 * received-image holder. onBind clears the row and starts a load targeted at this holder, and the
 * loader's callbacks then toggle the progress bar, size the view and show either the bitmap or a
 * fallback. A tap opens the full-size viewer only after a bitmap has actually been displayed.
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
 * 好友聊天界面自己发送消息的holder
 */
class AdvisorChatImageSendHolder extends AdvisorChatBaseHolder implements View.OnClickListener, UPImageLoadTarget {

    private TextView mTimeTextView;
    private ImageView mHeadImageView;
    private RelativeLayout mImageLayout;
    private ImageView mChatImageView;
    private ProgressBar mProgressBar;

    /**
     * Maximum drawing width in pixels, e.g. 1080 screen pixels minus 300 reserved gives 780.
     */
    private int mMaxSize;

    /**
     * Records that the view already has its size for this message, so a later bitmap does not
     * trigger a second resize.
     */
    private boolean mIsImageReSize = false;
    private boolean mIsImageLoaded = false;
    private UPImageLoader mImageLoader;

    private AdvisorChatImageSendHolder(View root) {
        super(root);
        mTimeTextView = (TextView) root.findViewById(R.id.up_advisor_tv_time);
        mHeadImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_head);
        mImageLayout = (RelativeLayout) root.findViewById(R.id.up_advisor_rl_img);
        mChatImageView = (ImageView) root.findViewById(R.id.up_advisor_iv_img);
        mProgressBar = (ProgressBar) root.findViewById(R.id.up_advisor_pb);
        mMaxSize = UPScreenUtil.getScreenWidth(context) - context.getResources().
                getDimensionPixelSize(R.dimen.up_advisor_chat_image_remaining_width);
    }

    @Override
    public void onBind(Context context, int pos, AdvisorWrapMessage wrapMessage) {

        // Resets the reused row before anything else, including the null-message return, so an old
        // picture or loaded flag cannot leak into the new message.
        mChatImageView.setImageBitmap(null);
        mIsImageReSize = false;
        mIsImageLoaded = false;

        if (wrapMessage == null) {
            return;
        }

        setTimeText(mTimeTextView, wrapMessage);

        setAvatar(mHeadImageView, wrapMessage);

        UPMessageContent messageContent = wrapMessage.messageContent;
        String imageUrl = null;
        if (messageContent != null && messageContent instanceof UPImageMessageContent) {
            imageUrl = getImageMessageImageURL(wrapMessage.extraImage, (UPImageMessageContent) messageContent);
        }
        if(!TextUtils.isEmpty(imageUrl)) {

            // A true result means the size was known from the URL, and onBitmapLoaded then leaves
            // the layout alone.
            mIsImageReSize = getImageInfoFromUri(mChatImageView, imageUrl, mMaxSize);

            mImageLoader = UPImageLoader.load(context, imageUrl);
            // Callbacks arrive on this holder; the loader reference is kept only so onViewRecycled
            // can detach it.
            mImageLoader.into(this);

        } else {
            // Fallback path: the placeholder is loaded directly into the view, so no callback sets
            // mIsImageLoaded.
            UPImageLoader.load(context, R.drawable.up_advisor_default_square_image).into(mChatImageView);
        }

        // The tag carries the URL to showHDImage; without a URL, the tag and listener are cleared
        // so a recycled row cannot open a stale image.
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
            // The cast resolves the overload of into taking a load target rather than an
            // ImageView.
            mImageLoader.into((UPImageLoadTarget) null);
            mImageLoader = null;
        }
    }


    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        mProgressBar.setVisibility(View.GONE);
        // Sizes from the decoded width and height only when the URL could not provide them.
        if (!mIsImageReSize && bitmap != null) {
            mIsImageReSize = resizeChatImage(mChatImageView, mMaxSize, bitmap.getWidth(), bitmap.getHeight());
        }
        // Only a real bitmap makes the image tappable.
        if(bitmap != null) {
            mIsImageLoaded = true;
            mChatImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        mProgressBar.setVisibility(View.GONE);
        // Load failure shows the default square image and leaves taps inert.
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
            // Safe to cast and use: onBind sets this tag to a non-empty URL whenever it registers
            // the listener.
            String url = (String) v.getTag();
            // Strips every "-thumbnail" occurrence, e.g. "x/b-thumbnail.png" becomes "x/b.png",
            // before handing the one-item list to the viewer.
            url = url.replace("-thumbnail", "");
            list.add(url);
            intent.putStringArrayListExtra("image_url_list", list);
            context.startActivity(intent);
        }
    }

    static AdvisorChatImageSendHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching; parent only provides layout parameters.
        View convertView = inflater.inflate(R.layout.up_advisor_chat_image_send_item, parent, false);
        return new AdvisorChatImageSendHolder(convertView);
    }
}
