/*
 * Converts client version response data into the domain ClientInfoResponseEntity, taking as input
 * what the version-unwrapping step returns.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.domain.entities.clientInfo.ClientInfoResponseEntity
import com.lanvenor.data.entities.clientInfo.ClientInfoEntityMapper
import com.lanvenor.data.entities.clientInfo.ClientInfoResponseData

class GeneralInfoRepositoryImpGetVersionInfo2(
    private val clientInfoEntityMapper: ClientInfoEntityMapper,
) : Function1<ClientInfoResponseData, ClientInfoResponseEntity> {

    override operator fun invoke(data: ClientInfoResponseData): ClientInfoResponseEntity {
        // Conversion rules live solely in the injected mapper.
        return clientInfoEntityMapper.mapToEntity(data)
    }
}
