/*
 * Callback that receives the unfollow request's response and does nothing with it.
 */
package com.lanvenor.eksisozluk.ui.mattersAnswers

import com.lanvenor.domain.entities.general.GeneralResponseEntity

object UnfollowResultCallback : (GeneralResponseEntity) -> Unit {
    override fun invoke(it: GeneralResponseEntity) {
        // The response needs no handling.
    }
}
