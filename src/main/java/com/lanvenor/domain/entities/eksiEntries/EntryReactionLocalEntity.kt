/*
 * Records one operation on an entry by pairing an OperationTypeEntity with an
 * OperationInputEntity; all three fields are required and read-only.
 */
package com.lanvenor.domain.entities.eksiEntries

import com.lanvenor.domain.entities.eksiEntries.enums.OperationInputEntity
import com.lanvenor.domain.entities.eksiEntries.enums.OperationTypeEntity

data class EntryReactionLocalEntity(
    val entryId: Long,
    val operationType: OperationTypeEntity,
    val operationInput: OperationInputEntity
)
