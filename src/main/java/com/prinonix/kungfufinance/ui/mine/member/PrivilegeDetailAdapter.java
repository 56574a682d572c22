/*
 * Binds privilege detail items into list rows showing name, original price and thumbnail, plus an
 * exchange button whose visibility follows one adapter-wide mode. setMode stores the mode and
 * rebinds every row, so onBindViewHolder reads the new value for each visible item.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.PrivilegeDetail;
import com.welnetro.core.utils.ImageUtils;

public class PrivilegeDetailAdapter extends RecyclerViewAdapter<PrivilegeDetail.Item, PrivilegeDetailAdapter.ItemViewHolder> {

    /**
     * Shared by every row; it starts at 0, so the exchange button stays hidden until setMode(1) is
     * called.
     */
    private int mode;

    public PrivilegeDetailAdapter(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Rebinds positions 0 to getItemCount()-1 so rows already on screen pick up the new mode;
        // with an empty list the range is empty and nothing rebinds.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_privilege_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        PrivilegeDetail.Item item = data.get(position);
        holder.nameView.setText(item.getName());
        holder.priceView.setText(context.getString(R.string.origin_price, item.getPrice()));
        ImageUtils.load(holder.imageView, item.getThumb(), R.drawable.image_default_1_1);
        // the exchange button is only shown in mode 1
        holder.exchangeButton.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    class ItemViewHolder extends BaseViewHolder {

        AppCompatTextView nameView;
        AppCompatTextView priceView;
        AppCompatImageView imageView;
        AppCompatButton exchangeButton;

        ItemViewHolder(View view) {
            super(view);
            nameView = (AppCompatTextView) view.findViewById(R.id.name);
            priceView = (AppCompatTextView) view.findViewById(R.id.price);
            imageView = (AppCompatImageView) view.findViewById(R.id.image);
            exchangeButton = (AppCompatButton) view.findViewById(R.id.exchange);
            // The holder registers itself as the button's listener, so it is a
            // View.OnClickListener through BaseViewHolder, and the click is handled there.
            exchangeButton.setOnClickListener(this);
        }
    }
}
