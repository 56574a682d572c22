/*
 * An image view that, on request, fetches a text message for a position and shows it in a popup
 * below the view. requestTextAD blocks overlapping requests, and the response callback runs
 * checkIfNeedShow. The popup is shown only while the view is attached and no popup is already up.
 * Showing depends on two hashes stored per position in UPADInfoStorage, one for the last shown
 * content and one for the last clicked, plus a per-process flag in ProcessState. So clicked
 * content stays hidden and unclicked content appears once per process. Clicks on the view or the
 * popup both go through onClick, which dismisses the popup.
 */
package com.velrodor.common.widget;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrodor.common.UPRouter;
import com.velrodor.common.ad.UPADCallback;
import com.velrodor.common.ad.UPADInfoStorage;
import com.velrodor.common.ad.UPADManager;
import com.velrodor.common.ad.UPADMaterial;
import com.velrodor.common.ad.UPADResponse;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.R;

import java.lang.ref.SoftReference;

/**
 * 文字广告弹窗（头像图）
 *
 */
public class UPADImageView extends UPStateImageView implements View.OnClickListener {
    private PopupWindow mPopupWindow;
    private TextView mContentView;

    /**
     * Set after showPopWindow and cleared by the popup's dismiss listener.
     */
    private boolean mIsShowing = false;
    private boolean mIsAttached = false;
    /**
     * True from the request until the callback arrives, or until a delayed request finds the view
     * detached.
     */
    private boolean mIsRequesting = false;

    private int mMarginTop;
    private int mHorizontalOffset;

    private UPADMaterial mMaterial;
    private ADListener mADListener;

    public UPADImageView(Context context) {
        this(context, null);
    }

    public UPADImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UPADImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContentView = new TextView(context);
        mContentView.setBackgroundResource(R.drawable.up_common_text_ad_pop_bg);
        mContentView.setOnClickListener(this);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mContentView.setLayoutParams(contentParams);
        mContentView.setTextSize(15);
        mContentView.setTextColor(0xFFFFFFFF);

        int padding = context.getResources().getDimensionPixelSize(R.dimen.up_common_text_ad_popup_horizontal_padding);
        int extraPadding = context.getResources().getDimensionPixelSize(R.dimen.up_common_text_ad_popup_vertical_padding);
        // The top padding is twice the vertical padding dimension, and the bottom gets it once.
        mContentView.setPadding(padding, extraPadding + extraPadding, padding, extraPadding);

