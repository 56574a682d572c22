/*
 * Opens the Umeng share board offering the four SHARE_MEDIA targets in setDisplayList, with the
 * given title, text, link and image URL. When a share succeeds it records an analytics "share"
 * event. An empty text is replaced by the title. Errors are only logged and cancellations are
 * ignored.
 */
package com.prinonix.kungfufinance.http;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.social.UMPlatformData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

public class ShareHelper {

    public static void showShareBoard(final Activity context, String title, String text,
                                      String url, String imageUrl) {

        // text must be non-null, since equalsIgnoreCase is called on it; an empty string falls
        // back to title.
        new ShareAction(context)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withTitle(title)
                .withText(text.equalsIgnoreCase("") ? title : text)
                .withMedia(new UMImage(context, imageUrl))
                .withTargetUrl(url).setCallback(new UMShareListener() {
            // Maps the platform that succeeded to the matching UMPlatformData medium, with the
            // SINA_WEIBO medium as the fallback for any other value; each uses the fixed id
            // "user_id".
            @Override
            public void onResult(SHARE_MEDIA platform) {

                Log.d("plat", "platform" + platform);

                UMPlatformData platformData;

                if (platform == SHARE_MEDIA.SINA) {

                    platformData = new UMPlatformData(UMPlatformData.UMedia.SINA_WEIBO,
                            "user_id");

                } else if (platform == SHARE_MEDIA.WEIXIN) {

                    platformData = new UMPlatformData(UMPlatformData.UMedia.WEIXIN_FRIENDS,
                            "user_id");

                } else if (platform == SHARE_MEDIA.QQ) {

                    platformData = new UMPlatformData(UMPlatformData.UMedia.TENCENT_QQ, "user_id");

                } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {

                    platformData = new UMPlatformData(UMPlatformData.UMedia.WEIXIN_CIRCLE,
                            "user_id");

                } else {

                    platformData = new UMPlatformData(UMPlatformData.UMedia.SINA_WEIBO, "user_id");

                }

                // Records event id "share" with the platform data's string form as its value,
                // using the activity passed in as the analytics context.
                MobclickAgent.onEvent(context, "share", platformData.toString());

            }

            // Only logs the message; a failed share records no analytics event.
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (t != null) {

                    Log.d("throw", "throw:" + t.getMessage());

                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        }).open();

    }

}
