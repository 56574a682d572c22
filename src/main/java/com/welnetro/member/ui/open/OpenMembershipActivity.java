/*
 * Shows a membership purchase screen: it fetches the member offer, lists it in a two-row recycler,
 * and launches payment for the chosen price category. The first row is the offer with its price
 * categories, and the second row holds the privileges of the selected category. initView must run
 * before getData, because the fetch callback fills the items list and adapter that initView
 * creates. The selected category is kept in category and mirrored in item as memberId:categoryId;
 * both are set by the fetch callback and by each category tap, and the pay button reads them. A
 * payment result refreshes user info before the success dialog and event, and a confirmed
 * privileges screen closes this one.
 */
package com.welnetro.member.ui.open;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.MultiTypeItems;
import com.welnetro.core.api.CoreApi;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Event;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.member.MemberApi;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberActivityOpenMembershipBinding;
import com.welnetro.member.model.Member;
import com.welnetro.member.model.PrivilegeLevel;
import com.welnetro.member.ui.binder.OpenMembershipDownBinder;
import com.welnetro.member.ui.binder.OpenMembershipTopBinder;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;
import com.welnetro.router.Router;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/members/open_membership")
public class OpenMembershipActivity extends CoreActivity {
    /**
     * Request code for the payment screen; onActivityResult also expects it back as the result
     * code, so the pay screen must return 100 for a success to be recognised.
     */
    private static final int REQUEST_CODE_PAY = 100;
    /**
     * Request code for the privileges screen opened from a privilege row; RESULT_OK from it
     * finishes this activity.
     */
    private static final int REQUEST_CODE_MEMBER_SHIP = 200;

    /**
     * Agreement checkbox state, starting checked; each tap flips it, the icon and the binding
     * variable together.
     */
    boolean isChecked = true;
    /**
     * Order item id in the form memberId:categoryId, e.g. member 7 with category 3 gives "7:3"; it
     * stays empty until data loads, which keeps the pay button inert.
     */
    private StringBuilder item = new StringBuilder();
    private Member.Category category;
    private List<PrivilegeLevel> privileges;

    private MultiTypeItems items;
    private MultiTypeAdapter adapter;
    private MemberActivityOpenMembershipBinding binding;
    private Member member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.member_activity_open_membership);

        initView();

        getData();

        openNow();
    }

    private void getData() {
        MemberApi.Companion.member((res) -> {
            member = JsonUtil.fromJson(res.getResponse(), Member.class);
            List<Member.Category> categoryPrices = member.getCategoryPrices();
            privileges = member.getPrivileges();

            if (categoryPrices != null && !categoryPrices.isEmpty() && privileges != null && !privileges.isEmpty()) {
                // Copies each privilege level's thumb onto the category at the same index, pairing
                // categories and levels by position; the loop runs over privileges, so every
                // privilege index must also exist in categoryPrices.
                for (int i = 0; i < privileges.size(); i++) {
                    categoryPrices.get(i).setThumb(privileges.get(i).getThumb());
                }
            }

            // Row 0 is the offer and, when privileges exist, row 1 is the first level, matching
            // the first category chosen below; onClick relies on this two-row layout.
            items.add(member);

            if (privileges != null && !privileges.isEmpty()) {
                items.add(privileges.get(0));
            }

            if (categoryPrices != null && !categoryPrices.isEmpty()) {
                // Defaults the selection to the first category so the pay button works without a
                // tap.
                category = categoryPrices.get(0);
                item = item.append(member.getId()).append(":").append(category.getId());
                binding.setName(category.getName());
            }
            adapter.notifyDataSetChanged();

        }, (error) -> ToastUtils.showToast(error.getMessage()));
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        items = new MultiTypeItems();
        adapter = new MultiTypeAdapter(items);
        binding.recyclerView.setHasFixedSize(true);
        adapter.register(Member.class, new OpenMembershipTopBinder(this::onClick));
        adapter.register(PrivilegeLevel.class, new OpenMembershipDownBinder(this::onItemClick));
        binding.recyclerView.setAdapter(adapter);

        binding.setChecked(isChecked);
        binding.checkbox.setOnClickListener(v -> {
            // The icon is picked from the old value before flipping: tapping while checked shows
            // ic_not_checked, then isChecked becomes false.
            binding.checkbox.setImageResource(isChecked ? R.drawable.ic_not_checked : R.drawable.ic_checked);
            isChecked = !isChecked;
            binding.setChecked(isChecked);
        });

        binding.serviceAgreement.setOnClickListener(v -> {
            // Does nothing until the fetch has filled member.
            if (member != null) {
                Util.jumpToBrowser(this, member.getAgreement());
            }
        });
    }

    private void onItemClick(PrivilegeLevel privilegeLevel) {
        // Passes the row's index in privileges and the level's own position field, with request
        // code 200 so a confirming result closes this screen.
        Router.membershipRight(this, privileges.indexOf(privilegeLevel), privilegeLevel.getPosition(), REQUEST_CODE_MEMBER_SHIP);
    }

    /**
     * 开通会员价格的点击
     */
    private void onClick(Member.Category category) {
        this.category = category;
        int length = item.length();
        // Clears the builder in place before rebuilding, so the id reflects only the new choice.
        item.delete(0, length);
        item = item.append(member.getId()).append(":").append(category.getId());
        binding.setName(category.getName());
        List<Member.Category> categoryPrices = member.getCategoryPrices();
        if (categoryPrices != null && !categoryPrices.isEmpty()) {
            // Row 1 is swapped for the privilege level at the tapped category's index, e.g.
            // tapping the second category shows privileges.get(1); the list stays at two rows, so
            // only row 1 is redrawn.
            int position = categoryPrices.indexOf(category);
            items.remove(1);
            items.add(privileges.get(position));
            adapter.notifyItemChanged(1);
        }

    }

    /**
     * 点击开通会员，并跳转到支付页面
     */
    private void openNow() {
        binding.openNow.setOnClickListener(v -> {
            String itemId = item.toString();
            // Empty means no data has loaded yet; item and category are always set together, so
            // category is non-null whenever this passes.
            if (!TextUtils.isEmpty(itemId)) {
                startActivityForResult(WelnetroPayActivity.newIntent(this, new Payment.Builder()
                        .setItems(item.toString())
                        .setOrderType(2)
                        .setChannelPrice(-1.0)
                        .setPrice(category.getPrice())
                        .build()), REQUEST_CODE_PAY);
            }
        });
    }

    /**
     * 支付成功后，刷新用户信息并显示开通成功弹窗
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAY && resultCode == REQUEST_CODE_PAY) {
            // The dialog and the event follow the user info refresh; a failed refresh still shows
            // them, since the payment itself went through.
            CoreApi.updateUserInfo(s -> onMemberOpened(), throwable -> onMemberOpened());

        } else if (requestCode == REQUEST_CODE_MEMBER_SHIP && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void onMemberOpened() {
        // The dialog shows the category that was selected when payment started.
        MemberOpenSuccessDialogFragment fragment =
                MemberOpenSuccessDialogFragment.Companion.newInstance(category);
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
        // Posted on the default EventBus so other subscribers can react to the new membership.
        EventBus.getDefault().post(new Event("开通会员", 0));
    }

}
