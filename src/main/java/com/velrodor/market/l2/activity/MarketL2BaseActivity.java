/*
 * Shared shell for the L2 screens: onCreate inflates the subclass layout from getLayoutId, wires
 * the action bar views found in it, then calls initView, so subclasses can use the setActionBar
 * methods from initView. The back button finishes the activity. The right button calls
 * onActionBarRightClick, which by default opens the URL from getHelpPageUrl through UPRouter.
 * Subclasses override either hook.
 */
package com.velrodor.market.l2.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.common.UPRouter;
import com.velrodor.sdk.R;

/**
 * L2二级页面的基类
 */
public abstract class MarketL2BaseActivity extends UPBaseFragmentActivity {

    /**
     * Looked up once in initActionBar; each setter skips its view when the layout lacks that id
     * and the lookup returned null.
     */
    private TextView mTitleView;
    private TextView mSubTitleView;
    private TextView mRightView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initActionBar, since its lookups search the inflated content.
        setContentView(getLayoutId());
        initActionBar();
        initView(savedInstanceState);
    }

    private void initActionBar() {
        mTitleView = (TextView) findViewById(R.id.up_market_title_view);
        mSubTitleView = (TextView) findViewById(R.id.up_market_subtitle_view);
        findViewById(R.id.up_market_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRightView = (TextView) findViewById(R.id.up_market_right_btn);
        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionBarRightClick();
            }
        });
    }

    public void setActionBarTitle(@StringRes int title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setActionBarTitle(String title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setActionBarSubTitle(String subTitle) {
        if (mSubTitleView != null) {
            // A null or empty subtitle hides the view instead of leaving a blank line.
            mSubTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
            mSubTitleView.setText(subTitle);
        }
    }

    public void setActionBarRightText(@StringRes int right) {
        if (mRightView != null) {
            // A resource id of 0 means no right button: the view is hidden and setText is skipped,
            // since 0 is not a valid string resource.
            mRightView.setVisibility(right != 0 ? View.VISIBLE : View.GONE);
            if (right != 0) {
                mRightView.setText(right);
            }
        }
    }

    public void setActionBarRightText(String right) {
        if (mRightView != null) {
            mRightView.setVisibility(!TextUtils.isEmpty(right) ? View.VISIBLE : View.GONE);
            mRightView.setText(right);
        }
    }

    /**
     * 标题栏右侧按钮点击事件
     */
    public void onActionBarRightClick() {
        String url = getHelpPageUrl();
        if (!TextUtils.isEmpty(url)) {
            UPRouter.navigate(this, url);
        }
    }

    /**
     * Returning null or an empty string makes the right button click do nothing.
     */
    public String getHelpPageUrl() {
        return null;
    }

    /**
     * 获取对应的layout资源ID
     *
     * @return layout资源ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化界面
     *
     * @param savedInstanceState 数据
     */
    public abstract void initView(Bundle savedInstanceState);
}
