/*
 * Binds Huodong items to huodong_item rows through DataBoundListAdapter. Each row gets the item
 * itself, a background color taken from the item's state, and its start time formatted as month
 * and day. Tapping a row passes the item and its URL to UrlHandler. The id and content comparisons
 * tell the base adapter which rows are the same item and which ones need rebinding.
 */
package com.prinonix.kungfufinance.ui.huodong;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.HuodongItemBinding;
import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.TimeUtils;

public class HuodongAdapter extends DataBoundListAdapter<Huodong, HuodongItemBinding> {
    /**
     * Used only to resolve the state color resource in bind.
     */
    private Context context;

    public HuodongAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected HuodongItemBinding createBinding(ViewGroup parent) {
        HuodongItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.huodong_item, parent, false);
        // Registered once per created row, and it reads the binding's item at click time, so it
        // follows whatever item the reused row shows now.
        binding.getRoot().setOnClickListener(v -> {
            Huodong huodong = binding.getItem();
            UrlHandler.handle(huodong.getUrl(), huodong);
        });
        return binding;
    }

    @Override
    protected void bind(HuodongItemBinding binding, Huodong huodong) {
        binding.setItem(huodong);
        // getStateColor returns a color resource id, which ContextCompat resolves to a color
        // value.
        binding.state.setBackgroundColor(ContextCompat.getColor(context, huodong.getStateColor()));
        binding.setTime(TimeUtils.formatTimeStamp(huodong.getStartTime(), "MM月dd日"));
    }

    @Override
    protected boolean areItemsTheSame(Huodong oldItem, Huodong newItem) {
        // Identity depends on id alone.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean areContentsTheSame(Huodong oldItem, Huodong newItem) {
        // Only name, intro and state count as content, so a change to any other field, such as the
        // URL or start time, does not rebind the row.
        return TextUtils.equals(oldItem.getName(), newItem.getName()) &&
                TextUtils.equals(oldItem.getIntro(), newItem.getIntro()) &&
                oldItem.getState() == newItem.getState();
    }
}
