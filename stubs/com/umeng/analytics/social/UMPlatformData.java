// Stand-in for the old Umeng analytics' UMPlatformData (com.umeng.analytics.social), which no served
// release holds.
package com.umeng.analytics.social;

/** A share platform and user, counted as a share event. */
public class UMPlatformData {
    public enum UMedia { SINA_WEIBO, WEIXIN_FRIENDS, TENCENT_QQ, WEIXIN_CIRCLE }

    private final UMedia media;
    private final String userId;

    public UMPlatformData(UMedia media, String userId) {
        this.media = media;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return media.name().toLowerCase() + ":" + userId;
    }
}
