/*
 * Passes an ApiResponse of EditEntryContentResponseData to ResponseUtils.unwrapResponse and
 * returns the result typed as Any?, so callers must cast it before use.
 */
package com.lanvenor.data.repository.writeEntry

import com.lanvenor.data.entities.editEntryContent.EditEntryContentResponseData
import com.lanvenor.data.network.ResponseUtils
import com.lanvenor.data.network.ApiResponse as xx1

internal class EditEntryContentMapping(
    @Suppress("UNUSED_PARAMETER")
    private val repository: WriteEntryRepositoryImpl
) : (xx1<EditEntryContentResponseData>) -> Any? {
    /**
     * Returns whatever ResponseUtils.unwrapResponse gives for the input, which may be null.
     */
    override fun invoke(input: xx1<EditEntryContentResponseData>): Any? {
        return ResponseUtils.unwrapResponse(input)
    }
}
