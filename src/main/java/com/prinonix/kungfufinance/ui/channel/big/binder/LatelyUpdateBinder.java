/*
 * Binds recently updated Articles into rows, using the same access rules as the course try-out
 * rows but without a play-state icon. Both the tap outcome and the tryOut label depend on three
 * article fields: the try-out flag, unlock info and a non-empty cut audio time. The click handler
 * routes on them in priority order, and bind picks the label text in the same order for each
 * subtype.
 */
package com.prinonix.kungfufinance.ui.channel.big.binder;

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
import com.prinonix.kungfufinance.databinding.LatelyUpdateItemBinding;
import com.prinonix.kungfufinance.ui.unlock.TeamUnlockCourseActivity;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;

public class LatelyUpdateBinder extends DataBoundViewBinder<Article, LatelyUpdateItemBinding> {
    @Override
    public LatelyUpdateItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        LatelyUpdateItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.lately_update_item, container, false);
        binding.getRoot().setOnClickListener(v -> {
            Context context = binding.getRoot().getContext();
            Article article = binding.getItem();
            // If none of the three conditions holds, the tap only shows the not-subscribed toast.
            if (article.isTryout() || article.getUnlockInfo() != null || !TextUtils.isEmpty(article.getCutAudioTime())) {
                UnlockInfo unlockInfo = article.getUnlockInfo();
                if (article.isTryout()) {
                    // Recording the id means later binds also grey the title, since bind checks
                    // ArticleDAO. The colour is also set here so the row changes before any
                    // rebind.
                    ArticleDAO.insertReadArticle(article.getId());
                    binding.title.setTextColor(ContextCompat.getColor(context, R.color.color_757575));
                    Router.article(article.getId());
                }else if (!TextUtils.isEmpty(article.getCutAudioTime())){
                    Router.auditionArticle(article.getId(),true);
                } else if (unlockInfo != null && unlockInfo.isUnlock()) {
                    Router.article(article.getId());
                } else if (unlockInfo != null && !unlockInfo.isUnlock()) {
                    // Locked articles open the team unlock screen with the unlock id and an empty
                    // string.
                    TeamUnlockCourseActivity.start(context, unlockInfo.getId(), "");
                }
            } else {
                //没有订阅
                ToastUtils.showToast(R.string.warning_not_subscribed);
            }
        });
        return binding;
    }

    @Override
    public void bind(LatelyUpdateItemBinding binding, Article item) {
        binding.setItem(item);
        boolean tryout = item.isTryout();
        Context context = binding.getRoot().getContext();
        boolean exist = ArticleDAO.isExist(item.getId());
        // The title is grey when ArticleDAO already holds this article id, and black otherwise.
        binding.title.setTextColor(ContextCompat.getColor(context, exist ? R.color.color_757575 :  R.color.black));
        // The label is hidden exactly when every access condition fails, which is also when a tap
        // shows the toast.
        binding.tryOut.setVisibility(item.getUnlockInfo() == null && !item.isTryout() && TextUtils.isEmpty(item.getCutAudioTime())?View.GONE:View.VISIBLE);
        // For each subtype (A article, R audio, V video), the label shows the try-out text, else
        // the cut audio time text, else the unlock text. For an unknown subtype the type and label
        // text stay as before.
        switch (item.getSubType()) {
            case "A":
                binding.setType("文章");
                if (tryout) {
                    binding.tryOut.setText(R.string.try_out);
                } else if (!TextUtils.isEmpty(item.getCutAudioTime())) {
                    binding.tryOut.setText(context.getResources().getString(R.string.free_listen_180_seconds, item.getCutAudioTime()));
                } else if (item.getUnlockInfo() != null) {
                    binding.tryOut.setText(context.getResources().getString(R.string.unlock_text, item.getUnlockInfo().getText()));
                }
                break;
            case "R":
                binding.setType("音频");
                if (tryout) {
                    binding.tryOut.setText(R.string.free_listen);
                }else if (!TextUtils.isEmpty(item.getCutAudioTime())){
                    binding.tryOut.setText(context.getResources().getString(R.string.free_listen_180_seconds,item.getCutAudioTime()));
                }else{
                    UnlockInfo unlockInfo = item.getUnlockInfo();
                    if (unlockInfo != null) {
                        binding.tryOut.setText(context.getResources().getString(R.string.unlock_text, unlockInfo.getText()));
                    }
                }
                break;
            case "V":
                binding.setType("视频");
                if (tryout) {
                    binding.tryOut.setText(R.string.try_out_see);
                } else if (!TextUtils.isEmpty(item.getCutAudioTime())) {
                    binding.tryOut.setText(context.getResources().getString(R.string.free_listen_180_seconds, item.getCutAudioTime()));
                } else if (item.getUnlockInfo() != null) {
                    binding.tryOut.setText(context.getResources().getString(R.string.unlock_text, item.getUnlockInfo().getText()));
                }
                break;
            default:
        }
    }
}
