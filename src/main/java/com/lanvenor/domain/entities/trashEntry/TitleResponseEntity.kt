/*
 * Mutable holder pairing an untyped kind value with an optional title string.
 */
package com.lanvenor.domain.entities.trashEntry

data class TitleResponseEntity(
    var kind: Any? = null,
    var title: String? = null
)
