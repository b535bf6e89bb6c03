/*
 * Opens a URL in the device's default browser. It asks the package manager which app handles a
 * plain https address and pins the view intent to that package. If no app resolves, nothing is
 * opened; if any step throws, an unpinned view intent lets the system pick a handler.
 */
package com.lanvenor.eksisozluk.helper.ext.viewExt

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

internal class OpenDefaultWebBrowserAction(
    private val context: Context,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        try {
            val openUrlIntent = Intent(Intent.ACTION_VIEW).apply {
                // The new-task flag lets the intent start from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Resolving a fixed https address rather than the target URL makes the lookup pick the
            // app that handles ordinary web links, not an app registered for this URL.
            val guessBrowserIntent =
                Intent(Intent.ACTION_VIEW, "https://google.com".toUri())

            val resolveInfo =
                context.packageManager
                    .resolveActivity(guessBrowserIntent, PackageManager.MATCH_DEFAULT_ONLY)

            if (resolveInfo != null) {
                openUrlIntent.setPackage(resolveInfo.activityInfo.packageName)
                openUrlIntent.data = url.toUri()
                context.startActivity(openUrlIntent)
            }
        } catch (e: Exception) {
            // fall back to any app that can handle the url
            ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, url.toUri()), null)
        }
    }
}
