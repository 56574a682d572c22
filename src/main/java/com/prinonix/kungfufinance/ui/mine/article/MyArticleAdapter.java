/*
 * Binds each Article to an item_my_article row. The thumbnail loads into the image view with
 * image_default_3_2 passed as the default, the name becomes the title, and TimeUtils.getRestTime
 * turns the published value into the time text.
 */
package com.prinonix.kungfufinance.ui.mine.article;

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

class MyArticleAdapter extends RecyclerViewAdapter<Article, MyArticleAdapter.MyArticleHolder> {

    MyArticleAdapter(Context context) {
        super(context);
    }

    @Override
    public MyArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent for layout params but with attachToRoot false, because the
        // RecyclerView attaches the row itself.
        return new MyArticleHolder(LayoutInflater.from(context).inflate(R.layout.item_my_article, parent, false));
    }

    @Override
    public void onBindViewHolder(MyArticleHolder holder, int position) {
        // position indexes the adapter's data list, so it must fall within the items given through
        // setData.
        Article article = data.get(position);
        ImageUtils.load(holder.avatar, article.getThumb(), R.drawable.image_default_3_2);
        holder.title.setText(article.getName());
        holder.time.setText(TimeUtils.getRestTime(article.getPublished()));
    }

    class MyArticleHolder extends RecyclerViewAdapter.BaseViewHolder {
        AppCompatImageView avatar;
        AppCompatTextView title;
        AppCompatTextView time;

        /**
         * Views are looked up once per holder, so rebinding a recycled row only sets values.
         */
        MyArticleHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
        }
    }
}
