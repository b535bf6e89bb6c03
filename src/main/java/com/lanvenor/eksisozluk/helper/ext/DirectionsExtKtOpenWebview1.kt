/*
 * Opens a link in one of three ways, chosen in order. Image links on the known hosts go to the
 * image viewer. The follow-confirmation page shows a bottom sheet. Anything else opens in a custom
 * tab. Each earlier branch stops the later ones, even if it ends up starting nothing. findActivity
 * unwraps the context so the handler can reach the hosting BaseActivity, its preferences and
 * MainActivity's view model.
 */
package com.lanvenor.eksisozluk.helper.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseActivity
import com.lanvenor.eksisozluk.helper.ext.viewExt.OpenDefaultWebBrowserAction
import java.util.regex.Pattern
import com.lanvenor.eksisozluk.ui.main.MainActivity
import java.util.ArrayList
import android.app.Activity
import android.content.ContextWrapper
import androidx.browser.customtabs.CustomTabsClient
import androidx.core.content.ContextCompat as ColorCompat
import android.webkit.URLUtil
import app.core.ImageViewerIntents
import app.core.MainBottomSheetDialog
import com.lanvenor.eksisozluk.ui.main.MainViewModel
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent as TabIntent
import androidx.browser.customtabs.CustomTabsIntent.Builder as TabIntentBuilder

/**
 * Holds the context, URL and optional image list so that invoke can run later as a no-argument
 * action.
 */
internal class DirectionsExtKtOpenWebview1(private val context: Context, private val url: String, private val images: ArrayList<String?>?) : () -> Unit {

    public override fun invoke() {
        val context = this.context
        val url = this.url
        val images = this.images
        val isImageLink: Boolean = Pattern.compile("^(?:(?:(?:https?):\\/\\/)?(?:(cdn|mcdn)\\.)?((?<domain>(?:dictionary\\.example|media\\.example|short\\.example)\\/)(?<path>(?:\\w+\\/)+)(?<imagekey>\\w+)\\.(?<extension>jpeg|jpg|gif|png)))")
            .matcher(url).find()
        var useChrome = true
        val openedImage: Boolean
        // Image links open in the image viewer
        if (isImageLink) {
            images?.size
            // If the intent is null nothing starts, yet openedImage is still set true, so the link
            // is not opened any other way.
            val intent: Intent? = ImageViewerIntents.buildImageViewerIntent(context, url, images, null, 0, false, 120)
            if (intent != null) {
                context.startActivity(intent)
            }
            openedImage = true
        } else {
            openedImage = false
        }

        if (!openedImage) {
            val showedFollowDialog: Boolean
            // Only these two exact strings match; a trailing slash or query string falls through
            // to the custom tab.
            if ("https://www.dictionary.example/takip-onay" == url || "https://dictionary.example/takip-onay" == url) {
                val baseMain: BaseActivity? = findActivity(context) as? BaseActivity
                val main: MainActivity? = if (baseMain != null) baseMain as? MainActivity else null
                // The sheet needs MainActivity's view model. Under any other host nothing is
                // shown, but showedFollowDialog is still true.
                if (main != null) {
                    MainBottomSheetDialog(context, R.style.BottomSheetDialog).apply { viewModel = main.viewModel as MainViewModel }.show()
                }
                showedFollowDialog = true
            } else {
                showedFollowDialog = false
            }

            if (!showedFollowDialog) {
                val uri: Uri = Uri.parse(url)
                val builder = TabIntentBuilder()
                builder.setInstantAppsEnabled(false)
                // ORing in 0xFF000000 forces full alpha, so the toolbar colour is always opaque.
                val toolbarColor: Int = ColorCompat.getColor(context, R.color.colorPrimary) or 0xFF000000.toInt()
                builder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor)
                    .setSecondaryToolbarColor(ColorCompat.getColor(context, R.color.colorPrimaryDark)).build())
                // The custom tab shows the page title.
                builder.setShowTitle(true)
                builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                val tabIntent: TabIntent = builder.build()
                val browserPackage: String? = CustomTabsClient.getPackageName(context, null)
                // URLs that URLUtil treats as network URLs keep useChrome true; any other URL
                // takes the preference-driven path below.
                if (URLUtil.isNetworkUrl(url)) {
                    try {
                        DirectionsExtKtDetectIsEksiUrl1.invoke()
                    } catch (e: Exception) {
                    }
                } else {
                    useChrome = false
                }

                if (useChrome) {
                    (tabIntent.intent as Intent).setPackage("com.android.chrome")
                    tabIntent.launchUrl(context, uri)
                } else {
                    try {
                        val base: BaseActivity? = findActivity(context) as? BaseActivity
                        // Chrome is forced when no BaseActivity is found or when the
                        // APP_LINK_OPEN_EXTERNAL preference is set. A null sessionManager throws
                        // here and lands in the catch.
                        if (base == null || base.sessionManager!!.preferences.getBoolean("APP_LINK_OPEN_EXTERNAL", false)) {
                            (tabIntent.intent as Intent).setPackage("com.android.chrome")
                        }

                        val base1: BaseActivity? = findActivity(context) as? BaseActivity
                        val openExternal: Boolean = if (base1 != null)
                            base1.sessionManager!!.preferences.getBoolean("APP_LINK_OPEN_EXTERNAL", false)
                        else
                            false

                        if (openExternal) {
                            (tabIntent.intent as Intent).setPackage("com.android.chrome")
                        }

                        tabIntent.launchUrl(context, uri)
                    } catch (e: Exception) {
                        // Any failure while reading preferences or launching falls back to the
                        // default browser action with the same context and URL.
                        OpenDefaultWebBrowserAction(context, url).invoke()
                    }
                }
            }
        }
    }
}

/** The activity behind [context], unwrapping context wrappers; null when there is none. */
private fun findActivity(context: Context): Activity? {
    // An Activity is itself a ContextWrapper, so it is caught inside the loop before its base
    // context is unwrapped. A chain that ends in a non-wrapper context yields null.
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}
