/*
 * Wraps an EditEntryContentEntityMapper as a plain function and returns its mapToEntity result
 * typed as Any?, so callers must cast the value.
 */
package com.lanvenor.data.repository.writeEntry

import com.lanvenor.data.entities.editEntryContent.EditEntryContentEntityMapper
import com.lanvenor.data.entities.editEntryContent.EditEntryContentResponseData

internal class EditEntryContentEntityMapping(
    private val mapper: EditEntryContentEntityMapper
) : (EditEntryContentResponseData) -> Any? {
    override fun invoke(input: EditEntryContentResponseData): Any? {
        return mapper.mapToEntity(input)
    }
}
