/*
 * Records that the user turned down the app review prompt by storing the current time and a flag
 * in the helper's preferences.
 */
package com.lanvenor.eksisozluk.helper.reviewHelper

import java.util.Calendar

internal class AppReviewHelperCancelAction(
    private val helper: AppReviewHelper
) : Function0<Unit> {
    override fun invoke() {
        helper.preferences.putLong(Calendar.getInstance().timeInMillis, "IS_REVIEW_ALREADY_SHOWN_TIME")
        helper.preferences.putBoolean("IS_REVIEW_USER_DONT_WANT_SEE", true)
    }
}
