/*
 * Shows the points mall as one mixed list. onCreate only builds the list and registers a binder
 * for each item class. Every onResume fetches the goods list, clears the shared items and refills
 * them: first the mall header, then one titled section for each response group, chosen by the
 * group's numeric type. Tapping a section title opens a see-all screen for that type, and product
 * rows open their own detail screens.
 */
package com.prinonix.kungfufinance.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ChannelGoods;
import com.prinonix.kungfufinance.bean.FirstItem;
import com.prinonix.kungfufinance.bean.PhysicalGoods;
import com.prinonix.kungfufinance.bean.ScoreMall;
import com.prinonix.kungfufinance.bean.VirtualGoods;
import com.prinonix.kungfufinance.bean.VirtualMemberGoods;
import com.prinonix.kungfufinance.databinding.ActivityScoreMallBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.ui.coupon.ScoreMallSeeAllActivity;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.component.binder.ModuleTitleBinder;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.SecondItem;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

import java.util.Collections;
import java.util.List;

public class ScoreMallActivity extends CoreActivity {
    private ActivityScoreMallBinding binding;
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared by the adapter and the load helpers. It is cleared and rebuilt on each
     * successful response, so it holds only the latest fetch.
     */
    private MultiTypeItems items;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScoreMallActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_mall);
        initView();
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        items = new MultiTypeItems();
        // The adapter wraps this same items instance, so later clear and add calls show up once
        // notifyDataSetChanged runs.
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        // Maps each item class to its binder: the header, the section titles and one product class
        // per section type.
        adapter.register(ScoreMall.class, new ScoreMallTopBinder());
        // A tap on a section title passes that row's ModuleTitle to seeAll.
        adapter.register(ModuleTitle.class, new ModuleTitleBinder(this::seeAll));
        adapter.register(ChannelGoods.class, new ExcellentCourseBinder());
        adapter.register(VirtualGoods.class, new VirtualGoodsBinder());
        adapter.register(VirtualMemberGoods.class, new VirtualMemberViewBinder());
        adapter.register(PhysicalGoods.class, new BooksViewBinder());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The type on the title was copied from the FirstItem in the load helpers, so the see-all
     * screen lists the same kind of goods as the tapped section.
     */
    private void seeAll(ModuleTitle moduleTitle) {
        int type = moduleTitle.getType();
        ScoreMallSeeAllActivity.start(this, moduleTitle.getName(), type);
    }

    /**
     * Fetched with no parameters. The success path clears the list first, so repeated resumes
     * replace the list instead of appending to it.
     */
    private void requestData() {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_RANK_GOODS_LIST), Collections.emptyMap(), data -> {
            items.clear();
            ScoreMall scoreMall = JsonUtil.fromJson(data.getResponse(), ScoreMall.class);
            // The header is added before any section, so it always sits at position 0.
            items.add(scoreMall);
            List<FirstItem> firstItems = scoreMall.getItems();
            if (firstItems != null && !firstItems.isEmpty()) {
                for (FirstItem firstItem : firstItems) {
                    int type = firstItem.getType();
                    // Routes each group by type: 1 becomes channel courses, 2 virtual goods, 3
                    // member goods and 5 physical goods. Any other type, including 4, adds nothing
                    // to the list.
                    switch (type) {
                        case 1:
                            loadChannel(firstItem);
                            break;
                        case 2:
                            loadCoupon(firstItem);
                            break;
                        case 3:
                            loadMember(firstItem);
                            break;
                        case 5:
                            loadBook(firstItem);
                            break;
                        default:
                            break;
                    }
                }
            }
            // One full refresh after all sections are appended.
            adapter.notifyDataSetChanged();
        }, e -> {
            // On failure the list keeps its previous content and only the error message is
            // toasted.
            ToastUtils.showToast(e.getMessage());
        });
    }

    /**
     * Adds a title row, then one ChannelGoods per entry. A group with null or empty items adds
     * nothing, not even its title. For example, a group with 3 entries adds 4 rows.
     */
    private void loadChannel(FirstItem firstItem) {
        List<SecondItem> items_ = firstItem.getItems();
        if (items_ == null || items_.isEmpty()) return;
        items.add(new ModuleTitle.Builder().setTitle(firstItem.getTitle()).setHasNext(firstItem.getHasNext()).setType(firstItem.getType()).build());
        for (SecondItem item : items_) {
            items.add(new ChannelGoods(item));
        }
    }

    /**
     * Same pattern as loadChannel. Each VirtualGoods also carries the group title and type, which
     * its binder forwards to the detail screen.
     */
    private void loadCoupon(FirstItem firstItem) {
        List<SecondItem> items_ = firstItem.getItems();
        if (items_ == null || items_.isEmpty()) return;
        items.add(new ModuleTitle.Builder().setTitle(firstItem.getTitle()).setHasNext(firstItem.getHasNext()).setType(firstItem.getType()).build());
        for (SecondItem item : items_) {
            items.add(new VirtualGoods(item, firstItem.getTitle(), firstItem.getType()));
        }
    }

    /**
     * Same pattern, building VirtualMemberGoods rows that carry the group title and type.
     */
    private void loadMember(FirstItem firstItem) {
        List<SecondItem> items_ = firstItem.getItems();
        if (items_ == null || items_.isEmpty()) return;
        items.add(new ModuleTitle.Builder().setTitle(firstItem.getTitle()).setHasNext(firstItem.getHasNext()).setType(firstItem.getType()).build());
        for (SecondItem item : items_) {
            items.add(new VirtualMemberGoods(item, firstItem.getTitle(), firstItem.getType()));
        }
    }

    /**
     * Same pattern, building PhysicalGoods rows that carry the group title and type.
     */
    private void loadBook(FirstItem firstItem) {
        List<SecondItem> items_ = firstItem.getItems();
        if (items_ == null || items_.isEmpty()) return;
        items.add(new ModuleTitle.Builder().setTitle(firstItem.getTitle()).setHasNext(firstItem.getHasNext()).setType(firstItem.getType()).build());
        for (SecondItem item : items_) {
            items.add(new PhysicalGoods(item, firstItem.getTitle(), firstItem.getType()));
        }
    }

    /**
     * This is the only place data is fetched, so returning from a detail screen always reloads the
     * mall.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }
}
