/*
 * Shows a community introduction row from its bound item, with a home-page link that opens the
 * user center for the item's pid.
 */
package com.welnetro.community.ui.detail;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityIntroduceBinding;
import com.welnetro.community.model.CommunityIntroduce;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;

class IntroduceViewBinder extends DataBoundViewBinder<CommunityIntroduce, CommunityIntroduceBinding> {

    @Override
    public CommunityIntroduceBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CommunityIntroduceBinding binding = DataBindingUtil.inflate(inflater, R.layout.community_introduce, parent, false);
        // The item is read at tap time, so the link follows whichever introduction the row
        // currently holds.
        binding.homePage.setOnClickListener(v -> {
            Router.userCenter(-1, binding.getItem().getPid());
        });
        return binding;
    }

    @Override
    public void bind(CommunityIntroduceBinding binding, CommunityIntroduce item) {
        binding.setItem(item);
    }
}
