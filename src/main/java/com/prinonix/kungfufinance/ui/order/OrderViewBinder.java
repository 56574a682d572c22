/*
 * Renders one Order as a list row for a MultiType adapter. The row shows the order number, a state
 * label and two action buttons, and the buttons' text, enabled flag and visibility all come from
 * OrderManager. Each cart item in the order's detail gets its own inflated sub-row. The holder
 * keeps the currently bound Order so that its three click handlers, wired once when the holder is
 * built, can pass that order and its adapter position to the OnViewClickListener given at
 * construction.
 */
package com.prinonix.kungfufinance.ui.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Order;
import com.prinonix.kungfufinance.pay.OrderManager;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.MathUtil;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

class OrderViewBinder extends ItemViewBinder<Order, OrderViewBinder.ViewBinder> {

    private OnViewClickListener listener;
    private Context context;

    OrderViewBinder(Context context, OnViewClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewBinder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // Inflates from the stored context rather than the supplied inflater, and passes
        // attachToRoot false because RecyclerView attaches the row itself.
        return new ViewBinder(LayoutInflater.from(context).inflate(R.layout.item_order, root, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewBinder holder, @NonNull Order item) {
        // Holders are recycled and their click lambdas are created only once, so the order they
        // report must be refreshed on every bind, or a click would report whatever order the
        // holder showed earlier.
        holder.order = item;
        holder.orderId.setText(context.getString(R.string.order_id, item.getOrderNo()));
        holder.orderState.setText(OrderManager.getOrderState(item));
        holder.buttonFirst.setText(OrderManager.getButtonFirstText(item));
        holder.buttonFirst.setEnabled(OrderManager.getButtonFirstEnable(item));
        holder.buttonFirst.setVisibility(OrderManager.getButtonFirstVisibility(item) ? View.VISIBLE : View.GONE);
        // The whole row's enabled state follows the first button's visibility, not its enabled
        // flag. When that button is hidden, the row is disabled and a tap on it does not reach
        // onItemClick.
        holder.content.setEnabled(OrderManager.getButtonFirstVisibility(item));
        holder.buttonSecond.setText(OrderManager.getButtonSecondText(item));
        holder.buttonSecond.setVisibility(OrderManager.getButtonSecondVisibility(item) ? View.VISIBLE : View.GONE);
        // A recycled holder still holds the goods of the order it showed before, so the old
        // sub-rows are cleared before new ones are added.
        holder.layoutGood.removeAllViews();
        // Without an order detail, the goods area stays empty.
        if (item.getOrderDetail() != null) {
            for (int i = 0; i < item.getOrderDetail().getItems().size(); i++) {
                CartItem cartItem = item.getOrderDetail().getItems().get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_order_good, holder.layoutGood, false);
                // image_default_1_1 is the placeholder passed to ImageUtils for the thumbnail.
                ImageUtils.load((AppCompatImageView) view.findViewById(R.id.image), cartItem.getLargeThumb(), R.drawable.image_default_1_1);
                ((AppCompatTextView) view.findViewById(R.id.name)).setText(cartItem.getName());
                ((AppCompatTextView) view.findViewById(R.id.price)).setText(context.getString(R.string.price_rmb, MathUtil.getPrice(cartItem.getPrice())));
                ((AppCompatTextView) view.findViewById(R.id.count)).setText(String.format(Locale.CHINESE, "x%d", cartItem.getCount()));
                // Sub-rows keep the item order. For example, a detail with 3 items ends with 3
                // children in layoutGood.
                holder.layoutGood.addView(view);
            }
        }
    }

    /**
     * The holder is an inner class so its handlers can read the enclosing binder's listener field.
     */
    class ViewBinder extends RecyclerView.ViewHolder {

        AppCompatTextView orderId;
        AppCompatTextView orderState;
        LinearLayout layoutGood;
        AppCompatButton buttonFirst;
        AppCompatButton buttonSecond;
        View content;
        Order order;

        ViewBinder(View itemView) {
            super(itemView);
            orderId = itemView.findViewById(R.id.order_id);
            orderState = itemView.findViewById(R.id.order_state);
            layoutGood = itemView.findViewById(R.id.layout_good);
            buttonFirst = itemView.findViewById(R.id.button_first);
            buttonSecond = itemView.findViewById(R.id.button_second);
            content = itemView;
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during layout changes, and
            // that value is passed on unchanged.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(order, getAdapterPosition());
                }
            });
            buttonFirst.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFirstButtonClick(order, getAdapterPosition());
                }
            });
            buttonSecond.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSecondButtonClick(order, getAdapterPosition());
                }
            });
        }
    }

    /**
     * The host implements these three callbacks to act on row taps and on the two buttons. Each
     * callback gets the bound order and its adapter position.
     */
    interface OnViewClickListener {
        void onItemClick(Order item, int position);

        void onFirstButtonClick(Order item, int position);

        void onSecondButtonClick(Order item, int position);
    }
}
