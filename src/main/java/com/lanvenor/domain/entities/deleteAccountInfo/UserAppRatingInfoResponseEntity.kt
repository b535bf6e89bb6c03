/*
 * Groups four strings, content, title, accept and ignore, each defaulting to empty.
 */
package com.lanvenor.domain.entities.deleteAccountInfo

data class UserAppRatingInfoResponseEntity(
    var content: String = "",
    var title: String = "",
    var accept: String = "",
    var ignore: String = ""
)
