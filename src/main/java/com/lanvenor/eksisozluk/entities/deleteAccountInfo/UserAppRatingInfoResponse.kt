/*
 * Groups four strings (content, title, accept and ignore), each empty by default.
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo

data class UserAppRatingInfoResponse(
    var content: String = "",
    var title: String = "",
    var accept: String = "",
    var ignore: String = ""
)
