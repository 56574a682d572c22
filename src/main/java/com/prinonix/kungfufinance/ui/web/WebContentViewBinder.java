/*
 * Binds WebContent items in a multitype list: each holder inflates item_web_content and keeps its
 * WebView, and each bind loads the item's HTML after the shared CSS prefix from
 * Constant.CSS_EXTRA2.
 */
package com.prinonix.kungfufinance.ui.web;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prinonix.kungfufinance.R;
import com.welnetro.web.Constant;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 在列表里用 WebView 显示一段 HTML，样式同内容页。
 */
public class WebContentViewBinder extends ItemViewBinder<WebContent, WebContentViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_web_content, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebContent item) {
        // A null body becomes empty text, so only the CSS prefix is loaded rather than the text
        // "null".
        String content = item.getContent() == null ? "" : item.getContent();
        // With a null base URL the page loads as about:blank, so relative paths in the HTML have
        // no site to resolve against.
        holder.webView.loadDataWithBaseURL(null, Constant.CSS_EXTRA2 + content, "text/html", "UTF-8", null);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final WebView webView;

        ViewHolder(View itemView) {
            super(itemView);
            webView = itemView.findViewById(R.id.web_view);
        }
    }
}
