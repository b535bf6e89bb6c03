/*
 * Converts a domain all-list response entity into the app-level list response through the data
 * source's list mapper; it holds no state of its own.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import com.lanvenor.domain.entities.matterAllList.MatterAllListResponseEntity
import com.lanvenor.eksisozluk.entities.matterAllList.MatterAllListResponse

class MattersDetailPagingDataSourceMakeFlowableEntity3(
    private val dataSource: MattersDetailPagingDataSource,
) : (MatterAllListResponseEntity) -> MatterAllListResponse {
    override fun invoke(entity: MatterAllListResponseEntity): MatterAllListResponse {
        return dataSource.listMapper.Flowable(entity)
    }
}
