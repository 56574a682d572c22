/*
 * Lists the cart items being confirmed. Each row shows a thumbnail, name, price in RMB and
 * quantity, with a divider under every row except the last. The rows come from the data list held
 * by the base adapter, which is filled through setData.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.MathUtil;
import com.welnetro.core.model.CartItem;

import java.util.Locale;

public class OrderConfirmAdapter extends RecyclerViewAdapter<CartItem, OrderConfirmAdapter.OrderConfirmHolder> {

    OrderConfirmAdapter(Context context) {
        super(context);
    }

    @Override
    public OrderConfirmAdapter.OrderConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmHolder(LayoutInflater.from(context).inflate(R.layout.item_order_confirm, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderConfirmAdapter.OrderConfirmHolder holder, int position) {
        // The local variable shadows the base class's data list, which is why that list is reached
        // as this.data.
        CartItem data = this.data.get(position);
        ImageUtils.load(holder.image, data.getThumb(), R.drawable.image_default_1_1);
        holder.name.setText(data.getName());
        // MathUtil.getPrice formats the raw price, and the result fills the price_rmb string
        // resource.
        holder.price.setText(context.getString(R.string.price_rmb, MathUtil.getPrice(data.getPrice())));
        // With a fixed locale, the digits format the same on every device. A count of 3 becomes
        // "X3".
        holder.count.setText(String.format(Locale.CHINESE, "X%d", data.getCount()));
        // getItemCount() here counts only this adapter's items. With 3 items, position 2 hides its
        // divider and positions 0 and 1 show theirs.
        holder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    class OrderConfirmHolder extends RecyclerViewAdapter.BaseViewHolder {
        ImageView image;
        TextView name;
        TextView price;
        TextView count;
        View divider;

        OrderConfirmHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            count = itemView.findViewById(R.id.count);
            divider = itemView.findViewById(R.id.divider);
        }

    }
}
