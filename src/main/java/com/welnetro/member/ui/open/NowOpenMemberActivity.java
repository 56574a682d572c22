/*
 * Purchase screen for a membership. It parses the Member JSON passed as an extra, lists its price
 * categories, and on the open-now button starts the payment activity for the selected category.
 * The selection lives in two shared fields, the chosen category and an item string of the form
 * memberId:categoryId; the category callback rewrites both and the pay button reads both. onCreate
 * runs initData before initView because the view setup needs the parsed member. When payment
 * returns with result code 100, user info is refreshed and a success dialog is shown.
 */
package com.welnetro.member.ui.open;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;

import com.welnetro.core.api.CoreApi;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Util;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberNowOpenBinding;
import com.welnetro.member.model.Member;
import com.welnetro.member.ui.adapter.CategoryAdapter;
import com.welnetro.pay.WelnetroPayActivity;
import com.welnetro.pay.model.Payment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class NowOpenMemberActivity extends CoreActivity {

    private MemberNowOpenBinding binding;
    private Member member;
    /**
     * Order item for payment, holding memberId:categoryId for the current selection. For example,
     * member 5 with category 3 gives "5:3". Empty means nothing is selected.
     */
    private StringBuilder item = new StringBuilder();
    private Member.Category category;
    private static final int REQUEST_CODE_PAY = 100;
    /**
     * Agreement checkbox state, starting checked. It drives only the icon and the binding; openNow
     * does not read it.
     */
    boolean isChecked = true;

    public static void start(Context context, String memberString) {
        Intent intent = new Intent(context, NowOpenMemberActivity.class);
        intent.putExtra("memberString", memberString);
        context.startActivity(intent);
    }

    private String getMemberString() {
        Intent intent = getIntent();
        if (intent != null) {
            return intent.getStringExtra("memberString");
        }
        // With no intent an empty string is returned, which makes the JSON parse in initData throw
        // and leaves member null.
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.member_now_open);
        initData();
        initView();
        openNow();
    }

    private void initData() {
        String memberString = getMemberString();
        try {
            member = JsonUtil.fromJson(new JSONObject(memberString), Member.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (member != null) {
            binding.setUser(member.getUser());
            List<Member.Category> categoryList = member.getCategoryPrices();
            CategoryAdapter adapter = new CategoryAdapter(category -> {
                this.category = category;
                // The builder is cleared before appending, so after each tap it holds exactly one
                // memberId:categoryId pair.
                int length = item.length();
                item.delete(0, length);
                item = item.append(member.getId()).append(":").append(
                        category.getId()
                );
            });
            adapter.replace(categoryList);
            binding.recyclerView.setAdapter(adapter);
            // The first category is preselected so payment works without a tap. With no
            // categories, item stays empty and the pay button does nothing.
            if (categoryList != null && !categoryList.isEmpty()) {
                category = categoryList.get(0);
                item = item.append(member.getId()).append(":").append(
                        category.getId()
                );
            }
        }

        binding.setChecked(isChecked);
        binding.checkbox.setOnClickListener(v -> {
            // The icon is chosen from the old state before it is flipped. A checked box therefore
            // gets the unchecked icon on tap.
            binding.checkbox.setImageResource(isChecked ? R.drawable.ic_not_checked : R.drawable.ic_checked);
            isChecked = !isChecked;
            binding.setChecked(isChecked);
        });

        binding.serviceAgreement.setOnClickListener(v -> {
            Util.jumpToBrowser(this, member.getAgreement());
        });
    }

    private void openNow() {
        binding.openNow.setOnClickListener(v -> {
            // category is non-null whenever item is non-empty, because the two are always set
            // together.
            if (!TextUtils.isEmpty(item)) {
                Payment payment = new Payment.Builder().setItems(item.toString())
                        .setOrderType(2)
                        .setChannelPrice(-1.0)
                        .setPrice(category.getPrice())
                        .build();
                startActivityForResult(WelnetroPayActivity.newIntent(this, payment), REQUEST_CODE_PAY);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and a result code of 100 must match. Any other result, including
        // cancellation, does nothing.
        if (requestCode == REQUEST_CODE_PAY && resultCode == 100) {
            // User info is refreshed before the success dialog is shown and RESULT_OK is set; a
            // failed refresh still does both, since the payment itself went through.
            CoreApi.updateUserInfo(responseData -> onMemberOpened(), throwable -> onMemberOpened());
        }
    }

    private void onMemberOpened() {
        // Uses whichever category was selected when payment began. setResult(RESULT_OK) reports
        // the opened membership to the screen that launched this one.
        MemberOpenSuccessDialogFragment fragment = MemberOpenSuccessDialogFragment.Companion.newInstance(category);
        fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
        setResult(RESULT_OK);
    }
}
