/*
 * Converts a DeleteAccountResponseEntity to a nullable DeleteAccountResponse with the view model's
 * deleteAccountMapper. DeleteAccountResponseMapper uses the same member, so both produce their
 * responses the same way.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountResponseEntity
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountResponse

private class SendAgainDeleteAccountMailResponseMapper(private val vm: DeactiveDeleteAccountVM) : (DeleteAccountResponseEntity) -> DeleteAccountResponse? {
    override fun invoke(p1: DeleteAccountResponseEntity): DeleteAccountResponse? = vm.deleteAccountMapper.Flowable(p1)
}
