/*
 * Singleton callback taking a nullable general response; calling it with any value, including
 * null, does nothing.
 */
package com.lanvenor.eksisozluk.base

import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal object BaseMattersEntryVmVoteMatterAnswer : (GeneralResponseEntity?) -> Unit {
    override fun invoke(result: GeneralResponseEntity?) {
        // The response is ignored.
    }
}
