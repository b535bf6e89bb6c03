/*
 * Maps a list of unread-author response data to domain entities by handing the whole list to the
 * injected mapper.
 */
package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.UnreadUserResponseData
import com.lanvenor.domain.entities.general.UnreadUserResponseEntity
import com.lanvenor.data.entities.general.UnreadUserDataEntityMapper

class GeneralInfoRepositoryImpGetUnreadMessagesWithAuthors2(
    private val unreadUserDataEntityMapper: UnreadUserDataEntityMapper,
) : Function1<List<UnreadUserResponseData>, List<UnreadUserResponseEntity>> {

    override operator fun invoke(response: List<UnreadUserResponseData>): List<UnreadUserResponseEntity> {
        // No filtering or null handling happens here; the mapper decides all of it.
        return unreadUserDataEntityMapper.mapToList(response)
    }
}
