package com.lanvenor.data.repository.matters

import __.zm0
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import kotlin.jvm.internal.Lambda

internal object EditMatterQuestionCheck : Lambda<Any>(1),
    (GeneralResponseEntity) -> Any {

    override fun invoke(p1: GeneralResponseEntity): Any {
        // A null success counts as failure just like false, so only an explicit true reaches
        // zm0.g.
        return if (p1.success != true) {
            zm0.e(Throwable(p1.message))
        } else {
            zm0.g(p1)
        }
    }
}
