/*
 * Holds app-wide constant values and stateless helpers: preference names, a header value and site
 * address, a date format, permissions and paging settings. It also has functions for font scaling,
 * text and link checks, pixel conversion and request parameters. The object's only mutable field
 * is sessionCounter, and none of the helpers read it. buildRequestParams builds on replaceToken
 * and reuses the build number that ends headerValue. toIsoDate reads the same day-month-year
 * pattern as DATE_FORMAT.
 */
package app.core

import android.content.Context
import androidx.paging.PagedList
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.UUID

object Constants {

    @JvmField
    val prefsName: String = NavAnimations.prefsName

    @JvmField
    val PREFS_NAME: String = prefsName

    /** The client version header value, also sent when images are loaded. */
    @JvmField
    val headerValue: String = Status.versionPrefix + "142"

    /** The site's address, which the user's own image links start with. */
    @JvmField
    val baseUrl: String = "https://" + ServerUrls.defaultHost

    @JvmField
    val defaultString: String = ""

    /** The form the advanced search's date fields show a picked day in; toIsoDate reads it. */
    @JvmField
    val DATE_FORMAT: String = "dd-MM-yyyy"

    /** Notification texts longer than this are cut to it. */
    @JvmField
    val contentFirstLimit: Int = 100

    var sessionCounter: Long = 0x01

    val maxRetries: Int = 0x06

    val retryDelayMillis: Int = 0x01F4

    val timeoutMillis: Long = 0x4B

    @JvmField
    val requiredPermissions = arrayOf(
        "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")

    @JvmField
    val pool: PagedList.Config = PagingDefaults.CONFIG

    /** Kullanıcının seçtiği font ölçeklendirmesini context'e uygular. */
    @JvmStatic
    fun withFontScale(base: Context): Context {
        // The stored value counts tenths of the normal size, so the default 10 gives a scale of
        // 1.0 and 12 gives 1.2. Any exception while reading or applying it returns the unchanged
        // base context.
        return try {
            val prefs = base.getSharedPreferences("EksiSozlukPrefKey", 0)
            Gson()
            val scaleSteps = prefs.getInt(Keys.textSizeKey, 10)
            val fontScale = scaleSteps / 10.0f
            val config = base.resources.configuration
            config.fontScale = fontScale
            base.createConfigurationContext(config)
        } catch (ex: Exception) {
            base
        }
    }

    /** "A -> B: text" formatında ":" sonrasını döndürür; önek verilmiş ve ":" öncesinde yoksa girdiyi döndürür. */
    @JvmStatic
    fun extractAfterColon(input: String, prefix: String?): String {
        return try {
            // Both the arrow and a colon must be present, or the input comes back as is. Only the
            // first colon counts, and the two characters from it onward are skipped, so "A -> B:
            // hi" gives "hi".
            if (input.contains(" -> ", ignoreCase = false)
                && input.contains(":", ignoreCase = false)
            ) {
                val colonIndex = input.indexOf(":")
                // If the colon is the last character, this substring throws and the catch returns
                // the input. A colon followed by one character yields an empty string.
                val afterColon = input.substring(colonIndex + 2)

                // A given prefix must appear before the first colon for the text to be cut; a null
                // prefix always cuts.
                if (prefix != null && !input.substring(0, colonIndex).contains(prefix, ignoreCase = false)
                ) {
                    input
                } else afterColon
            }
            else {
                input
            }
        } catch (ex: Exception) {
            input
        }
    }

    @JvmStatic

    fun isDeleteLink(url: String): Boolean {
        // Both parts may appear anywhere in the URL; their order and position are not checked.
        return url.contains(ServerUrls.deleteLinkPath, ignoreCase = false)
                && url.contains("&del=1", ignoreCase = false)
    }

    @JvmStatic

    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        // Density is the horizontal dots per inch over 160, so at 320 xdpi, 8 dp becomes 16 px
        // after rounding to the nearest pixel.
        val density = (displayMetrics.xdpi / 160)
        return Math.round(dp * density)
    }

    /** Token placeholder'ını gerçek değerle değiştirir. */
    @JvmStatic
    fun replaceToken(token: String, template: String): String {
        // The template goes through BundleFactory.encode first, and only then is the placeholder
        // replaced with the token.
        val relationships = BundleFactory.replace(
            BundleFactory.encode(template),
            NavAnimations.tokenPlaceholder, token
        )

        return relationships
    }

    // İstek parametrelerini hazırlar
    @JvmStatic
    fun buildRequestParams(session: SessionManager, time: Double, rawToken: String): HashMap<String, Any> {
        // Argument order matters here: the formatted timestamp is the template, and rawToken fills
        // its placeholder. toLong drops the fraction, so 1.9 becomes 1.
        val token = replaceToken(rawToken,
            HashUtils.formatTimestamp(
                time.toLong())
        )
        val compareTo = HashUtils.hash(token)

        val params = HashMap<String, Any>()
        // The raw token goes in unchanged, next to the hash of the substituted string.
        params[NavAnimations.keyToken] = rawToken
        params[NavAnimations.keyHash] = compareTo
        params[NavAnimations.keyDevice] = session.getDeviceId()
        params[Status.platformKey] = Status.platformValue
        params[Status.versionKey] = "2.4.9"
        params[Status.buildKey] = 142
        params[Status.hashKey] = session.getDeviceName()
        return params
    }


    // Rastgele bir UUID döner
    @JvmStatic
    fun randomUuid(): String {
        val randomUUIDString = UUID.randomUUID().toString()
        return randomUUIDString
    }

    @JvmStatic
    fun toIsoDate(date: String): String {
        // Both empty input and text that does not parse as day-month-year give an empty string.
        if (date != "") {
            val locale: Locale = Locale.ROOT
            val format0 = SimpleDateFormat("dd-MM-yyyy", locale)
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
            val parse = try {
                format0.parse(date)
            } catch (ex: Exception) {
                return ""
            }
            // The parsed value carries no time of day, so the output normally ends in T00:00:00.
            return format.format(parse)
        }
        return ""
    }

}
