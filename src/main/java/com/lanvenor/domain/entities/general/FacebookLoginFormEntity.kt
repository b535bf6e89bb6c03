/*
 * Pairs a token string with a FacebookUserEntity to form one login request.
 */
package com.lanvenor.domain.entities.general

data class FacebookLoginFormEntity(
    var Token: String,
    var UserInfo: FacebookUserEntity
)
