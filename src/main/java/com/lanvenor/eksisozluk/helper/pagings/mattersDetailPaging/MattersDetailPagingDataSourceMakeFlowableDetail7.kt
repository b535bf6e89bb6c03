/*
 * Maps a domain matters detail entity to the app-level response by handing it to the data source's
 * detail mapper, keeping no state of its own.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import com.lanvenor.domain.entities.mattersDetail.MattersDetailBaseResponseEntity
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailBaseResponse

class MattersDetailPagingDataSourceMakeFlowableDetail7(
    private val dataSource: MattersDetailPagingDataSource,
) : (MattersDetailBaseResponseEntity) -> MattersDetailBaseResponse {
    override fun invoke(entity: MattersDetailBaseResponseEntity): MattersDetailBaseResponse {
        return dataSource.detailMapper.Flowable(entity)
    }
}
