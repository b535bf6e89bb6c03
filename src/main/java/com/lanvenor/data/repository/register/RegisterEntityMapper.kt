/*
 * Maps a GeneralResponseData to its entity with RegisterService's generalMapper, so the output is
 * typed only as Any?.
 */
package com.lanvenor.data.repository.register

import com.lanvenor.data.entities.general.GeneralResponseData

class RegisterEntityMapper(private val repository: RegisterService) : Function1<GeneralResponseData, Any?> {
    override fun invoke(data: GeneralResponseData): Any? {
        return repository.generalMapper.mapToEntity(data)
    }
}
