/*
 * Builds a ShareInfo from the four given fields and shares it with ShareType.CHANNEL, which leaves
 * the choice of destination to the share module.
 */
package com.prinonix.kungfufinance.ui.share;

import android.content.Context;

import com.welnetro.share.ShareInfo;

/**
 * 分享一个课程（标题、简介、链接、封面），交给分享模块让用户选去处。
 */
public class ShareHelper {

    public static void share(Context context, String title, String text, String url, String image) {
        new ShareInfo.Builder(context)
                .setTitle(title)
                .setContent(text)
                .setUrl(url)
                .setImage(image)
                .setShareType(ShareInfo.ShareType.CHANNEL)
                .share();
    }
}
