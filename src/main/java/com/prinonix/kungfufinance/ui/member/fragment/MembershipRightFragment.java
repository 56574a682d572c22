/*
 * Shows one privilege's content in a single RecyclerView, choosing what to load from the privilege
 * type. onCreateView sets up an empty multi-type list and reads the privilege from its arguments,
 * and getData then calls one loader per type. The activity, live, channel and channel_small
 * loaders register a view binder for their item class and append to the shared items. The goods
 * and thirds loaders instead put a dedicated adapter on the list. The level set through setLevel
 * only affects the channel query.
 */
package com.prinonix.kungfufinance.ui.member.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.channel.ListViewBinder;
import com.prinonix.kungfufinance.ui.huodong.HuodongViewBinder;
import com.google.gson.reflect.TypeToken;
import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.Goods;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMoreData;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.live.LiveApi;
import com.welnetro.live.LiveListViewBinder;
import com.welnetro.member.MemberApi;
import com.welnetro.member.databinding.MemberFragmentMembershipRightBinding;
import com.welnetro.member.model.Privilege;
import com.welnetro.member.ui.adapter.QualityLifeAdapter;
import com.welnetro.member.ui.detail.PrivilegeDetailGoodsAdapter;
import com.welnetro.router.Router;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MembershipRightFragment extends HomeFragment {

    private MemberFragmentMembershipRightBinding binding;

    private MultiTypeAdapter adapter;
    private MultiTypeItems items;

    private Privilege privilege;
    /**
     * Optional. The hosting screen sets it for channel pages, and it is sent as the level query
     * parameter when not empty.
     */
    private String level;

    public static MembershipRightFragment getInstance(Privilege privilege) {
        MembershipRightFragment fragment = new MembershipRightFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("privilege", privilege);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Privilege getPrivilege() {

        Bundle bundle = getArguments();
        return bundle != null ? (Privilege) bundle.getParcelable("privilege") : null;
    }

    /**
     * Must be called before getData runs for the value to reach initChannel.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.member_fragment_membership_right, container, false);

        initView();
        return binding.getRoot();
    }

    private void initView() {
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // getData reads privilege, which is only set here, so it depends on the view having been
        // created first.
        privilege = getPrivilege();
    }

    @Override
    protected void getData() {

        String type = privilege.getType();

        // A privilege with no type, or with a type the switch does not list, leaves the list
        // empty.
        if (TextUtils.isEmpty(type))
            return;

        switch (type) {
            case "activity":
                initActivity();
                break;
            case "live":
                initLive();
                break;
            case "goods":
                initGoods();
                break;
            case "channel":
                initChannel();
                break;
            case "channel_small":
                initSmall();
                break;
            case "thirds":
                initThirds();
                break;
            default:
                break;
        }
    }

    private void initActivity() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_ACTIVITY_TARGETS_LIST);
        Map<String, String> options = new HashMap<>();
        options.put("privilege", String.valueOf(1));
        options.put("pn", String.valueOf(0));
        NetworkHelper.get(url, options, data -> {
            // The binder is registered before the items are added so the adapter can draw Huodong
            // rows. The query sends the fixed values privilege=1 and pn=0.
            adapter.register(Huodong.class, new HuodongViewBinder(getContext()));
            LoadMoreData<Huodong> loadMoreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Huodong>>() {
            });
            items.addAll(loadMoreData.getItems());
            adapter.notifyDataSetChanged();
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void initLive() {
        LiveApi.liveList(0, data -> {
            LoadMoreData<Live> loadMoreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Live>>() {
            });
            // Live rows are appended to the shared items, as in the activity loader; a failure
            // only shows a toast.
            adapter.register(Live.class, new LiveListViewBinder(getContext()));
            items.addAll(loadMoreData.getItems());
            adapter.notifyDataSetChanged();
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void initGoods() {
        MemberApi.Companion.privilegeDetail(privilege.getId(), data -> {

            // The goods come from the items array of the privilege detail response.
            List<Goods> list = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Goods.class);

            // This local adapter shadows the field, so the goods list replaces the multi-type
            // adapter on the RecyclerView instead of adding to items.
            PrivilegeDetailGoodsAdapter adapter = new PrivilegeDetailGoodsAdapter(goods -> {
                Router.goods(goods.getId());
            });

            adapter.replace(list);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void initChannel() {
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNEL_LIST);

        Map<String, String> params = new HashMap<>();
        // type is always -1, and level is added only when setLevel gave a non-empty value. For
        // example, level "2" sends type=-1 and level=2.
        params.put("type", "-1");
        if (!TextUtils.isEmpty(level))
            params.put("level", level);
        NetworkHelper.get(url, params, data -> {
            LoadMoreData<Channel> loadMoreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Channel>>() {
            });
            adapter.register(Channel.class, new ListViewBinder(getContext(), channel -> {
                // Type 0 opens a big channel, and every other type opens a small channel.
                if (channel.getType() == 0) {
                    Router.bigChannel(channel.getId());
                } else {
                    Router.smallChannel(channel.getId());
                }
            }));
            items.addAll(loadMoreData.getItems());
            adapter.notifyDataSetChanged();
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void initSmall() {

        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_CHANNELS_SMALL_CHANNEL_LIST);
        // Same channel rows and tap routing as initChannel, but from the small-channel list
        // endpoint and with no query parameters.
        NetworkHelper.get(url, Collections.emptyMap(), data -> {
            LoadMoreData<Channel> loadMoreData = JsonUtil.fromJson(data.getResponse(), new TypeToken<LoadMoreData<Channel>>() {
            });
            adapter.register(Channel.class, new ListViewBinder(getContext(), channel -> {
                if (channel.getType() == 0) {
                    Router.bigChannel(channel.getId());
                } else {
                    Router.smallChannel(channel.getId());
                }
            }));
            items.addAll(loadMoreData.getItems());
            adapter.notifyDataSetChanged();
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void initThirds() {
        MemberApi.Companion.privilegeDetail(privilege.getId(), data -> {
            QualityLifeAdapter adapter = new QualityLifeAdapter();
            binding.recyclerView.setHasFixedSize(true);
            // Shows the detail's items as Privilege entries in a three-column grid. Only this
            // loader sets a layout manager, so other types keep whatever manager the RecyclerView
            // already has.
            AutoMeasureGridLayoutManager gridLayoutManager = new AutoMeasureGridLayoutManager(binding.getRoot().getContext(), 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);

            adapter.replace(JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Privilege.class));
            binding.recyclerView.setAdapter(adapter);
        }, e -> ToastUtils.showToast(e.getMessage()));
    }
}
