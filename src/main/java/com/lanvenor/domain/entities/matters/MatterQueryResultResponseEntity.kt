/*
 * Wraps a single integer query result, which defaults to zero when not set.
 */
package com.lanvenor.domain.entities.matters

data class MatterQueryResultResponseEntity(
    var queryData: Int = 0
)
