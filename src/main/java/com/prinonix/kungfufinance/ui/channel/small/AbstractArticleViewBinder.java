/*
 * Binds an Article into a list row of a small channel. The row is inflated with a click handler
 * that reports the article currently held by the binding. Each bind stores the new article and
 * sets the try-out badge.
 */
package com.prinonix.kungfufinance.ui.channel.small;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.databinding.SmallChannelArticleItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.api.OnItemClickListener;

class AbstractArticleViewBinder extends DataBoundViewBinder<Article, SmallChannelArticleItemBinding> {
    /**
     * May be null; clicks are then ignored.
     */
    private OnItemClickListener<Article> onItemClickListener;

    AbstractArticleViewBinder(OnItemClickListener<Article> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override public SmallChannelArticleItemBinding createDataBinding(@NonNull LayoutInflater inflater,
                                                                      @NonNull ViewGroup parent) {
        SmallChannelArticleItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.small_channel_article_item
                , parent, false);
        // Reads binding.getItem() at click time, so a recycled row reports the article bound to it
        // last.
        binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(binding.getItem());
            }
        });
        return binding;
    }

    @Override public void bind(SmallChannelArticleItemBinding binding, Article item) {
        binding.setItem(item);
        // The badge shows when the article is a try-out or carries unlock info, so a locked
        // article that has unlock info still shows it; otherwise GONE keeps it from taking space.
        binding.tryOut.setVisibility(item.isTryout() || item.getUnlockInfo() != null ? View.VISIBLE : View.GONE);
    }
}
