/*
 * Callback for a possibly null GeneralResponseEntity whose invoke returns without doing anything.
 */
package com.lanvenor.eksisozluk.base.viewModels

import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal object UserFollowBlockLambda4 : (GeneralResponseEntity?) -> Unit {
    override fun invoke(entity: GeneralResponseEntity?) {
    }
}
