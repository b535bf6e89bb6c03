/*
 * Holds standalone helpers for ad start-up, Facebook app indexing and login tokens,
 * parent-activity navigation, fragment injection, cookie dates and drawable tinting, and keeps no
 * mutable state between calls. parseHttpDate relies on findUnsafeCharIndex to split its input into
 * tokens. Both parent-intent builders read manifest names through getParentActivityName. The token
 * builders return null when a required bundle value is missing and throw FacebookException when
 * present data cannot be read.
 */
package app.core

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.facebook.internal.FeatureManager.Feature
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Library internals that R8 merged into TextHelpers (kotlinx.coroutines job-state symbols, the
 * Fire TV ad provider start, Facebook app indexing, access and authentication tokens and feature
 * codes, NavUtils' parent-activity intents, dagger-android's fragment injection, OkHttp's cookie
 * date parsing, DrawableCompat tints and a coroutine holder unwrap), moved here as they stood.
 * Nothing in the app calls them; like the other library copies in app/core they stay out of the
 * build (build/left-out.txt).
 */

val completingAlready: Symbol = Symbol("COMPLETING_ALREADY", 4)
val completingWaitingChildren: Symbol = Symbol("COMPLETING_WAITING_CHILDREN", 4)
val completingRetry: Symbol = Symbol("COMPLETING_RETRY", 4)
val tooLateToCancel: Symbol = Symbol("TOO_LATE_TO_CANCEL", 4)
val sealed: Symbol = Symbol("SEALED", 4)
/**
 * Two shared EmptyState instances, one per flag value, which callers can reuse instead of building
 * their own.
 */
val falseValue: EmptyState = EmptyState(false)
val trueValue: EmptyState = EmptyState(true)
/**
 * Does nothing unless the context is non-null and the key has a non-blank trimmed value, and any
 * exception thrown along the way is swallowed, so a failed ad start never reaches the caller.
 */
fun initFireTvIfEnabled(context: Context?, providerKey: String?, handler: AdCallbackHandler) {
    try {
        if (context != null && providerKey != null && providerKey.trim().isEmpty().not()) {
            // The result is not used; the call only runs before the providers map is read.
            ProviderRegistry.getInstance(context)

            val config: ProviderConfig? = ProviderRegistry.providers[providerKey] as ProviderConfig?

            if (config?.isEnabled() ?: false) {
                val provider: FireTvProvider? = try {
                    // Only this one key builds a provider, so any other enabled key yields null
                    // and nothing is loaded.
                    if ("FireTVFOSDAT" == providerKey) FireTvProvider(context) else null
                } catch (_: Exception) {
                    null
                }

                if (provider != null) {
                    provider.load(handler)
                }
            }
        }
    } catch (_: Exception) {
    }
}

/**
 * Builds a Graph path request for "<applicationId>/app_indexing", merges the tree and device
 * details into its parameters, sends it with a RequestCallback(2) and returns the request.
 */
fun postAppIndexing(tree: String, token: AccessToken?, applicationId: String): FacebookGraphRequest {
    val request: FacebookGraphRequest = GraphRequestFactory.newGraphPathRequest(
        token,
        String.format(Locale.US, "%s/app_indexing", *arrayOf<Any>(applicationId)),
        null,
        null
    )
    // Existing parameters are kept and extended; a fresh Bundle is used only when the request has
    // none.
    var parameters: Bundle? = request.parameters

    if (parameters == null) {
        parameters = Bundle()
    }

    parameters.putString("tree", tree)

    val context: Context = AppContext.get()
    // Stays empty when the package lookup fails, so app_version is then sent as "".
    var appVersion: String? = ""

    try {
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (_: PackageManager.NameNotFoundException) {
    }

    parameters.putString("app_version", appVersion)
    parameters.putString("platform", "android")
    parameters.putString("request_type", "app_indexing")
    parameters.putString("device_session_id", DeviceSessionHelper.sessionId())
    request.parameters = parameters
    request.executeWithCallback(RequestCallback(2))

    return request
}

/**
 * Yields a token only when both the access token and the user id are non-empty, and null
 * otherwise. Permissions come straight from the bundle, declined and expired lists are null, and
 * the last refresh is the current time.
 */
fun createAccessTokenFromBundle(bundle: Bundle, applicationId: String): AccessToken? {
    val source: AccessTokenSource = AccessTokenSource.FACEBOOK_APPLICATION_SERVICE
    // Date(0L) is passed as the fallback for a bundle without this key.
    val expires: Date = ThreadPool.getBundleDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))
    val permissions: ArrayList<String>? = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val accessToken: String? = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val dataAccessExpiration: Date = ThreadPool.getBundleDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))

    if (accessToken != null && accessToken.isNotEmpty()) {
        val userId: String? = bundle.getString("com.facebook.platform.extra.USER_ID")

        if (userId != null && userId.isNotEmpty()) {
            val graphDomain: String? = bundle.getString("graph_domain")

            return AccessToken(
                accessToken,
                applicationId,
                userId,
                permissions,
                null,
                null,
                source,
                expires,
                Date(),
                dataAccessExpiration,
                graphDomain
            )
        }
    }

    return null
}

