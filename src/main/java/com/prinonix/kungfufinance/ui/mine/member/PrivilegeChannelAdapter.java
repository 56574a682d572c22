/*
 * Binds privilege channels into cells of the nested channel grid. Each cell shows the name, a
 * cover image under a dark gradient scrim, the channel price or a subscribed label, and the item's
 * price struck through. Tapping a cell routes to the big channel page for that channel's id.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.PrivilegeChannel;
import com.prinonix.kungfufinance.common.CropSquareTransformation;
import com.welnetro.core.utils.ScrimUtil;
import com.welnetro.core.utils.SpanUtils;
import com.welnetro.router.Router;
import com.squareup.picasso.Picasso;

public class PrivilegeChannelAdapter extends RecyclerViewAdapter<PrivilegeChannel, PrivilegeChannelAdapter.ChannelHolder> {
    PrivilegeChannelAdapter(Context context) {
        super(context);
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_privilege_channel, parent, false);
        return new ChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        PrivilegeChannel item = data.get(position);
        holder.name.setText(item.getName());
        // The scrim is a black cubic gradient drawable, rebuilt on every bind.
        holder.layer.setBackground(ScrimUtil.makeCubicGradientScrimDrawable(ContextCompat.getColor(context, R.color.black), 8, 80));
        // Followed channels show the subscribed text in place of the channel price, which is
        // otherwise formatted with the rmb string resource.
        if (item.isFollowed()) {
            holder.channelPrice.setText(R.string.subscribed);
        } else {
            holder.channelPrice.setText(context.getString(R.string.rmb, item.getChannelPrice()));
        }
        String text = context.getString(R.string.rmb, item.getPrice());
        holder.price.setText(SpanUtils.getStrikeSpannableString(text));
        // Crops to a square and uses the default square image while loading and if loading fails.
        Picasso.get().load(item.getThumb()).transform(new CropSquareTransformation()).error(R.drawable.image_default_1_1).placeholder(R.drawable.image_default_1_1).into(holder.image);
    }

    /**
     * Inner class, so the click handler can read the adapter's current data list.
     */
    class ChannelHolder extends BaseViewHolder {
        AppCompatTextView name;
        AppCompatTextView channelPrice;
        AppCompatTextView price;
        ImageView image;
        View layer;

        ChannelHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            channelPrice = view.findViewById(R.id.channel_price);
            price = view.findViewById(R.id.price);
            image = view.findViewById(R.id.image);
            layer = view.findViewById(R.id.layer);
            view.setOnClickListener(v -> {
                // The position is read at click time, so a recycled holder opens the channel it
                // currently shows.
                int position = getLayoutPosition();
                PrivilegeChannel item = data.get(position);
                int id = item.getId();
                Router.bigChannel(id);
            });
        }
    }
}
