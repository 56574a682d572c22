/*
 * Renders an article row for a channel the reader does not follow and decides where a tap leads.
 * bind grays the title when ArticleDAO already holds the article id and fills the tag with
 * try-out, free-listen or unlock text; the click handler set in createDataBinding reads the bound
 * item and picks among the same cases in the same order.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.bean.UnlockInfo;
import com.prinonix.kungfufinance.database.ArticleDAO;
import com.prinonix.kungfufinance.databinding.NotFollowArticleItemBinding;
import com.prinonix.kungfufinance.ui.unlock.TeamUnlockCourseActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.TimeUtils;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

public class NotFollowArticleItemBinder extends DataBoundViewBinder<Article, NotFollowArticleItemBinding>
{
    private Context context;

    NotFollowArticleItemBinder(Context context)
    {
        this.context = context;
    }

    @Override
    public NotFollowArticleItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent)
    {
        NotFollowArticleItemBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.not_follow_article_item, parent, false);
        dataBinding.getRoot().setOnClickListener(v ->
        {
            Article article = dataBinding.getItem();
            // An article with no try-out flag, no unlock info and no cut-audio time cannot be
            // opened, so only a toast is shown.
            if (!article.isTryout() && article.getUnlockInfo() == null && TextUtils.isEmpty(article.getCutAudioTime()))
            {
                ToastUtils.showToast(R.string.warning_not_subscribed);
                return;
            }
            UnlockInfo unlockInfo = article.getUnlockInfo();
            // Cases are checked in order: try-out, then free listen, then unlocked, then locked.
            // Example: an article with both try-out and a cut-audio time opens as a full article.
            if (article.isTryout())
            {
                ArticleDAO.insertReadArticle(article.getId());
                // No rebind is requested here after the read is recorded, so the title is grayed
                // directly.
                dataBinding.title.setTextColor(ContextCompat.getColor(context, R.color.color_757575));
                Router.article(article.getId());
            }
            else if (!TextUtils.isEmpty(article.getCutAudioTime()))
            {
                Router.auditionArticle(article.getId(), true);
            }
            else if (unlockInfo != null && unlockInfo.isUnlock())
            {
                Router.article(article.getId());
            }
            else if (unlockInfo != null && !unlockInfo.isUnlock())
            {
                // A locked article leads to the team unlock screen for its unlock id.
                TeamUnlockCourseActivity.start(context, unlockInfo.getId(), "");
            }
        });
        return dataBinding;
    }

    @Override
    public void bind(NotFollowArticleItemBinding dataBinding, Article item)
    {
        // The view's own context is used here rather than the one passed to the constructor.
        Context context = dataBinding.getRoot().getContext();
        dataBinding.setItem(item);
        boolean isReaded = ArticleDAO.isExist(item.getId());
        // An id recorded in ArticleDAO shows the title in gray, otherwise black.
        dataBinding.title.setTextColor(ContextCompat.getColor(context, !isReaded ? R.color.black : R.color.color_757575));
        dataBinding.time.setText(TimeUtils.getRestTime(item.getPublished()));
        // The tag shows when any of the three cases holds, and its text below follows the same
        // order as the click handler, with the unlock text last.
        boolean isShowTryOut = item.getUnlockInfo() != null || item.isTryout() || !TextUtils.isEmpty(item.getCutAudioTime());
        dataBinding.tryOut.setVisibility(isShowTryOut ? View.VISIBLE : View.GONE);
        if (item.isTryout())
        {
            dataBinding.tryOut.setText(R.string.try_out);
            dataBinding.tryOut.setTextColor(context.getResources().getColor(R.color.white));
        }
        else if (!TextUtils.isEmpty(item.getCutAudioTime()))
        {
            dataBinding.tryOut.setText(context.getResources().getString(R.string.free_listen_180_seconds, item.getCutAudioTime()));
            dataBinding.tryOut.setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            UnlockInfo unlockInfo = item.getUnlockInfo();
            if (unlockInfo != null) {
                dataBinding.tryOut.setText(context.getResources().getString(R.string.unlock_text, unlockInfo.getText()));
                dataBinding.tryOut.setTextColor(context.getResources().getColor(R.color.color_745D22));
            }
        }
    }

}
