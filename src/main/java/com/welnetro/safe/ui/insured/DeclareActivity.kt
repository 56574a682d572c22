/*
 * Shows an HTML string in a web view under a toolbar with an up button; start passes the string in
 * the intent extras, and onCreate reads it back and renders it.
 */
package com.welnetro.safe.ui.insured

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.webkit.WebView
import com.welnetro.core.base.CoreActivity
import com.welnetro.safe.R

class DeclareActivity: CoreActivity() {
    companion object {
        private const val ARGS_CONTENT = "args_content"
        fun start(context: Context, content: String){
            context.startActivity(Intent(context, DeclareActivity::class.java).putExtra(ARGS_CONTENT, content))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.safe_declare_activity)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val content = intent.getStringExtra(ARGS_CONTENT)
        // The markup comes from the string itself as UTF-8 HTML, and no base URL is given for
        // resolving relative links.
        findViewById<WebView>(R.id.web).loadDataWithBaseURL(null, content, "text/html; charset=UTF-8", "UTF-8", null)
    }
}
