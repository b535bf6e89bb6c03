package com.lanvenor.data.repository.matters

import io.reactivex.Flowable
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import kotlin.jvm.internal.Lambda

internal object EditMatterQuestionCheck : Lambda<Any>(1),
    (GeneralResponseEntity) -> Any {

    override fun invoke(p1: GeneralResponseEntity): Any {
        // A null success counts as failure just like false, so only an explicit true reaches
        // Flowable.just.
        return if (p1.success != true) {
            Flowable.error<Any>(Throwable(p1.message))
        } else {
            Flowable.just<Any>(p1)
        }
    }
}
