/*
 * Converts a UserCanMessageResponseEntity into a UserCanMessageResponse through the mapper passed
 * to the constructor. Unlike the other mapping steps, it does not read its mapper from the view
 * model.
 */
package com.lanvenor.eksisozluk.ui.directMessageNormalAdapter

import com.lanvenor.domain.entities.directMessage.UserCanMessageResponseEntity
import com.lanvenor.eksisozluk.entities.directMessage.UserCanMessageEntityResponseMapper
import com.lanvenor.eksisozluk.entities.directMessage.UserCanMessageResponse

class ControlUserCanSendMessage1(private val mapper: UserCanMessageEntityResponseMapper):(UserCanMessageResponseEntity)->UserCanMessageResponse{
    override fun invoke(p1: UserCanMessageResponseEntity): UserCanMessageResponse {
        return mapper.mapFrom(p1)
    }
}
