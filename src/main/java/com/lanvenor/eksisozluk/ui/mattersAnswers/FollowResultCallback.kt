/*
 * Callback that receives the follow request's response and does nothing with it.
 */
package com.lanvenor.eksisozluk.ui.mattersAnswers

import com.lanvenor.domain.entities.general.GeneralResponseEntity

object FollowResultCallback : (GeneralResponseEntity) -> Unit {
    override fun invoke(it: GeneralResponseEntity) {
        // The response needs no handling.
    }
}
