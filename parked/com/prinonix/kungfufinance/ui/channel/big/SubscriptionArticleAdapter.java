/*
 * Binds each article in the list inherited from RecyclerViewAdapter to a row showing its
 * thumbnail, title, publish time and a try-out badge. onCreateViewHolder and onBindViewHolder
 * delegate to the public createItemHolder and bindArticle. Every view type gets the same layout,
 * so the cast in onBindViewHolder always succeeds. The title color depends on whether
 * ArticleTracker reports the article as read.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.data.ArticleTracker;
import com.prinonix.kungfufinance.util.DateUtil;
import com.prinonix.kungfufinance.util.ImageLoader;

/**
 * 订阅频道文章列表adapter.
 */

public class SubscriptionArticleAdapter extends RecyclerViewAdapter {

    public SubscriptionArticleAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here, so every row is an ArticleViewHolder whatever type is
        // requested.
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindArticle((ArticleViewHolder) holder, position);
    }

    public ArticleViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ArticleViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_subscription_article, parent, false));
    }

    public void bindArticle(ArticleViewHolder holder, int position) {
        // The shared list is untyped, so each element is cast to Article; position must be a valid
        // index into it.
        Article article = (Article) articles.get(position);

        // R.drawable.image_default_3_2 is passed as the placeholder for this thumbnail.
        ImageLoader.load(context, holder.thumb, article.getThumb(), R.drawable.image_default_3_2);

        holder.title.setText(article.getName());
        // The read state is looked up by article id on each bind, so a recycled row picks up the
        // current state when it is bound again.
        boolean hasRead = ArticleTracker.isRead(article.getId());
        holder.title.setTextColor(hasRead
                ? ContextCompat.getColor(context, R.color.color_757575)
                : ContextCompat.getColor(context, R.color.color_353535));
        holder.time.setText(DateUtil.formatPublishTime(article.getPublished()));

        // GONE rather than INVISIBLE, so a non-try-out row leaves no empty space for the badge.
        holder.tryOut.setVisibility(article.isTryout() ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the four row views once at creation, so binding does not repeat findViewById calls.
     */
    class ArticleViewHolder extends RecyclerViewAdapter.BaseViewHolder {
        AppCompatImageView thumb;
        AppCompatTextView title;
        AppCompatTextView time;
        AppCompatTextView tryOut;

        ArticleViewHolder(View itemView) {
            super(itemView);

            thumb = (AppCompatImageView) itemView.findViewById(R.id.image);
            title = (AppCompatTextView) itemView.findViewById(R.id.title);
            time = (AppCompatTextView) itemView.findViewById(R.id.time);
            tryOut = (AppCompatTextView) itemView.findViewById(R.id.try_out);
        }
    }
}
