/*
 * Builds the money home screen by fetching the MONEY_HOME JSON, flattening its sections into typed
 * row objects and showing them in a RecyclerView through a MultiTypeAdapter. Each row class picks
 * its binder, and House and IndexItem rows also pick one by showType. initViews wires the views,
 * the adapter, the "finish" broadcast receiver and UPInit each time the view is created. initData
 * is the single load path, entered from getData, pull-to-refresh, the error view's retry button,
 * login or settings events, and the asset broadcast. parse or error then switches between the list
 * and the network error view, and showMoneyHomeData rebuilds the shared items list in place. The
 * EventBus registration from onCreate and the receiver are released in onDestroy.
 */
package com.welnetro.money;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.Teacher;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.house.model.House;
import com.welnetro.house.ui.index.adapter.HouseIndexCardBinder;
import com.welnetro.house.ui.index.adapter.HouseIndexListBannerBinder;
import com.welnetro.house.ui.index.adapter.HouseIndexNormalBinder;
import com.welnetro.money.bean.BecomeMember;
import com.welnetro.money.bean.CardThree;
import com.welnetro.money.bean.CardTwo;
import com.welnetro.money.bean.CardWithReferee;
import com.welnetro.money.bean.HintInformation;
import com.welnetro.money.bean.ListNoRefereeTeacher;
import com.welnetro.money.bean.ListWithNoReferee;
import com.welnetro.money.bean.ListWithReferee;
import com.welnetro.money.bean.MoneyHome;
import com.welnetro.money.bean.MoneyTop;
import com.welnetro.money.bean.MorePictures;
import com.welnetro.money.bean.Picture;
import com.welnetro.money.bean.Title;
import com.welnetro.money.binder.BecomeMemberViewBinder;
import com.welnetro.money.binder.CardThreeViewBinder;
import com.welnetro.money.binder.CardTwoViewBinder;
import com.welnetro.money.binder.CardWithRefereeViewBinder;
import com.welnetro.money.binder.FiveStarsSharesViewBinder;
import com.welnetro.money.binder.HintInformationViewBinder;
import com.welnetro.money.binder.ListNoRefereeTeacherViewBinder;
import com.welnetro.money.binder.ListWithNoRefereeViewBinder;
import com.welnetro.money.binder.ListWithRefereeViewBinder;
import com.welnetro.money.binder.MoneyTopViewBinder;
import com.welnetro.money.binder.MorePicturesViewBinder;
import com.welnetro.money.binder.PictureViewBinder;
import com.welnetro.money.binder.SafePictureItemBinder;
import com.welnetro.money.binder.TitleViewBinder;
import com.welnetro.money.network.MoneyUrlFactory;
import com.welnetro.money.shares.UPInit;
import com.welnetro.money.shares.bean.FiveStarShares;
import com.welnetro.router.Router;
import com.welnetro.safe.model.IndexItem;
import com.welnetro.safe.ui.index.adapter.CardItemBinder;
import com.welnetro.safe.ui.index.adapter.NormalItemBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MoneyHomeFragment extends HomeFragment {

    /**
     * The adapter holds items by reference, so showMoneyHomeData changes items in place and then
     * notifies the adapter rather than replacing the list.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    private View networkErrorView;
    private SwipeRefreshLayout refresh;
    private MyBroadCastReceiver receiver;
    /**
     * Root of the inflated layout; initViews finds every child through it, so it must be set
     * before initViews runs.
     */
    private View view;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onEvent receives only while the fragment is
        // registered.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.money_home_fragment, container, false);
        // Runs on every view creation, so binders, the receiver and UPInit are set up again
        // whenever the view is recreated.
        initViews();
        return view;
    }

    private void initViews() {
        final Context context = getContext();
        refresh = (SwipeRefreshLayout) this.view.findViewById(R.id.refresh);
        refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.fund_cb925f));
        refresh.setOnRefreshListener(() -> {
            onRefreshData();
        });
        // The retry button inside the error view reruns the same load as pull-to-refresh.
        networkErrorView = this.view.findViewById(R.id.network_error);
        networkErrorView
                .findViewById(R.id.load)
                .setOnClickListener(v -> {
                    initData();
                });
        RecyclerView recyclerView = (RecyclerView) this.view.findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setFitsSystemWindows(true);
        recyclerView.setLayoutManager(layoutManager);
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        adapter.register(MoneyTop.class, new MoneyTopViewBinder(context));
        adapter.register(FiveStarShares.class, new FiveStarsSharesViewBinder(context));
        adapter.register(Title.class, new TitleViewBinder(context));
        adapter.register(BecomeMember.class, new BecomeMemberViewBinder(context));
        adapter.register(Picture.class, new PictureViewBinder(context));
        adapter.register(MorePictures.class, new MorePicturesViewBinder(context));
        adapter.register(CardTwo.class, new CardTwoViewBinder(context));
        adapter.register(CardWithReferee.class, new CardWithRefereeViewBinder(context));
        adapter.register(CardThree.class, new CardThreeViewBinder(v -> onItemClick(v)));
        adapter.register(ListWithReferee.class, new ListWithRefereeViewBinder(context));
        adapter.register(ListWithNoReferee.class, new ListWithNoRefereeViewBinder(context));
        adapter.register(ListNoRefereeTeacher.class, new ListNoRefereeTeacherViewBinder(context));
        adapter.register(HintInformation.class, new HintInformationViewBinder(context));
        // The linker returns an index into the binders passed to to(): showType 1 uses the banner
        // binder (0), 2 the card binder (1), and any other value the normal binder (2).
        adapter.register(House.class)
                .to(new HouseIndexListBannerBinder(),
                        new HouseIndexCardBinder(),
                        new HouseIndexNormalBinder())
                .withLinker(index -> {
                    switch (index.getShowType()) {
                        case 1:
                            return 0;
                        case 2:
                            return 1;
                        default:
                            return 2;
                    }
                });
        // Here showType 2 maps to CardItemBinder (0), while 1 and every other value map to
        // SafePictureItemBinder (2); for example, showType 7 renders as a picture item.
        adapter.register(IndexItem.class)
                .to(new CardItemBinder(context),
                        new NormalItemBinder(context),
                        new SafePictureItemBinder(context))
                .withLinker(item -> {
                    switch (item.getShowType()) {
                        case 1:
                            return 2;
                        case 2:
                            return 0;
                        default:
                            return 2;
                    }
                });
        recyclerView.setAdapter(adapter);
        // Registered here rather than in onCreate because it needs the activity, and reloads the
        // page when another screen broadcasts that an asset flow has finished.
        registerBroadCast();
        UPInit.init(getContext());
    }

    /**
     * Click handler passed into CardThreeViewBinder; it routes by the item's fund_type string, and
     * any value other than "1" or "0" does nothing.
     */
    private void onItemClick(CardThree cardThree) {
        String fund_type = cardThree.getItemsBean().getFund_type();
        String title = cardThree.getItemsBean().getName();
        int id = cardThree.getItemsBean().getId();
        if ("1".equals(fund_type)) {
            //当期理财
            Router.currentProduct(cardThree.getItemsBean().getName());
        } else if ("0".equals(fund_type)) {
            // Invest products are opened by numeric id and display title, unlike current products,
            // which are opened by name only.
            Router.investProduct(id, title);
        }
    }

    private void registerBroadCast() {
        // Unregisters the receiver from an earlier view creation first, so repeated initViews
        // calls never leave two receivers that would both trigger a reload.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
        receiver = new MyBroadCastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");//只有持有相同的action的接受者才能接收此广播
        getActivity().registerReceiver(receiver, intentFilter);
    }

    /**
     * When online, it shows the list with the spinner running and fires an async GET with no
     * parameters; the reply goes to parse or error. When offline, it shows the error view and a
     * toast and makes no request.
     */
    private void initData() {
        if (NetworkHelper.isNetworkAvailable()) {
            refresh.setRefreshing(true);
            refresh.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
            NetworkHelper.get(MoneyUrlFactory.getInstance().getUrl(MoneyUrlFactory.MONEY_HOME), Collections.emptyMap(),
                    rd -> parse(rd),
                    e -> error(e));
        } else {
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
            ToastUtils.showToast(getResources().getString(R.string.money_check_your_net));
        }
    }

    /**
     * Hides the list and shows the error view with the server message as a toast; error code 5
     * also relabels the retry button with the session-invalid text and opens login.
     */
    private void error(com.welnetro.core.network.Error error) {
        refresh.setRefreshing(false);
        refresh.setVisibility(View.GONE);
        if (error.getErrorCode() == 5) {
            TextView load = (TextView) networkErrorView.findViewById(R.id.load);
            Context context = getContext();
            // The callback can arrive after the fragment is detached, when getContext() returns
            // null, so the label change is skipped then.
            if (context != null)
                load.setText(context.getString(R.string.money_session_invalid));
        }
        networkErrorView.setVisibility(View.VISIBLE);
        ToastUtils.showToast(error.getMessage());
        if (error.getErrorCode() == 5) {
            Router.login();
        }
    }

    /**
     * A null JSON body shows the error view. Status 0 renders the data, and any other status keeps
     * the current rows and shows only the status number as a toast, for example "3".
     */
    private void parse(ResponseData response) {
        refresh.setRefreshing(false);
        JSONObject responseJson = response.getResponse();
        if (responseJson != null) {
            refresh.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);

            final MoneyHome moneyHome = JsonUtil.fromJson(responseJson, MoneyHome.class);
            // If the JSON cannot be mapped (moneyHome is null), the list stays visible with its
            // old rows and no message is shown.
            if (moneyHome != null && moneyHome.getStatus() == 0) {
                showMoneyHomeData(moneyHome);
            } else if (moneyHome != null) {
                ToastUtils.showToast(String.valueOf(moneyHome.getStatus()));
            }

        } else {
            refresh.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the whole list on each load. The top row (assets and income) always comes first,
     * the member banner next, the optional five-star row after it, then the sections in server
     * order. The hint footer always comes last.
     */
    private void showMoneyHomeData(MoneyHome moneyHome) {
        items.clear();
        items.add(new MoneyTop(moneyHome.getInfosBean(), moneyHome.isIs_need_account(),
                moneyHome.getUnfinishTradeShow(), moneyHome.getMessageItems()));
        items.add(new BecomeMember(moneyHome.getContentBanner(), moneyHome.isShowHouse()));
        if (moneyHome.isShowFiveStarShares()) {
            items.add(new FiveStarShares());
        }
        // A null or empty section list still produces the fixed header rows and the hint footer.
        List<MoneyHome.ItemsBeanXX> homeItems = moneyHome.getItems();
        if (homeItems != null && homeItems.size() != 0) {
            // running position across all item_type "3" sections
            int count = 0;
            for (int i = 0; i < homeItems.size(); i++) {
                MoneyHome.ItemsBeanXX itemsBeanXX = homeItems.get(i);
                // Each section is chosen by its item_type string, and unknown types add no rows at
                // all, not even a title.
                switch (itemsBeanXX.getItem_type()) {
                    case "1":
                        // 不动产
                        items.add(new Title(itemsBeanXX.getName(), itemsBeanXX.isMore()));
                        items.addAll(TransferHelper.transformHouse(itemsBeanXX.getItems()));
                        break;
                    case "2":
                        List<MoneyHome.ItemsBeanXX.ItemsBeanX> listItemsBeanX = itemsBeanXX.getItems();
                        // Unlike types "1", "3" and "5", this section adds no title when it has no
                        // sub-groups. A title still appears if every sub-group turns out empty.
                        if (listItemsBeanX == null || listItemsBeanX.size() == 0)
                            break;
                        items.add(new Title(itemsBeanXX.getName(), itemsBeanXX.isMore()));


                        for (int j = 0; j < listItemsBeanX.size(); j++) {
                            int show_type = listItemsBeanX.get(j).getShowType();
                            List<MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean> itemsBeans = listItemsBeanX.get(j).getItems();
                            if (itemsBeans == null || itemsBeans.size() == 0)
                                continue;
                            // Each sub-group's show_type picks the row class for all of its
                            // entries; a show_type outside 1 to 4 adds nothing.
                            switch (show_type) {
                                case 3:  //列表
                                    for (int k = 0; k < itemsBeans.size(); k++) {
                                        Teacher teacher = itemsBeans.get(k).getTeacher();
                                        String text = itemsBeans.get(k).getT0();
                                        // Precedence is teacher first, then non-empty t0: an entry
                                        // with both a teacher and t0 becomes ListWithReferee, and
                                        // one with neither becomes ListNoRefereeTeacher.
                                        if (teacher != null) {
                                            items.add(new ListWithReferee(itemsBeans.get(k)));
                                        } else if (!TextUtils.isEmpty(text)) {
                                            items.add(new ListWithNoReferee(itemsBeans.get(k)));
                                        } else {
                                            items.add(new ListNoRefereeTeacher(itemsBeans.get(k)));
                                        }

                                    }

                                    break;
                                case 2: //卡片
                                    for (int k = 0; k < itemsBeans.size(); k++) {
                                        Teacher teacher = itemsBeans.get(k).getTeacher();
                                        if (teacher != null) {
                                            items.add(new CardWithReferee(itemsBeans.get(k)));
                                        } else {
                                            items.add(new CardTwo(itemsBeans.get(k)));
                                        }
                                    }
                                    break;
                                case 1: // 大图列表项
                                    // Each entry becomes a full-width picture from its big image
                                    // and link, one row per entry.
                                    List<Picture> picList = new ArrayList<Picture>();
                                    for (int k = 0; k < itemsBeans.size(); k++) {
                                        Picture picture = new Picture(itemsBeans.get(k).getBig_image(),
                                                itemsBeans.get(k).getLink());
                                        picList.add(picture);
                                    }
                                    items.addAll(picList);
                                    break;
                                case 4: // 卡片
                                    // CardThree rows are clickable through onItemClick, which was
                                    // registered with their binder.
                                    List<CardThree> cardList = new ArrayList<CardThree>();
                                    for (int k = 0; k < itemsBeans.size(); k++) {
                                        CardThree cardThree = new CardThree(itemsBeans.get(k));
                                        cardList.add(cardThree);
                                    }
                                    items.addAll(cardList);
                                    break;

                            }
                        }


                        break;
                    case "3":
                        // 标的列表
                        items.add(new Title(itemsBeanXX.getName(), itemsBeanXX.isMore()));
                        List<MoneyHome.ItemsBeanXX.ItemsBeanX> itemsList = itemsBeanXX.getItems();
                        if (itemsList == null || itemsList.isEmpty())
                            continue;

                        for (MoneyHome.ItemsBeanXX.ItemsBeanX bean : itemsList) {
                            // Incremented before use, so positions start at 1; a second type "3"
                            // section with two items after a first with three numbers them 4 and
                            // 5.
                            count++;
                            items.add(new IndexItem(bean.getId(), bean.getName(), bean.getText(), bean.getImage(),
                                    bean.getBig_image(), bean.getPrice(), bean.getAlready_sold(), bean.getShowType(),
                                    bean.getPrice(), bean.getLink(), count, bean.getH5Url()));

                        }
                        break;

                    case "5":
                        //两项大图
                        items.add(new Title(itemsBeanXX.getName(), itemsBeanXX.isMore()));
                        List<MoneyHome.ItemsBeanXX.ItemsBeanX> listPic = itemsBeanXX.getItems();
                        if (listPic == null || listPic.isEmpty())
                            continue;
                        // The whole group becomes one MorePictures row instead of one row per
                        // picture.
                        items.add(new MorePictures(listPic));
                        break;
                }

            }
        }
        // Added even when the response had no sections, so the list always ends with the hint row.
        items.add(new HintInformation());
        adapter.notifyDataSetChanged();
    }

    private void onRefreshData() {
        initData();
    }

    /**
     * Creates the fragment with an empty arguments bundle; no state is passed in.
     */
    public static MoneyHomeFragment newInstance() {
        MoneyHomeFragment fragment = new MoneyHomeFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The HomeFragment load hook, routed to the same initData path as refresh and retry.
     */
    @Override
    protected void getData() {
        initData();
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so initData can touch views directly.
     * Only events named "LoginActivity" or "SettingsActivity" trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event.getName().equals("LoginActivity") || event.getName().equals("SettingsActivity")) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != getActivity()) {
            // Uses the same activity that registered the receiver, and is skipped if the fragment
            // is already detached.
            getActivity().unregisterReceiver(receiver);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inner class, so it can call the fragment's initData directly.
     */
    private class MyBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            String name = intent.getStringExtra("name");

            if (TextUtils.isEmpty(action))
                return;

            // The filter already admits only "finish", so the name extra "asset" is what narrows
            // reloads to asset broadcasts.
            if (action.equals("finish") && "asset".equals(name)) {

                initData();
            }

        }

    }
}
