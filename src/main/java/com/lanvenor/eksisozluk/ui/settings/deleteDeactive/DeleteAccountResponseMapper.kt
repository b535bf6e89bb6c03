/*
 * Maps a DeleteAccountResponseEntity to a nullable DeleteAccountResponse through the view model's
 * deleteAccountMapper. SendAgainDeleteAccountMailResponseMapper calls the same member, so a change
 * to it affects both.
 */
package com.lanvenor.eksisozluk.ui.settings.deleteDeactive

import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountResponseEntity
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountResponse

private class DeleteAccountResponseMapper(private val vm: DeactiveDeleteAccountVM) : (DeleteAccountResponseEntity) -> DeleteAccountResponse? {
    override fun invoke(p1: DeleteAccountResponseEntity): DeleteAccountResponse? = vm.deleteAccountMapper.Flowable(p1)
}
