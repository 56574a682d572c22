/*
 * Draws the refresh header as a horizontal row holding a UPLoadingView and a time label inflated
 * from a layout. Its look comes from XML attributes or setters. The refresh layout drives it
 * through the RefreshHeader callbacks: pulling sets the spinner's progress, onStartAnimator starts
 * its animation, a change to None or PullDownToRefresh stops it, and a successful finish stamps
 * the label with the current time.
 */
package com.velrodor.base.ui.pulltorefresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.base.ui.pulltorefresh.api.RefreshHeader;
import com.velrodor.base.ui.pulltorefresh.api.RefreshKernel;
import com.velrodor.base.ui.pulltorefresh.api.RefreshLayout;
import com.velrodor.base.ui.pulltorefresh.constant.RefreshState;
import com.velrodor.base.ui.pulltorefresh.constant.SpinnerStyle;
import com.velrodor.base.ui.pulltorefresh.util.DensityUtil;
import com.velrodor.base.ui.widget.UPLoadingView;
import com.velrodor.base.utils.UPFormatterUtil;
import com.velrodor.sdk.R;

public class UPPullToRefreshHeader extends LinearLayout implements RefreshHeader {

    private UPLoadingView mLoadingView;
    private TextView mTimeView;
    /**
     * Stays Translate unless the srlClassicsSpinnerStyle attribute supplies another value.
     */
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public UPPullToRefreshHeader(Context context) {
        super(context);
        init(context, null);
    }

    public UPPullToRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UPPullToRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        setMinimumHeight(DensityUtil.dp2px(35));

        // Inflation must come before findViewById and before the attributes are applied, because
        // both need the two child views.
        LayoutInflater.from(context).inflate(R.layout.up_base_ui_pull_to_refresh_header, this);
        mLoadingView = (UPLoadingView) findViewById(R.id.up_base_ui_refresh_loading_view);
        mTimeView = (TextView) findViewById(R.id.up_base_ui_refresh_time);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UPBaseUIRefreshHeader);

        // The attribute is read as an index into SpinnerStyle.values(), with the current style's
        // ordinal as the default, so the enum order has to match the attribute's values.
        mSpinnerStyle = SpinnerStyle.values()[typedArray.getInt(R.styleable.UPBaseUIRefreshHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];

        // The size is read in pixels and applied with COMPLEX_UNIT_PX, so the dimension is not
        // scaled a second time.
        if (typedArray.hasValue(R.styleable.UPBaseUIRefreshHeader_srlTextSizeTitle)) {
            mTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.UPBaseUIRefreshHeader_srlTextSizeTitle, 0));
        }
        if (typedArray.hasValue(R.styleable.UPBaseUIRefreshHeader_srlPrimaryColor)) {
            ColorStateList stateList = typedArray.getColorStateList(R.styleable.UPBaseUIRefreshHeader_srlPrimaryColor);
            if (stateList != null) mTimeView.setTextColor(stateList);
        }
        if (typedArray.hasValue(R.styleable.UPBaseUIRefreshHeader_srlLoadingStyle)) {
            int style = typedArray.getInteger(R.styleable.UPBaseUIRefreshHeader_srlLoadingStyle, 0);
            mLoadingView.setStyle(style);
        }

        typedArray.recycle();
    }

    /**
     * The size is taken as raw pixels, not scaled sp.
     */
    public void setTextSizeTitle(int size) {
        mTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextColorTitle(@ColorInt int color) {
        mTimeView.setTextColor(color);
    }

    public void setLoadingStyle(int style) {
        mLoadingView.setStyle(style);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    /**
     * Only these two states stop the animation; any other state leaves it as it is. It therefore
     * keeps running from onStartAnimator until the header returns to None or is pulled down again.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mLoadingView.stopAnimation();
                break;
        }
    }

    /**
     * The pull percent goes straight to the loading view as its progress while the user drags.
     */
    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        mLoadingView.setProgress(percent);
    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Colors passed by the layout are ignored; the label color comes only from srlPrimaryColor or
     * setTextColorTitle.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        mLoadingView.startAnimation();
    }

    @Override
    public void onRefreshReleased(RefreshLayout refreshLayout, int headHeight, int extendHeight) {
    }

    /**
     * On failure the label keeps the time of the last successful refresh, and 500 is returned
     * either way.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mTimeView.setText(getContext().getString(R.string.up_base_ui_pull_to_refresh_time, UPFormatterUtil.formatWithHHmmss(System.currentTimeMillis())));
        }
        return 500;
    }

    /**
     * The header itself is the view the layout places, with no separate wrapper.
     */
    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
