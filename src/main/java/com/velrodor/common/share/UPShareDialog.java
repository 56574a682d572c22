/*
 * Shows a full-screen popup with three share targets and reports the choice along with the dialog
 * itself. Clicks on the close icon or the shaded area dismiss it. Clicks on a target pass code 0,
 * 1 or 2 to the listener and leave the window open, so the caller decides when to dismiss. show
 * stores the listener, and dismiss clears it.
 */
package com.velrodor.common.share;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrodor.base.ui.widget.UPPopupWindow;
import com.velrodor.sdk.R;

/**
 * 多渠道分享框，QQ、微信、微信朋友圈
 */
public class UPShareDialog extends UPPopupWindow implements View.OnClickListener {
    private View mView;
    private OnItemClickListener mListener;

    public UPShareDialog(Context context) {
        // Inflated without a parent, so the window size comes from the setWidth and setHeight
        // calls below.
        mView = LayoutInflater.from(context).inflate(R.layout.up_common_share_view, null);
        mView.findViewById(R.id.up_common_share_shadow_view).setOnClickListener(this);
        mView.findViewById(R.id.up_common_share_close_iv).setOnClickListener(this);
        mView.findViewById(R.id.up_common_share_wechat_tv).setOnClickListener(this);
        mView.findViewById(R.id.up_common_share_friend_tv).setOnClickListener(this);
        mView.findViewById(R.id.up_common_share_qq_tv).setOnClickListener(this);

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.UPPopupWindowFadeAnimStyle);
    }

    /**
     * 显示分享框
     *
     * @param listener 点击分享项回调
     */
    public void show(OnItemClickListener listener) {
        // The listener is replaced even if the window is already showing.
        mListener = listener;
        if (!isShowing()) {
            showAtLocation(mView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after the window closes, so later clicks cannot reach an old caller.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.up_common_share_close_iv || id == R.id.up_common_share_shadow_view) {
            dismiss();
        } else if (id == R.id.up_common_share_wechat_tv) {
            share(1); // 微信
        } else if (id == R.id.up_common_share_friend_tv) {
            share(2); // 微信朋友圈
        } else if (id == R.id.up_common_share_qq_tv) {
            share(0); // QQ
        }
    }

    /**
     * Does not dismiss: the listener gets this dialog so it can close it itself, for example after
     * a share finishes. A target tapped after dismiss does nothing because mListener is null.
     */
    private void share(int shareTo) {
        if (mListener != null) {
            mListener.onItemClick(this, shareTo);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(UPShareDialog dialog, int shareTo);
    }
}
