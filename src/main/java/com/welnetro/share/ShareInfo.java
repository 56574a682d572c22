/*
 * Collects what to share through the Builder. share() then shows a dialog of the allowed places,
 * and shareTo sends the content to the picked one. WeChat gets either a web-page card built by
 * shareToWeChat or, for chat with shareWechatInfo set, a ByteAsyncTask fed its HD image data. QQ
 * goes through ShareUtil, and Weibo through a plain-text send intent. In shareTo, reportShare is
 * skipped when a client is missing or WeChat refuses the request.
 */
package com.welnetro.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.welnetro.core.helper.StatisticsHelper;
import com.welnetro.core.model.ShareWechatInfo;
import com.welnetro.core.utils.ShareUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * What is shared (title, text, picture, link, and for WeChat optionally a mini program) and where
 * it may go. share() lets the user pick a place, sends it there and reports to the server's task
 * log each share that was handed to its target.
 */
public class ShareInfo {

    public enum ShareType {
        ARTICLE, CHANNEL, BOOK, BOOK_LIST, GOODS, QA, COMMUNITY, TWEET, SAFE, COUPON_SHARE, TEAM_UNLOCK
    }

    private final Context context;
    private String title;
    private String content;
    private String image;
    private String url;
    private int id;
    private ShareType shareType;
    private ShareWechatInfo shareWechatInfo;
    /**
     * Defaults to every place; setMedia and showWeiBo replace it.
     */
    private MEDIA[] media = MEDIA.values();
    private String dialogTitle;
    private String dialogBrief;
    /**
     * Sent with each share report as 1 or 0.
     */
    private boolean show;

    private ShareInfo(Context context) {
        this.context = context;
    }

    public MEDIA[] getMedia() {
        return media;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Shows the choice of places and shares to the one picked.
     */
    public void share() {
        String[] labels = new String[media.length];
        for (int i = 0; i < media.length; i++) {
            labels[i] = media[i].label;
        }
        // A null or empty dialogTitle falls back to the default title. which is the position in
        // labels, and labels were built in media's order, so the pick maps straight back to its
        // place.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(dialogTitle) ? context.getString(R.string.share_dialog_title) : dialogTitle)
                .setItems(labels, (dialog, which) -> shareTo(media[which]))
                .setNegativeButton(R.string.share_cancel, null);
        // With no brief, the dialog shows only the title and the list of places.
        if (!TextUtils.isEmpty(dialogBrief)) {
            builder.setMessage(dialogBrief);
        }
        builder.show();
    }

    /**
     * Sends the content to one place; a missing client gets a hint instead.
     */
    public void shareTo(MEDIA target) {
        switch (target) {
            case WX:
            case WX_CIRCLE:
                // Only chat with shareWechatInfo set takes this path. Moments, or chat without it,
                // get a web card built by shareToWeChat.
                if (target == MEDIA.WX && shareWechatInfo != null) {
                    new ByteAsyncTask(context, shareWechatInfo, this::reportShare).execute(shareWechatInfo.getHdImageData());
                } else {
                    int scene = target == MEDIA.WX ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    // The caller's image goes as the card's thumbnail, loaded first as for the HD path.
                    new ByteAsyncTask(context, null, null) {
                        // This override takes the loaded picture straight to shareToWeChat, so
                        // reporting on this path depends on the result of sendReq.
                        @Override
                        protected void onPostExecute(Bitmap bitmap) {
                            shareToWeChat(scene, bitmap);
                        }
                    }.execute(image);
                }
                // Returns before the final reportShare. The card path reports from shareToWeChat,
                // and the other path hands reportShare to ByteAsyncTask.
                return;
            case QQ:
                ShareUtil.INSTANCE.shareQQ(context, getText());
                // The availability check comes after shareQQ is called, and only decides whether
                // the share is reported.
                if (!ShareUtil.INSTANCE.isQQClientAvailable(context)) {
                    return;
                }
                break;
            case SINA:
                if (!ShareUtil.INSTANCE.isWeiBoClientAvailable(context)) {
                    ToastUtils.showToast(R.string.share_no_weibo);
                    return;
                }
                // The intent is limited to the Weibo app's package. If it still cannot be started,
                // the same hint is shown and nothing is reported.
                Intent intent = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .setPackage("com.sina.weibo")
                        .putExtra(Intent.EXTRA_TEXT, getText())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(R.string.share_no_weibo);
                    return;
                }
                break;
        }
        reportShare();
    }

