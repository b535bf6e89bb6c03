package com.lanvenor.data.repository.generalInfo

import com.lanvenor.data.entities.general.UnreadUserDataEntityMapper

class GeneralInfoRepositoryImpGetUnreadMessagesWithAuthors2(
    private val unreadUserDataEntityMapper: UnreadUserDataEntityMapper,
) : Function1<List<UnreadUserData>, List<UnreadUserDataEntity>> {

    override operator fun invoke(response: List<UnreadUserData>): List<UnreadUserDataEntity> {
        return unreadUserDataEntityMapper.mapToList(response)
    }
}
