/*
 * Binds an Article to a large card with a title, the author's name and picture, a relative post
 * time and a big image. The title colour shows whether ArticleDAO has the article recorded as
 * read. A click logs an analytics event, records the read, asks the adapter to rebind the card so
 * the colour updates, and then routes by type.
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

public class LargeArticleViewBinder extends ItemViewBinder<Article, LargeArticleViewBinder.ViewHolder>{

    private Context context;

    LargeArticleViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_article_big,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Article item) {
        // Kept so the click listener, which is set once, acts on the article bound now.
        holder.item = item;
        holder.title.setText(item.getTitle());
        boolean exist = ArticleDAO.isExist(item.getId());
        // Read articles get color_757575 and unread ones get color_353535.
        holder.title.setTextColor(ContextCompat.getColor(context,exist ? R.color.color_757575 : R.color.color_353535));
        holder.authorName.setText(item.getAuthorName());
        // The post timestamp is turned into text by TimeUtils.getRestTime.
        holder.time.setText(TimeUtils.getRestTime(item.getPostd()));
        ImageUtils.load(holder.image, item.getPicture(), R.drawable.image_default_big);
        ImageUtils.load(holder.authorImage, item.getAuthorPic(), R.drawable.image_default_1_1);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private Article item;
        private TextView title;
        private ImageView image;
        private TextView authorName;
        private TextView time;
        private CircleImageView authorImage;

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
                // notifyItemChanged reruns onBindViewHolder for this position, which queries
                // ArticleDAO again and switches the title to the read colour.
                getAdapter().notifyItemChanged(getAdapterPosition());
                // "A" opens the article screen and "G" opens the goods screen; other types
                // navigate nowhere.
                switch (item.getType()) {
                    case "A":
                        Router.getInstance().article(item.getItem());
                        break;
                    case "G":
                        Router.getInstance().goods(item.getItem());
                        break;
                }
            });
        }
    }
}
