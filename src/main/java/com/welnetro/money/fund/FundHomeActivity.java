/*
 * Shows the fund home screen as a vertical RecyclerView whose MultiTypeAdapter reads the shared
 * Items list, rebuilt from each FUND_HOME response. onCreate builds the views and adapter before
 * the first request, because the response callbacks write into items and adapter. Pull-to-refresh
 * and the retry button both rerun the same request. parse and error then decide whether the list
 * or the network-error view is visible. Apart from that, a focus gain opens a full-screen guide
 * popup until its confirm button stores that it was seen.
 */
package com.welnetro.money.fund;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Teacher;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.SPUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.CardThree;
import com.welnetro.money.bean.CardTwo;
import com.welnetro.money.bean.CardWithReferee;
import com.welnetro.money.bean.ListNoRefereeTeacher;
import com.welnetro.money.bean.ListWithNoReferee;
import com.welnetro.money.bean.ListWithReferee;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.money.bean.MorePictures;
import com.welnetro.money.bean.Picture;
import com.welnetro.money.bean.RiskHintInfo;
import com.welnetro.money.bean.Title;
import com.welnetro.money.binder.CardThreeViewBinder;
import com.welnetro.money.binder.CardTwoViewBinder;
import com.welnetro.money.binder.CardWithRefereeViewBinder;
import com.welnetro.money.binder.ListNoRefereeTeacherViewBinder;
import com.welnetro.money.binder.ListWithNoRefereeViewBinder;
import com.welnetro.money.binder.ListWithRefereeViewBinder;
import com.welnetro.money.binder.MorePicturesViewBinder;
import com.welnetro.money.binder.PictureViewBinder;
import com.welnetro.money.binder.RiskHintInfoViewBinder;
import com.welnetro.money.binder.TitleViewBinder;
import com.welnetro.money.network.MoneyUrlFactory;
import com.welnetro.core.popupwindow.CustomPopupWindow;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONObject;

public class FundHomeActivity extends CoreActivity {

