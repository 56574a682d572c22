/*
 * Shows a community the user has not joined yet, built from a JSON string passed in the fragment
 * arguments. It parses that string into a CommunityDetail and uses it for the toolbar title, the
 * watermark and a multi-type list. The list holds an optional up/down guess card, the teacher
 * introduction, and the activity, live and tweet sections, in that order. When the community has a
 * stock, two extra requests fetch the guess card and a live quote for the title. Most taps only
 * show a prompt to join. add() either joins for free, opens payment or shows a join-conditions
 * dialog, and the outcome is reported through the Callback or OnRefreshListener set by the host.
 */
package com.welnetro.community.ui.detail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.NotFollowedFragmentNewBinding;
import com.welnetro.community.model.CommunityDetail;
import com.welnetro.community.model.CommunityIntroduce;
import com.welnetro.community.model.JoinConditionItems;
import com.welnetro.community.model.MarketGuessUpDownInfo;
import com.welnetro.community.model.StockDataBean;
import com.welnetro.community.model.StockItem;
import com.welnetro.community.ui.binder.AudioTweetItemBinder;
import com.welnetro.community.ui.binder.MarketGuessUpDownViewBinder;
import com.welnetro.community.ui.binder.MultiImageTweetBinder;
import com.welnetro.community.ui.binder.PostTweetBinder;
import com.welnetro.community.ui.binder.SingleImageTweetBinder;
import com.welnetro.community.ui.binder.TextTweetBinder;
import com.welnetro.community.ui.manage.CommunityLiveListActivity;
import com.welnetro.community.ui.manage.HuodongListActivity;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.component.binder.huodong.IndexHuodongBinder;
import com.welnetro.component.binder.live.IndexLiveBinder;
import com.welnetro.component.common.AppBarStateChangeListener;
import com.welnetro.core.api.Callback;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.model.Event;
import com.welnetro.core.model.GuessUpsDowns;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.LogHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.core.utils.Watermark;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未关注的社群
 */
public class NotFollowedCommunityFragment extends CoreFragment {

    /**
     * Argument key for the raw community JSON; both getDetail() and getData() read it.
     */
    private static final String ARG_DETAIL = "detail";
    private static final String TAG = LogHelper.makeLogTag(NotFollowedCommunityFragment.class);
    private NotFollowedFragmentNewBinding binding;
    private CommunityDetail detail;
    /**
     * Adapter and backing list are created together in onActivityCreated; every load* method
     * appends to multiTypeItems and relies on a later notifyDataSetChanged.
     */
    private MultiTypeAdapter adapter;
    private MultiTypeItems multiTypeItems;
    /**
     * Set by the host and invoked after a successful free join or a payment result; null means
     * nobody is told.
     */
    private Callback callback;
    /**
     * Kept as a field so onStop() can pass the stop on to it.
     */
    private AudioTweetItemBinder audioTweetItemBinder;

