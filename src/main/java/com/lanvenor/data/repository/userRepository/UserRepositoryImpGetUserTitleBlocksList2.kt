package com.lanvenor.data.repository.userRepository

/**
 * Delegates to userListMapper.mapToList. The list, its items and the result are all nullable.
 */
internal class UserRepositoryImpGetUserTitleBlocksList2(private val repository: UserRepositoryImp): (List<UserListDataItem?>?) -> List<UserListEntityItem>? {
    override fun invoke(value: List<UserListDataItem?>?): List<UserListEntityItem>? {
        return repository.userListMapper.mapToList(value)
    }
}
