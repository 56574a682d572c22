/*
 * Binds channel articles to RecyclerView rows, one holder per inflated
 * item_subscription_content_list view. For each position it reads the Article from the base
 * adapter's data list and fills in the title, the relative publish time, the thumbnail, the audio
 * duration and a content-type label. The title colour also depends on whether ArticleDAO already
 * holds the article's id. Each holder stores itself as its item view's tag, so code that only has
 * the view can reach the child views.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.RecyclerViewAdapter;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.database.ArticleDAO;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.TimeUtils;

public class SubscriptionContentListAdapter extends RecyclerViewAdapter<Article, SubscriptionContentListAdapter.ArticleHolder> {
    SubscriptionContentListAdapter(Context context) {
        super(context);
    }

    @Override public ArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArticleHolder(LayoutInflater.from(context).inflate(R.layout.item_subscription_content_list, parent, false));
    }

    @Override public void onBindViewHolder(ArticleHolder holder, int position) {
        Article article = data.get(position);
        holder.title.setText(article.getName());
        // Rows whose article id ArticleDAO reports as existing get the lighter 757575 title
        // colour, and all others get 353535. The lookup runs on every bind, so a row reflects the
        // DAO state as of its latest bind.
        boolean exist=ArticleDAO.isExist(article.getId());
        holder.title.setTextColor(ContextCompat.getColor(context,exist?R.color.color_757575:R.color.color_353535));
        holder.time.setText(TimeUtils.getRestTime(article.getPublished()));
        ImageUtils.load(holder.image, article.getThumb(), R.drawable.image_default_big);
        // The length is multiplied by 1000 before being formatted as milliseconds, so a length of
        // 95 is passed as 95000.
        holder.duration.setText(TimeUtils.formatMillisecond(article.getLength() * 1000));
        // Duration text and its icon show only for subtype R, which the switch below labels as
        // audio. Both are set on every bind, so a recycled holder never keeps them from an earlier
        // item.
        holder.duration.setVisibility(article.getSubType().equals("R") ? View.VISIBLE : View.GONE);
        holder.durationSign.setVisibility(article.getSubType().equals("R") ? View.VISIBLE : View.GONE);
        // A is labelled article, R audio and V video. Any other subtype leaves the label text as
        // the holder's previous use left it.
        switch (article.getSubType()) {
            case "A":
                holder.type.setText("文章");
                break;
            case "R":
                holder.type.setText("音频");
                break;
            case "V":
                holder.type.setText("视频");
                break;
            default:
        }
        holder.contentView.setTag(holder);
    }

    class ArticleHolder extends RecyclerViewAdapter.BaseViewHolder {
        AppCompatImageView image;
        AppCompatImageView durationSign;
        AppCompatTextView title;
        AppCompatTextView type;
        AppCompatTextView duration;
        AppCompatTextView time;
        View contentView;

        ArticleHolder(View itemView) {
            super(itemView);
            image = (AppCompatImageView) itemView.findViewById(R.id.image);
            durationSign = (AppCompatImageView) itemView.findViewById(R.id.duration_sign);
            title = (AppCompatTextView) itemView.findViewById(R.id.title);
            type = (AppCompatTextView) itemView.findViewById(R.id.type);
            duration = (AppCompatTextView) itemView.findViewById(R.id.duration);
            time = (AppCompatTextView) itemView.findViewById(R.id.time);
            contentView = itemView;
        }
    }
}
