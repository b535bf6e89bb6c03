/*
 * Waits fifteen seconds, then posts true to resendEnabledState for observers.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput

import kotlinx.coroutines.delay

internal suspend fun VerificationCodeInputViewModel.resendAfterDelay() {
    delay(15000)
    resendEnabledState.postValue(true)
}
