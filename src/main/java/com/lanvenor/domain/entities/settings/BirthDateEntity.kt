/*
 * Holds a birth date as numeric parts, text and a legality flag.
 */
package com.lanvenor.domain.entities.settings

data class BirthDateEntity(
    var Day: Int,
    var Month: Int,
    var Year: Int,
    var Value: String,
    var IsLegal: Boolean,
)
