/*
 * Binds each price category to a card and keeps exactly one card highlighted. The selection lives
 * in fields of the binder, which all its view holders share. The first category that gets bound
 * becomes selected. A click on another card moves the selection, rebinds the old and new rows so
 * their colours swap, and reports the chosen category to the listener.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Member;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.MathUtil;

import me.drakeet.multitype.ItemViewBinder;

public class CategoryPricesViewBinder extends ItemViewBinder<Member.CategoryPrices, CategoryPricesViewBinder.ViewHolder> {

    private Context context;
    private int colorYellow;
    private int colorBlack;

    /**
     * -1 means nothing has been selected yet; the first call to onBindViewHolder claims the
     * selection for its row.
     */
    private int currentSelect = -1;

    /**
     * Row that currently shows the highlight, so the next click knows which row to repaint.
     */
    private int lastPosition;

    private OnItemClickListener onItemClickListener;

    CategoryPricesViewBinder(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        colorYellow = ContextCompat.getColor(context, R.color.color_cb925f);
        colorBlack = ContextCompat.getColor(context, R.color.color_090909);
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_category_prices, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Member.CategoryPrices category) {
        holder.category = category;
        // This is the adapter position of the whole list, not an index among the categories. When
        // another item comes first, the first category sits at position 1.
        int position = holder.getLayoutPosition();
        if (currentSelect == -1) {
            lastPosition = position;
            currentSelect = position;
        }
        boolean isSelect = position == currentSelect;

        ImageUtils.load(holder.image, category.getPhoto());
        holder.name.setText(category.getName());
        holder.price.setText(context.getString(R.string.rmb, MathUtil.getPrice(category.getPrice())));
        holder.layout.setBackgroundResource(isSelect? R.drawable.shape_rectangle_round_yellow: R.drawable.shape_rectangle_round_gray);
        holder.name.setTextColor(isSelect? colorYellow: colorBlack);
        holder.price.setTextColor(isSelect? colorYellow: colorBlack);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image;
        AppCompatTextView name;
        AppCompatTextView price;
        Member.CategoryPrices category;
        View layout;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            layout = itemView;

            itemView.setOnClickListener(v -> {
                int position = getLayoutPosition();
                // Clicking the card that is already selected does nothing and does not call the
                // listener.
                if (position != currentSelect) {
                    currentSelect = position;
                    // Both rows are rebound: the new one picks up the yellow style and the
                    // previous one returns to gray. lastPosition is updated only after both
                    // notifications.
                    getAdapter().notifyItemChanged(currentSelect);
                    getAdapter().notifyItemChanged(lastPosition);
                    lastPosition = currentSelect;

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(category);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Member.CategoryPrices category);
    }
}
