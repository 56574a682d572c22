/*
 * Shows the detail of one big- or small-channel privilege. getInstance stores the privilege in the
 * arguments, onCreateView reads it back, and getData loads its detail, binds it, renders its HTML
 * intro and lists its channels. A failed load sets an error state whose retry callback calls
 * getData again.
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
import com.welnetro.core.base.HomeFragment;
import com.welnetro.core.model.Resource;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.member.MemberApi;
import com.welnetro.member.databinding.MemberShipRightRankFragmentBinding;
import com.welnetro.member.model.Privilege;
import com.welnetro.member.ui.detail.PrivilegeDetailChannelAdapter;
import com.welnetro.router.Router;

public class MembershipRightBigSmallChannelFrament extends HomeFragment {


    private MemberShipRightRankFragmentBinding binding;

    private Privilege privilege;

    public static MembershipRightBigSmallChannelFrament getInstance(Privilege privilege) {
        MembershipRightBigSmallChannelFrament fragment = new MembershipRightBigSmallChannelFrament();

        Bundle bundle = new Bundle();
        bundle.putParcelable("privilege", privilege);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Privilege getPrivilege() {

        Bundle bundle = getArguments();
        // Returns null when no arguments were set, so the privilege is only present for instances
        // made through getInstance.
        return bundle != null ? (Privilege) bundle.getParcelable("privilege") : null;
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

        // Relies on privilege having been read in onCreateView before this runs.
        MemberApi.Companion.privilegeDetail(privilege.getId(), data -> {

            Privilege detail = JsonUtil.fromJson(data.getResponse(), Privilege.class);
            binding.setDetail(detail);
            binding.setResource(Resource.success());

            if (!TextUtils.isEmpty(detail.getIntro2()))
                binding.webView.loadData(detail.getIntro2().replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);

            createAdapter(detail);
        }, e -> {
            binding.setResource(Resource.error(e.getMessage()));
            binding.setRetryCallback(this::retry);
        });
    }

    private void retry() {

        getData();
    }

    /**
     * A channel of type 0 opens a big channel and type 1 a small channel; a tap on any other type
     * does nothing.
     */
    private void createAdapter(Privilege privilege) {

        PrivilegeDetailChannelAdapter adapter = new PrivilegeDetailChannelAdapter(privilege.isCanExchange(), channel -> {
            int type = channel.getType();
            if (type == 0) {
                Router.bigChannel(channel.getId());
            } else if (type == 1){
                Router.smallChannel(channel.getId());
            }
        });
        adapter.replace(privilege.getChannels());
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
    }
}