/**
 * Reads a login result bundle and returns null when "access_token" is absent. Otherwise it builds
 * the token, taking the user id from the signed_request payload.
 */
fun createAccessTokenFromResult(
    collection: Collection<String>?,
    bundle: Bundle,
    source: AccessTokenSource,
    applicationId: String
): AccessToken? {
    // Unlike the other dates, this one falls back to the current time when the key is absent.
    val expires: Date = ThreadPool.getBundleDate(bundle, "expires_in", Date())
    val accessToken: String? = bundle.getString("access_token")

    if (accessToken != null) {
        val dataAccessExpiration: Date = ThreadPool.getBundleDate(bundle, "data_access_expiration_time", Date(0L))
        var permissions: Collection<String>? = collection
        val grantedScopes: String? = bundle.getString("granted_scopes")

        // Non-empty granted_scopes replaces the passed collection: "email,public_profile" gives
        // [email, public_profile].
        if (grantedScopes != null && grantedScopes.isNotEmpty()) {
            permissions = CollectionsUtil.toArrayList(*grantedScopes.split(",").toTypedArray())
        }

        val deniedScopes: String? = bundle.getString("denied_scopes")
        val declinedPermissions: ArrayList<String>? = if (deniedScopes != null && deniedScopes.isNotEmpty()) {
            CollectionsUtil.toArrayList(*deniedScopes.split(",").toTypedArray())
        } else {
            null
        }

        val expiredScopes: String? = bundle.getString("expired_scopes")
        val expiredPermissions: ArrayList<String>? = if (expiredScopes != null && expiredScopes.isNotEmpty()) {
            CollectionsUtil.toArrayList(*expiredScopes.split(",").toTypedArray())
        } else {
            null
        }

        if (!ThreadPool.isNullOrEmpty(accessToken)) {
            val graphDomain: String? = bundle.getString("graph_domain")
            val signedRequest: String? = bundle.getString("signed_request")

            // A token without a signed_request is rejected rather than built without a user id.
            if (signedRequest == null || signedRequest.isEmpty()) {
                throw FacebookException("Authorization response does not contain the signed_request")
            }

            val userId: String = try {
                val parts: List<String> = signedRequest.split(".")

                // The request must split into exactly two dot-separated parts: "sig.payload"
                // passes, while "a.b.c" or a string with no dot throws.
                if (parts.size != 2) {
                    throw FacebookException("Failed to retrieve user_id from signed_request")
                }

                // Only the second part, the payload, is decoded with Base64 flag 0; the signature
                // part is not checked here.
                val bytes: ByteArray = Base64.decode(parts[1], 0)
                val charset: Charset = TextCharsets.DEFAULT
                val payload: String = String(bytes, charset)
                // A payload that is not JSON, or has no user_id, throws JSONException, which the
                // catch below turns into FacebookException.
                JSONObject(payload).getString("user_id")
            } catch (_: UnsupportedEncodingException) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            } catch (_: JSONException) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            }

            return AccessToken(
                accessToken,
                applicationId,
                userId,
                permissions,
                declinedPermissions,
                expiredPermissions,
                source,
                expires,
                Date(),
                dataAccessExpiration,
                graphDomain
            )
        }
    }

    return null
}

/**
 * Returns null unless both the id token and the expected nonce are non-empty. Any exception from
 * the AuthenticationToken constructor is rethrown as FacebookException with its message and cause.
 */
fun createAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
    val idToken: String? = bundle.getString("id_token")

    return if (idToken != null && idToken.isNotEmpty() && expectedNonce != null && expectedNonce.isNotEmpty()) {
        try {
            AuthenticationToken(idToken, expectedNonce)
        } catch (exception: Exception) {
            throw FacebookException(exception.message, exception)
        }
    } else {
        null
    }
}

