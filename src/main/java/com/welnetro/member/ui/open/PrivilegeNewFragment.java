/*
 * Shows one membership level's privileges from a member JSON string passed in the fragment
 * arguments. The view holds a picture, a level name, a three-dot indicator, a four-column
 * privilege grid, the level's price, and a button that opens NowOpenMemberActivity with the same
 * JSON. newInstance stores the picture resource, the level position and the JSON, and the getters
 * read them back with defaults when arguments are absent. Views are inflated in onCreateView, but
 * filling them happens in initView, which runs only when the base class calls getData.
 */
package com.welnetro.member.ui.open;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.component.AutoMeasureGridLayoutManager;
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.member.R;
import com.welnetro.member.databinding.MemberPrivilegeNewBinding;
import com.welnetro.member.model.Member;
import com.welnetro.member.model.PrivilegeLevel;
import com.welnetro.member.ui.adapter.PrivilegeAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员特权描述界面
 */
@Deprecated
public class PrivilegeNewFragment extends HomeFragment {

    private MemberPrivilegeNewBinding binding;
    private String memberString;


    /**
     * position selects the level in the member's privileges and also the name and dot pattern;
     * only 0, 1 and 2 have a name.
     */
    public static PrivilegeNewFragment newInstance(int resId, String memberString, int position) {
        PrivilegeNewFragment fragment = new PrivilegeNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resId", resId);
        bundle.putInt("position", position);
        bundle.putString("memberString", memberString);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int getPhoto() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            return bundle.getInt("resId");
        }
        // Fallback picture, used only when no arguments are set.
        return R.drawable.vip_card_tang;
    }

    /**
     * Also stores the raw string in memberString, which the open button reads, so this must run
     * before the button can do anything; malformed JSON logs the exception and yields null.
     */
    private Member getMember() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            memberString = bundle.getString("memberString");
            Member member = null;
            try {
                member = JsonUtil.fromJson(new JSONObject(memberString), Member.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return member;
        }
        return null;
    }

    private int getPosition() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            return bundle.getInt("position");
        }
        // Defaults to the first level when arguments are absent.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.member_privilege_new, container, false);
        return binding.getRoot();
    }

    private void initView() {
        Member member = getMember();
        binding.memberPicture.setImageResource(getPhoto());
        // Each case names the level and lights the matching dot while darkening the other two; any
        // other position leaves the name and dots as the layout inflated them.
        switch (getPosition()) {
            case 0:
                binding.setName("堂主特权");
                binding.circleOne.setBackgroundResource(R.drawable.member_shape_light);
                binding.circleTwo.setBackgroundResource(R.drawable.member_shape_dark);
                binding.circleThree.setBackgroundResource(R.drawable.member_shape_dark);
                break;
            case 1:
                binding.setName("香主特权");
                binding.circleOne.setBackgroundResource(R.drawable.member_shape_dark);
                binding.circleTwo.setBackgroundResource(R.drawable.member_shape_light);
                binding.circleThree.setBackgroundResource(R.drawable.member_shape_dark);
                break;
            case 2:
                binding.setName("少侠特权");
                binding.circleOne.setBackgroundResource(R.drawable.member_shape_dark);
                binding.circleTwo.setBackgroundResource(R.drawable.member_shape_dark);
                binding.circleThree.setBackgroundResource(R.drawable.member_shape_light);
                break;
        }

        AutoMeasureGridLayoutManager layoutManager = new AutoMeasureGridLayoutManager(getContext(), 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        if (member != null) {
            List<PrivilegeLevel> levels = member.getPrivileges();
            PrivilegeAdapter adapter = new PrivilegeAdapter();
            if (levels != null && !levels.isEmpty()) {
                // Level, privileges and price all come from the entry at position, so position
                // must be below the list size; with no member or no levels the grid gets no
                // adapter and the price stays unset.
                adapter.setLevel(levels.get(getPosition()).getLevel());
                adapter.replace(levels.get(getPosition()).getPrivileges());
                binding.recyclerView.setAdapter(adapter);
                binding.memberPrice.setText(getString(R.string.rmb, levels.get(getPosition()).getMoney()));
            }
        }
        binding.openNow.setOnClickListener(v -> {
            // memberString is filled only when getMember ran with arguments; without them the
            // button does nothing.
            if (!TextUtils.isEmpty(memberString)) {
                NowOpenMemberActivity.start(getContext(), memberString);
            }
        });
    }

    @Override
    protected void getData() {
        initView();
    }

}
