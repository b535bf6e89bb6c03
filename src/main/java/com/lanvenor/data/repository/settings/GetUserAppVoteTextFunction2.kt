/*
 * Maps UserAppRatingInfoResponseData with the UserAppRatingInfoResponseEntityMapper passed in at
 * construction, so each instance keeps one mapper for all of its calls, and returns the result as
 * Any.
 */
package com.lanvenor.data.repository.settings

import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseEntityMapper

internal class GetUserAppVoteTextFunction2(private val mapper: UserAppRatingInfoResponseEntityMapper) :
    Function1<UserAppRatingInfoResponseData, Any> {
    override fun invoke(it: UserAppRatingInfoResponseData): Any {
        return mapper.mapToEntity(it)
    }
}
