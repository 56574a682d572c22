package com.prinonix.kungfufinance.scheme.interceptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welnetro.core.scheme.Message;
import com.welnetro.core.scheme.UrlInterceptor;
import com.welnetro.money.shares.WelnetroShareActivity;

public class StockInterceptor implements UrlInterceptor {
    private Context mContext;

    public StockInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isMatch(Message message) {
        String url = message.getUrl();
        // A null URL makes contains throw. Any URL containing "stock_root" opens
        // WelnetroShareActivity, and no parameters are read or passed.
        return url.contains("stock_root");
    }

    @Override
    public void navigation(Message message) {
        //启动KofufShareActivity
        Intent intent = new Intent(mContext, WelnetroShareActivity.class);
        if (!(mContext instanceof Activity)) {
            // InitService registers this handler with its own context, outside any task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

}
