/*
 * Singleton function object of type (GeneralResponseEntity) -> Unit with an empty body.
 */
package com.lanvenor.eksisozluk.base

import com.lanvenor.domain.entities.general.GeneralResponseEntity

object FollowTopicCallback : (GeneralResponseEntity) -> Unit {
    override fun invoke(response: GeneralResponseEntity) {
        // The response is ignored
    }
}
