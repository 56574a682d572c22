/*
 * Shows a payment page in a web view and hands payment-app links to the system. onCreate attaches
 * the two clients and enables JavaScript, DOM storage and file access with caching off. It then
 * routes the start URL through handleLink. Every later navigation goes through the same method, so
 * app links are never loaded as pages. Page progress drives the progress bar, and each page title
 * becomes the toolbar title.
 */
package com.welnetro.safe.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.welnetro.core.base.CoreActivity
import com.welnetro.safe.R
import org.jetbrains.anko.startActivityForResult

class SafeWebViewActivity : CoreActivity() {
    companion object {
        private const val EXTRA_URL = "extra_url"

        /**
         * resultCode is passed on as the request code of the started activity. The caller matches
         * it in onActivityResult.
         */
        fun startForResult(activity: AppCompatActivity, url: String, resultCode: Int) {
            activity.startActivityForResult<SafeWebViewActivity>(resultCode, EXTRA_URL to url)
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar hides once progress reaches 100 and shows again for any lower value, such as
            // 40 on the next page.
            findViewById<ProgressBar>(R.id.progress).visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            findViewById<ProgressBar>(R.id.progress).progress = newProgress
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Relies on onCreate having installed the toolbar as the action bar, otherwise the !!
            // throws.
            supportActionBar!!.title = title
        }
    }

    private val webViewClient = object : WebViewClient() {
        // Older-API callback: the result of super is ignored and handleLink decides.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            super.shouldOverrideUrlLoading(view, url)
            return handleLink(url)
        }

        // On API 21 and up this form is called with a request, and its URL string goes to the same
        // handler.
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleLink(request.url.toString())
        }
    }

    // Payment app links are handed to the system; everything else loads in the web view.
    private fun handleLink(url: String) : Boolean {
        if (url.startsWith("alipays") || url.startsWith("alipay") || url.startsWith("scheme=alipays") || url.startsWith("weixin://wap/pay?")) {
            try {
                // Opens whatever installed app handles the scheme. If none does, the exception
                // path shows a dialog whose OK button closes this screen.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                AlertDialog.Builder(this).setMessage(R.string.safe_no_pay_client)
                        .setPositiveButton(R.string.ok, { _, _ -> finish() })
                        .show()
            }
        } else {
            // Loading here and returning true stops the web view from loading the same URL a
            // second time.
            findViewById<WebView>(R.id.web).loadUrl(url)
            return true
        }
        // App links also return true, so the web view never tries to load their non-web scheme.
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.safe_webview_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Must follow setSupportActionBar, or supportActionBar is null and !! throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Clients are attached before the first load, so its progress and title are reported too.
        findViewById<WebView>(R.id.web).webChromeClient = webChromeClient
        findViewById<WebView>(R.id.web).webViewClient = webViewClient
        findViewById<WebView>(R.id.web).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.web).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web).settings.useWideViewPort = true
        findViewById<WebView>(R.id.web).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.web).settings.allowFileAccess = true
        // Every load goes to the network, so pay pages are never served from cache.
        findViewById<WebView>(R.id.web).settings.cacheMode = WebSettings.LOAD_NO_CACHE

        val url = intent.getStringExtra(EXTRA_URL)
        // The start URL also passes through handleLink, so a pay_url that is an app link opens the
        // app at once.
        handleLink(url)
    }
}
