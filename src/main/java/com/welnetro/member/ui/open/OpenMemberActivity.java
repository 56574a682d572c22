/*
 * Membership introduction screen reached through the "/members/member" route. It fetches member
 * data, shows three card fragments in a ViewPager, and passes the raw JSON on to
 * NowOpenMemberActivity when the open-now button is tapped.
 */
package com.welnetro.member.ui.open;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.core.base.BasePagerAdapter;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.member.MemberApi;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberOpenActivityBinding;
import com.welnetro.member.model.Member;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@Route(path = "/members/member")
public class OpenMemberActivity extends CoreActivity {

    private MemberOpenActivityBinding binding;
    /**
     * The raw response JSON is kept alongside the parsed member because the next screen and the
     * fragments receive the string, not the object.
     */
    private String memberString;
    private Member member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.member_open_activity);
        initView();
        requestData();
    }

    private void initView() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.viewPager.setPageMargin(30);
        // With three pages, a limit of 3 keeps every card fragment alive while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.openNow.setOnClickListener(v -> {
            // Until the request succeeds, member is null and the button does nothing.
            if (member != null) {
                NowOpenMemberActivity.start(this, memberString);
            }
        });

    }

    private void requestData() {
        MemberApi.Companion.member(responseData -> {
            memberString = responseData.getResponse().toString();
            member = JsonUtil.fromJson(responseData.getResponse(), Member.class);
            List<Fragment> fragments = new ArrayList<>();
            // One fragment per card drawable, each given its index, so the page count follows this
            // array's length.
            int[] cards = new int[]{R.drawable.vip_card_tang, R.drawable.vip_card_xiang, R.drawable.vip_card_xia};
            for (int i = 0; i < cards.length; i++) {
                fragments.add(PrivilegeNewFragment.newInstance(cards[i], memberString, i));
            }
            BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), fragments, null);
            binding.viewPager.setAdapter(adapter);
        }, throwable -> ToastUtils.showToast(throwable.getMessage()));
    }
}
