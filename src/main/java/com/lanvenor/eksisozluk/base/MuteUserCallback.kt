/*
 * Singleton callback for a general response that only invokes toString on it.
 */
package com.lanvenor.eksisozluk.base

import com.lanvenor.domain.entities.general.GeneralResponseEntity

object MuteUserCallback : (GeneralResponseEntity) -> Unit {
    override fun invoke(response: GeneralResponseEntity) {
        response.toString()
    }
}
