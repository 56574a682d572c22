/*
 * Inflates followed_content_item rows without attaching them to the container and hands each
 * Article to the generated binding as its item variable. The binder adds no click handling or
 * other per-row logic, so anything the row shows beyond that comes from the layout.
 */
package com.prinonix.kungfufinance.ui.channel.big.binder;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.Article;
import com.prinonix.kungfufinance.databinding.FollowedContentItemBinding;
import com.welnetro.component.binder.DataBoundViewBinder;

public class FollowedContentBinder extends DataBoundViewBinder<Article, FollowedContentItemBinding> {
    @Override
    public FollowedContentItemBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.followed_content_item, container, false);
    }

    @Override
    public void bind(FollowedContentItemBinding binding, Article item) {
        binding.setItem(item);
    }
}
