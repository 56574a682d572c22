/*
 * Binds an Article to the small-channel title row layout: createDataBinding inflates a row and
 * attaches its click handler, and bind fills a reused row with the current article and sets the
 * try-out marker.
 */
package com.prinonix.kungfufinance.ui.channel.small;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.databinding.ItemSmallChannelArticleTitleBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

class TitleArticleViewBinderNew extends DataBoundViewBinder<Article, ItemSmallChannelArticleTitleBinding> {

    private OnItemClickListener<Article> onItemClickListener;

    TitleArticleViewBinderNew(OnItemClickListener<Article> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public ItemSmallChannelArticleTitleBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The click handler reads the article from the binding when the click happens, so a
        // recycled row reports whichever article bind last set; with a null listener, clicks do
        // nothing.
        final ItemSmallChannelArticleTitleBinding outBinding = DataBindingUtil.inflate(inflater, R.layout.item_small_channel_article_title, parent, false);
        outBinding.getRoot().setOnClickListener(view -> {
            Article article = outBinding.getItem();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(article);
            }
        });
        return outBinding;
    }

    @Override
    public void bind(ItemSmallChannelArticleTitleBinding binding, Article item) {
        binding.setItem(item);
        // The marker is visible when the article is a try-out or carries unlock info, and GONE
        // otherwise so it takes no space.
        binding.tryOut.setVisibility(item.isTryout() || item.getUnlockInfo() != null ? View.VISIBLE : View.GONE);
    }
}
