/*
 * Binds a section title row: the ViewHolder finds the name and "more" views once, and each bind
 * writes the title's name and hides the "more" view.
 */
package com.welnetro.money.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnetro.money.R;
import com.welnetro.money.bean.Title;

import me.drakeet.multitype.ItemViewBinder;

public class TitleViewBinder extends ItemViewBinder<Title, TitleViewBinder.ViewHolder> {

    public TitleViewBinder(Context context) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.money_title, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Title item) {
        // Every bind hides "more", so a title row built here never shows it, whatever its layout
        // default.
        holder.more.setVisibility(View.GONE);
        holder.name.setText(item.getName());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView more;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            more = (TextView) itemView.findViewById(R.id.more);
        }
    }
}
