/*
 * Binds timeline entries to rows of a multi-type list. Each holder shows the user set through
 * setUser as avatar, VIP icon and name. onBindViewHolder fills the time, action, content,
 * thumbnail and title from the bound Timeline. The holder keeps the last bound Timeline, so its
 * single click listener opens the book, channel or article that the entry points to. setUser must
 * be called before holders are created, because the user is read only in the holder constructor.
 */
package com.prinonix.kungfufinance.ui.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Timeline;
import com.welnetro.core.user.User;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.router.Router;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

public class TimelineViewBinder extends ItemViewBinder<Timeline, TimelineViewBinder.TimelineHolder> {

    private Context context;
    /**
     * Read only when a holder is built, so changing it later does not update rows that already
     * exist.
     */
    private User user;

    TimelineViewBinder(Context context) {
        this.context = context;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @NonNull
    @Override
    protected TimelineHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with the stored context rather than the supplied inflater.
        return new TimelineHolder(LayoutInflater.from(context).inflate(R.layout.item_timeline, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TimelineHolder holder, @NonNull Timeline timeline) {
        // Stored on the holder so the click listener, set once in the constructor, acts on
        // whichever entry was bound last.
        holder.timeline = timeline;
        holder.time.setText(TimeUtils.getRestTime(timeline.getTime()));
        holder.action.setText(timeline.getTypeString());
        holder.content.setText(timeline.getContent());
        // Rows without content hide that view with GONE, so it takes no space.
        holder.content.setVisibility(TextUtils.isEmpty(timeline.getContent()) ? View.GONE : View.VISIBLE);
        ImageUtils.load(holder.image, timeline.getItem().getThumb(), R.drawable.image_default_1_1);
        holder.title.setText(timeline.getItem().getName());
    }

    class TimelineHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar, vipIcon;
        AppCompatTextView name, time, action;
        AppCompatTextView content;
        AppCompatImageView image;
        AppCompatTextView title;
        Timeline timeline;

        TimelineHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            vipIcon = itemView.findViewById(R.id.vip_icon);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            action = itemView.findViewById(R.id.action);
            content = itemView.findViewById(R.id.content);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            // If user is still null when the holder is made, these views keep their layout
            // defaults for the holder's whole life.
            if (user != null) {
                ImageUtils.load(avatar, user.getPhoto(), R.drawable.image_default_1_1);
                ImageUtils.load(vipIcon, user.getVipIcon());
                name.setText(user.getName());
            }


            itemView.setOnClickListener(view -> {

                // Click targets are checked in order. A positive book id opens the book. Otherwise
                // a positive channel opens a big channel for type 0 or a small one for type 1, and
                // any other type does nothing. Otherwise the item's article opens. For example,
                // book 0, channel 12 and type 1 open small channel 12.
                if (timeline.getBook() > 0) {
                    Router.book(timeline.getBook());
                } else {
                    if (timeline.getChannel() > 0) {
                        if (timeline.getChannelType() == 0) {
                            Router.bigChannel(timeline.getChannel());
                        } else if (timeline.getChannelType() == 1) {
                            Router.smallChannel(timeline.getChannel());
                        }
                    } else {
                        Router.article(timeline.getItem().getId());
                    }
                }

            });

        }
    }
}
