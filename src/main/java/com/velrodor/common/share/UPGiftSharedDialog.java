/*
 * Shows a full-screen popup with two share targets and reports which one the user picked. The
 * constructor inflates the layout and wires every clickable view to onClick. show stores the
 * listener and displays the window. A tap on the close icon or the shaded area dismisses it; a tap
 * on a target sends code 1 or 2 to the listener and then dismisses. dismiss always clears the
 * listener, so each show needs a fresh one.
 */
package com.velrodor.common.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrodor.base.ui.widget.UPPopupWindow;
import com.velrodor.sdk.R;

import java.io.ByteArrayOutputStream;

/**
 * 多渠道分享框，微信、微信朋友圈
 **/
public class UPGiftSharedDialog extends UPPopupWindow implements View.OnClickListener {
    private View mView;
    private OnItemClickListener mListener;
    private TextView mGiftTitle;

    public UPGiftSharedDialog(Context context) {
        // Inflated without a parent, so the window size comes from the setWidth and setHeight
        // calls below.
        mView = LayoutInflater.from(context).inflate(R.layout.up_common_gift_share_view, null);
        mGiftTitle = (TextView) mView.findViewById(R.id.up_common_share_gift_title_tv);
        mView.findViewById(R.id.up_common_share_shadow_view).setOnClickListener(this);
        mView.findViewById(R.id.up_common_share_close_iv).setOnClickListener(this);
        mView.findViewById(R.id.up_common_share_wechat_tv).setOnClickListener(this);
        mView.findViewById(R.id.up_common_share_friend_tv).setOnClickListener(this);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.UPPopupWindowFadeAnimStyle);
    }

    public TextView getTitleTextView(){
        return mGiftTitle;
    }
    /**
     * 显示分享框
     *
     * @param listener 点击分享项回调
     */
    public void show(OnItemClickListener listener) {
        // The listener is replaced even if the window is already showing, so a repeated call only
        // swaps the callback.
        mListener = listener;
        if (!isShowing()) {
            showAtLocation(mView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping the listener here means no click after dismissal can reach an old caller.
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
        }
    }

    /**
     * The listener is called before dismiss because dismiss nulls mListener; the reverse order
     * would lose every click.
     */
    private void share(int shareTo) {
        if (mListener != null) {
            mListener.onItemClick(shareTo);
        }
        dismiss();
    }


    public interface OnItemClickListener {
        void onItemClick(int shareTo);
    }
    /**
     * Decodes the bundled share icon and returns it as PNG bytes. The bitmap is recycled only
     * after compress has written every byte to the stream. Instance state is not used.
     */
    public  byte[] getDefaultIcon(Context context) {
        Bitmap defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.up_common_webview_share_icon);
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        defaultIcon.compress(Bitmap.CompressFormat.PNG, 100, bs);
        defaultIcon.recycle();
        return bs.toByteArray();
    }

}
