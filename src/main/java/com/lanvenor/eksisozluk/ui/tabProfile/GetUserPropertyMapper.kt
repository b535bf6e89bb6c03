/*
 * Casts a user property response and returns whatever userPropertyMapper.Flowable produces for it.
 */
package com.lanvenor.eksisozluk.ui.tabProfile

import com.lanvenor.domain.entities.user.UserProperityResponseEntity

internal class GetUserPropertyMapper(private val vm: ProfileVM) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val response = p1 as UserProperityResponseEntity
        return vm.userPropertyMapper.Flowable(response)
    }
}
