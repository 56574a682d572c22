/*
 * Binds an article-type headline to the head_line_article layout. A tap on the row opens the
 * article from the bound headline's item and records a "toutiao_article" click statistic with the
 * head type, id and app channel.
 */
package com.prinonix.kungfufinance.ui.headline;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HeadLine;
import com.prinonix.kungfufinance.databinding.ArticleBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

public class HeadLineArticleViewBinder extends DataBoundViewBinder<HeadLine, ArticleBinding> {
    @NonNull
    @Override
    public ArticleBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ArticleBinding binding = DataBindingUtil.inflate(inflater, R.layout.head_line_article, parent, false);
        binding.getRoot().setOnClickListener(v -> {
            //跳转文章
            HeadLine headLine = binding.getHeadLine();
            Router.article(headLine.getItem());
            //统计头条文章
            StatisticsHelper.channelClickNumber("toutiao_article", "", headLine.getHeadType() + "",
                    headLine.getId() + "", Util.getInstance().getChannel());
        });
        return binding;
    }

    @Override
    public void bind(@NonNull ArticleBinding binding, @NonNull HeadLine item) {
        binding.setHeadLine(item);
    }
}
