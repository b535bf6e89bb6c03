/*
 * Runs when the review prompt is accepted. It marks the review as shown, creates a Play review
 * manager for the activity and requests the review flow, handing the result to a
 * ReviewCompleteListener.
 */
package com.lanvenor.eksisozluk.helper.reviewHelper

import com.google.android.play.core.review.ReviewManagerFactory
import common.ReviewCompleteListener
import common.ReviewState

internal class AppReviewHelperSuccessAction(
    private val helper: AppReviewHelper,
    private val reviewState: ReviewState
) : Function0<Unit> {
    override fun invoke() {
        helper.preferences.putBoolean("IS_REVIEW_ALREADY_SHOWN", true)
        // The manager is stored on reviewState, and reviewState is also passed to the listener
        // below.
        reviewState.reviewManager = ReviewManagerFactory.create(reviewState.activity)
        reviewState.reviewManager.requestReviewFlow().addOnCompleteListener(
            ReviewCompleteListener(false, reviewState, reviewState.callback)
        )
    }
}
