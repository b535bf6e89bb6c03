/*
 * Holds one page of answers plus position flags and row counts; every field defaults, allowing
 * construction without arguments.
 */
package com.lanvenor.eksisozluk.entities.mattersDetail

data class MattersDetailAnswerPageResponse(
    var count: Int = 0,
    var index: Int = 0,
    var isFirst: Boolean = false,
    var isLast: Boolean = false,
    var mattersDetailAnswers: List<MattersDetailAnswerResponse> = emptyList(),
    var rowCount: Int = 0,
    var rowCountAfter: Int = 0,
    var rowCountBefore: Int = 0,
    var size: Int = 0
)
