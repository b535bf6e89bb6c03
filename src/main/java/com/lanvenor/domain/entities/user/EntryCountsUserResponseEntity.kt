/*
 * Mutable holder of four entry counts, each zero unless set.
 */
package com.lanvenor.domain.entities.user

data class EntryCountsUserResponseEntity(
    var lastMonth: Int = 0,
    var lastWeek: Int = 0,
    var today: Int = 0,
    var total: Int = 0
)
