/*
 * Title of a deleted entry, with its kind left untyped as Any.
 */
package com.lanvenor.eksisozluk.entities.trashEntry

data class TitleResponse(
    var kind: Any? = null,
    var title: String? = null
)
