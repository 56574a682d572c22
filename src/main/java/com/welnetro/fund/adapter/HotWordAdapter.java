/*
 * Recycler adapter that shows each FundDetail.TagsBean as a tag text view. The view's text is the
 * tag name, and its text colour and one-pixel outline both come from the tag's colour string.
 */
package com.welnetro.fund.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnetro.fund.R;
import com.welnetro.fund.bean.FundDetail;

/**
 * Description: 热门
 */
public class HotWordAdapter extends RecyclerViewAdapter<FundDetail.TagsBean, HotWordAdapter.HotWordHolder> {
    public HotWordAdapter(Context context) {
        super(context);
    }

    @Override
    public HotWordHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HotWordHolder(LayoutInflater.from(context).inflate(R.layout.invest_tags, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(HotWordHolder holder, int position) {
        FundDetail.TagsBean title = data.get(position);
        holder.productTag.setText(title.getName());
        // The cast requires the product_tag view in invest_tags to have a GradientDrawable (shape)
        // background, or binding throws ClassCastException.
        GradientDrawable background = (GradientDrawable) holder.productTag.getBackground();
        // Colour strings may come with or without a leading hash. For example, 33C5A6 becomes
        // #33C5A6 before Color.parseColor, while #33C5A6 is parsed as it is. The same colour sets
        // both the text and the 1-pixel stroke.
        if (title.getColor().contains("#")) {
            holder.productTag.setTextColor(Color.parseColor(title.getColor()));
            background.setStroke(1, Color.parseColor(title.getColor()));
        } else {
            holder.productTag.setTextColor(Color.parseColor("#" + title.getColor()));
            background.setStroke(1, Color.parseColor("#" + title.getColor()));

        }
    }

    class HotWordHolder extends BaseViewHolder {

        AppCompatTextView productTag;

        HotWordHolder(View itemView) {
            super(itemView);
            productTag = itemView.findViewById(R.id.product_tag);
        }
    }
}
