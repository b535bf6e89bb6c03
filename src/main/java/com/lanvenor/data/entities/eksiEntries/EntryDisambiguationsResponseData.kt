package com.lanvenor.data.entities.eksiEntries

import `__`.m00

/**
 * Neither field has a default, so both must be passed, even as null.
 */
data class EntryDisambiguationsResponseData(
        @m00("Kind")
           var kind: String?,
        @m00("Title")
           var title: String?
)
