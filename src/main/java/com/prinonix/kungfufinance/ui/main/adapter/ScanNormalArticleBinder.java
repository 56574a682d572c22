/*
 * Binds a scan-history article row. The item is set on the binding, its picture is loaded into the
 * image view, and a tap opens the article.
 */
package com.prinonix.kungfufinance.ui.main.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.bean.ArticleItems;
import com.prinonix.kungfufinance.databinding.ScanNormalArticleBinding;
import com.welnetro.component.binder.DataBoundViewBinder;
import com.welnetro.router.Router;
import com.squareup.picasso.Picasso;

/**
 * 扫描历史文章cell类型
 */
public class ScanNormalArticleBinder extends DataBoundViewBinder<ArticleItems, ScanNormalArticleBinding> {

    @Override
    public ScanNormalArticleBinding createDataBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        ScanNormalArticleBinding binding = DataBindingUtil.inflate(inflater, R.layout.scan_normal_article, parent, false);

        binding.getRoot().setOnClickListener(v -> {
            // The article id sits two levels down: first the row's item, then that item's own
            // getItem().
            Router.article(binding.getItem().getItem().getItem());
        });
        return binding;
    }

    @Override
    public void bind(ScanNormalArticleBinding binding, ArticleItems item) {
        binding.setItem(item);
        // The picture is decoded as RGB_565, which uses 2 bytes per pixel against 4 for ARGB_8888,
        // and center-cropped to 130x130 px. The 3:2 default image shows while it loads.
        Picasso.get()
                .load(item.getItem().getPicture())
                .config(Bitmap.Config.RGB_565)
                .centerCrop().resize(130, 130)
                .placeholder(R.drawable.image_default_3_2).into(binding.image);
    }
}
