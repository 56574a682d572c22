/*
 * Feeds a horizontal list of channels, where each row shows the channel name, its brief and a
 * square-cropped thumbnail loaded by Picasso. The same default drawable is shown while the
 * thumbnail loads and if loading fails. Clicking a row looks up the channel at the holder's layout
 * position in the adapter's data list and routes to its big-channel page by id. Both binding and
 * clicking index the data list that comes from the RecyclerViewAdapter base class.
 */
package com.prinonix.kungfufinance.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.welnetro.core.model.Channel;
import com.prinonix.kungfufinance.common.CropSquareTransformation;
import com.welnetro.router.Router;
import com.squareup.picasso.Picasso;

/**
 * The type Channel adapter.
 *
 */
public class ChannelAdapter extends RecyclerViewAdapter<Channel, ChannelAdapter.ChannelHolder> {

    ChannelAdapter(Context context) {
        // The context kept by the base class is used later to inflate rows.
        super(context);
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelHolder(LayoutInflater.from(context).inflate(R.layout.item_index_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        Channel channel = data.get(position);
        holder.title.setText(channel.getName());
        holder.subTitle.setText(channel.getBrief());
        Picasso.get()
                .load(channel.getThumb())
                .transform(new CropSquareTransformation())
                .error(R.drawable.image_default_1_1)
                .placeholder(R.drawable.image_default_1_1)
                .into(holder.image);
    }

    /**
     * The type Channel holder.
     */
    class ChannelHolder extends RecyclerViewAdapter.BaseViewHolder {
        TextView title;
        TextView subTitle;
        ImageView image;

        /**
         * Instantiates a new Channel holder.
         *
         * @param itemView the item view
         */
        ChannelHolder(View itemView) {
            super((itemView));
            title = itemView.findViewById(R.id.channel_title);
            subTitle = itemView.findViewById(R.id.channel_sub_title);
            image = itemView.findViewById(R.id.channel_image);
            itemView.setOnClickListener(v -> {
                // The position is read when the click happens, not when the holder is built, so a
                // recycled holder routes to the channel it shows at that moment.
                int position = getLayoutPosition();
                Channel channel = data.get(position);
                Router.getInstance().bigChannel(channel.getId());
            });
        }

    }
}
