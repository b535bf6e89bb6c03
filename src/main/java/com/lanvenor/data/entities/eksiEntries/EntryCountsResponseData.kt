package com.lanvenor.data.entities.eksiEntries

import `__`.m00

/**
 * Every count defaults to zero, so EntryCountsResponseData() is the all-zero instance used as the
 * default elsewhere.
 */
data class EntryCountsResponseData(
        @m00("AfterLastEntry")
           var afterLastEntry: Int? = 0,
        @m00("BeforeFirstEntry")
           var beforeFirstEntry: Int? = 0,
        @m00("Buddy")
           var buddy: Int? = 0,
        @m00("Total")
           var total: Int? = 0
)
