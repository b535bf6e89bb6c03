package com.lanvenor.data.repository.writeEntry

import io.reactivex.Flowable
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal object EditEntryResultMapping : (GeneralResponseEntity) -> Any {
    /**
     * A successful entity goes to Flowable.just, a failed one to Flowable.error with its message.
     */
    override fun invoke(entity: GeneralResponseEntity): Any {
        return if (entity.success) {
            Flowable.just(entity)
        } else {
            Flowable.error(Throwable(entity.message))
        }
    }
}
