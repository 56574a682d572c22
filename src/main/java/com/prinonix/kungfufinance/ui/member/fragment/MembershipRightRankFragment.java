/*
 * Shows a membership privilege's detail together with a sectioned list of its rank goods.
 * getInstance stores the Privilege in the arguments, and onCreateView inflates the binding and
 * copies the Privilege into a field. getData fetches the detail by id and moves the bound Resource
 * from loading to success, or to error with a retry callback. On success the intro2 HTML goes to
 * the web view, and registerBinder builds a multi-type adapter whose items are grouped under one
 * title per goods kind. The four boolean fields record which sections already exist during a
 * single build.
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
import com.prinonix.kungfufinance.bean.ChannelGoods;
import com.prinonix.kungfufinance.bean.PhysicalGoods;
import com.prinonix.kungfufinance.bean.VirtualGoods;
import com.prinonix.kungfufinance.bean.VirtualMemberGoods;
import com.prinonix.kungfufinance.ui.mall.BooksViewBinder;
import com.prinonix.kungfufinance.ui.mall.ExcellentCourseBinder;
import com.prinonix.kungfufinance.ui.mall.VirtualGoodsBinder;
import com.prinonix.kungfufinance.ui.mall.VirtualMemberViewBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Resource;
import com.welnetro.core.model.SecondItem;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.member.MemberApi;
import com.welnetro.member.databinding.MemberShipRightRankFragmentBinding;
import com.welnetro.member.model.Privilege;

import java.util.List;

public class MembershipRightRankFragment extends HomeFragment {

    private MemberShipRightRankFragmentBinding binding;

    private Privilege privilege;

    private MultiTypeItems items;

    /**
     * Each flag is set true by its matching load method once that section's title is added. All
     * four are reset at the start of registerBinder, so a rebuild starts with no sections.
     */
    private boolean channel;
    private boolean coupon;
    private boolean member;
    private boolean book;

    public static MembershipRightRankFragment getInstance(Privilege privilege) {
        MembershipRightRankFragment fragment = new MembershipRightRankFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("privilege", privilege);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Privilege getPrivilege() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            return bundle.getParcelable("privilege");
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.member_ship_right_rank_fragment, container, false);

        initView();

        return binding.getRoot();
    }

    private void initView() {
        privilege = getPrivilege();
    }

    @Override
    protected void getData() {
        binding.setResource(Resource.loading());
        // Uses the field copied from the arguments. The success callback's local of the same name
        // shadows it, so retries still query the original id.
        MemberApi.Companion.privilegeDetail(privilege.getId(), data -> {
            Privilege privilege = JsonUtil.fromJson(data.getResponse(), Privilege.class);
            binding.setDetail(privilege);
            binding.setResource(Resource.success());

            String html = privilege.getIntro2();
            if (!TextUtils.isEmpty(html)) {
                binding.webView.loadData(html.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
            }

            registerBinder(privilege);
        }, ex -> {
            // The retry callback re-enters getData, which shows loading again and repeats the
            // whole request.
            binding.setResource(Resource.error(ex.getMessage()));
            binding.setRetryCallback(() -> {
                retry();
            });
        });
    }

    private void retry() {
        getData();
    }

    public void registerBinder(Privilege privilege) {
        // A fresh item list and adapter are built on every call, so a later successful retry
        // replaces the previous list instead of appending to it.
        items = new MultiTypeItems();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(ChannelGoods.class, new ExcellentCourseBinder());
        adapter.register(VirtualGoods.class, new VirtualGoodsBinder());
        adapter.register(VirtualMemberGoods.class, new VirtualMemberViewBinder());
        adapter.register(PhysicalGoods.class, new BooksViewBinder());

        items.clear();
        channel = coupon = member = book = false;
        binding.list.setHasFixedSize(true);
        List<SecondItem> rankGoods = privilege.getRankGoods();
        // With null or empty rank goods no adapter is set, and the list keeps whatever adapter it
        // already had.
        if (rankGoods != null && !rankGoods.isEmpty()) {
            // Item types: 1 channel, 2 coupon, 3 member, 5 physical goods
            for (SecondItem secondItem : rankGoods) {
                // Each type is loaded at most once, at its first occurrence, and that load takes
                // every item of the type. Sections therefore follow the order of first appearance:
                // types [2, 1, 2] give the coupon title, both coupons, the channel title, then the
                // channel item. Types other than 1, 2, 3 and 5 are skipped.
                switch (secondItem.getItemType()) {
                    case 1:
                        if (!channel) {
                            loadChannel(rankGoods);
                        }
                        break;
                    case 2:
                        if (!coupon) {
                            loadCoupon(rankGoods);
                        }
                        break;
                    case 3:
                        if (!member) {
                            loadMember(rankGoods);
                        }
                        break;
                    case 5:
                        if (!book) {
                            loadBook(rankGoods);
                        }
                        break;
                }
            }
            binding.list.setAdapter(adapter);
        }
    }

    /**
     * Adds the course section title if it is not yet present, then every type-1 item in the whole
     * list as a ChannelGoods, in list order.
     */
    private void loadChannel(List<SecondItem> goods) {
        if (!channel) {
            ModuleTitle.Builder builder = new ModuleTitle.Builder();
            items.add(builder.setTitle("精品课程").build());
            // Flipping from false inside the guard always yields true, which the loop in
            // registerBinder checks to skip later items of this type.
            channel = !channel;
        }
        for (SecondItem item : goods) {
            switch (item.getItemType()) {
                case 1:
                    items.add(new ChannelGoods(item));
                    break;

            }
        }
    }

    /**
     * Same pattern as loadChannel, for type 2: each item is wrapped as VirtualGoods, labelled with
     * the same text as its section title.
     */
    private void loadCoupon(List<SecondItem> goods) {
        if (!coupon) {
            ModuleTitle.Builder builder = new ModuleTitle.Builder();
            items.add(builder.setTitle("优惠券").build());
            coupon = !coupon;
        }
        for (SecondItem item : goods) {
            switch (item.getItemType()) {
                case 2:
                    items.add(new VirtualGoods(item, "优惠券", item.getItemType()));
                    break;

            }
        }
    }

    /**
     * Same pattern for type 3: each item is wrapped as VirtualMemberGoods, labelled with its
     * section title's text.
     */
    private void loadMember(List<SecondItem> goods) {
        if (!member) {
            ModuleTitle.Builder builder = new ModuleTitle.Builder();
            items.add(builder.setTitle("会员").build());
            member = !member;
        }
        for (SecondItem item : goods) {
            switch (item.getItemType()) {
                case 3:
                    items.add(new VirtualMemberGoods(item, "会员", item.getItemType()));
                    break;

            }
        }
    }

    /**
     * Same pattern for type 5: each item is wrapped as PhysicalGoods, labelled with its section
     * title's text.
     */
    private void loadBook(List<SecondItem> goods) {
        if (!book) {
            ModuleTitle.Builder builder = new ModuleTitle.Builder();
            items.add(builder.setTitle("实物商品").build());
            book = !book;
        }
        for (SecondItem item : goods) {
            switch (item.getItemType()) {
                case 5:
                    items.add(new PhysicalGoods(item, "实物商品", item.getItemType()));
                    break;

            }
        }
    }
}
