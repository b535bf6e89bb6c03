package com.lanvenor.data.entities.settings

import `__`.m00

/**
 * No field has a default, so day, month, year, value and isLegal must all be supplied.
 */
data class BirthDateData(
    @m00("Day")
    var day: Int,
    @m00("Month")
    var month: Int,
    @m00("Year")
    var year: Int,
    @m00("Value")
    var value: String,
    @m00("IsLegal")
    var isLegal: Boolean,
)
