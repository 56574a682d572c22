/*
 * A bottom popup wrapping a single-column UPPickView, with cancel and confirm buttons. The caller
 * sets the items with initData, registers listeners and calls show. Confirm reports the selected
 * position to the item listener, and any dismiss without a confirmed selection reports a cancel.
 * While the popup is open, the host Activity window is dimmed.
 */
package com.velrodor.sdk.hybrid.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.widget.pickview.OnCancelListener;
import com.velrodor.sdk.hybrid.widget.pickview.OnItemSelectedListener;
import com.velrodor.sdk.hybrid.widget.pickview.UPPickView;

import java.util.List;

public class ChoosePopView extends PopupWindow implements View.OnClickListener {

    private UPPickView pv;
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnCancelListener mOnCancelListener;
    /**
     * Tells the dismiss listener whether this dismissal follows a confirmed selection, in which
     * case no cancel is reported.
     */
    private boolean mIsSelected = false;

    private Activity act;

    @SuppressLint({"ResourceAsColor", "InflateParams"})
    public ChoosePopView(Context context) {
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(LayoutInflater.from(context).inflate(R.layout.up_sdk_hybrid_choose_pop_layout, null));

        // 这个不能为null，否则OutsideTouchable不生效,可以写的和上层相同的背景色,方便看
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
        // 设置弹出窗体的动画效果
        setAnimationStyle(R.style.UPSDKHybridPopBottomFade);

        getContentView().findViewById(R.id.up_sdk_hybrid_tv_cancel).setOnClickListener(this);
        getContentView().findViewById(R.id.up_sdk_hybrid_tv_confirm).setOnClickListener(this);
        pv = (UPPickView) getContentView().findViewById(R.id.up_sdk_hybrid_pv);
        pv.setNotLoop();
        // The dismiss listener is installed only for an Activity context. With any other context,
        // cancel is never reported and no dimming is undone, which matches show dimming only when
        // act is set.
        if (context instanceof Activity) {
            act = (Activity) context;
            this.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    BgAlpha(1.f);
                    // Any dismissal without confirm counts as a cancel: the cancel button, a touch
                    // outside or the back key.
                    if (!mIsSelected && mOnCancelListener != null) {
                        mOnCancelListener.onCancel();
                    }
                }
            });
        }

    }

    /**
     * 初始化数据
     *
     * @param options 传入1维的集合
     */
    public void initData(List<String> options) {
        // A null or empty list leaves the picker's previous items in place.
        if (options != null && !options.isEmpty()) {
            pv.setItems(options);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        mOnItemSelectedListener = l;
    }

    public void setOnCancelListener(OnCancelListener l) {
        mOnCancelListener = l;
    }

    public void show(View attachTo) {
        // Reset on each show so a popup reused after a confirm can report a cancel again.
        mIsSelected = false;
        showAtLocation(attachTo, Gravity.BOTTOM, 0, 0);
        if (act != null) {
            BgAlpha(0.6f);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_sdk_hybrid_tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.up_sdk_hybrid_tv_confirm) {
            if (mOnItemSelectedListener != null) {
                // The flag is set after the callback and before dismiss(), so the dismiss listener
                // sees it and stays quiet. With no item listener, confirm leaves the flag false
                // and behaves like cancel.
                mOnItemSelectedListener.onItemSelected(pv.getSelectedItem());
                mIsSelected = true;
            }
            dismiss();
        }
    }

    /**
     * 设置屏幕透明度
     *
     * @param bgAlpha
     */
    private void BgAlpha(float bgAlpha) {
        // Changes the alpha of the whole Activity window beneath the popup: 0.6 while open, 1
        // after dismiss.
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        act.getWindow().setAttributes(lp);
    }

}