/**
 * Scans [start, end) and returns the first index whose class matches the request, or end if none
 * does. With invert false it finds a token character; with invert true it finds a delimiter. For
 * "Wed, 09 Jun", a call from 0 with false returns 0, and a call from 1 with true returns 3, the
 * comma, so the token is "Wed".
 */
fun findUnsafeCharIndex(input: String, start: Int, end: Int, invert: Boolean): Int {
    var i: Int = start

    while (i < end) {
        val charAt: Char = input[i]
        // Counts as token characters the digits, ASCII letters and ':', and also control
        // characters other than tab and every character from DEL upward.
        val flag: Boolean = (charAt < ' ' && charAt != '\t') || charAt >= '\u007f' || (('0' <= charAt && charAt < ':') || ('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[') || charAt == ':')

        if (flag == invert.not()) {
            return i
        }

        ++i
    }

    return end
}

/**
 * Linear scan in declaration order, so the first feature with a matching code wins; an unmatched
 * code gives Feature.Unknown.
 */
fun featureFromId(code: Int): Feature {
    val values: Array<Feature> = Feature.values()

    for (i in values.indices) {
        val feature: Feature = values[i]

        if (feature.code == code) {
            return feature
        }
    }

    return Feature.Unknown
}

/**
 * Tries ParentActivityIntents first and falls back to the manifest's parent name only when that
 * gives null.
 */
