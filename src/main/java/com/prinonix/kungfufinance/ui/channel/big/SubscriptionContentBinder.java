/*
 * Draws one article row and decides on tap whether it opens the article or the team unlock screen.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.databinding.SubscriptionContentBinding;
import com.prinonix.kungfufinance.ui.unlock.TeamUnlockCourseActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;

class SubscriptionContentBinder extends DataBoundViewBinder<Article, SubscriptionContentBinding> {
    @Override
    public SubscriptionContentBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        SubscriptionContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.subscription_content, parent, false);
        // The article is read from the binding at tap time. Articles without unlock info, or whose
        // unlock info says unlocked, open through the router; locked ones start
        // TeamUnlockCourseActivity with the unlock id and an empty string; a row with no bound
        // article does nothing.
        binding.getRoot().setOnClickListener(v -> {
            Article article = binding.getItem();
            if (article != null && article.getUnlockInfo() == null) {
                Router.article(article.getId());
            } else if (article != null && article.getUnlockInfo() != null){
                if (article.getUnlockInfo().isUnlock()) {
                    Router.article(article.getId());
                } else {
                    TeamUnlockCourseActivity.start(parent.getContext(), article.getUnlockInfo().getId(), "");
                }
            }
        });
        return binding;
    }

    @Override
    public void bind(SubscriptionContentBinding binding, Article item) {
        binding.setItem(item);
    }
}
