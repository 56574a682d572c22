/*
 * Renders an article row in the home feed, the binder MainPageFragment picks when an article's
 * view mode is not "L". Binding fills title, author, relative post time and two images, and reads
 * the read flag from ArticleDAO on every bind. A tap records the article as read, asks the owning
 * adapter to rebind that row, logs an analytics event, and routes by the article's type through
 * Router.
 */
package com.prinonix.kungfufinance.ui.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.database.ArticleDAO;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.router.Router;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds a normal-size article row. The title turns grey once ArticleDAO has recorded the article
 * as read.
 */
public class NormalArticleViewBinder extends ItemViewBinder<Article, NormalArticleViewBinder.ViewHolder> {

    /**
     * Used to resolve the title colors and to log the click event.
     */
    private Context context;

    NormalArticleViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is passed only for layout params; RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_article, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Article article) {
        // Kept on the holder because the click listener is created once per holder and must act on
        // whichever article is bound now.
        holder.item = article;
        holder.title.setText(article.getTitle());
        // One DAO lookup per bind, so a read mark stored anywhere shows the next time the row is
        // bound.
        boolean hasRead = ArticleDAO.isExist(article.getId());
        holder.title.setTextColor(ContextCompat.getColor(context, hasRead ? R.color.color_757575 : R.color.color_353535));
        holder.authorName.setText(article.getAuthorName());
        holder.time.setText(TimeUtils.getRestTime(article.getPostd()));
        // The placeholders match each slot's shape: 3:2 for the article picture, 1:1 for the round
        // author avatar.
        ImageUtils.load(holder.image, article.getPicture(), R.drawable.image_default_3_2);
        ImageUtils.load(holder.authorImage, article.getAuthorPic(), R.drawable.image_default_1_1);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView authorName;
        TextView time;
        ImageView image;
        CircleImageView authorImage;
        /**
         * Written by onBindViewHolder and read by the click listener when the tap happens.
         */
        Article item;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.article_title);
            authorName = itemView.findViewById(R.id.article_author_name);
            time = itemView.findViewById(R.id.article_time);
            image = itemView.findViewById(R.id.article_image);
            authorImage = itemView.findViewById(R.id.article_author_image);
            itemView.setOnClickListener(v -> {
                MobclickAgent.onEvent(context, "index_good_click");
                ArticleDAO.insertReadArticle(item.getId());
                // The article is marked read first, then this row is rebound, so the title
                // recolors at once.
                int position = getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an adapter row, for example
                // just after removal. The rebind is then skipped, but the read mark and navigation
                // still happen.
                if (position != RecyclerView.NO_POSITION) {
                    NormalArticleViewBinder.this.getAdapter().notifyItemChanged(position);
                }
                // Types other than "A" and "G" are marked read but open nothing.
                switch (item.getType()) {
                    case "A": {
                        Router.getInstance().article(item.getItem());
                        break;
                    }
                    case "G": {
                        Router.getInstance().goods(item.getItem());
                        break;
                    }
                }
            });
        }
    }
}
