/*
 * Shows a title and a block of content text inflated from a layout; the title/content constructor
 * fills both texts at once.
 */
package com.prinonix.kungfufinance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

public class SubscriptionIntroduceView extends FrameLayout {
    TextView mTitleText;
    TextView mContentText;

    public SubscriptionIntroduceView(Context context) {
        super(context);
        initView(context);
    }

    public SubscriptionIntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubscriptionIntroduceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public SubscriptionIntroduceView(Context context, String title, String content) {
        this(context);
        bindData(title, content);
    }

    /**
     * Inflates with this as root, so the two TextViews are children of this view and found by id.
     */
    public void initView(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_subscription_introduce, this);
        mTitleText = (TextView) findViewById(R.id.layout_subscription_introduce_title);
        mContentText = (TextView) findViewById(R.id.layout_subscription_introduce_content);
    }

    /**
     * Only sets both texts; call after initView, which all constructors run first.
     */
    public void bindData(String title, String content) {
        mTitleText.setText(title);
        mContentText.setText(content);
    }
}
