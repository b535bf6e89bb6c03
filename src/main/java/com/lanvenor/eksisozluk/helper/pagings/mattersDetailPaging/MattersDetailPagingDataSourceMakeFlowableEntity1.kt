/*
 * Maps a domain all-list response entity to the app-level list response by handing it to the data
 * source's list mapper, keeping no state of its own.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import com.lanvenor.domain.entities.matterAllList.MatterAllListResponseEntity
import com.lanvenor.eksisozluk.entities.matterAllList.MatterAllListResponse

class MattersDetailPagingDataSourceMakeFlowableEntity1(
    private val dataSource: MattersDetailPagingDataSource,
) : (MatterAllListResponseEntity) -> MatterAllListResponse {
    override fun invoke(entity: MatterAllListResponseEntity): MatterAllListResponse {
        return dataSource.listMapper.Flowable(entity)
    }
}
