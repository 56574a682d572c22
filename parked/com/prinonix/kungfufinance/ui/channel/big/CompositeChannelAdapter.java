/*
 * Renders a list of Channel items as rows inflated from one layout, each showing name, brief,
 * thumbnail and price. onCreateViewHolder hands off to newViewHolder, which inflates the row and
 * caches its child views in an ItemViewHolder. onBindViewHolder casts the holder and hands off to
 * bindItem, which reads the Channel at that position from the inherited items list. The first row
 * hides its top section and recommend label, and every later row shows them.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.welnetro.core.model.Channel;
import com.prinonix.kungfufinance.util.ImageLoader;

public class CompositeChannelAdapter extends RecyclerViewAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because newViewHolder is the only place holders are created here, and it
        // returns an ItemViewHolder for every viewType.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    public CompositeChannelAdapter(Context context) {
        super(context);
    }

    public ItemViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_composite_channel, parent, false));
    }

    /**
     * items and context come from RecyclerViewAdapter; items must hold Channel objects, or the
     * cast throws ClassCastException.
     */
    public void bindItem(ItemViewHolder holder, int position) {
        Channel channel = (Channel) items.get(position);
        holder.titleView.setText(channel.getName());
        holder.briefView.setText(channel.getBrief());
        ImageLoader.load(context, holder.imageView, channel.getThumb());
        holder.priceView.setText(context.getString(R.string.rmb, channel.getPrice()));
        // Visibility is set in both branches because recycled holders keep their old state: a
        // holder reused from row 0 for row 3 would otherwise keep its top layout gone.
        holder.topLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.recommendView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    class ItemViewHolder extends BaseViewHolder {
        AppCompatTextView titleView;
        AppCompatTextView briefView;
        AppCompatTextView priceView;
        AppCompatImageView imageView;
        AppCompatTextView recommendView;
        View topLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (AppCompatTextView) itemView.findViewById(R.id.title);
            briefView = (AppCompatTextView) itemView.findViewById(R.id.brief);
            priceView = (AppCompatTextView) itemView.findViewById(R.id.price);
            imageView = (AppCompatImageView) itemView.findViewById(R.id.image);
            topLayout = itemView.findViewById(R.id.layout_top);
            recommendView = (AppCompatTextView) itemView.findViewById(R.id.recommend);
        }
    }
}
