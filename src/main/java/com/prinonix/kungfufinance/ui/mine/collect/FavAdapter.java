/*
 * Binds each Article to an item_fav row. The thumbnail loads into the image view with
 * image_default_3_2 passed as the default, the name fills the title, the author name fills the
 * name view, and TimeUtils.getRestTime turns the published value into the time text.
 */
package com.prinonix.kungfufinance.ui.mine.collect;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.TimeUtils;

class FavAdapter extends RecyclerViewAdapter<Article, FavAdapter.FavHolder> {

    FavAdapter(Context context) {
        super(context);
    }

    @Override
    public FavHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent for layout params but with attachToRoot false, because the
        // RecyclerView attaches the row itself.
        return new FavHolder(LayoutInflater.from(context).inflate(R.layout.item_fav, parent, false));
    }

    @Override
    public void onBindViewHolder(FavHolder holder, int position) {
        // position indexes the adapter's data list, so it must fall within the items given through
        // setData.
        Article article = data.get(position);
        ImageUtils.load(holder.avatar, article.getThumb(), R.drawable.image_default_3_2);
        holder.title.setText(article.getName());
        holder.name.setText(article.getAuthorName());
        holder.time.setText(TimeUtils.getRestTime(article.getPublished()));
    }

    class FavHolder extends RecyclerViewAdapter.BaseViewHolder {
        AppCompatImageView avatar;
        AppCompatTextView title;
        AppCompatTextView name;
        AppCompatTextView time;

        /**
         * The four views are looked up once per holder, so rebinding a recycled row only sets
         * values.
         */
        FavHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
        }
    }
}
