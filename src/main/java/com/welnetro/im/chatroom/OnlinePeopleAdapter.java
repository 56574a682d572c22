/*
 * Binds OnlinePeople items into online_people_item rows through a data-bound list adapter. Rows
 * are matched by avatar alone, and every matched row is treated as changed.
 */
package com.welnetro.im.chatroom;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welnetro.core.base.DataBoundListAdapter;
import com.welnetro.im.R;
import com.welnetro.im.databinding.OnlinePeopleItemBinding;

public class OnlinePeopleAdapter extends DataBoundListAdapter<OnlinePeople, OnlinePeopleItemBinding> {

    @Override
    protected OnlinePeopleItemBinding createBinding(ViewGroup parent) {
        // The row is inflated without attaching it to parent; the list attaches it itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.online_people_item, parent, false);
    }

    @Override
    protected void bind(OnlinePeopleItemBinding binding, OnlinePeople item) {
        binding.setItem(item);
    }

    @Override
    protected boolean areItemsTheSame(OnlinePeople oldItem, OnlinePeople newItem) {
        // Two people with the same avatar but different nicks count as the same item.
        // TextUtils.equals also treats two null avatars as the same.
        return TextUtils.equals(oldItem.getAvatar(), newItem.getAvatar());
    }

    @Override
    protected boolean areContentsTheSame(OnlinePeople oldItem, OnlinePeople newItem) {
        // Returning false makes every matched item count as changed, so it is rebound on each
        // replace.
        return false;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
