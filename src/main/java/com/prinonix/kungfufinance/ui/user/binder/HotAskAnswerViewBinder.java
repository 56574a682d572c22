/*
 * Shows a recommended question-and-answer item in a row; tapping it opens that item's detail
 * screen and records an analytics event.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Recommend;
import com.prinonix.kungfufinance.databinding.HotAskAnswerBinding;
import com.prinonix.kungfufinance.ui.user.AskAnswerDetailActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

public class HotAskAnswerViewBinder extends DataBoundViewBinder<Recommend.RecommendItem, HotAskAnswerBinding> {
    /**
     * Held weakly so this binder does not keep the context alive; if it has been collected, get()
     * returns null.
     */
    private WeakReference<Context> reference;

    public HotAskAnswerViewBinder(Context context) {
        reference = new WeakReference<>(context);
    }

    @Override
    public HotAskAnswerBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        HotAskAnswerBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.hot_ask_answer, parent, false);
        binding.getRoot().setOnClickListener(v->{
            Recommend.RecommendItem item = binding.getItem();
            // The item is read from the binding at tap time, so a recycled row opens whatever it
            // currently shows.
            AskAnswerDetailActivity.start(reference.get(),item.getId());
            MobclickAgent.onEvent(binding.getRoot().getContext(),"ym_qa_detail_relevant");
        });
        return binding;
    }


    @Override
    public void bind(HotAskAnswerBinding binding, Recommend.RecommendItem item) {
        binding.setItem(item);
    }

}
