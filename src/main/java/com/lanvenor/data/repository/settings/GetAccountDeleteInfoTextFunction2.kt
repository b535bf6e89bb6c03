package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseData
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseEntityMapper

/**
 * The mapper is fixed at construction, unlike classes that read mappers from SettingsRepository
 * on each call.
 */
internal class GetAccountDeleteInfoTextFunction2(private val mapper: DeleteAccountInfoResponseEntityMapper) :
    Function1<DeleteAccountInfoResponseData, Any> {
    override fun invoke(it: DeleteAccountInfoResponseData): Any {
        return mapper.mapToEntity(it)
    }
}
