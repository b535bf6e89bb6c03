package com.lanvenor.data.entities.trashEntry

import app.core.m00

/**
 * Kind is typed Any?, so callers must check its runtime type before use.
 */
data class TitleResponseData(
    @m00("Kind")
    var kind: Any? = null,
    @m00("Title")
    var title: String? = null
)
