/*
 * Adapter for a horizontal strip of channels. Each row shows the channel name, its brief and a
 * square-cropped thumbnail, and a tap opens the big-channel page for that channel's id. The data
 * list and context it reads come from its RecyclerViewAdapter base.
 */
package com.prinonix.kungfufinance.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.common.CropSquareTransformation;
import com.welnetro.core.model.Channel;
import com.welnetro.router.Router;
import com.squareup.picasso.Picasso;

public class ChannelAdapter extends RecyclerViewAdapter<Channel, ChannelAdapter.ChannelHolder> {

    /**
     * The constructor is package-private, so only code in this package, such as
     * ChannelListViewBinder, creates this adapter.
     */
    ChannelAdapter(Context context) {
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
        // The same 1:1 default image is used while loading and on failure, so a missing thumb
        // never leaves the slot empty.
        Picasso.get()
                .load(channel.getThumb())
                .transform(new CropSquareTransformation())
                .error(R.drawable.image_default_1_1)
                .placeholder(R.drawable.image_default_1_1)
                .into(holder.image);
    }

    class ChannelHolder extends RecyclerViewAdapter.BaseViewHolder {

        TextView title;
        TextView subTitle;
        ImageView image;

        ChannelHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.channel_title);
            subTitle = itemView.findViewById(R.id.channel_sub_title);
            image = itemView.findViewById(R.id.channel_image);
            itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, so the
                // lookup follows the item currently laid out in this holder.
                int position = getLayoutPosition();
                Router.bigChannel(data.get(position).getId());
            });
        }
    }
}
