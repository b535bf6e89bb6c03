/*
 * Standalone helpers for form validation, step alignment, HTTP header classification, app bar
 * elevation animation and plain-text sharing. The three validate functions follow one pattern.
 * Each reads the TextInputLayout's text and, on failure, reports a string resource through
 * DateUtils.showError and returns false. On success each restores the label hint, clears the error
 * and returns true. The other functions are independent of one another and keep no state.
 */
@file:JvmName("TextHelpers")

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
 * Single-attribute array for looking up a theme's state list animator.
 */
val stateListAnimatorAttr: IntArray = intArrayOf(android.R.attr.stateListAnimator)


/**
 * With a positive step and value below base, returns the largest number not above base that is
 * congruent to value modulo step: value 3, base 10, step 4 gives diff (2-3)%4 = -1, wrapped to 3,
 * so the result is 7. With a negative step and value above base, returns the smallest number not
 * below base congruent to value: value 20, base 10, step -4 gives diff (0-2)%4 = -2, wrapped to 2,
 * so the result is 12. In all other cases base is returned unchanged.
 */
fun alignToStep(value: Int, base: Int, step: Int): Int =
    if (step > 0) {
        if (value < base) {
            val valueAlignedToNeg = (base % step).let { if (it < 0) it + step else it }
            val baseAlignedToNeg = (value % step).let { if (it < 0) it + step else it }
            val diff = (valueAlignedToNeg - baseAlignedToNeg) % step
            base - (diff.let { if (it < 0) it + step else it })
        } else base
    } else if (step < 0) {
        if (value > base) {
            val step = -step
            val valueAlignedToNeg = (value % step).let { if (it < 0) it + step else it }
            val baseAlignedToNeg = (base % step).let { if (it < 0) it + step else it }
            val diff = (valueAlignedToNeg - baseAlignedToNeg) % step
            base + (diff.let { if (it < 0) it + step else it })
        } else {
             base
        }
    } else {
        throw IllegalArgumentException("Step is zero.")
    }


fun validateBirthdate(layout: TextInputLayout, picker: MaterialDatePicker<Long>?): Boolean {
    val editText: EditText? = layout.editText
    // When the layout has no EditText, Kotlin's nullable toString yields the text "null", so the
    // emptiness check below does not fire.
    val s = editText?.text.toString()

    // A null picker selection fails validation even when the field shows text.
    if (s.isEmpty() || picker == null || picker.selection == null) {
        DateUtils.showError(layout, R.string.birthdate_required, true)

        return false
    }

    try {
        // The formatted string is discarded; the call serves only as a check, and any exception
        // counts as an invalid date.
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(picker.selection!!.toLong()))
    } catch (_: Exception) {
        DateUtils.showError(layout, R.string.birthdate_required, true)

        return false
    }

    layout.hint = layout.resources.getString(R.string.birthday)
    layout.error = null

    return true
}

fun validateEmail(layout: TextInputLayout): Boolean {
    val editText: EditText? = layout.editText
    val s = editText?.text.toString()

    if (s.isEmpty()) {
        DateUtils.showError(layout, R.string.email_required, true)

        return false
    } else if (!Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
        DateUtils.showError(layout, R.string.email_format_error, true)

        return false
    } else {
        layout.hint = layout.resources.getString(R.string.email)
        layout.error = null

        return true
    }
}

/**
 * Returns false only for the eight hop-by-hop header names listed, compared ignoring case as HTTP
 * header names are; every other name, including an empty one, counts as end-to-end.
 */
fun isEndToEndHeader(s: String): Boolean =
    !"Connection".equals(s, ignoreCase = true) && !"Keep-Alive".equals(
        s,
        ignoreCase = true
    ) && !"Proxy-Authenticate".equals(s, ignoreCase = true) && !"Proxy-Authorization".equals(
        s,
        ignoreCase = true
    ) && !"TE".equals(s, ignoreCase = true) && !"Trailers".equals(
        s,
        ignoreCase = true
    ) && !"Transfer-Encoding".equals(s, ignoreCase = true) && !"Upgrade".equals(s, ignoreCase = true)

fun validateNickname(layout: TextInputLayout): Boolean {
    val editText: EditText? = layout.editText

    if (editText?.text.toString().isEmpty()) {
        DateUtils.showError(layout, R.string.nick_required, true)

        return false
    } else {
        layout.hint = layout.resources.getString(R.string.nick)
        layout.error = null

        return true
    }
}


fun animateAppBarElevation(layout: AppBarLayout, elevation: Float) {
    val durationMs: Int = layout.resources.getInteger(R.integer.app_bar_elevation_anim_duration)
    val animator: StateListAnimator = StateListAnimator()
    // A negative attribute means the state must be absent, so this set matches a bar that is
    // liftable but not lifted.
    val liftableStates: IntArray =
        intArrayOf(android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted)

    val liftableAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(layout, "elevation", *floatArrayOf(0.0f))

    val duration: Long = durationMs.toLong()
    // StateListAnimator uses the first state set that matches, so this flat state has to be added
    // before the plain enabled state, which would also match it.
    animator.addState(liftableStates, liftableAnimator.setDuration(duration))

    animator.addState(
        intArrayOf(android.R.attr.state_enabled), ObjectAnimator.ofFloat(
            layout, "elevation", *floatArrayOf(elevation)
        ).setDuration(duration)
    )

    // The empty set matches any remaining state, such as a disabled bar, and drops the elevation
    // to zero without animation.
    animator.addState(
        IntArray(0), ObjectAnimator.ofFloat(
            layout, "elevation", *floatArrayOf(0.0f)
        ).setDuration(0L)
    )

    layout.stateListAnimator = animator
}


fun shareText(context: Context, s: String) {
    val intent: Intent = Intent()
    intent.action = "android.intent.action.SEND"
    intent.type = "text/plain"
    // The same flag is set on both the send intent and the chooser.
    intent.addFlags(268435456)
    intent.putExtra("android.intent.extra.TEXT", s)

    val chooser: Intent = Intent.createChooser(intent, "g\u00f6nder")
    chooser.addFlags(268435456)
    context.startActivity(chooser)
}

fun shareTextFromFragment(fragment: BaseFragment<*, *>, s: String) {
    val intent: Intent = Intent()
    intent.action = "android.intent.action.SEND"
    intent.type = "text/plain"
    intent.putExtra("android.intent.extra.TEXT", s)

    val chooser: Intent = Intent.createChooser(intent, "g\u00f6nder")
    // Unlike shareText, no flags are added, and the chooser is started through the fragment.
    fragment.startActivity(chooser)
}