    private String getText() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(title)) builder.append(title).append(' ');
        if (!TextUtils.isEmpty(url)) builder.append(url);
        // trim drops the trailing space left when there is a title but no url. Title "A" and url
        // "u" give "A u", "A" alone gives "A", and neither gives an empty string.
        return builder.toString().trim();
    }

    private void shareToWeChat(int scene, Bitmap image) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = content;
        if (image != null) {
            // WeChat takes a web card's thumbnail up to 64 KB: at most 120 px a side.
            float scale = Math.min(1f, 120f / Math.max(image.getWidth(), image.getHeight()));
            // A 600×400 picture gives scale min(1, 120/600) = 0.2 and a 120×80 thumbnail. A 100×50
            // picture keeps scale 1, and max(1, …) keeps a very thin picture such as 1200×5 from
            // shrinking to 0 px.
            message.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(image,
                    Math.max(1, (int) (image.getWidth() * scale)), Math.max(1, (int) (image.getHeight() * scale)), true), true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // A refused request shows a hint and is not reported.
        if (!ShareModule.getApi(context).sendReq(req)) {
            ToastUtils.showToast(R.string.share_no_wechat);
        } else {
            reportShare();
        }
    }

    /**
     * Tells the server's task log what was shared.
     */
    private void reportShare() {
        Map<String, String> param = new HashMap<>();
        param.put("action", "share");
        param.put("id", String.valueOf(id));
        if (shareType != null) {
            // The enum name goes in lower case, so TEAM_UNLOCK is sent as "team_unlock". With no
            // share type the key is left out.
            param.put("type", shareType.name().toLowerCase());
        }
        param.put("show", show ? "1" : "0");
        StatisticsHelper.onScoreShareEvent(param);
    }

    public static class Builder {
        private final ShareInfo info;

        public Builder(Context context) {
            info = new ShareInfo(context);
        }

        public Builder setTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setContent(String content) {
            info.content = content;
            return this;
        }

        public Builder setImage(String image) {
            info.image = image;
            return this;
        }

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder setId(int id) {
            info.id = id;
            return this;
        }

        public Builder setShareType(ShareType shareType) {
            info.shareType = shareType;
            return this;
        }

        public Builder setShareWechatInfo(ShareWechatInfo shareWechatInfo) {
            info.shareWechatInfo = shareWechatInfo;
            return this;
        }

        /**
         * The places offered; all of them when not set.
         */
        public Builder setMedia(MEDIA... media) {
            info.media = media;
            return this;
        }

        public Builder setDialogTitle(String dialogTitle) {
            info.dialogTitle = dialogTitle;
            return this;
        }

        public Builder setDialogBrief(String dialogBrief) {
            info.dialogBrief = dialogBrief;
            return this;
        }

        /**
         * Whether Weibo is among the places offered.
         */
        public Builder showWeiBo(boolean show) {
            // This replaces media outright, so whichever of setMedia and showWeiBo is called last
            // decides the places. false gives WX, WX_CIRCLE and QQ; true gives all four in enum
            // order.
            java.util.List<MEDIA> list = new java.util.ArrayList<>();
            for (MEDIA m : MEDIA.values()) {
                if (show || m != MEDIA.SINA) {
                    list.add(m);
                }
            }
            info.media = list.toArray(new MEDIA[0]);
            return this;
        }

        public Builder isShow(boolean show) {
            info.show = show;
            return this;
        }

        public ShareInfo build() {
            // Returns the same object the setters wrote into, so setters called afterwards still
            // change it.
            return info;
        }

        public void share() {
            info.share();
        }
    }
}
