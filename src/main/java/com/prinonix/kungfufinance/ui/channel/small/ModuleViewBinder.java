/*
 * Renders a Module as a section heading in the channel list, using a plain RecyclerView holder
 * whose only job is to fill one title text view from the module's title.
 */
package com.prinonix.kungfufinance.ui.channel.small;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;

import me.drakeet.multitype.ItemViewBinder;

public class ModuleViewBinder extends ItemViewBinder<Module, ModuleViewBinder.ViewHolder> {

    @NonNull @Override protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_small_channel_module, parent, false);
        return new ViewHolder(root);
    }

    @Override protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Module item) {
        holder.title.setText(item.getTitle());
    }

    /**
     * Looks the title view up once per inflated row, so each bind only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;

        ViewHolder(View root) {
            super(root);
            title = root.findViewById(R.id.title);
        }
    }
}
