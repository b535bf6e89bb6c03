/*
 * Emits true on the view model's config stream, the counterpart of confirmEmailFailure.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput

internal suspend fun VerificationCodeInputViewModel.confirmEmailSuccess() {
    config.emit(true)
}
