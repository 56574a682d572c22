/*
 * Renders exchanged gift-card items in a multi-type RecyclerView list. onCreateViewHolder inflates
 * item_gift_card_exchanged, and the holder looks up its three text views once. onBindViewHolder
 * then fills in the name, a price formatted with the rmb string resource, and the state. The
 * context given to the constructor is used only for that price formatting.
 */
package com.prinonix.kungfufinance.ui.coupon;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.MyGiftCards;

import me.drakeet.multitype.ItemViewBinder;

@Deprecated
public class GiftCardExchangedViewBinder extends ItemViewBinder<MyGiftCards.ItemExchanged, GiftCardExchangedViewBinder.ViewHolder> {

    private Context context;

    public GiftCardExchangedViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the item view to the RecyclerView.
        View view = inflater.inflate(R.layout.item_gift_card_exchanged, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyGiftCards.ItemExchanged item) {
        holder.name.setText(item.getName());
        // The price is a format argument for R.string.rmb, so its type must match that resource's
        // placeholder.
        holder.price.setText(context.getString(R.string.rmb, item.getPrice()));
        holder.state.setText(item.getState());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView name;
        AppCompatTextView price;
        AppCompatTextView state;

        /**
         * Views are looked up once for each holder, not on every bind.
         */
        ViewHolder(View v) {
            super(v);
            name = v.findViewById(R.id.name);
            price = v.findViewById(R.id.price);
            state = v.findViewById(R.id.state);
        }
    }
}
