/*
 * Adapts cart items for a RecyclerView and keeps a SparseBooleanArray of selection flags, keyed by
 * position, beside its data list. Each row shows image, name, price, count and a checkbox. The
 * plus and minus buttons change the item's count in place within 1 to 99, and the checkbox writes
 * its flag. Each of these then calls OnMoneyChangeListener so the host can recompute totals.
 * CartActivity reads and reshapes the selection array directly, so the array must hold one entry
 * per position.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.MathUtil;

import java.util.List;

class CartAdapter extends RecyclerViewAdapter<CartItem, CartAdapter.CartHolder> {
    /**
     * Maps position to selected; setData fills in one false entry per item.
     */
    private SparseBooleanArray array;
    private OnMoneyChangeListener listener;

    CartAdapter(Context context) {
        super(context);
        array = new SparseBooleanArray();
    }

    /**
     * After setData the keys are 0 to n-1, so this sets every row to checked, redraws and notifies
     * the listener once.
     */
    void selectAll(boolean checked) {
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                array.put(i, checked);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.onMoneyChange();
            }
        }
    }

    void setOnMoneyChangeListener(OnMoneyChangeListener listener) {
        this.listener = listener;
    }

    SparseBooleanArray getSelectedArray() {
        return array;
    }
    @Override
    public void setData(List<CartItem> data) {
        super.setData(data);
        array.clear();
        // Null data leaves the selection array empty.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                array.put(i, false);
            }
        }
    }

    @Override
    public CartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartHolder(LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(CartHolder holder, int position) {
        CartItem item = data.get(position);
        ImageUtils.load(holder.image, item.getThumb(), R.drawable.image_default_1_1);
        holder.name.setText(item.getName());
        holder.price.setText(context.getString(R.string.price_rmb, MathUtil.getPrice(item.getPrice())));
        holder.count.setText(String.valueOf(item.getCount()));
        // Plus is disabled at 99 and minus at 1, matching the limits in the click handlers.
        holder.add.setEnabled(item.getCount() < 99);
        holder.remove.setEnabled(item.getCount() > 1);
        // The box state comes from the selection array, not from the item.
        holder.select.setChecked(array.get(position));
    }

    interface OnMoneyChangeListener {
        void onMoneyChange();
    }

    class CartHolder extends BaseViewHolder {
        AppCompatImageView image;
        AppCompatTextView name;
        AppCompatTextView price;
        AppCompatTextView count;
        AppCompatImageView add;
        AppCompatImageView remove;
        AppCompatCheckBox select;
        AppCompatImageView delete;

        CartHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            add = view.findViewById(R.id.count_add);
            remove = view.findViewById(R.id.count_remove);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            count = view.findViewById(R.id.count);
            select = view.findViewById(R.id.select);
            delete = view.findViewById(R.id.delete);
            // The holder itself is the click listener for delete; CartActivity.onChildClick acts
            // on the delete id.
            delete.setOnClickListener(this);
            CartHolder holder = this;
            add.setOnClickListener(v -> {
                // The layout position is read at click time, so a recycled holder acts on the row
                // it currently shows.
                int position = holder.getLayoutPosition();
                int count = getItem(position).getCount() + 1;
                // From 99, adding gives 100, which is ignored, so the count never exceeds 99.
                if (count < 100) {
                    getItem(position).setCount(count);
                    notifyItemChanged(position);
                    if (listener != null) {
                        listener.onMoneyChange();
                    }
                }
            });
            remove.setOnClickListener(v -> {
                int position = holder.getLayoutPosition();
                int count = getItem(position).getCount() - 1;
                // From 1, removing gives 0, which is ignored, so the count never drops below 1.
                if (count > 0) {
                    getItem(position).setCount(count);
                    notifyItemChanged(position);
                    if (listener != null) {
                        listener.onMoneyChange();
                    }
                }
            });
            select.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int position = holder.getLayoutPosition();
                // Records this row's choice before the host recomputes totals from the array.
                array.put(position, isChecked);
                if (listener != null) {
                    listener.onMoneyChange();
                }
            });
        }
    }
}
