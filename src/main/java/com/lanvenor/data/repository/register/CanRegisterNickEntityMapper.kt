/*
 * Turns a general API result into its entity through RegisterService's generalMapper, returned as
 * Any?.
 */
package com.lanvenor.data.repository.register

import com.lanvenor.data.entities.general.GeneralResponseData

class CanRegisterNickEntityMapper(private val repository: RegisterService) : Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? {
        return repository.generalMapper.mapToEntity(data)
    }
}
