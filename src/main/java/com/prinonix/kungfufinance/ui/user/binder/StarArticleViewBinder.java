/*
 * Renders one article entry whose whole row opens that article by id. The click listener is set
 * once and reads getArticleItem at tap time. After the view is recycled it therefore opens
 * whichever article bind supplied last, not the one it was created for.
 */
package com.prinonix.kungfufinance.ui.user.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.StarArticle;
import com.prinonix.kungfufinance.databinding.StarArticleBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;

public class StarArticleViewBinder extends DataBoundViewBinder<StarArticle.Article.ArticleItem, StarArticleBinding> {

    @Override
    public StarArticleBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        StarArticleBinding binding = DataBindingUtil.inflate(inflater, R.layout.star_article, container, false);
        binding.getRoot().setOnClickListener(view -> {
            Router.article(binding.getArticleItem().getId());
        });
        return binding;
    }

    @Override
    public void bind(StarArticleBinding binding, StarArticle.Article.ArticleItem item) {
        binding.setArticleItem(item);
    }
}
