/*
 * Shows a WebTitle entry in a multi-type list as a single text row. The title layout is inflated
 * once per holder, and each bind sets the item's title text.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;

import me.drakeet.multitype.ItemViewBinder;

public class WebTitleViewBinder extends ItemViewBinder<WebTitle, WebTitleViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_web_title, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebTitle item) {
        holder.title.setText(item.getTitle());
    }

    /**
     * Keeps the title view found when the row was inflated, so each bind only sets text.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
