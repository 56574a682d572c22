/*
 * Lists picture items, each showing the item's name over an image loaded from its big image URL. A
 * tap looks the item up again by the holder's current layout position and hands its link to
 * UrlHandler. Items without a link are skipped.
 */
package com.welnetro.money.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.money.R;
import com.welnetro.money.bean.MoneyHome;

public class MorePicturesAdapter extends RecyclerViewAdapter<MoneyHome.ItemsBeanXX.ItemsBeanX, MorePicturesAdapter.ViewHolder> {
    public MorePicturesAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's context; attachToRoot false leaves adding the view to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.money_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        MoneyHome.ItemsBeanXX.ItemsBeanX itemsBeanX = data.get(i);
        holder.description.setText(itemsBeanX.getName());
        ImageUtils.load(holder.picture,itemsBeanX.getBig_image());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView picture;
        AppCompatTextView description;
        public ViewHolder(View itemView) {
            super(itemView);
            picture = (AppCompatImageView) itemView.findViewById(R.id.picture);
            description = (AppCompatTextView) itemView.findViewById(R.id.description);
            itemView.setOnClickListener(v -> {
                // Read at tap time so the index matches the item bound now, not the one bound when
                // the holder was built; it is used as a data index with no header offset.
                int layoutPosition = getLayoutPosition();

                String link = data.get(layoutPosition).getLink();
                // TextUtils.isEmpty is true for both null and "", so either form of missing link
                // ends the tap quietly.
                if (!TextUtils.isEmpty(link)) {
                    UrlHandler.handle(link);
                }
            });
        }
    }

}
