/*
 * Renders a footer row whose whole surface is one tap target: a tap logs an analytics event and
 * opens the full scholar list. The listener is set once at creation, and bind only hands the item
 * to the layout, so the row's text comes from the layout's own bindings.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MoreScholars;
import com.prinonix.kungfufinance.databinding.MoreScholarsBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

public class MoreScholarsBinder extends DataBoundViewBinder<MoreScholars, MoreScholarsBinding> {

    @Override
    public MoreScholarsBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        MoreScholarsBinding binding = DataBindingUtil.inflate(inflater, R.layout.more_scholars, container, false);
        binding.getRoot().setOnClickListener(v -> {
            MobclickAgent.onEvent(binding.getRoot().getContext(), "ym_qa_list_teachers");
            Router.allScholarList();
        });
        return binding;
    }

    @Override
    public void bind(MoreScholarsBinding binding, MoreScholars item) {
        binding.setItem(item);
    }
}