    private LinearLayout root;
    private SwipeRefreshLayout refresh;
    private View networkErrorView;
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter; showMoneyHomeData clears and refills it in place, so it must
     * stay the instance given to MultiTypeAdapter.
     */
    private Items items;
    /**
     * Set before the popup is built, so focus changes caused by the popup itself do not open a
     * second one while count is still 0.
     */
    private boolean guidePopupShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money_fund_home_activity);
        initViews();
        initDatas();
    }

    private void initViews() {
        root = (LinearLayout) findViewById(R.id.root);
        refresh = (SwipeRefreshLayout) findViewById(com.welnetro.current.R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, com.welnetro.current.R.color.fund_cb925f));
        refresh.setOnRefreshListener(() -> onRefreshData());
        networkErrorView = findViewById(R.id.network_error);
        Toolbar toolbar = (Toolbar) findViewById(R.id.money_toolbar);
        Drawable drawable = getResources().getDrawable(R.drawable.money_arrow_back_black);
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setFitsSystemWindows(true);
        recyclerView.setLayoutManager(manager);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        adapter.register(Title.class, new TitleViewBinder(this));
        adapter.register(Picture.class, new PictureViewBinder(this));
        adapter.register(MorePictures.class, new MorePicturesViewBinder(this));
        adapter.register(CardTwo.class, new CardTwoViewBinder(this));
        adapter.register(CardWithReferee.class, new CardWithRefereeViewBinder(this));
        // CardThree rows get a click callback instead of the activity, so their taps reach
        // onItemClick. Every class showMoneyHomeData adds needs a binder registered here, or
        // MultiTypeAdapter has nothing to bind it with.
        adapter.register(CardThree.class, new CardThreeViewBinder(item -> onItemClick(item)));
        adapter.register(ListWithReferee.class, new ListWithRefereeViewBinder(this));
        adapter.register(ListWithNoReferee.class, new ListWithNoRefereeViewBinder(this));
        adapter.register(ListNoRefereeTeacher.class, new ListNoRefereeTeacherViewBinder(this));
        adapter.register(RiskHintInfo.class, new RiskHintInfoViewBinder(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Routes by fund_type. A value of 1 opens the current-product screen by name only, and 0 opens
     * the invest-product screen with id and name. Any other value, null included, does nothing.
     */
    private void onItemClick(CardThree item) {
        String fund_type = item.getItemsBean().getFund_type();
        String name = item.getItemsBean().getName();
        int id = item.getItemsBean().getId();
        if ("1".equals(fund_type)) {//活期产品
            Router.currentProduct(item.getItemsBean().getName());
        } else if ("0".equals(fund_type)) {//定期产品
            Router.investProduct(id, name);
        }
    }

    private void initDatas() {
        // Online, the spinner shows while a GET to FUND_HOME runs with no parameters; parse or
        // error then receives the outcome.
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            refresh.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
            String url = MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.FUND_HOME);
            NetworkHelper.get(url, Collections.emptyMap(), data -> parse(data), e -> error(e));
        } else {
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
            // Offline, the list is hidden and the retry button reruns this method.
            // setOnClickListener replaces the previous listener, so repeated failures do not stack
            // handlers.
            networkErrorView.findViewById(R.id.load).setOnClickListener(v -> initDatas());
            //没有网络时
            ToastUtils.showToast(getResources().getString(R.string.money_check_your_net));
        }
    }

    /**
     * On failure the whole list is hidden behind the error view, so rows loaded earlier stay out
     * of sight until a later success.
     */
    private void error(com.welnetro.core.network.Error e) {
        refresh.setRefreshing(false);
        refresh.setVisibility(View.GONE);
        ToastUtils.showToast(e.getMessage());
        networkErrorView.setVisibility(View.VISIBLE);
        networkErrorView.findViewById(R.id.load).setOnClickListener(v -> initDatas());
    }

    private void parse(ResponseData data) {
        refresh.setRefreshing(false);
        JSONObject json = data.getResponse();
        // A null body is handled like a network failure. A parsed body with a non-zero status only
        // toasts the status number and keeps the rows already shown, and a null result from
        // JsonUtil changes nothing beyond stopping the spinner.
        if (json != null) {
            refresh.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
            MoneyHome moneyHome = JsonUtil.fromJson(json, MoneyHome.class);
            if (moneyHome != null && moneyHome.getStatus() == 0) {
                showMoneyHomeData(moneyHome);
            } else if (moneyHome != null) {
                ToastUtils.showToast(moneyHome.getStatus() + "");
            }
        } else {
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
            networkErrorView.findViewById(R.id.load).setOnClickListener(v -> initDatas());
        }
    }

    /**
     * Flattens sections, then groups, then entries into adapter rows. An empty section list
     * returns before clear, so the old rows remain. Example: a section holding a showType 1 group
     * of 3 entries and a showType 4 group of 2 yields Title, three Pictures and two CardThrees,
     * and one RiskHintInfo closes the list.
     */
    private void showMoneyHomeData(MoneyHome moneyHome) {
        List<MoneyHome.ItemsBeanXX> noteList = moneyHome.getItems();
        if (noteList == null || noteList.size() == 0) return;
        items.clear();
        for (int i = 0; i < noteList.size(); i++) {
            MoneyHome.ItemsBeanXX data = noteList.get(i);
            List<MoneyHome.ItemsBeanXX.ItemsBeanX> items_homes = data.getItems();
            // The Title is added before the groups' entries are checked, so a section whose groups
            // all have empty entry lists still shows a bare title.
            if (items_homes == null || items_homes.size() == 0) continue;
            items.add(new Title(data.getName(), data.isMore()));
            for (int j = 0; j < items_homes.size(); j++) {
                int showType = items_homes.get(j).getShowType();
                List<MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean> kelp_items = items_homes.get(j).getItems();
                if (kelp_items == null || kelp_items.size() == 0) continue;
                // A showType outside 1 to 4 matches no case, so that group's entries are dropped.
                switch (showType) {
                    case 1:
                        List<Picture> pictures = new ArrayList<>();
                        for (int k = 0; k < kelp_items.size(); k++) {
                            pictures.add(new Picture(kelp_items.get(k).getBig_image(), kelp_items.get(k).getLink()));
                        }
                        items.addAll(pictures);
                        break;
                    case 2:
                        for (int k = 0; k < kelp_items.size(); k++) {
                            // An entry with a teacher becomes a CardWithReferee, otherwise a
                            // CardTwo, so both card kinds can mix within one group.
                            if (kelp_items.get(k).getTeacher() != null) {
                                items.add(new CardWithReferee(kelp_items.get(k)));
                            } else {
                                items.add(new CardTwo(kelp_items.get(k)));
                            }
                        }
                        break;
                    case 3:
                        for (int k = 0; k < kelp_items.size(); k++) {
                            Teacher teacher = kelp_items.get(k).getTeacher();
                            String t0 = kelp_items.get(k).getT0();
                            // Chosen by priority: a teacher wins, then a non-empty t0.
                            // TextUtils.isEmpty treats null and a zero-length string alike, and
                            // only entries with neither become ListNoRefereeTeacher.
                            if (teacher != null) {
                                items.add(new ListWithReferee(kelp_items.get(k)));
                            } else if (!TextUtils.isEmpty(t0)) {
                                items.add(new ListWithNoReferee(kelp_items.get(k)));
                            } else {
                                items.add(new ListNoRefereeTeacher(kelp_items.get(k)));
                            }
                        }
                        break;
                    case 4:
                        List<CardThree> cardLists = new ArrayList<>();
                        for (int k = 0; k < kelp_items.size(); k++) {
                            cardLists.add(new CardThree(kelp_items.get(k)));
                        }
                        items.addAll(cardLists);
                        break;
                }
            }
        }
        // Appended once after all sections, even when every section was skipped, in which case it
        // is the only row.
        items.add(new RiskHintInfo());
        adapter.notifyDataSetChanged();
    }

    private void onRefreshData() {
        initDatas();
    }

    /**
     * This runs on every focus gain and loss; the guide popup is shown once for this screen while
     * "count" in the "fund" preferences is still 0; only the confirm button sets it to 1.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SPUtils spUtils = SPUtils.getInstance("fund");
        int num = spUtils.getInt("count", 0);
        if (num == 0 && !guidePopupShown) {
            guidePopupShown = true;
            showPopupWindow();
        }
    }

    private void showPopupWindow() {
        CustomPopupWindow popupWindow = new CustomPopupWindow.Builder(this)
                .setView(R.layout.money_fund_home)
                .setOutsideTouchable(false)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        View contentView = popupWindow.getContentView();
        contentView.findViewById(R.id.confirm).setOnClickListener(v -> {
            popupWindow.dismiss();
            SPUtils spUtils = SPUtils.getInstance("fund");
            spUtils.put("count", 1);
        });
        // showAtLocation needs root to be attached to a window token, which holds once the window
        // has focus. Calling it during onCreate would fail.
        popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
    }
}
