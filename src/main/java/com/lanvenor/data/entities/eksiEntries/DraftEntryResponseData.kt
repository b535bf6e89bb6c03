package com.lanvenor.data.entities.eksiEntries

import `__`.m00

/**
 * Both fields are nullable and have no defaults, so callers must pass each one, even as null.
 */
data class DraftEntryResponseData(
        @m00("Content")
           var content: String?,
        @m00("Created")
           var created: String?
)
