/*
 * Binds Article items to a one-line title row in a multitype RecyclerView, showing the article
 * name and reporting taps to the listener given at construction. Each holder keeps the article
 * bound to it last, so the click handler set once in its constructor reports whichever article the
 * recycled row shows now.
 */
package com.prinonix.kungfufinance.ui.channel.small;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.welnetro.core.api.OnItemClickListener;

import me.drakeet.multitype.ItemViewBinder;

class TitleArticleViewBinder extends ItemViewBinder<Article, TitleArticleViewBinder.ViewHolder> {
    private OnItemClickListener<Article> onItemClickListener;

    TitleArticleViewBinder(OnItemClickListener<Article> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_small_channel_article_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Article article) {
        // The article is stored on the holder because the click handler is created only once per
        // holder, and rows are reused for other articles.
        holder.article = article;
        holder.title.setText(article.getName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        Article article;
        AppCompatTextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = (AppCompatTextView) itemView.findViewById(R.id.title);
            // The listener is attached once here rather than on each bind; it reads the holder's
            // article field when the row is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener, taps are ignored.
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(article);
                    }
                }
            });
        }
    }
}