    /**
     * Becomes true only once a stock quote has been received; from then on the app bar listener
     * leaves the quote title alone.
     */
    private boolean hasStock = false;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The detail is stored as its JSON text, and each later read parses it again.
     */
    public static NotFollowedCommunityFragment newInstance(String detail) {

        Bundle args = new Bundle();
        args.putString(ARG_DETAIL, detail);
        NotFollowedCommunityFragment fragment = new NotFollowedCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parses a new CommunityDetail on every call, so onCreateView and onActivityCreated each work
     * on their own instance. A malformed string throws JSONException to the caller.
     */
    private CommunityDetail getDetail() throws JSONException {
        String detail = getArguments().getString(ARG_DETAIL);
        return JsonUtil.fromJson(new JSONObject(detail), CommunityDetail.class);
    }

    /**
     * Returns the unparsed JSON, which is passed on to the join-conditions dialog.
     */
    private String getData() {
        return getArguments().getString(ARG_DETAIL);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.not_followed_fragment_new, container, false);
        // A parse failure here only loses the watermark; onActivityCreated parses again and
        // handles the error there.
        try {
            initWatermark(getDetail());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private void initWatermark(CommunityDetail communityModel) {
        String value = communityModel.getWatermark();
        // An empty or null watermark leaves both views without a watermark.
        if (!TextUtils.isEmpty(value)) {
            Watermark.getInstance().show(binding.appBarLayout, value);
            Watermark.getInstance().show(binding.list, value);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolBar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        try {
            detail = getDetail();

            // The community name is the first title; the app bar listener and the stock quote may
            // replace it later.
            binding.setMessage(detail.getName());
            binding.setDetail(detail);

            binding.appBarLayout.addOnOffsetChangedListener(mAppBarStateChangeListener);

            // The item types must be registered before the adapter is attached and the sections
            // are filled.
            multiTypeItems = new MultiTypeItems();
            adapter = new MultiTypeAdapter(multiTypeItems);
            register();
            binding.list.setAdapter(adapter);
            setListMarginBottom();
            // This is where the list content gets filled, either right away or after the guess
            // request returns.
            showGuessUpsDownsOrNot();
            requestStockData();
            // The clickable flag starts true; add() clears it only while a free join request is
            // pending.
            binding.setClickable(true);
            binding.joinCommunity.setOnClickListener(v -> add());
            if (detail != null && !TextUtils.isEmpty(detail.getName())) {
                // Names longer than three characters hide groupName. For example, "Alpha" (5)
                // gives GONE and "Abc" gives VISIBLE.
                binding.groupName.setVisibility(detail.getName().length() > 3 ? View.GONE : View.VISIBLE);
            }
        } catch (JSONException e) {
            // An unreadable detail cannot build the screen, so the host activity is closed.
            ToastUtils.showToast(R.string.system_error);
            getActivity().finish();
        }
    }


    private void setListMarginBottom() {
        // Only communities that cannot be bought have the list's bottom margin removed; otherwise
        // the layout margin is kept.
        if (detail != null && !detail.isCanBuy()) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.list.getLayoutParams();
            lp.bottomMargin = 0;
            binding.list.setLayoutParams(lp);
        }
    }

    private void requestStockData() {
        // Runs only for stock communities, and does so alongside the guess request started just
        // before it.
        if (detail.isHasStock()) {
            CommunityApi.Companion.stockVotesThirdInfo(
                    (data) -> {
                        StockDataBean stockDataBean = JsonUtil.fromJson(data.getResponse(), StockDataBean.class);
                        StockItem item = stockDataBean.getItem();
                        if (item != null) {
                            hasStock = true;
                            // The title becomes name, sz and zf joined by single spaces. For
                            // example, name "X", sz 3000.5 and zf 1.2 give "X 3000.5 1.2".
                            binding.setMessage(item.getName() +" "+item.getSz()+" "+ item.getZf());
                            double changePercent = item.getZf();
                            // The sign of zf picks the title colour: one colour for above zero,
                            // another for below zero, and a third for exactly 0.
                            if (changePercent > 0) {
                                binding.toolBar.setTitleTextColor(Color.parseColor("#de574f"));
                            } else if (changePercent < 0) {
                                binding.toolBar.setTitleTextColor(Color.parseColor("#62d2a2"));
                            } else {
                                binding.toolBar.setTitleTextColor(Color.parseColor("#666666"));
                            }

                        }
                    },
                    (e) -> {
                        // A failed quote only shows a toast, and the name title stays.
                        ToastUtils.showToast(e.getMessage());
                    }
            );
        }
    }

    private void showGuessUpsDownsOrNot() {
        // Without a stock, the sections load at once from the parsed detail. With a stock, they
        // load only after the guess request finishes, so the guess card, when present, sits first
        // in the list.
        if (!detail.isHasStock()) {
            loadCommunityIntroduce();
            loadHuodong();
            loadLive();
            loadTweet();
            adapter.notifyDataSetChanged();
        } else {
            CommunityApi.Companion.stockVotesInfo(
                    (data) -> {
                        MarketGuessUpDownInfo votesInfo = JsonUtil.fromJson(data.getResponse(), MarketGuessUpDownInfo.class);
                        multiTypeItems.add(votesInfo);
                        loadCommunityIntroduce();
                        loadHuodong();
                        loadLive();
                        loadTweet();
                        adapter.notifyDataSetChanged();
                    },
                    (e) -> {
                        loadCommunityIntroduce();
                        loadHuodong();
                        loadLive();
                        loadTweet();
                        adapter.notifyDataSetChanged();
                    }
            );
        }
    }

    private void loadCommunityIntroduce() {
        // The introduction needs a teacher; with no teacher the card is not added.
        if (detail != null && detail.getTeacher() != null) {
            //投资老师信息
            multiTypeItems.add(new CommunityIntroduce(
                    detail.getBrief(),
                    detail.getTeacher().getName(),
                    detail.getCommunityTips(),
                    detail.getTeacher().getPhoto(),
                    detail.getNoticeOfPayment(),
                    detail.getTeacher().getId()
            ));
        }
    }


    private void register() {
        // The audio binder is built before the others because onStop() needs a reference to it.
        audioTweetItemBinder = new AudioTweetItemBinder(getContext(), this::intercept, this::onTweetClick, () -> {
            ToastUtils.showToast(R.string.community_add_community_to_see_detail);
            return true;
        });
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(Huodong.class, new IndexHuodongBinder(getActivity(), this::handleHuodongClick));
        adapter.register(Live.class, new IndexLiveBinder(this::handleLiveClick));
        // Tweets have five binders. The linker's return value is the index into the .to(...) list,
        // so the two must keep the same order.
        adapter.register(Tweet.class)
                .to(
                        new TextTweetBinder(this::intercept, this::onTweetClick),
                        new SingleImageTweetBinder(getActivity(), this::intercept, this::onTweetClick),
                        new MultiImageTweetBinder(getActivity(), this::intercept, this::onTweetClick),
                        new PostTweetBinder(this::intercept, this::onTweetClick),
                        audioTweetItemBinder
                ).withLinker(tweet -> {
            switch (tweet.getType()) {
                case TEXT:
                    return 0;
                case IMAGE:
                    // An IMAGE tweet with one image uses the single-image binder, and one with
                    // several uses the multi-image binder. With a null or empty image list it
                    // falls back to the text binder (index 0).
                    if (tweet.getImages() != null && !tweet.getImages().isEmpty()) {
                        if (tweet.getImages().size() == 1) {
                            return 1;
                        } else {
                            return 2;
                        }
                    } else {
                        return 0;
                    }
                case POST:
                    return 3;
                case AUDIO:
                    return 4;
                default:
                    return 0;

            }

        });

        // The guess card's guess and share callbacks both lead to a join prompt.
        adapter.register(MarketGuessUpDownInfo.class, new MarketGuessUpDownViewBinder(this::guess, this::onClick));
        //投资老师信息
        adapter.register(CommunityIntroduce.class, new IntroduceViewBinder());
    }

    private void guess(String value) {
        // The prompt shows only while the community is not followed and the fragment is attached;
        // confirming it runs the same add() flow as the join button.
        if (detail != null && !detail.isFollowed() && getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage("加入门派后，才能猜涨跌")
                    .setPositiveButton("加入门派", (dialog, which) -> add())
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private void onClick(View view) {
        if (detail != null && !detail.isFollowed() && getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage("加入门派后，才能进行分享")
                    .setPositiveButton("加入门派", (dialog, which) -> add())
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private void onDetail(GuessUpsDowns value) {
        if (detail != null && !detail.isFollowed() && getContext() != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage("加入门派后，才能查看详情")
                    .setPositiveButton("加入门派", (dialog, which) -> add())
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * Handed to every tweet binder. It shows the join hint and returns true each time.
     */
    private boolean intercept() {
        ToastUtils.showToast(R.string.community_add_community_to_like);
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The binder is null if onActivityCreated never reached register().
        if (audioTweetItemBinder != null) {
            audioTweetItemBinder.onStop();
        }
    }

    private void onTweetClick(Tweet tweet) {
        ToastUtils.showToast(R.string.community_add_community_to_see_detail);
    }

    private void loadHuodong() {
        ModuleTitle moduleTitle = detail.getActivities();
        // The section is added only when it has at least one item: its title row first, then every
        // item under it.
        if (moduleTitle != null && moduleTitle.getItems() != null && !moduleTitle.getItems().isEmpty()) {
            moduleTitle.setMoreText(getString(R.string.community_past_live));
            moduleTitle.setCallback(this::moreHuodong);
            multiTypeItems.add(moduleTitle);
            multiTypeItems.addAll(moduleTitle.getItems());
        }
    }

    private void moreHuodong() {
        // Opens the full activity list for this community. It reuses the name from
        // detail.getActivities(), which is non-null whenever its title row was shown.
        startActivity(HuodongListActivity.newIntent(getContext(), detail.getId(), detail.getActivities().getName(), false));
    }

    private void loadLive() {
        ModuleTitle moduleTitle = detail.getLives();
        if (moduleTitle != null && moduleTitle.getItems() != null && !moduleTitle.getItems().isEmpty()) {
            moduleTitle.setCallback(this::moreLive);
            multiTypeItems.add(moduleTitle);
            multiTypeItems.addAll(moduleTitle.getItems());
        }
    }

    private void moreLive() {
        startActivity(CommunityLiveListActivity.newIntent(getContext(), detail.getId(), detail.getLives().getName(), false));
    }

    private void loadTweet() {
        ModuleTitle<Tweet> moduleTitle = detail.getTweets();
        if (moduleTitle != null && moduleTitle.getItems() != null && !moduleTitle.getItems().isEmpty()) {
            // The tweet title is marked as having no next page and gets no more-callback, unlike
            // the activity and live sections.
            moduleTitle.setHasNext(false);
            multiTypeItems.add(moduleTitle);
            multiTypeItems.addAll(moduleTitle.getItems());
        }
    }

    private void handleLiveClick(Live live) {
        ToastUtils.showToast(R.string.community_add_community_to_see_detail);
    }

    private void handleHuodongClick(Huodong huodong) {
        ToastUtils.showToast(R.string.community_add_community_to_see_detail);
    }

    private void add() {
        // Logged-out users get a toast, and no request or dialog is started.
        if (!UserInfo.getInstance().isLoggedIn()) {
            ToastUtils.showToast(R.string.login_for_operate);
            return;
        }

        // Null join conditions mean payment rules apply. Non-null conditions mean the conditions
        // dialog is used instead.
        JoinConditionItems items = detail.getItems();
        if (items == null) {

            //走支付
            if (detail.getMemberPrice() == 0.0 || detail.getPrice() == 0.0) {
                // The clickable flag is cleared while the request is pending, and both the success
                // and error callbacks set it back.
                binding.setClickable(false);
                CommunityApi.Companion.memberAdd(detail.getId(), res -> {
                    ToastUtils.showToast(getString(R.string.community_join_community_success));
                    if (callback != null) {
                        callback.callback();
                    }
                    binding.setClickable(true);
                    // Broadcasts "join_success" on the default EventBus for other listeners, after
                    // the host Callback has run.
                    EventBus.getDefault().post(new Event("join_success", 0));
                }, error -> {
                    binding.setClickable(true);
                    ToastUtils.showToast(error.getMessage());
                });

            } else {
                Payment payment = new Payment.Builder()
                        .setItems(String.valueOf(detail.getId()))
                        .setChannelPrice(detail.getMemberPrice())
                        .setPrice(detail.getPrice())
                        .setOrderType(20)
                        .build();
                // The payment outcome comes back through onActivityResult under REQUEST_CODE_PAY.
                startActivityForResult(WelnetroPayActivity.newIntent(getActivity(), payment), REQUEST_CODE_PAY);
            }

        } else {
            // An empty condition list does nothing. Otherwise the dialog receives the raw detail
            // JSON under "data", and its click leads to click().
            if (!items.getConditionItems().isEmpty()) {
                if (getActivity() != null) {
                    JoinConditionDialogFragment fragment = new JoinConditionDialogFragment();
                    fragment.setOnClickListener(this::click);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", getData());
                    fragment.setArguments(bundle);
                    fragment.show(getActivity().getFragmentManager(), "NotFollowedCommunityFragment");
                }
            }
        }
    }

    /**
     * Forwards the dialog's click to the host's refresh listener, if one was set.
     */
    private void click() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private OnRefreshListener listener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 from the pay request counts as completed; any other result is
        // ignored here.
        if (requestCode == REQUEST_CODE_PAY && resultCode == 100) {
            if (callback != null) {
                callback.callback();
            }
        }
    }

    private static final int REQUEST_CODE_PAY = 100;

    public void setIsNeedRefresh(OnRefreshListener listener) {
        this.listener = listener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * The listener is given a pixel value converted from 120 dp. It swaps the title between empty
     * when the bar is expanded and the name when it is collapsed, but only until a stock quote has
     * arrived.
     */
    private final AppBarStateChangeListener mAppBarStateChangeListener = new AppBarStateChangeListener(Util.getInstance().dpToPx(120.0F)) {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
            if (state == State.EXPANDED) {
                if (!hasStock) {
                    binding.setMessage("");
                }

                //展开状态
            } else if (state == State.COLLAPSED) {

                //折叠状态
                if (!hasStock) {
                    binding.setMessage(detail.getName());
                }
            }
        }
    };

}
