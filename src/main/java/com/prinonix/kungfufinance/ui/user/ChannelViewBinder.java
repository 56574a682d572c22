/*
 * Binds a Channel to a list row showing its thumbnail, name, brief and view count, and routes taps
 * to a channel screen. Each holder sets up its click listener once, in the constructor, and reads
 * the channel stored on it at bind time, so a recycled row always opens the channel it currently
 * shows.
 */
package com.prinonix.kungfufinance.ui.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.welnetro.core.model.Channel;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.router.Router;

import me.drakeet.multitype.ItemViewBinder;

@Deprecated
class ChannelViewBinder extends ItemViewBinder<Channel, ChannelViewBinder.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_channel_user_center, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Channel item) {
        // Must be set on every bind because the click listener reads this field rather than
        // capturing the item.
        holder.channel = item;
        ImageUtils.load(holder.image, item.getThumb(), R.drawable.image_default_1_1);
        holder.name.setText(item.getName());
        holder.brief.setText(item.getBrief());
        holder.count.setText(String.valueOf(item.getViewCount()));
        // The count is hidden when it is zero or negative.
        holder.count.setVisibility(item.getViewCount() > 0 ? View.VISIBLE : View.GONE);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView image;
        AppCompatTextView name;
        AppCompatTextView brief;
        AppCompatTextView count;

        Channel channel;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            brief = itemView.findViewById(R.id.brief);
            // This id is taken from the com.welnetro.im resources, not from this module.
            count = itemView.findViewById(com.welnetro.im.R.id.count);

            itemView.setOnClickListener(v -> {
                // Type 1 opens the small channel screen; every other type opens the big one.
                if (channel.getType() == 1) {
                    Router.smallChannel(channel.getId());
                } else {
                    Router.bigChannel(channel.getId());
                }
            });
        }
    }
}
