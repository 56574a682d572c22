/*
 * Shows one membership category's privileges as swipeable pages under a tab strip, and lets the
 * user pay to open that membership. onCreate injects the route extras, then initView sets
 * placeholder titles and click handlers before getData loads the member record. The callback picks
 * the level and price category at index, fills the item string that payment needs, and hands the
 * level to initData, which builds one fragment and one custom tab per shown privilege. Tab
 * selection restyles all tabs from the filtered privileges list, and a successful payment
 * refreshes user info, shows a success dialog and posts an event.
 */
package com.prinonix.kungfufinance.ui.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.member.fragment.MembershipRightBigSmallChannelFrament;
import com.prinonix.kungfufinance.ui.member.fragment.MembershipRightFragment;
import com.prinonix.kungfufinance.ui.member.fragment.MembershipRightIntroFragment;
import com.prinonix.kungfufinance.ui.member.fragment.MembershipRightRankFragment;
import com.bumptech.glide.Glide;
import com.welnetro.core.api.CoreApi;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.member.MemberApi;
import com.welnetro.member.databinding.MemberActivityMembershipRightBinding;
import com.welnetro.member.model.Member;
import com.welnetro.member.model.Privilege;
import com.welnetro.member.model.PrivilegeLevel;
import com.welnetro.member.ui.open.MemberOpenSuccessDialogFragment;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/member_ship/right")
public class MembershipRightActivity extends CoreActivity implements TabLayout.OnTabSelectedListener {

    @Autowired
    boolean membership;
    /**
     * Route extra used as the same index into both the member's privilege levels and its category
     * prices, so the level and the price category come from the same position.
     */
    @Autowired
    int index;
    /**
     * Route extra naming the page to open first; it is also the tab styled as selected before any
     * tab event fires.
     */
    @Autowired
    int position;
    private static final int REQUEST_CODE_MEMBER_SHIP = 101;

    private MemberActivityMembershipRightBinding binding;

    private Member.Category category;
    private List<Privilege> privileges;


