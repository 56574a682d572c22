package com.welnetro.share;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welnetro.core.model.ShareWechatInfo;

/**
 * What to share and where it comes from. With WeChat mini program data the mini program is sent to
 * WeChat; otherwise the title and content go to the system share sheet.
 */
public class ShareInfo {

    public enum ShareType {
        GOODS
    }

    private final Context context;
    private String title;
    private String content;
    private int id;
    private String image;
    private ShareType shareType;
    private ShareWechatInfo shareWechatInfo;

    private ShareInfo(Context context) {
        this.context = context;
    }

    public void share() {
        if (shareWechatInfo != null) {
            new ByteAsyncTask(context, shareWechatInfo).execute(shareWechatInfo.getHdImageData());
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(content) ? title : content);
        context.startActivity(Intent.createChooser(intent, title));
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

        public Builder setId(int id) {
            info.id = id;
            return this;
        }

        public Builder setImage(String image) {
            info.image = image;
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

        public void share() {
            info.share();
        }
    }
}
