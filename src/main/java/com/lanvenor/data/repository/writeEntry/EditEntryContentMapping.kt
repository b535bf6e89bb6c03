package com.lanvenor.data.repository.writeEntry

import __.jn1
import __.xx1

internal class EditEntryContentMapping(
    @Suppress("UNUSED_PARAMETER")
    private val repository: WriteEntryRepositoryImpl
) : (xx1) -> Any? {
    /**
     * Returns whatever jn1.u gives for the input, which may be null.
     */
    override fun invoke(input: xx1): Any? {
        return jn1.u(input)
    }
}
