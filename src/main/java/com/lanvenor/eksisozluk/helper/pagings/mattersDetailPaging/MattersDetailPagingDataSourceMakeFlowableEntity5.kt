/*
 * Delegates mapping of a domain all-list response entity to the data source's list mapper and
 * returns the app-level list response, holding no state.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import com.lanvenor.domain.entities.matterAllList.MatterAllListResponseEntity
import com.lanvenor.eksisozluk.entities.matterAllList.MatterAllListResponse

class MattersDetailPagingDataSourceMakeFlowableEntity5(
    private val dataSource: MattersDetailPagingDataSource,
) : (MatterAllListResponseEntity) -> MatterAllListResponse {
    override fun invoke(entity: MatterAllListResponseEntity): MatterAllListResponse {
        return dataSource.listMapper.Flowable(entity)
    }
}
