/*
 * A vertical, centred LinearLayout that starts hidden and inflates an icon, a title and a button.
 * Its constructors configure them from XML attributes. show() makes it visible and hides the
 * button. It then sets an icon and a default title for the given UPEmptyType, and binds a click
 * listener to the main area. The title is hidden or shown to match its text. Every click listener
 * passes the UPEmptyView itself, not the inner view that was tapped.
 */
package com.velrodor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrodor.sdk.R;

/**
 * 空界面页
 */
public class UPEmptyView extends LinearLayout {
    private TextView mTitleView;
    private ImageView mIconView;
    private TextView mButton;
    /**
     * Loaded once in init and shared by the XML reload option and the network type in show().
     */
    private Drawable mReloadDrawable;

    public UPEmptyView(Context context) {
        super(context);
        init(context, null);
    }

    public UPEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UPEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Starts hidden; show() is the method here that makes it visible.
        setVisibility(GONE);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Passing this as root attaches the inflated children, so the findViewById calls below
        // depend on the layout holding these ids.
        LayoutInflater.from(context).inflate(R.layout.up_common_empty_view, this);

        mIconView = (ImageView) findViewById(R.id.up_common_empty_icon);
        mTitleView = (TextView) findViewById(R.id.up_common_empty_title);
        mButton = (TextView) findViewById(R.id.up_common_empty_btn);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UPEmptyView);
        if (ta.hasValue(R.styleable.UPEmptyView_emptyIcon)) {
            mIconView.setImageResource(ta.getResourceId(R.styleable.UPEmptyView_emptyIcon, 0));
        }
        // The icon's existing params object is edited in place, so a size left unset in XML keeps
        // the layout's value.
        LayoutParams params = (LayoutParams) mIconView.getLayoutParams();
        if (ta.hasValue(R.styleable.UPEmptyView_emptyIconWidth)) {
            params.width = ta.getDimensionPixelSize(R.styleable.UPEmptyView_emptyIconWidth, 0);
        }
        if (ta.hasValue(R.styleable.UPEmptyView_emptyIconHeight)) {
            params.height = ta.getDimensionPixelSize(R.styleable.UPEmptyView_emptyIconHeight, 0);
        }
        // The title is shown only when the attribute is present in XML.
        if (ta.hasValue(R.styleable.UPEmptyView_emptyTitle)) {
            mTitleView.setVisibility(VISIBLE);
            mTitleView.setText(ta.getString(R.styleable.UPEmptyView_emptyTitle));
        } else {
            mTitleView.setVisibility(GONE);
        }
        mReloadDrawable = ContextCompat.getDrawable(context, R.drawable.up_common_icon_empty_refresh);
        // The reload icon is shown only when the attribute is set to true. The title is then
        // forced visible even when it has no text.
        if (ta.getBoolean(R.styleable.UPEmptyView_emptyShowReloadIcon, false)) {
            mTitleView.setVisibility(VISIBLE);
            mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, mReloadDrawable, null);
        }
        // The button follows the same rule: visible only when its text attribute is set.
        if (ta.hasValue(R.styleable.UPEmptyView_emptyButtonText)) {
            mButton.setVisibility(VISIBLE);
            mButton.setText(ta.getString(R.styleable.UPEmptyView_emptyButtonText));
        } else {
            mButton.setVisibility(GONE);
        }
        // The TypedArray is recycled only after every attribute has been read.
        ta.recycle();
    }

    public void setImageResource(int emptyIconResId) {
        mIconView.setImageResource(emptyIconResId);
    }

    /**
     * A null or empty string hides the title.
     */
    public void setTitle(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    /**
     * A resource title is always shown; the id itself is not checked.
     */
    public void setTitle(int title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(VISIBLE);
    }

    /**
     * The wrapper still makes the title clickable when listener is null; taps then do nothing.
     */
    public void setTitleClickListener(final OnClickListener listener) {
        mTitleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(UPEmptyView.this);
                }
            }
        });
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * 设置按钮的点击事件
     *
     * @param clickListener 点击事件
     */
    public void setButtonClickListener(final OnClickListener clickListener) {
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(UPEmptyView.this);
                }
            }
        });
    }

    /**
     * 显示空界面视图
     *
     * @param type 空界面类型
     */
    public void show(UPEmptyType type) {
        show(type, null);
    }

    /**
     * 显示空界面视图
     *
     * @param type  空界面类型
     * @param title 提示文本，如果为null, 则那面默认的提示文本
     */
    public void show(UPEmptyType type, String title) {
        show(type, title, null);
    }

    /**
     * 显示空界面视图
     *
     * @param type  空界面类型
     * @param title 提示文本，如果为null, 则那面默认的提示文本
     */
    public void show(UPEmptyType type, String title, final OnClickListener listener) {
        // The button is hidden on every call, even if XML gave it text.
        setVisibility(VISIBLE);
        mButton.setVisibility(GONE);
        int titleResId = 0;
        // The data type clears the title's side drawables and the network type adds the reload
        // icon; the 404 and order types leave them as they were.
        switch (type) {
            case UPEmptyTypeData:
                titleResId = R.string.up_common_empty_data;
                setImageResource(R.drawable.up_common_icon_empty_no_data);
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case UPEmptyType404:
                titleResId = R.string.up_common_empty_404;
                setImageResource(R.drawable.up_common_icon_empty_404);
                break;
            case UPEmptyTypeOrder:
                titleResId = R.string.up_common_empty_order;
                setImageResource(R.drawable.up_common_icon_empty_order);
                break;
            case UPEmptyTypeNetwork:
                titleResId = R.string.up_common_empty_network;
                setImageResource(R.drawable.up_common_icon_empty_no_network);
                mTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, mReloadDrawable, null);
                break;
        }
        // For example, show(UPEmptyTypeNetwork, null) shows the default network string, while a
        // non-empty title such as "Retry" is used as given.
        if (TextUtils.isEmpty(title) && titleResId != 0) {
            setTitle(titleResId);
        } else {
            setTitle(title);
        }
        // Each call replaces the main area's click handler; a null listener leaves the area
        // clickable with no effect.
        findViewById(R.id.up_common_empty_main).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(UPEmptyView.this);
                }
            }
        });
    }

    public enum UPEmptyType {
        /**
         * 空数据
         */
        UPEmptyTypeData,
        /**
         * 网络错误
         */
        UPEmptyTypeNetwork,
        /**
         * 404错误
         */
        UPEmptyType404,
        /**
         * 没有订单
         */
        UPEmptyTypeOrder
    }
}
