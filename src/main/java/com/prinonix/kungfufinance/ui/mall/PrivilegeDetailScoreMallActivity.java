/*
 * Shows the detail of one member privilege, picked by the id and name extras, and lists the score
 * mall goods attached to it. onCreate injects the extras, sets the toolbar title to the name and
 * starts getDetail. getDetail fetches the privilege, fills the header and the web intro, and
 * passes the privilege to registerBinder. registerBinder groups the goods into titled sections by
 * item type, placing each section where its type first appears. The four booleans record which
 * section titles have been added and are never cleared.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelGoods;
import com.prinonix.kungfufinance.bean.PhysicalGoods;
import com.prinonix.kungfufinance.bean.VirtualGoods;
import com.prinonix.kungfufinance.bean.VirtualMemberGoods;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Resource;
import com.welnetro.core.model.SecondItem;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.member.MemberApi;
import com.welnetro.member.databinding.MemberPrivilegeDetailActivityBinding;
import com.welnetro.member.model.Privilege;
import com.welnetro.router.Router;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/app/privilege/score/mall")
public class PrivilegeDetailScoreMallActivity extends CoreActivity {

    /**
     * Stays 0 when no "id" extra is present, because injection falls back to the field's current
     * value.
     */
    @Autowired
    int id;
    @Autowired
    String name;
    private MultiTypeAdapter adapter;
    private MultiTypeItems items;
    private MemberPrivilegeDetailActivityBinding binding;
    /**
     * Each flag is set once its section's title has been added, so each of the four sections
     * appears at most once.
     */
    private boolean channel, coupon, member, book;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the toolbar title and getDetail read name and id.
        Router.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.member_privilege_detail_activity);
        binding.toolbar.setTitle(name);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        getDetail();
    }

    private void getDetail() {
        // The loading state is shown again on every retry.
        binding.setResource(Resource.loading());
        MemberApi.Companion.privilegeDetail(id, data -> {
            Privilege privilege = JsonUtil.fromJson(data.getResponse(), Privilege.class);
            binding.setDetail(privilege);
            binding.setResource(Resource.success());
            if (!TextUtils.isEmpty(privilege.getIntro2())) {
                // loadData treats its data as URL-encoded, so a literal "%" or "#" in the HTML
                // would be misread. "%" is escaped first so that the "%23" produced for "#" is not
                // encoded a second time.
                binding.webView.loadData(privilege.getIntro2().replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
            }
            registerBinder(privilege);
        }, t -> {
            binding.setResource(Resource.error(t.getMessage()));
            // Retry runs the whole fetch again, starting from the loading state.
            binding.setRetryCallback(this::retry);
        });
    }

    private void retry() {
        getDetail();
    }

    /**
     * Each item type is handled at the first position where it occurs. For types [1, 2, 1, 5], the
     * list gets the type 1 title and both ChannelGoods, then the type 2 title and one
     * VirtualGoods, then the type 5 title and one PhysicalGoods. Types other than 1, 2, 3 and 5
     * are skipped, and the adapter is attached only when the list has entries.
     */
    public void registerBinder(Privilege privilege) {
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        // Every model class added to items below must have a binder registered here first.
        adapter.register(ModuleTitle.class, new ModuleTitleBinder());
        adapter.register(ChannelGoods.class, new ExcellentCourseBinder());
        adapter.register(VirtualGoods.class, new VirtualGoodsBinder());
        adapter.register(VirtualMemberGoods.class, new VirtualMemberViewBinder());
        adapter.register(PhysicalGoods.class, new BooksViewBinder());
        items.clear();
        binding.list.setHasFixedSize(true);
        List<SecondItem> list = privilege.getRankGoods();
        if (null != list && !list.isEmpty()) {
            for (SecondItem secondItem : list) {
                switch (secondItem.getItemType()) {
                    case 1:
                        if (!channel) {
                            loadChannel(list);
                        }
                        break;
                    case 2:
                        if (!coupon) {
                            loadCoupon(list);
                        }
                        break;
                    case 3:
                        if (!member) {
                            loadMember(list);
                        }
                        break;
                    case 5:
                        if (!book) {
                            loadBook(list);
                        }
                        break;
                    default:
                        break;
                }
            }
            binding.list.setAdapter(adapter);
        }
    }

    /**
     * Adds the section title, then every type 1 entry in list order. Flipping the flag stops
     * registerBinder from calling this again for later type 1 entries.
     */
    private void loadChannel(List<SecondItem> list) {
        if (!channel) {
            items.add(new ModuleTitle.Builder().setTitle("精品课程").build());
            channel = !channel;
        }
        for (SecondItem secondItem : list) {
            if (secondItem.getItemType() == 1) {
                items.add(new ChannelGoods(secondItem));
            }
        }
    }

    /**
     * Follows the same pattern as loadChannel for type 2 entries, wrapping each with the section
     * label and its item type.
     */
    private void loadCoupon(List<SecondItem> list) {
        if (!coupon) {
            items.add(new ModuleTitle.Builder().setTitle("优惠券").build());
            coupon = !coupon;
        }
        for (SecondItem secondItem : list) {
            if (secondItem.getItemType() == 2) {
                items.add(new VirtualGoods(secondItem, "优惠券", secondItem.getItemType()));
            }
        }
    }

    /**
     * Follows the same pattern for type 3 member entries.
     */
    private void loadMember(List<SecondItem> list) {
        if (!member) {
            items.add(new ModuleTitle.Builder().setTitle("会员").build());
            member = !member;
        }
        for (SecondItem secondItem : list) {
            if (secondItem.getItemType() == 3) {
                items.add(new VirtualMemberGoods(secondItem, "会员", secondItem.getItemType()));
            }
        }
    }

    /**
     * Follows the same pattern for type 5 physical goods, which BooksViewBinder draws.
     */
    private void loadBook(List<SecondItem> list) {
        if (!book) {
            items.add(new ModuleTitle.Builder().setTitle("实物商品").build());
            book = !book;
        }
        for (SecondItem secondItem : list) {
            if (secondItem.getItemType() == 5) {
                items.add(new PhysicalGoods(secondItem, "实物商品", secondItem.getItemType()));
            }
        }
    }
}
