/*
 * Emits false on the view model's config stream, the counterpart of confirmEmailSuccess.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput

internal suspend fun VerificationCodeInputViewModel.confirmEmailFailure() {
    config.emit(false)
}
