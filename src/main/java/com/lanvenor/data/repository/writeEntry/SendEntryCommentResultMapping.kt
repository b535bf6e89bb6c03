package com.lanvenor.data.repository.writeEntry

import __.pf0
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal object SendEntryCommentResultMapping : (GeneralResponseEntity) -> Any {
    /**
     * Success passes the entity to pf0.g; failure wraps the server message for pf0.e.
     */
    override fun invoke(entity: GeneralResponseEntity): Any {
        return if (entity.success) {
            pf0.g(entity)
        } else {
            pf0.e(Throwable(entity.message))
        }
    }
}
