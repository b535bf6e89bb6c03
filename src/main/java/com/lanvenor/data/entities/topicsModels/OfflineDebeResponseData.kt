package com.lanvenor.data.entities.topicsModels

import app.core.NamedAlias

/**
 * items defaults to an empty list when constructed without an argument.
 */
data class OfflineDebeResponseData(
    @NamedAlias("Items")
    val items: List<OfflineDebePropertyResponseData> = emptyList()
)
