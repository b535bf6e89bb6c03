/*
 * Casts a delete response to GeneralResponseEntity and returns whatever
 * generalResponseMapper.Flowable produces for it; any other input makes the cast throw.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter

import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal class DeleteMessageMapper(private val vm: MessagesNormalAdapterVm) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val response = p1 as GeneralResponseEntity
        return vm.generalResponseMapper.Flowable(response)
    }
}