    /**
     * Purchase item in the form memberId:categoryId, for example 12:3. It stays empty until
     * getData's callback appends to it, and the open button checks that before starting payment.
     */
    private StringBuilder item = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.member_activity_membership_right);
        initView();
        getData();
    }

    private void getData() {
        MemberApi.Companion.member(data -> {

            Member member = JsonUtil.fromJson(data.getResponse(), Member.class);
            // The shown privileges, the page title and the paid category all come from the entry
            // at index.
            PrivilegeLevel level = member.getPrivileges().get(index);

            category = member.getCategoryPrices().get(index);

            item.append(member.getId()).append(":").append(category.getId());

            // Replaces the placeholder titles set in initView with the loaded category's name.
            binding.toolBar.setTitle(category.getName() + "权益");
            binding.setName(category.getName());
            initData(level);
        }, e -> ToastUtils.showToast(e.getMessage()));
    }

    private void initData(PrivilegeLevel level) {

        // Returns without setting an adapter when the level or its privilege list is null or
        // empty, which leaves the pager empty.
        if (level == null)
            return;

        privileges = level.getPrivileges();
        if (privileges == null || privileges.isEmpty())
            return;

        List<String> names = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        List<Privilege> shown = new ArrayList<>();

        // Banner and empty types are skipped; rank, intro, small_channel/big_channel and channel
        // get their own pages, and any other type falls back to MembershipRightFragment. Example:
        // [banner, rank, goods] gives two tabs, a rank page and a goods page.
        for (Privilege privilege : privileges) {

            String type = privilege.getType();

            if (TextUtils.isEmpty(type))
                continue;

            if ("banner".equals(type)) {
                continue;
            } else if ("rank".equals(type)) {
                fragments.add(MembershipRightRankFragment.getInstance(privilege));
            } else if ("intro".equals(type)) {
                fragments.add(MembershipRightIntroFragment.getInstance(privilege));
            } else if ("small_channel".equals(type) || "big_channel".equals(type)) {
                fragments.add(MembershipRightBigSmallChannelFrament.getInstance(privilege));
            } else if ("channel".equals(type)){
                MembershipRightFragment fragment = MembershipRightFragment.getInstance(privilege);
                // Only channel pages get the level, which MembershipRightFragment sends as a query
                // parameter when it loads its channel list.
                fragment.setLevel(level.getLevel());
                fragments.add(fragment);
            } else {
                fragments.add(MembershipRightFragment.getInstance(privilege));
            }
            // names, shown and fragments grow together, so index i refers to the same privilege in
            // all three.
            names.add(privilege.getName());
            shown.add(privilege);
        }
        // From here on privileges holds only the shown entries, so tab indices in getTabView,
        // updateTabTextView and onTabSelected match it.
        privileges = shown;

        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, names);
        binding.viewPager.setAdapter(adapter);

        // setupWithViewPager creates the tabs from the adapter titles, so custom views can only be
        // attached after this call.
        binding.layoutTab.setupWithViewPager(binding.viewPager);

        binding.viewPager.setPageMargin(20);
        binding.viewPager.setOffscreenPageLimit(names.size());
        binding.viewPager.setCurrentItem(position, true);
        for (int i = 0; i < names.size(); i++) {
            TabLayout.Tab tab = binding.layoutTab.getTabAt(i);
            if (tab != null)
                tab.setCustomView(getTabView(i, privileges));
        }
        // Styles the starting tab directly, because the listener is added only afterwards and does
        // not report the initial selection.
        updateTabTextView(position, names.size(), privileges);

        binding.layoutTab.addOnTabSelectedListener(this);
    }

    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTranslucentForImageView(this, 0, binding.toolBar);
        }

        binding.setName("会员");
        binding.toolBar.setTitle("会员权益");
        binding.toolBar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        binding.toolBar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_round_back_white));
        binding.toolBar.setNavigationOnClickListener(v -> finish());

        binding.openNow.setOnClickListener(v -> {

            // A tap before the member data has arrived starts no payment, because item is still
            // empty.
            if (TextUtils.isEmpty(item))
                return;

            Payment payment = new Payment.Builder()
                    .setItems(item.toString())
                    .setOrderType(2)
                    .setChannelPrice(-1.0)
                    .setPrice(category.getPrice())
                    .build();
            startActivityForResult(WelnetroPayActivity.newIntent(this, payment), REQUEST_CODE_MEMBER_SHIP);
        });

        binding.setMembership(membership);
    }

    /**
     * Inflates a tab view with no parent and fills its name and icon from the filtered privileges
     * at the given index.
     */
    private View getTabView(int position, List<Privilege> privileges) {
        View v = LayoutInflater.from(this).inflate(R.layout.member_item_tab, null);

        AppCompatTextView textView = v.findViewById(R.id.text);
        AppCompatImageView imageView = v.findViewById(R.id.image);

        textView.setText(privileges.get(position).getName());
        Glide.with(this).load(privileges.get(position).getIcon()).into(imageView);
        return v;
    }

    /**
     * Restyles every tab, not just the ones that changed. The tab at position gets the highlight
     * color and 16sp text, all others get white 12sp text, and each tab's name and icon are
     * reloaded.
     */
    private void updateTabTextView(int position, int count, List<Privilege> privileges) {
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tabAt = binding.layoutTab.getTabAt(i);

            if (tabAt != null) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    AppCompatTextView textView = customView.findViewById(R.id.text);
                    AppCompatImageView imageView = customView.findViewById(R.id.image);

                    if (i == position) {
                        textView.setTextColor(getResources().getColor(R.color.color_ffeada));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.white));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    }
                    textView.setText(privileges.get(i).getName());
                    Glide.with(this).load(privileges.get(i).getIcon()).into(imageView);
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // updateTabTextView redraws every tab, so the unselected and reselected callbacks need no
        // work.
        updateTabTextView(tab.getPosition(), binding.layoutTab.getTabCount(), privileges);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's payment request when the pay screen returns result code 100;
        // any other result is ignored.
        if (requestCode == REQUEST_CODE_MEMBER_SHIP && resultCode == 100) {
            // User info is refreshed first, and only on success does it show the dialog, post the
            // event and mark this activity RESULT_OK. A refresh error does nothing.
            CoreApi.updateUserInfo(response -> {
                MemberOpenSuccessDialogFragment dialogFragment = MemberOpenSuccessDialogFragment.Companion.newInstance(category);
                dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
                EventBus.getDefault().post(new Event("开通会员", 0));
                setResult(RESULT_OK);
            }, e -> {
            });
        }
    }
}
