package com.lanvenor.data.entities.statusBadge

import `__`.m00

/**
 * All fields default to empty text or 0, allowing no-argument construction.
 */
data class StatusBadgePropertyResponseData(
    @m00(value = "IconUrl")
    var iconUrl: String = "",

    @m00(value = "ButtonText")
    var buttonText: String = "",

    @m00(value = "Header")
    var header: String = "",

    @m00(value = "Description")
    var description: String = "",
    
    @m00("Type")
    var type: Int = 0
)
