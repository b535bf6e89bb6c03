/*
 * Holds one page of matter-detail answers, along with its paging counters and first/last flags.
 */
package com.lanvenor.domain.entities.mattersDetail

/**
 * Every field has a default, so a no-argument instance is an empty page.
 */
data class MattersDetailAnswerPageResponseEntity(
     var count: Int =0,
     var index: Int =0,
     var isFirst : Boolean = false,
     var isLast : Boolean = false,
     var mattersDetailAnswers: List<MattersDetailAnswerResponseEntity> = emptyList(),
     var rowCount: Int = 0,
     var rowCountAfter: Int=0,
     var rowCountBefore: Int =0,
     var size:Int = 0
)
