/*
 * Maps a nullable list of possibly null AuthorResponseData to AuthorResponseEntity items via the
 * repository's userListMapper; null inputs are passed through untouched, so mapToList decides
 * their result.
 */
package com.lanvenor.data.repository.userRepository

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
internal class UserRepositoryImpGetUserBlocksList2 (private val repository: UserRepositoryImp): (List<AuthorResponseData?>?) -> List<AuthorResponseEntity>? {
    override fun invoke(value: List<AuthorResponseData?>?): List<AuthorResponseEntity>? {
        return repository.userListMapper.mapToList(value)
    }
}
