/*
 * Binds a listen-book headline to the listen_book layout, sets its author line, and on a tap opens
 * the book and records a "toutiao_book" click statistic.
 */
package com.prinonix.kungfufinance.ui.headline;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.HeadLine;
import com.prinonix.kungfufinance.databinding.ListenBookBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

public class HeadLineListenBookViewBinder extends DataBoundViewBinder<HeadLine, ListenBookBinding> {
    @NonNull
    @Override
    public ListenBookBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ListenBookBinding binding = DataBindingUtil.inflate(inflater, R.layout.listen_book, parent, false);
        // The headline is read from the binding at click time, and a tap on a row with no headline
        // bound does nothing.
        binding.getRoot().setOnClickListener(view -> {
            HeadLine headLine = binding.getHeadLine();
            if (headLine != null) {
                // Routes by both the headline id and its article id.
                Router.book(headLine.getId(), headLine.getArticleId());
                //统计听书
                StatisticsHelper.channelClickNumber("toutiao_book", "", headLine.getHeadType() + "", headLine.getId() + "", Util.getInstance().getChannel());
            }
        });
        return binding;
    }

    @Override
    public void bind(@NonNull ListenBookBinding binding, @NonNull HeadLine item) {
        binding.setHeadLine(item);
        String bookListAuthor = item.getBookListAuthor();
        // With a book-list author, the line joins the author, the book-list author and the
        // recommendation, so "A", "B" and "R" give "A|B    R"; otherwise only the author name is
        // shown.
        if (!TextUtils.isEmpty(bookListAuthor)) {
            String authorName = item.getAuthorName();
            String recommend = item.getRecommend();
            binding.authorName.setText(String.format("%s|%s    %s", authorName, bookListAuthor, recommend));
        } else {
            binding.authorName.setText(item.getAuthorName());
        }
    }
}
