package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.clientInfo.ClientInfoEntityMapper
import com.lanvenor.data.entities.clientInfo.ClientInfoResponseData

class GeneralInfoRepositoryImpGetVersionInfo2(
    private val clientInfoEntityMapper: ClientInfoEntityMapper,
) : Function1<ClientInfoResponseData, ClientInfoEntity> {

    override operator fun invoke(data: ClientInfoResponseData): ClientInfoEntity {
        return clientInfoEntityMapper.mapToEntity(data)
    }
}
