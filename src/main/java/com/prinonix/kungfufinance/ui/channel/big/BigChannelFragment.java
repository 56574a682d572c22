/*
 * Base for channel detail screens that ties the collapsing app bar to the toolbar and the options
 * menu. Subclasses supply the detail and the share flag through getDetail and isShow, and most
 * actions here do nothing while the detail is null. When the app bar settles expanded or
 * collapsed, the listener sets the bar color, isExpanded and the title, then invalidates the menu
 * so onCreateOptionsMenu rebuilds it against the current detail.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.base.BaseFragment;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.ui.coupon.GiveFriendActivity;
import com.prinonix.kungfufinance.ui.coupon.MyGiftCardActivity;
import com.prinonix.kungfufinance.ui.gift.GiftInfoActivity;
import com.prinonix.kungfufinance.ui.shareMoney.ShareMoneyImageActivity;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.share.ShareInfo;

public abstract class BigChannelFragment extends BaseFragment {
    public static final int REQUEST_CODE_PAY = 100;
    public static final int REQUEST_MEMBER_BUY = 101;
    public static final int REQUEST_CHILD_SEASON = 102;

    protected boolean isExpanded;
    /**
     * The 120 dp value is converted to pixels once, when the fragment is built. The host must be
     * both an AppCompatActivity and a BaseActivity, since getActivity is cast to each; states
     * other than EXPANDED and COLLAPSED change nothing.
     */
    protected AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (state == AppBarStateChangeListener.State.EXPANDED) {
                ((BaseActivity) getActivity()).setAppBarBackColor(R.color.white);
                isExpanded = true;
                // Makes the framework call onCreateOptionsMenu again after each expand or
                // collapse.
                getActivity().invalidateOptionsMenu();
                if (actionBar != null) {
                    actionBar.setTitle("");
                }
            } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                ((BaseActivity) getActivity()).setAppBarBackColor(R.color.black);
                isExpanded = false;
                getActivity().invalidateOptionsMenu();
                if (actionBar != null && getDetail() != null) {
                    actionBar.setTitle(getDetail().getName());
                }
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needed for the framework to call the options menu methods below; no view is built here.
        setHasOptionsMenu(true);
        return null;
    }

    /**
     * Null until the detail is available; gift is the only method here that reads it without a
     * check.
     */
    abstract ChannelDetail getDetail();

    abstract boolean isShow();

    protected void gift() {
        startActivity(GiftInfoActivity.newIntent(getActivity(), getDetail().getGiftTip().getId(), getString(R.string.channel_gift)));
    }

    /**
     * Logged-out users get a toast instead of the share image screen.
     */
    protected void shareMakeMoney() {
        if (getDetail() != null) {
            if (UserInfo.getInstance().isLoggedIn()) {
                startActivity(ShareMoneyImageActivity.newIntent(getActivity(), getDetail().getId(), 1));
            } else {
                ToastUtils.showToast(R.string.login_for_operate);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (getDetail() != null) {
            // With no detail nothing is inflated, and the menu appears on a later rebuild. The
            // gift card entry is always hidden; share shows only if the detail allows sharing.
            inflater.inflate(R.menu.menu_subscription_detail, menu);
            MenuItem item = menu.findItem(R.id.gift_card);
            item.setVisible(false);
            menu.findItem(R.id.share).setIcon(R.drawable.ic_round_share_white);
            menu.findItem(R.id.share).setVisible(getDetail().isCanShare());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share returns true even with no detail; the gift card and any other id return false,
        // leaving the tap to other handlers.
        switch (item.getItemId()) {
            case R.id.gift_card:
                handleGiftCard();
                break;
            case R.id.share:
                if (getDetail() != null) {
                    ShareInfo.Builder builder = new ShareInfo.Builder(getActivity())
                            .setTitle(getDetail().getName())
                            .setContent(getDetail().getShare())
                            .setUrl(getDetail().getShareUrl())
                            .setImage(getDetail().getShareImage())
                            .setId(getDetail().getId())
                            .setShareWechatInfo(getDetail().getShareWechatInfo())
                            .setShareType(ShareInfo.ShareType.CHANNEL);
                    if (isShow()) {
                        builder.isShow(true);
                    }
                    builder.share();
                }
                return true;
        }
        return false;
    }

    /**
     * A positive gift count opens the user's gift cards, zero or less the give-to-friend screen.
     * Example: giftNum 2 goes to MyGiftCardActivity, 0 to GiveFriendActivity.
     */
    protected void handleGiftCard() {
        if (getDetail() != null) {
            if (getDetail().getGiftNum() > 0) {
                startActivity(MyGiftCardActivity.newIntent(getActivity(), getDetail()));
            } else {
                startActivity(GiveFriendActivity.newIntent(getActivity(), getDetail()));
            }
        }
    }
}