fun getParentActivityIntent(activity: HostActivity): Intent? {
    val parentIntent: Intent? = ParentActivityIntents.fromActivity(activity)

    if (parentIntent != null) {
        return parentIntent
    } else {
        val parentName: String? = try {
            getParentActivityName(activity, activity.componentName)
        } catch (exception: PackageManager.NameNotFoundException) {
            // A missing entry for the activity itself is rethrown as IllegalArgumentException,
            // while a missing parent entry below only yields null.
            throw IllegalArgumentException(exception)
        }

        if (parentName == null) {
            return null
        } else {
            val componentName: ComponentName = ComponentName(activity, parentName)

            return try {
                // A parent that itself declares no parent gets a main-activity intent as a task
                // root; otherwise a plain intent for the component is used.
                if (getParentActivityName(activity, componentName) == null) Intent.makeMainActivity(componentName) else Intent().setComponent(componentName)
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntentFor(context: Context, name: ComponentName): Intent? {
    val parentName: String? = getParentActivityName(context, name)
    val componentName: ComponentName

    return if (parentName == null) {
        null
    } else {
        componentName = ComponentName(name.packageName, parentName)

        if (getParentActivityName(context, componentName) == null) Intent.makeMainActivity(componentName) else Intent().setComponent(componentName)
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, name: ComponentName): String? {
    val packageManager: PackageManager = context.packageManager
    val sdkInt: Int = Build.VERSION.SDK_INT

    // Metadata lookup that also matches disabled and direct-boot components
    val flags: Int = if (sdkInt >= 29) 269222528 else if (sdkInt >= 24) 787072 else 640
    val activityInfo: ActivityInfo = packageManager.getActivityInfo(name, flags)
    val parentActivityName: String? = activityInfo.parentActivityName

    if (parentActivityName != null) {
        return parentActivityName
    } else {
        val metaData: Bundle = activityInfo.metaData ?: return null

        val string: String = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A relative name gets the context's package prepended: ".ui.Main" in package "com.x"
        // becomes "com.x.ui.Main".
        if (string[0] == '.') {
            return context.packageName + string
        } else {
            return string
        }
    }
}
/**
 * Walks up the parent fragments, and the first one that is an InjectorProvider injects the
 * fragment. With none, the host activity is tried, then its application. If neither provides an
 * injector, IllegalArgumentException names the fragment's class.
 */
fun injectFragment(fragment: Fragment) {
    var parent: Fragment? = fragment

    while (true) {
        parent = parent!!.parentFragment

        if (parent == null) {
            val activity: Activity? = fragment.activity

            val provider: InjectorProvider
            if (activity is InjectorProvider) {
                provider = activity
            } else {
                if (activity!!.application !is InjectorProvider) {
                    val className: String? = fragment.javaClass.canonicalName
                    throw IllegalArgumentException(BundleFactory.concat("No injector was found for ", className))
                }

                provider = activity.application as InjectorProvider
            }

            if (Log.isLoggable("dagger.android.support", 3)) {
                provider.javaClass
            }

            val injector: FragmentInjector = provider.androidInjector()
            // A provider that returns a null injector fails here with its class in the message,
            // before inject is called.
            BundleFactory2.checkNotNull(injector, "%s.androidInjector() returned null", provider.javaClass)
            injector.inject(fragment)

            return
        }

        if (parent is InjectorProvider) {
            val provider: InjectorProvider = parent

            if (Log.isLoggable("dagger.android.support", 3)) {
                provider.javaClass
            }
            val injector: FragmentInjector = provider.androidInjector()
            BundleFactory2.checkNotNull(injector, "%s.androidInjector() returned null", provider.javaClass)
            injector.inject(fragment)

            return
        }
    }
}
/**
 * Parses the first end characters of a cookie date into epoch milliseconds. Tokens are split with
 * findUnsafeCharIndex, and each token is tried against the time, day, month and year patterns in
 * turn, but only for fields still at -1. The first token that matches a pattern claims that field,
 * and later matches are ignored.
 */
fun parseHttpDate(end: Int, input: String): Long {
    var pos: Int = findUnsafeCharIndex(input, 0, end, false)
    var year: Int = -1
    var hour: Int = -1
    var dayOfMonth: Int = -1
    var month: Int = -1
    var minute: Int = -1
    var second: Int = -1
    val matcher: Matcher = DateFormats.TIME_PATTERN.matcher(input)

    while (pos < end) {
        val tokenEnd: Int = findUnsafeCharIndex(input, pos + 1, end, true)
        matcher.region(pos, tokenEnd)

        if (hour == -1 && matcher.usePattern(DateFormats.TIME_PATTERN).matches()) {
            hour = Integer.parseInt(matcher.group(1))
            minute = Integer.parseInt(matcher.group(2))
            second = Integer.parseInt(matcher.group(3))
        } else if (dayOfMonth == -1 && matcher.usePattern(DateFormats.DAY_OF_MONTH_PATTERN).matches()) {
            dayOfMonth = Integer.parseInt(matcher.group(1))
        } else {
            val monthPattern: Pattern = DateFormats.MONTH_PATTERN

            // Reached for tokens that are neither a time nor a day; unless the token fills a
            // still-empty month, it can only become the year, and otherwise it is skipped.
            if (month != -1 || !matcher.usePattern(monthPattern).matches()) {
                if (year == -1 && matcher.usePattern(DateFormats.YEAR_PATTERN).matches()) {
                    year = Integer.parseInt(matcher.group(1))
                }

                pos = findUnsafeCharIndex(input, tokenEnd + 1, end, false)
                continue
            }

            val monthName: String = matcher.group(1).lowercase(Locale.US)
            // The month number comes from the offset of the matched lower-case name within the
            // month pattern's own text, divided by 4; the calendar below subtracts one from it.
            month = monthPattern.pattern().indexOf(monthName) / 4
        }

        pos = findUnsafeCharIndex(input, tokenEnd + 1, end, false)
    }

    // Two-digit years are widened: 70 to 99 become 1970 to 1999 (94 gives 1994), and 0 to 69
    // become 2000 to 2069 (5 gives 2005).
    if (70 <= year && year < 100) {
        year += 1900
    }

    if (year >= 0 && year < 70) {
        year += 2000
    }

    // Any field that is still missing or out of range makes require throw
    // IllegalArgumentException.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)

    val calendar: GregorianCalendar =
        GregorianCalendar(EmptyTimeZone.zone)
    // With leniency off, a date such as 31 February throws when timeInMillis is computed instead
    // of rolling over into March.
    calendar.isLenient = false
    calendar.set(1, year)
    calendar.set(2, month - 1)
    calendar.set(5, dayOfMonth)
    calendar.set(11, hour)
    calendar.set(12, minute)
    calendar.set(13, second)
    calendar.set(14, 0)

    return calendar.timeInMillis
}
/**
 * Each tint helper only forwards to DrawableTint with the same arguments.
 */
fun tintDrawable(drawable: Drawable, tint: Int) {
    DrawableTint.setTint(drawable, tint)
}

fun tintDrawableList(drawable: Drawable, list: ColorStateList) {
    DrawableTint.setTintList(drawable, list)
}

fun setDrawableTintMode(drawable: Drawable, mode: PorterDuff.Mode) {
    DrawableTint.setTintMode(drawable, mode)
}
/**
 * Returns the wrapper's value when o is a HolderWrapper. A non-wrapper, or a wrapper holding null,
 * comes back as o itself.
 */
fun unwrapIfHolder(o: Any?): Any? {
    val wrapper: HolderWrapper? = o as? HolderWrapper

    return wrapper?.value ?: o
}
