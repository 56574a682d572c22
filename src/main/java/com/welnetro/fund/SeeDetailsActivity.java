/*
 * Shows one notice in a full-screen web view with its title above it. The notice arrives as a
 * Parcelable extra under "item", put there by start. initViews configures the WebView, and only
 * when the item is present does loadData set the title and load a page.
 */
package com.welnetro.fund;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.fund.bean.Notice;

public class SeeDetailsActivity extends CoreActivity {
    private TextView title ;
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invest_see_details_activity);
        initViews();

    }

    /**
     * 初始化控件,加载数据
     */
    private void initViews() {
        Intent intent = getIntent();
        // Null when the activity starts without the "item" extra; the settings below are still
        // applied, but nothing is loaded.
        Notice.ItemsBean item = intent.getParcelableExtra("item");
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.see_details_toolbar);
        toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.invest_arrow_back_white));
        title =(TextView) this.findViewById(R.id.title);
        webView = (WebView)this.findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        //取消背景
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setAllowFileAccess(true);
        // These later setUseWideViewPort(false) calls override the earlier true, so the final
        // setting is false.
        settings.setUseWideViewPort(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        if (item == null){
            return;
        }
        loadData(item);


    }
    /**
     * 加载数据
     */
    private void loadData(Notice.ItemsBean item) {
        // Only the title comes from the item; the page address is a constant.
        title.setText(item.getTitle());
        webView.loadUrl("http://pdf.buyfunds.cn/MF_NotTextAnnouncement/2018/04/20/577538322357.PDF");
    }



    /**
     * The item is stored under the "item" key that initViews reads back with getParcelableExtra,
     * so the two keys must match.
     */
    public static void start(Context context ,Notice.ItemsBean item) {
        Intent intent = new Intent(context, SeeDetailsActivity.class);
        Bundle bundle  = new Bundle();
        bundle.putParcelable("item",item);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
