package com.velrodor.taf.http;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier, 主机名为空时返回false, 否则使用系统默认的主机名校验
 *
 */
class EmptyHostnameVerifier implements HostnameVerifier
{

    /**
     * 判断主机名是否有效
     *
     * @param hostname {@link String}, 主机名
     * @param session  {@link SSLSession}
     * @return true: ok; false: Invalid
     */
    @Override
    public boolean verify(String hostname, SSLSession session)
    {
        // A null or empty hostname is rejected before the platform's default verifier is ever
        // consulted.
        return !TextUtils.isEmpty(hostname)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
