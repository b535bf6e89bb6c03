/*
 * Stores a date as separate year, month and day numbers plus a string value; only isLegal has a
 * default (true).
 */
package com.lanvenor.eksisozluk.entities.settings

data class BirthDate(
    var year: Int,
    var month: Int,
    var day: Int,
    var value: String,
    var isLegal: Boolean = true
)
