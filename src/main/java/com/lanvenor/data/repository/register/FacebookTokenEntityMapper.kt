/*
 * Turns a token response into its entity through RegisterService's tokenMapper and returns it
 * untyped as Any?.
 */
package com.lanvenor.data.repository.register

import com.lanvenor.data.entities.loginToken.GetTokenResponseData

class FacebookTokenEntityMapper(private val repository: RegisterService) : Function1<GetTokenResponseData, Any?> {
    override fun invoke(data: GetTokenResponseData): Any? {
        return repository.tokenMapper.mapToEntity(data)
    }
}
