package com.lanvenor.data.repository.userRepository

/**
 * Delegates to userListMapper.mapToList. The input list, its items and the output may all be null.
 */
internal class UserRepositoryImpGetUserBuddiesList2(private val repository: UserRepositoryImp): (List<UserListDataItem?>?) -> List<UserListEntityItem>?  {
    override fun invoke(value: List<UserListDataItem?>?): List<UserListEntityItem>? {
        return repository.userListMapper.mapToList(value)
    }
}
