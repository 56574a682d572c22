/*
 * Checks whether an app is installed by scanning the package manager's installed-package list for
 * a fixed package name. It can also launch a plain-text send intent aimed at one app's activity.
 * shareQQ runs the QQ check first, then either starts the intent or shows a long toast. Each call
 * wraps the context in a new WeakReference and reads it back at once.
 */
package com.welnetro.core.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import java.lang.ref.WeakReference

object ShareUtil {

    fun isQQClientAvailable(context: Context): Boolean {
        val cxt = WeakReference(context).get()
        // Returns true only when an installed package's name matches exactly; a null context or
        // package manager gives false.
        return cxt?.packageManager?.getInstalledPackages(0)?.firstOrNull { it.packageName.equals("com.tencent.mobileqq") } != null
    }

    fun isWeChatClientAvailable(context: Context): Boolean {
        val cxt = WeakReference(context).get()
        return cxt?.packageManager?.getInstalledPackages(0)?.firstOrNull { it.packageName.equals("com.tencent.mm") } != null
    }

    fun isWeiBoClientAvailable(context: Context): Boolean {
        val cxt = WeakReference(context).get()
        return cxt?.packageManager?.getInstalledPackages(0)?.firstOrNull { it.packageName.equals("com.sina.weibo") } != null
    }

    /**
     * QQ分享
     */
    fun shareQQ(context: Context, text: String) {
        if (this.isQQClientAvailable(context)) {
            WeakReference(context).get()?.startActivity(Intent(Intent.ACTION_SEND)?.apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "分享")
                putExtra(Intent.EXTRA_TEXT, text)
                // NEW_TASK lets the activity start from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The explicit component sends the intent straight to this activity instead of
                // showing a chooser.
                component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            })
        } else {
            Toast.makeText(WeakReference(context).get(), "您需要安装QQ客户端", Toast.LENGTH_LONG).show()
        }
    }
}
