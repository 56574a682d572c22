/*
 * Renders the channel section title row and forwards taps on its see-all area to a listener, which
 * the member center supplies as its onSeeAll method.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

import me.drakeet.multitype.ItemViewBinder;

public class PrivilegeChannelTitleViewBinder extends ItemViewBinder<PrivilegeChannelTitle, PrivilegeChannelTitleViewBinder.ViewHolder> {
    private SeeAllChannelsListener listener;

    public PrivilegeChannelTitleViewBinder(SeeAllChannelsListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_privilege_channel_title, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The title carries no data, so binding has nothing to set.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PrivilegeChannelTitle item) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View layoutSeeAll;

        ViewHolder(View view) {
            super(view);
            layoutSeeAll = view.findViewById(R.id.layout_see_all);
            // The listener is attached once per holder; a null listener makes the tap do nothing.
            layoutSeeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSeeAll();
                    }
                }
            });
        }
    }

    /**
     * Has a single method, so a lambda or method reference can implement it.
     */
    interface SeeAllChannelsListener {
        void onSeeAll();
    }
}
