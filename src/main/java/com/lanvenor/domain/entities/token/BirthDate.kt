/*
 * Mutable birth-date record: year, month, day, text form and a legality flag that defaults to
 * true.
 */
package com.lanvenor.domain.entities.token

data class BirthDate(
    var Year: Int,
    var Month: Int,
    var Day: Int,
    var Value: String,
    var IsLegal: Boolean = true
)
