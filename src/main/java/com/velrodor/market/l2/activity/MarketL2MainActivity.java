/*
 * Entry screen for the L2 features: an ExpandableListView filled by MarketL2MainAdapter, with
 * every group expanded and kept open. A child tap opens a feature screen for users with L2 and a
 * help page for everyone else. The status is cached in mIsL2 in initView and checked again in each
 * onResume. When it has changed, onResume updates the subtitle, the right button, the footer and
 * the adapter. Non-L2 users also see a footer with a buy button, while L2 users get a renewal
 * button on the right.
 */
package com.velrodor.market.l2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.ExpandableListView;

import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.l2.adapter.MarketL2MainAdapter;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

/**
 * L2主界面Activity
 */
public class MarketL2MainActivity extends MarketL2BaseActivity implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, View.OnClickListener {

    private ExpandableListView mListView;
    private MarketL2MainAdapter mAdapter;
    /**
     * Cached L2 status; a null user counts as not L2. Compared in onResume to detect a change.
     */
    private boolean mIsL2;
    /**
     * Created only when a non-L2 state is first shown, so it stays null for a user who is L2 the
     * whole time.
     */
    private View mFooterView;

    @Override
    public int getLayoutId() {
        return R.layout.up_market_l2_main_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.up_market_l2_main_title));
        UPUser user = UPUserManager.getUser(this);
        mIsL2 = user != null && user.isL2();
        if (mIsL2) {
            // user is non-null here because mIsL2 can only be true for a non-null user.
            setActionBarSubTitle(getString(R.string.up_market_l2_main_subtitle, user.getL2Day()));
        }

        mListView = (ExpandableListView) findViewById(R.id.up_market_l2_main_list_view);
        mListView.setOnGroupClickListener(this);
        mListView.setOnChildClickListener(this);
        mAdapter = new MarketL2MainAdapter(this, mIsL2);
        mListView.setAdapter(mAdapter);
        // Expands every group at start; onGroupClick returning true keeps them from collapsing.
        for (int index = 0; index < mAdapter.getGroupCount(); ++index) {
            mListView.expandGroup(index);
        }
        if (!mIsL2) {
            initFooterView();
            // The cast selects the String overload, whose empty check hides the right button.
            setActionBarRightText((String) null);
        } else {
            setActionBarRightText(R.string.up_market_l2_main_renewal);
        }

        findViewById(R.id.up_market_l2_main_kf_btn).setOnClickListener(this);
    }

    private void initFooterView() {
        // Inflated with the list as parent but not attached, so the footer gets the list's layout
        // params; addFooterView attaches it.
        mFooterView = getLayoutInflater().inflate(R.layout.up_market_l2_main_footer_view, mListView, false);
        mFooterView.findViewById(R.id.up_market_l2_main_buy_btn).setOnClickListener(this);
        mListView.addFooterView(mFooterView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        UPUser user = UPUserManager.getUser(this);
        boolean isL2 = user != null && user.isL2();
        // Acts only on a change, so the first onResume after initView, which sees the same status,
        // does nothing.
        if (mIsL2 != isL2) {
            mIsL2 = isL2;
            if (mIsL2) {
                setActionBarRightText(R.string.up_market_l2_main_renewal);
                setActionBarSubTitle(getString(R.string.up_market_l2_main_subtitle, user.getL2Day()));
                if (mFooterView != null) {
                    ViewParent parent = mFooterView.getParent();
                    if (parent == mListView) {
                        mListView.removeFooterView(mFooterView);
                    }
                }
            } else {
                setActionBarRightText((String) null);
                setActionBarSubTitle((String) null);
                if (mFooterView == null) {
                    initFooterView();
                } else {
                    // Removing the footer first when it is attached keeps it from being added
                    // twice.
                    ViewParent parent = mFooterView.getParent();
                    if (parent == mListView) {
                        mListView.removeFooterView(mFooterView);
                    }
                    mListView.addFooterView(mFooterView);
                }
            }
            // Passes the new status to the adapter, the same flag its constructor received.
            mAdapter.setIsL2(mIsL2);
        }
    }

    @Override
    public void onActionBarRightClick() {
        // A logged-out user is sent to login first; otherwise the payment page opens, the same
        // rule the footer buy button follows.
        UPUser user = UPUserManager.getUser(this);
        if (user == null) {
            UPRouterUtil.gotoUserLoginActivity(this);
        } else {
            UPRouter.navigate(this, "https://pay.market.example/unifiedpay/YOUR_PRODUCT_ID?t=0");
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Without L2, the tap opens that item's help page instead of the feature.
        if (!mIsL2) {
            gotoHelpActivity(id);
            return false;
        }
        // the child id identifies the L2 feature item
        String type = null;
        // Ids 0 to 5 open dedicated screens. Ids 6 to 9 only set a strategy type, which the block
        // below uses to open the shared strategy screen. Any other id does nothing. For example,
        // id 7 starts MarketL2StrategyActivity with strategy_type "DYEH".
        switch ((int) id) {
            case 0:
                startActivity(new Intent(this, MarketL2EyeActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, MarketL2FundActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, MarketL2LightActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, MarketL2TractorActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, MarketL2TopLevelActivity.class));
                break;
            case 5:
                startActivity(new Intent(this, MarketL2MainForceActivity.class));
                break;
            case 6:
                type = "DYYH";
                break;
            case 7:
                type = "DYEH";
                break;
            case 8:
                type = "HJY";
                break;
            case 9:
                type = "PKS";
                break;
        }
        if (type != null) {
            Intent intent = new Intent(this, MarketL2StrategyActivity.class);
            intent.putExtra("strategy_type", type);
            startActivity(intent);
        }
        return false;
    }

    /**
     * Maps the same ids 0 to 9 to help pages. Ids 0, 1, 2 and 5 give the same pages as
     * getHelpPageUrl in the Eye, Fund, Light and MainForce screens, and unknown ids open nothing.
     */
    private void gotoHelpActivity(long id) {
        String url = null;
        switch ((int) id) {
            case 0:
                url = "https://cdn.market.example/L2_server/v5/list_sz.html?nav=hysz";
                break;
            case 1:
                url = "https://cdn.market.example/L2_server/v5/list_sz.html?nav=zjxf";
                break;
            case 2:
                url = "https://cdn.market.example/L2_server/v5/list_sz.html?nav=sdtj";
                break;
            case 3:
                url = "https://cdn.market.example/L2_server/v5/list_sz.html?nav=tljd";
                break;
            case 4:
                url = "https://cdn.market.example/L2_server/v5/list_sz.html?nav=djgd";
                break;
            case 5:
                url = "https://cdn.market.example/L2_server/v5/list_sz.html?nav=zlcd";
                break;
            case 6:
                url = "https://cdn.market.example/L2_server/v5/list_cl.html?nav=dyyh";
                break;
            case 7:
                url = "https://cdn.market.example/L2_server/v5/list_cl.html?nav=dyeh";
                break;
            case 8:
                url = "https://cdn.market.example/L2_server/v5/list_cl.html?nav=hjy";
                break;
            case 9:
                url = "https://cdn.market.example/L2_server/v5/list_cl.html?nav=pks";
                break;
        }
        if (url != null) {
            UPRouter.navigate(this, url);
        }
    }

    @Override
    public void onClick(View v) {
        // The footer buy button and the layout's up_market_l2_main_kf_btn share this listener and
        // are told apart by view id.
        if (v.getId() == R.id.up_market_l2_main_buy_btn) {
            UPUser user = UPUserManager.getUser(this);
            if (user == null) {
                UPRouterUtil.gotoUserLoginActivity(this);
            } else {
                UPRouter.navigate(this, "https://pay.market.example/unifiedpay/YOUR_PRODUCT_ID?t=0");
            }
        } else if (v.getId() == R.id.up_market_l2_main_kf_btn) {
            UPRouter.navigate(this, "https://support.market.example/app/chat/cs");
        }
    }
}
