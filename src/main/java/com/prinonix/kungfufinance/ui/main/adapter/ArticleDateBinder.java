/*
 * Renders an ArticleDate row through data binding and gives its day and month fields a bold Miso
 * typeface.
 */
package com.prinonix.kungfufinance.ui.main.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ArticleDate;
import com.prinonix.kungfufinance.databinding.ArticleDateBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.FontUtil;

/**
 * 文章日期
 */
public class ArticleDateBinder extends DataBoundViewBinder<ArticleDate, ArticleDateBinding> {

    @Override
    public ArticleDateBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ArticleDateBinding binding = DataBindingUtil.inflate(inflater, R.layout.article_date, parent, false);
        // The typefaces are set once, when the row is created, rather than in bind. A recycled row
        // keeps them, and bind only swaps the item.
        binding.day.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        binding.month.setTypeface(FontUtil.getMisoBoldTypeface(binding.getRoot().getContext()));
        return binding;
    }

    @Override
    public void bind(ArticleDateBinding binding, ArticleDate item) {
        binding.setItem(item);
    }
}
