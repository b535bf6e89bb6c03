/*
 * Holds the result of an email confirmation; a numeric status code is read through boolean helpers
 * that compare it with fixed constants.
 */
package com.lanvenor.domain.entities.mfa

data class ConfirmEmailEntity(
    val status: Int = -1,
    val message: String = "",
    val ticket: String = "",
    val confirmationHash: String = "",
) {
    /**
     * Known status codes run from 0 to 4; the default status of -1 matches none, so every is*
     * helper returns false.
     */
    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_INVALID_CODE = 1
        const val STATUS_EXPIRED = 2
        const val STATUS_INVALID_DEVICE = 3
        const val STATUS_TOO_MANY_REQUESTS = 4
    }

    val isSuccess: Boolean get() = status == STATUS_SUCCESS
    val isInvalidCode: Boolean get() = status == STATUS_INVALID_CODE
    val isExpired: Boolean get() = status == STATUS_EXPIRED
    val isInvalidDevice: Boolean get() = status == STATUS_INVALID_DEVICE
    val isTooManyRequests: Boolean get() = status == STATUS_TOO_MANY_REQUESTS
}
