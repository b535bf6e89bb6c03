/*
 * Casts a block response to GeneralResponseEntity and returns Unit; the toString result is
 * discarded.
 */
package com.lanvenor.eksisozluk.ui.tabProfile

import com.lanvenor.domain.entities.general.GeneralResponseEntity

object BlockUserTopicsHandler : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val response = p1 as GeneralResponseEntity
        response.toString()
        return Unit
    }
}
