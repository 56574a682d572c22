/*
 * Stores the hosts of URLs passed to trust and checks later URLs against them by exact host
 * string, ignoring scheme, port and path. Empty URLs and URLs without a host are never stored or
 * trusted.
 */
package com.velrodor.common.webview;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 网页自己打开过的站点：只有这些站点的页面才能拿到用户信息。
 */
public class UPTrustedHosts {
    private final Set<String> mHosts = new HashSet<String>();

    public void trust(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String host = Uri.parse(url).getHost();
        if (host != null) {
            mHosts.add(host);
        }
    }

    public boolean isTrusted(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && mHosts.contains(host);
    }
}
