package com.lanvenor.data.repository.writeEntry

import __.pf0
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal object SendEntryResultMapping : (GeneralResponseEntity) -> Any {
    /**
     * A successful entity goes to pf0.g, a failed one to pf0.e with its message.
     */
    override fun invoke(entity: GeneralResponseEntity): Any {
        return if (entity.success) {
            pf0.g(entity)
        } else {
            pf0.e(Throwable(entity.message))
        }
    }
}
