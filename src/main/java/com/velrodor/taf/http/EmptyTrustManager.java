/*
 * Delegates client and server certificate checks to the platform's default X509 trust manager,
 * which is built once per instance from TrustManagerFactory. If no such manager can be created,
 * every check throws CertificateException instead of passing.
 */
package com.velrodor.taf.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSLContext TrustManager, 使用系统默认的证书校验
 *
 */
class EmptyTrustManager implements X509TrustManager
{
    private final X509TrustManager mDefaultTrustManager = createDefaultTrustManager();

    private static X509TrustManager createDefaultTrustManager()
    {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust anchors.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory offers is used; if there is none, the loop
            // falls through to return null.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // 没有可用的系统TrustManager时, 校验一律失败
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        // A null delegate means the lookup failed, so every client chain is rejected.
        if (mDefaultTrustManager == null) {
            throw new CertificateException("No default trust manager");
        }
        mDefaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        // The same null rule applies to server chains, so no connection is trusted without the
        // system manager.
        if (mDefaultTrustManager == null) {
            throw new CertificateException("No default trust manager");
        }
        mDefaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers()
    {
        // The empty issuer list is returned whether or not a delegate exists; this method does not
        // forward to it.
        return new X509Certificate[0];
    }
}
