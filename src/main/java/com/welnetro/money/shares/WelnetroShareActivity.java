/*
 * Shows the shares home screen as a RecyclerView of section rows. One GET request to the
 * YOU_PIN_INDEX URL is parsed into a SharesBean. That result is turned into an ordered Items list,
 * and a MultiTypeAdapter draws each item with the binder registered for its class. Pull-to-refresh
 * repeats the same request. The toolbar menu opens the SDK's order page for logged-in users. A
 * one-time guide popup shows on first focus until it is confirmed, and that state is kept in the
 * "shares" preferences under "count". initViews must run before initDatas, because the request and
 * its callbacks use refresh, items and adapter.
 */
package com.welnetro.money.shares;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.SharesBean;
import com.welnetro.money.network.MoneyUrlFactory;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.money.shares.bean.InvestCircle;
import com.welnetro.money.shares.bean.Quotation;
import com.welnetro.money.shares.bean.TopBanner;
import com.welnetro.money.shares.bean.TradingSharp;
import com.welnetro.money.shares.bean.UserPrompt;
import com.welnetro.money.shares.binder.InvestCircleViewBinder;
import com.welnetro.money.shares.binder.QuotationViewBinder;
import com.welnetro.money.shares.binder.TopBannerViewBinder;
import com.welnetro.money.shares.binder.TradingSharpBinder;
import com.welnetro.money.shares.binder.UserPromptViewBinder;
import com.velrodor.gongfucaijing.UPUserManager;

import java.util.Collections;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WelnetroShareActivity extends CoreActivity {

    private MultiTypeAdapter adapter;
    /**
     * This list is the adapter's backing data. It is changed in place, and the adapter is notified
     * only after each rebuild.
     */
    private Items items;
    private SwipeRefreshLayout refresh;
    private View networkErrorView;
    private ConstraintLayout root;
    /**
     * A guard for this activity instance, so repeated focus gains before confirmation don't stack
     * several popups.
     */
    private boolean guidePopupShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_welnetro_activity);
        initViews();
        initDatas();
    }

    /**
     * Turns the spinner on before the request. Both callbacks turn it off. No query parameters are
     * sent.
     */
    private void initDatas() {
        refresh.setRefreshing(true);
        NetworkHelper.get(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.YOU_PIN_INDEX), Collections.emptyMap(), this::getSuccess, this::getFailure);
    }

    /**
     * The rows already on screen stay as they are. Only a toast reports the error.
     */
    private void getFailure(com.welnetro.core.network.Error error) {
        refresh.setRefreshing(false);
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * The list is rebuilt only when parsing gives a non-null bean with status 0. For any other
     * result the spinner stops and the list is left unchanged, with no message.
     */
    private void getSuccess(ResponseData responseData) {
        refresh.setRefreshing(false);
        SharesBean sharesBean = JsonUtil.fromJson(responseData.getResponse(), SharesBean.class);
        if (sharesBean != null && sharesBean.getStatus() == 0) {
            showSharesInfo(sharesBean);
        }
    }

    /**
     * Rows are always added in this order: banner, quotation, TradingSharp, investment circle,
     * user prompt. The banner and investment-circle rows appear only when their lists are
     * non-empty, so there are 3 to 5 rows. Example: no banners and two GuTou entries give
     * Quotation, TradingSharp, InvestCircle and UserPrompt, which is 4 rows.
     */
    private void showSharesInfo(SharesBean sharesBean) {
        items.clear();
        if (sharesBean.getBanners() != null && !sharesBean.getBanners().isEmpty()) {
            items.add(new TopBanner(sharesBean.getBanners()));
        }
        items.add(new Quotation());
        items.add(new TradingSharp("涨停尖兵"));
        if (sharesBean.getGuTouBeans() != null && !sharesBean.getGuTouBeans().isEmpty()) {
            items.add(new InvestCircle(sharesBean.getGuTouBeans()));
        }
        items.add(new UserPrompt());
        // Rebinds every row, because the list was cleared and refilled rather than changed item by
        // item.
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        root = findViewById(R.id.root);

        refresh = findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.money_cb925f));
        refresh.setOnRefreshListener(this::onRefreshData);
        networkErrorView = findViewById(R.id.network_error);
        Toolbar shareToolbar = findViewById(R.id.share_toolbar);
        shareToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.money_arrow_back_black));
        shareToolbar.setNavigationOnClickListener(v -> finish());
        shareToolbar.inflateMenu(R.menu.money_menu_shares);
        // Returns true only for the main_shares item, which marks the click as handled. Other
        // items fall through.
        shareToolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.main_shares) {
                if (UserInfo.getInstance().isLoggedIn()) {
                    UPUserManager.startMyOrder(WelnetroShareActivity.this);
                } else {
                    ToastUtils.showToast(getString(R.string.money_login));
                }
                return true;
            }
            return false;
        });


        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Every class that showSharesInfo adds needs a binder registered here. The adapter picks a
        // binder by the item's class.
        adapter.register(TopBanner.class, new TopBannerViewBinder(this));
        adapter.register(Quotation.class, new QuotationViewBinder(this));
        adapter.register(TradingSharp.class, new TradingSharpBinder(this));
        adapter.register(InvestCircle.class, new InvestCircleViewBinder(this));
        adapter.register(UserPrompt.class, new UserPromptViewBinder());
        recyclerView.setAdapter(adapter);
        // Brings the SDK session in line with the app session when the screen opens. The login is
        // asynchronous, so this line does not wait for it.
        if (UserInfo.getInstance().isLoggedIn() && !UPUserManager.isLogin(this)) {
            UPInit.login(this);
        }

    }

    private void onRefreshData() {
        initDatas();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WelnetroShareActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs on every focus change, not once. While count is 0 the popup shows once for this screen,
     * on a focus gain; confirm stores count 1.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SPUtils spUtils = SPUtils.getInstance("shares");
        // A value that was never stored reads as 0. Once confirm writes 1, the popup stays off for
        // later launches as well.
        int count = spUtils.getInt("count", 0);
        if (hasFocus && count == 0 && !guidePopupShown) {
            guidePopupShown = true;
            showPopupWindow();
        }
    }

    /**
     * Covers the whole screen, and outside touches don't dismiss it, so the confirm view is the
     * way out that this code provides.
     */
    private void showPopupWindow() {
        CustomPopupWindow window = new CustomPopupWindow.Builder(this).
                setView(R.layout.money_shares_home)
                .setOutsideTouchable(false)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create();
        View contentView = window.getContentView();
        View confirmView = contentView.findViewById(R.id.confirm);

        // "count" is written only here. Until confirm is tapped, each new instance of this screen
        // shows the popup again.
        confirmView.setOnClickListener(v -> {
            window.dismiss();
            SPUtils spUtils = SPUtils.getInstance("shares");
            spUtils.put("count", 1);
        });
        // The popup is anchored to root at the centre with no offset. showAtLocation needs the
        // anchor attached to a window, which is true by the time focus is gained.
        window.showAtLocation(root, Gravity.CENTER, 0, 0);
    }
}
