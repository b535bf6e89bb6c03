/*
 * Adapts the view model's userPropertyMapper.Flowable into a (UserProperityResponseEntity) ->
 * UserProperityResponse? function; a null result is allowed.
 */
package com.lanvenor.eksisozluk.ui.settings

import com.lanvenor.domain.entities.user.UserProperityResponseEntity
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse

internal class UserPropertyMapper(private val viewModel: SettingsVM) : (UserProperityResponseEntity) -> UserProperityResponse? {
    override fun invoke(t: UserProperityResponseEntity): UserProperityResponse? {
        return viewModel.userPropertyMapper.Flowable(t)
    }
}
