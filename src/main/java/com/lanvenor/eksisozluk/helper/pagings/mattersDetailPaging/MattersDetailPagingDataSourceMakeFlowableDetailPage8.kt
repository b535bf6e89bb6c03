/*
 * Turns one matters detail response into the flat list of rows for the pager while updating the
 * data source. It sets isLastPage when the page is marked last, and passes the response to
 * firstResponse.i when firstResponse.d() is null. It then builds an info row on the first page,
 * followed by one row per answer, each given the matter's topic id.
 */
package com.lanvenor.eksisozluk.helper.pagings.mattersDetailPaging

import __.zm0
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersAnswerSubResponseMapper
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailBaseResponse
import com.lanvenor.eksisozluk.entities.mattersDetail.MattersDetailSubResponse

class MattersDetailPagingDataSourceMakeFlowableDetailPage8(
    private val dataSource: MattersDetailPagingDataSource,
) : (MattersDetailBaseResponse) -> zm0<List<MattersDetailSubResponse>> {
    override fun invoke(response: MattersDetailBaseResponse): zm0<List<MattersDetailSubResponse>> {
        if (response.matterInfo.page?.isLast == true) {
            dataSource.isLastPage = true
        }

        if (dataSource.firstResponse.d() == null) {
            dataSource.firstResponse.i(response)
        }

        val mapper = MattersAnswerSubResponseMapper()
        val mutableList = mutableListOf<MattersDetailSubResponse>()

        // The matter info is shown only on the first page
        if (response.matterInfo.page?.isFirst == true) {
            val infoResponse = mapper.mapForInfoResponse(response.matterInfo)
            mutableList.add(infoResponse)
        }
        // A missing page or answer list adds no answer rows, so a first page without answers
        // yields only the info row.
        response.matterInfo.page?.mattersDetailAnswers?.forEach {
            val topicId = response.matterInfo.topicId
            val answerResponse = mapper.mapForAnswersResponse(it)
            answerResponse.topicId = topicId

            mutableList.add(answerResponse)
        }

        return zm0.g(mutableList)
    }
}
