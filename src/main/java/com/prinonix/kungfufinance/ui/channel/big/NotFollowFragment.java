/*
 * Shows a channel the user has not subscribed to: a collapsing header bound to the ChannelDetail
 * argument, a two-page tab pager, and a bottom button. The flag argument picks what the button
 * does. A non-empty flag means score mode, where the button spends score points on a goods item
 * through a POST and announces success on EventBus. An empty or missing flag means the buy path:
 * it checks canBuy and login, then starts either a zero-price member order or a paid order, both
 * for result with request code 100. Detail and flag are read from the arguments on each use, so
 * the fragment must be built through newInstance.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseFragment;
import com.prinonix.kungfufinance.bean.ChannelDetail;
import com.prinonix.kungfufinance.databinding.NotFollowFragment1Binding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.login.LoginActivity;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.utils.ScrimUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 大课程详情 未订阅 提示信息
 */

public class NotFollowFragment extends BigChannelFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Set in onCreateView; every later step, including the app bar listener, uses it, so none of
     * them may run before the view exists.
     */
    private NotFollowFragment1Binding binding;

    /**
     * Keys shared between newInstance and the getters below; changing one side alone breaks the
     * lookups.
     */
    private static final String ARG_DETAIL = "detail";
    private static final String ARG_FLAG = "flag";
    private static final String ARG_SHOW = "show";

    /**
     * A null or empty flag selects subscription mode, a non-empty one selects score-exchange mode;
     * show is only exposed through isShow.
     */
    public static NotFollowFragment newInstance(ChannelDetail detail, String flag, boolean show) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DETAIL, detail);
        args.putString(ARG_FLAG, flag);
        args.putBoolean(ARG_SHOW, show);
        NotFollowFragment fragment = new NotFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ChannelDetail getDetail() {
        // Requires the arguments written by newInstance.
        return getArguments().getParcelable(ARG_DETAIL);
    }

    @Override
    protected boolean isShow() {
        // False both when there are no arguments and when the show value was never stored.
        return getArguments() != null && getArguments().getBoolean(ARG_SHOW);
    }

    /**
     * Callers test the result with TextUtils.isEmpty, so null and an empty string both mean
     * subscription mode.
     */
    private String getFlag() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString(ARG_FLAG);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.not_follow_fragment1, container, false);
        setHasOptionsMenu(true);
        // The StatusBarUtils translucency for the toolbar is applied only on API 23 (M) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(getActivity(), 0, binding.toolBar);
        }
        // The listener is an instance field, so it already exists here; it retitles the toolbar as
        // the header collapses.
        binding.layoutAppBar.addOnOffsetChangedListener(mAppBarStateChangeListener);
        binding.layer.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(ContextCompat.getColor(getActivity(), R.color.black), 8,80));
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolBar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationIcon(R.drawable.ic_round_back_white);

        // Back closes the whole host activity, not only this fragment; the null check covers a
        // click arriving after the fragment is detached.
        binding.toolBar.setNavigationOnClickListener(view -> {
            FragmentActivity activity = getActivity();
            if (activity != null){
                activity.finish();
            }
        });

        // executePendingBindings applies the bound values now instead of on the next frame, before
        // the button label is set by hand below.
        binding.setDetail(getDetail());
        binding.executePendingBindings();

        // Score mode shows the goods price with score_buy, and hides the button when there is no
        // goods info. Subscription mode uses the server's button text for member channels.
        // Otherwise a negative channelPrice falls back to the price string, so channelPrice -1
        // with price "99" shows 99; any other value is formatted with MathUtil.getPrice.
        if (!TextUtils.isEmpty(getFlag())) {
            ChannelDetail detail = getDetail();
            if (detail != null && detail.getRankGoodsInfo() != null) {
                binding.layoutBottom.setText(getString(R.string.score_buy, detail.getRankGoodsInfo().getRankGoodsPrice()));
            } else {
                binding.layoutBottom.setVisibility(View.GONE);
            }
        } else {
            if (getDetail().isMemberChannel()) {
                binding.layoutBottom.setText(getDetail().getMemberChannelButton());
            } else {
                if (getDetail().getChannelPrice() < 0) {
                    binding.layoutBottom.setText(getString(R.string.subscribe_price, getDetail().getPrice(), getDetail().getPriceUnit()));
                } else {
                    binding.layoutBottom.setText(getString(R.string.subscribe_price, MathUtil.getPrice(getDetail().getChannelPrice()), getDetail().getPriceUnit()));
                }
            }
        }
        // The click follows the same mode as the label. In score mode, information text first
        // opens an agreement dialog, and nothing happens without a context or detail.
        binding.layoutBottom.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(getFlag())) {
                Context context = getContext();
                if (getDetail() != null && context != null) {
                    if (!TextUtils.isEmpty(getDetail().getInformation())) {
                        String info = getDetail().getInformation();
                        new android.app.AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.order_information))
                                .setMessage(info)
                                .setPositiveButton(context.getString(R.string.agree_buy), (dialog, which) -> scoreExchangeGoods())
                                .setNegativeButton(context.getString(R.string.cancel), null).show();
                    } else {
                        scoreExchangeGoods();
                    }
                }
            } else {
                handleBuy();
            }
        });
        initFragment();
    }

    /**
     * Page order and title order must match: the list page is index 0 and the detail page is index
     * 1.
     */
    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        NotFollowedListFragment listFragment = NotFollowedListFragment.newInstance(getDetail());
        // Only passed on when the host implements the listener interface; onAttachFragment repeats
        // this for list pages the child manager attaches later.
        if (getActivity() instanceof AudioBaseFragment.MediaFragmentListener) {
            listFragment.setMediaFragmentListener((AudioBaseFragment.MediaFragmentListener) getActivity());
        }
        fragments.add(listFragment);
        NotFollowedDetailFragment detailFragment = NotFollowedDetailFragment.newInstance(getDetail());
        fragments.add(detailFragment);
        List<String> titles = new ArrayList<>();
        titles.add("目录");
        titles.add("详情");
        // The pages are managed by this fragment's child manager, so they go away with it.
        BasePagerAdapter adapter = new BasePagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Custom views go in after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter and would drop views set earlier.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i, titles));
            }
        }
        // The first tab is highlighted by hand, because the selection listener is only added on
        // the next line and the pager starts at page 0.
        updateTabTextView(0, titles.size());
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Runs for every list page attached to the child manager, so instances the manager creates
        // itself also get the listener, not only the one built in initFragment.
        if (childFragment instanceof NotFollowedListFragment && getActivity() instanceof AudioBaseFragment.MediaFragmentListener) {
            ((NotFollowedListFragment) childFragment).setMediaFragmentListener((AudioBaseFragment.MediaFragmentListener) getActivity());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Uses the layout's live tab count, so the highlight covers every tab present.
        updateTabTextView(tab.getPosition(), binding.tabLayout.getTabCount());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Colors the selected title color_f2ab63 and shows its indicator. Every other tab gets black
     * text and an INVISIBLE indicator, which keeps its space so the row does not shift. Tabs
     * without a custom view are skipped.
     */
    private void updateTabTextView(int position, int tabCount) {
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            View view = tab.getCustomView();
            if (view == null) {
                continue;
            }
            TextView txtView = view.findViewById(R.id.tab_name);
            View indicatorView = view.findViewById(R.id.tab_indicator);
            if (i == position) {
                txtView.setTextColor(getResources().getColor(R.color.color_f2ab63));
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                txtView.setTextColor(getResources().getColor(R.color.black));
                indicatorView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /***
     * get the custom view of the TAB
     */
    private View getTabView(int position, List<String> titles) {
        // Inflated without a parent; setCustomView attaches it to the tab.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_not_followed, null);
        TextView txtView = view.findViewById(R.id.tab_name);
        txtView.setText(titles.get(position));
        return view;
    }

    /**
     * The threshold is 120dp converted to pixels. Expanded clears the title and collapsed shows
     * the channel name; any other state leaves the current title in place.
     */
    protected AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                binding.toolBar.setTitle("");
            } else if (state == State.COLLAPSED) {
                binding.toolBar.setTitle(getDetail().getName());
            }
        }
    };

    //购买积分商品
    private void scoreExchangeGoods() {
        // Does nothing without goods info. Stock must be above zero, and the wallet must cover the
        // price, which is parsed as an integer. With wallet 500 and price "300" it posts the goods
        // id; with wallet 200 it shows the insufficient-points dialog. A non-numeric price throws
        // NumberFormatException here.
        ChannelDetail.RankGoodsInfo rankGoodsInfo = getDetail().getRankGoodsInfo();
        if (rankGoodsInfo != null) {
            if (rankGoodsInfo.getRankGoodsStore() > 0) {
                if (rankGoodsInfo.getUserRankWallet() >= Integer.valueOf(rankGoodsInfo.getRankGoodsPrice())) {
                    String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_GOODS_PAY);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(rankGoodsInfo.getRankGoodsId()));
                    NetworkHelper.post(url, params, responseData -> {
                        // Subscribers to the "exchange_success" event react to a finished
                        // exchange; this fragment does not update itself.
                        EventBus.getDefault().post(new Event("exchange_success", 0));
                    }, error -> {
                        // Failures only show the error message; no state changes.
                        ToastUtils.showToast(error.getMessage());
                    });
                } else {
                    new android.app.AlertDialog.Builder(getContext())
                            .setMessage("您的积分不足")
                            .setPositiveButton("确定", null).show();
                }
            } else {
                new android.app.AlertDialog.Builder(getContext())
                        .setMessage("库存不足")
                        .setPositiveButton("确定", null).show();
            }
        }
    }

    private void openMember() {
        // Request code 101 keeps the membership result apart from the payment results, which use
        // 100.
        Router.memberOpen(getActivity(), 101);
    }

    //实际操作购买
    private void handleBuy() {
        // The gates run in order. A channel that cannot be bought is ignored silently, and a
        // logged-out user is sent to login. Only after both pass is the member or paid path
        // chosen.
        if (!getDetail().isCanBuy()) {
            return;
        }
        if (checkLogin()) {
            return;
        }
        if (getDetail().isMemberChannel()) { //会员频道
            // A level above 0 counts as a member and gets the zero-price order; a non-member is
            // offered the membership screen instead.
            if (getDetail().getLevel() > 0) { //是会员
                Context context = getContext();
                if (getDetail() != null && context != null) {
                    if (!TextUtils.isEmpty(getDetail().getInformation())) {
                        String info = getDetail().getInformation();
                        new android.app.AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.order_information))
                                .setMessage(info)
                                .setPositiveButton(context.getString(R.string.agree_buy), (dialog, which) -> zeroPay())
                                .setNegativeButton(context.getString(R.string.cancel), null).show();
                    } else {
                        zeroPay();
                    }
                }
            } else {
                new android.app.AlertDialog.Builder(getContext())
                        .setMessage("您还不是会员，成为会员即可免费订阅该产品")
                        .setPositiveButton("确定", (dialog, which) -> openMember())
                        .setNegativeButton("取消", null).show();
            }

        } else {
            Context context = getContext();
            if (getDetail() != null && context != null) {
                if (!TextUtils.isEmpty(getDetail().getInformation())) {
                    String info = getDetail().getInformation();
                    new android.app.AlertDialog.Builder(context)
                            .setTitle(context.getString(R.string.order_information))
                            .setMessage(info)
                            .setPositiveButton(context.getString(R.string.agree_buy), (dialog, which) -> startPay())
                            .setNegativeButton(context.getString(R.string.cancel), null).show();
                } else {
                    startPay();
                }
            }
        }
    }

    /**
     * Returns true when it redirected to login, telling the caller to stop.
     */
    private boolean checkLogin() {
        if (!UserInfo.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return true;
        }
        return false;
    }

    /**
     * The Payment price comes from Double.parseDouble on the price string, so that string must be
     * numeric. The amount passed to the pay activity follows the same rule as the label. With
     * channelPrice -1 and price "99.0" it charges 99.0; with channelPrice 49 it charges 49.
     */
    private void startPay() {
        Payment payment = new Payment.Builder().setItems(String.valueOf(getDetail().getId()))
                .setPaymentBase(getDetail())
                .setChannelPrice(getDetail().getChannelPrice())
                .setPrice(Double.parseDouble(getDetail().getPrice()))
                .setOrderType(1)
                .build();
        ChannelDetail detail = getDetail();
        double channelPrice = detail.getChannelPrice();
        Intent intent = null;
        if (channelPrice < 0) {
            intent = WelnetroPayActivity.newIntent(getActivity(), payment, "NotFollowFragment",
                    detail.getWalletMoney(), Double.valueOf(detail.getPrice()),
                    detail.getId(), detail.getName());
        } else {
            intent = WelnetroPayActivity.newIntent(getActivity(), payment, "NotFollowFragment", detail.getWalletMoney(), channelPrice, detail.getId(), detail.getName());
        }
        if (getActivity() != null) {
            // Started from the activity, so the result with code 100 arrives in the activity's
            // onActivityResult, not this fragment's.
            getActivity().startActivityForResult(intent, 100);
        }
    }

    //会员零元购
    private void zeroPay() {
        Payment payment;
        // Both orders are priced 0; a composite channel uses order type 16, any other uses order
        // type 1.
        if (getDetail().getComposite() != null) {
            payment = new Payment.Builder().setItems(String.valueOf(getDetail().getId()))
                    .setPaymentBase(getDetail())
                    .setChannelPrice(0)
                    .setPrice(0)
                    .setOrderType(16)
                    .build();
        } else {
            payment = new Payment.Builder().setItems(String.valueOf(getDetail().getId()))
                    .setPaymentBase(getDetail())
                    .setChannelPrice(0)
                    .setPrice(0)
                    .setOrderType(1)
                    .build();
        }
        // Also started on the activity with request code 100, like the paid order.
        Intent intent = WelnetroPayActivity.newIntent(getActivity(), payment);
        getActivity().startActivityForResult(intent, 100);
    }


}
