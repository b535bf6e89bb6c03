package com.lanvenor.data.repository.writeEntry

import io.reactivex.Flowable
import com.lanvenor.domain.entities.general.GeneralResponseEntity

internal object EditEntryCommentResultMapping : (GeneralResponseEntity) -> Any {
    /**
     * Success passes the entity to Flowable.just; failure wraps the server message for Flowable.error.
     */
    override fun invoke(entity: GeneralResponseEntity): Any {
        return if (entity.success) {
            Flowable.just(entity)
        } else {
            Flowable.error(Throwable(entity.message))
        }
    }
}