        mPopupWindow = new PopupWindow(mContentView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.UPPopupWindowFadeAnimStyle);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIsShowing = false;
            }
        });

        mMarginTop = getResources().getDimensionPixelSize(R.dimen.up_common_text_ad_popup_margin_top);
        mHorizontalOffset = getResources().getDimensionPixelSize(R.dimen.up_common_text_ad_popup_horizontal_offset);

        // Both this view and the popup text share this listener, so either click reaches onClick.
        setOnClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mIsAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing on detach keeps the popup from outliving its anchor view.
        if (mIsShowing) {
            dismissPopupWindow();
        }
        mIsAttached = false;
        super.onDetachedFromWindow();
    }

    /**
     * 请求消息
     *
     * @param position 消息位置id
     */
    public void requestTextAD(String position) {
        if (!mIsRequesting) {
            requestTextADImpl(position);
            mIsRequesting = true;
        }
    }

    /**
     * 根据延迟请求消息
     *
     * @param position     消息位置id
     * @param delayTimeout 延迟时间
     */
    public void requestTextAD(final String position, long delayTimeout) {
        if (!mIsRequesting) {
            // The delayed request goes out only if the view is still attached when the timer
            // fires. Otherwise the flag is cleared so a later call can request again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mIsAttached) {
                        requestTextADImpl(position);
                    } else {
                        mIsRequesting = false;
                    }
                }
            }, delayTimeout);
            mIsRequesting = true;
        }
    }

    private void requestTextADImpl(String position) {
        if (mIsShowing) {
            dismissPopupWindow();
        }

        // The manager gets only a soft reference, and the mADCallback field keeps the callback
        // reachable as long as this view is.
        UPADManager.getInstance(getContext()).request(position, true,
                new SoftReference<>(mADCallback));
    }

    private UPADCallback mADCallback = new UPADCallback() {
        @Override
        public void onResponse(boolean success, UPADResponse response) {
            mIsRequesting = false;
            // Responses that arrive after detach, or while a popup is already showing, are not
            // shown.
            if (mIsAttached && checkIfNeedShow(success, response) && !mIsShowing) {
                showPopWindow();
                mIsShowing = true;
            }
        }
    };

    private boolean checkIfNeedShow(boolean success, UPADResponse response) {
        if (!success || response == null) {
            return false;
        }
        if (response.materials.isEmpty()) {
            return false;
        }
        // Only the first material is used. mMaterial must be set before getShowTag and getReadTag
        // run, because both key their lookups on its position.
        mMaterial = response.materials.get(0);
        if (mMaterial == null) {
            return false;
        }

        String position = mMaterial.position;
        String content = mMaterial.content;
        if (TextUtils.isEmpty(position) || TextUtils.isEmpty(content)) {
            return false;
        }

        int tag = buildHashCode(mMaterial);

        int showTag = getShowTag();
        int readTag = getReadTag();

        // A stored read tag equal to this hash means this exact content was clicked before, so it
        // is never shown again.
        if (tag == readTag) {//已读取
            return false;
        }
        // A hash that differs from the last shown one clears the process flag, so new content can
        // appear in the same session. For example, last shown A and now B resets the flag and
        // shows B, while A again in the same process finds the flag set and is skipped.
        if (tag != showTag) {//重新显示
            ProcessState.setShowState(position, false);
        }
        if (ProcessState.getShowState(position)) {//当前已经显示
            return false;
        }
        if (mContentView != null) {
            mContentView.setText(content);
        }
        // Exposure is reported as soon as the check passes, before the popup is actually
        // displayed.
        UPADManager.getInstance(getContext()).exposure(mMaterial);
        return true;
    }

    private void showPopWindow() {
        int xoffset = 0;
        if (mContentView != null) {
            mContentView.measure(0, 0);
            // Shifts the popup left so its right edge sits mHorizontalOffset pixels past the
            // view's left edge. A 300 px text with offset 40 gives -260.
            xoffset = -(mContentView.getMeasuredWidth() - mHorizontalOffset);
        }
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(UPADImageView.this, xoffset, mMarginTop);
            markShow();
            if (mMaterial != null) {
                ProcessState.setShowState(mMaterial.position, true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // With a message showing, a click opens its url if there is one, reports the click and
        // stores the read tag. Otherwise the click opens the robot screen.
        if (mIsShowing && mMaterial != null) {
            if (!TextUtils.isEmpty(mMaterial.url)) {
                UPRouter.navigate(view.getContext(), mMaterial.url);
            }
            UPADManager.getInstance(getContext()).click(mMaterial);
            markRead();
        } else {
            UPRouterUtil.gotoSmartRobotActivity(getContext(), "");
        }
        if (mADListener != null) {
            mADListener.onClick();
        }
        dismissPopupWindow();
    }

    private void dismissPopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void markRead() {
        if (getContext() != null && mMaterial != null) {
            UPADInfoStorage.putInt(getContext(), mMaterial.position + "_read", buildHashCode(mMaterial));
        }
    }

    private int getReadTag() {
        if (getContext() != null && mMaterial != null) {
            return UPADInfoStorage.getInt(getContext(), mMaterial.position + "_read");
        }
        return 0;
    }

    private void markShow() {
        if (getContext() != null && mMaterial != null) {
            UPADInfoStorage.putInt(getContext(), mMaterial.position + "_show", buildHashCode(mMaterial));
        }
    }

    private int getShowTag() {
        if (getContext() != null && mMaterial != null) {
            return UPADInfoStorage.getInt(getContext(), mMaterial.position + "_show");
        }
        return 0;
    }

    private int buildHashCode(UPADMaterial material) {
        if (material == null) {
            return 0;
        }
        // The tag is the String hash of "id_content", so a change to either the id or the text
        // counts as new content.
        return (material.id + "_" + material.content).hashCode();
    }

    public void setADListener(ADListener adListener) {
        mADListener = adListener;
    }

    public interface ADListener {
        /**
         * 广告点击事件
         */
        void onClick();
    }

    /**
     * Static flags shared by every instance in the process, one for each of the two known
     * positions. Any other position always reads false and is never recorded.
     */
    private static class ProcessState {
        private static boolean sHomeShow = false;
        private static boolean sMarketShow = false;

        private static void setShowState(String position, boolean show) {
            if (UPADManager.ROBOT_HOME_TEXT.equals(position)) {
                sHomeShow = show;
            } else if (UPADManager.ROBOT_MARKET_TEXT.equals(position)) {
                sMarketShow = show;
            }
        }

        private static boolean getShowState(String position) {
            if (UPADManager.ROBOT_HOME_TEXT.equals(position)) {
                return sHomeShow;
            } else if (UPADManager.ROBOT_MARKET_TEXT.equals(position)) {
                return sMarketShow;
            }
            return false;
        }
    }
}
