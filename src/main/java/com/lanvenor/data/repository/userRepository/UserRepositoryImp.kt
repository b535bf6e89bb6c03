/*
 * Wraps each user endpoint of apiService in a Flowable chain. Reads pass the answer through a
 * first step given the repository, then cast it to its response type and map it. Those types are a
 * profile, badges, images, a fav list, a plain list of authors or a paged follow list. Actions on
 * users, entries and one's own profile stop after the first step, which must itself yield a
 * GeneralResponseEntity, as their return type requires. Shared mappers are fields created once;
 * badges, images and avatar uploads build a new mapper for each answer.
 */
package com.lanvenor.data.repository.userRepository

import app.core.ApiService
import com.lanvenor.data.entities.eksiEntries.AuthorResponseData
import com.lanvenor.data.entities.eksiEntries.AuthorResponseEntityMapper
import com.lanvenor.data.entities.favList.EntryFavListData
import com.lanvenor.data.entities.favList.EntryFavListDataEntityMapper
import com.lanvenor.data.entities.followList.UserFollowListBaseResponseData
import com.lanvenor.data.entities.followList.UserFollowListDataEntityMapper
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.data.entities.general.ProfileImageUploadEntityMapper
import com.lanvenor.data.entities.general.UserProfileImageUploadResponseData
import com.lanvenor.data.entities.images.UserImagesResponseData
import com.lanvenor.data.entities.images.UserImagesResponseEntityMapper
import com.lanvenor.data.entities.user.UserProperityDataEntityMapper
import com.lanvenor.data.entities.user.UserProperityResponseData
import com.lanvenor.data.entities.user.badges.UserBadgesDataEntityMapper
import com.lanvenor.data.entities.user.badges.UserBadgesResponseData
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import io.reactivex.Flowable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Users: a profile, its badges and images, follower/following/buddy/block/mute lists, the users
 * who favourited or liked an entry, and the actions on users and on one's own profile. Each answer
 * is checked (ResponseUtils) and mapped to its entity.
 */
class UserRepositoryImp(val apiService: ApiService) {
    /**
     * These four are public fields, while favListMapper is private and handed straight to the
     * entry-list steps.
     */
    val generalResponseMapper = GeneralResponseDataEntityMapper()
    val followListMapper = UserFollowListDataEntityMapper()
    val userListMapper = AuthorResponseEntityMapper()
    val userProperityMapper = UserProperityDataEntityMapper()
    /**
     * getFavList, getCaylakFavList and getCaylakLikeList all pass this one instance to their
     * second step.
     */
    private val favListMapper = EntryFavListDataEntityMapper()

    /**
     * The profile answer must be UserProperityResponseData; any other type ends the stream with a
     * ClassCastException.
     */
    fun getUserProperity(nick: String): Flowable<Any> =
        apiService.getUserProfile(nick).map(UserRepositoryImpGetUserProperity1(this))
            .map { UserRepositoryImpGetUserProperity2(this).invoke(it as UserProperityResponseData) }

    /**
     * A fresh UserBadgesDataEntityMapper is made for each answer.
     */
    fun getUserBadgesList(nick: String): Flowable<Any> =
        apiService.getUserBadges(nick).map(UserRepositoryImpGetUserBadgesList1(this))
            .map { UserRepositoryImpGetUserBadgesList2(UserBadgesDataEntityMapper()).invoke(it as UserBadgesResponseData) }

    /**
     * The map goes to setProfileBadges unchanged, and the single step must give a
     * GeneralResponseEntity.
     */
    fun setUserBadgesList(map: HashMap<String, Any>): Flowable<GeneralResponseEntity> =
        apiService.setProfileBadges(map).map(UserRepositoryImpSetUserBadgesList1(this))

    /**
     * nick and page go to the endpoint as given, and each answer is mapped with a new
     * UserImagesResponseEntityMapper.
     */
    fun getUserImages(nick: String, page: Int): Flowable<Any> =
        apiService.getUserImages(nick, page).map(UserRepositoryImpGetUserImages1(this))
            .map { UserRepositoryImpGetUserImages2(UserImagesResponseEntityMapper()).invoke(it as UserImagesResponseData) }

    fun getFavList(entryId: Long): Flowable<Any> =
        apiService.getEntryFavorites(entryId).map(UserRepositoryImpGetFavList1(this))
            .map { UserRepositoryImpGetFavList2(favListMapper).invoke(it as EntryFavListData) }

    /**
     * Its second step is called as an object with no mapper argument, unlike the three other entry
     * lists, which get favListMapper.
     */
    fun getEntryLikeList(entryId: Long): Flowable<Any> =
        apiService.getEntryLikes(entryId).map(UserRepositoryImpGetEntryLikeList1(this))
            .map { UserRepositoryImpGetEntryLikeList2.invoke(it as EntryFavListData) }

    fun getCaylakFavList(entryId: Long): Flowable<Any> =
        apiService.getEntryCaylakFavorites(entryId).map(UserRepositoryImpGetCaylakFavList1(this))
            .map { UserRepositoryImpGetCaylakFavList2(favListMapper).invoke(it as EntryFavListData) }

    fun getCaylakLikeList(entryId: Long): Flowable<Any> =
        apiService.getEntryCaylakLikes(entryId).map(UserRepositoryImpGetCaylakLikeList1(this))
            .map { UserRepositoryImpGetCaylakLikeList2(favListMapper).invoke(it as EntryFavListData) }

    /**
     * The cast to List<AuthorResponseData?> only checks that the value is a List. Element types
     * are erased, so a wrong element shows up later as a ClassCastException where it is read.
     */
    fun getUserBuddiesList(): Flowable<Any> =
        apiService.getBuddies().map(UserRepositoryImpGetUserBuddiesList1(this)).map { UserRepositoryImpGetUserBuddiesList2(this).invoke(it as List<AuthorResponseData?>) }

    /**
     * Same unpaged list shape as buddies.
     */
    fun getUserBlocksList(): Flowable<Any> =
        apiService.getBlocks().map(UserRepositoryImpGetUserBlocksList1(this)).map { UserRepositoryImpGetUserBlocksList2(this).invoke(it as List<AuthorResponseData?>) }

    /**
     * Title blocks also come as a bare list of AuthorResponseData.
     */
    fun getUserTitleBlocksList(): Flowable<Any> =
        apiService.getIndexTitleBlocks().map(UserRepositoryImpGetUserTitleBlocksList1(this)).map { UserRepositoryImpGetUserTitleBlocksList2(this).invoke(it as List<AuthorResponseData?>) }

    /**
     * The paged lists from here on answer with UserFollowListBaseResponseData instead of a bare
     * list; nick and page go through unchanged.
     */
    fun getUserFollowerList(nick: String, page: Int): Flowable<Any> =
        apiService.getFollowers(nick, page).map(UserRepositoryImpGetUserFollowerList1(this))
            .map { UserRepositoryImpGetUserFollowerList2(this).invoke(it as UserFollowListBaseResponseData) }

    fun getUserFollowingList(nick: String, page: Int): Flowable<Any> =
        apiService.getFollowing(nick, page).map(UserRepositoryImpGetUserFollowingList1(this))
            .map { UserRepositoryImpGetUserFollowingList2(this).invoke(it as UserFollowListBaseResponseData) }

    /**
     * Paged counterpart of getUserBuddiesList; only the page is sent.
     */
    fun getUserBuddiesListWithPage(page: Int): Flowable<Any> =
        apiService.getBuddyList(page).map(UserRepositoryImpGetUserBuddiesListWithPage1(this))
            .map { UserRepositoryImpGetUserBuddiesListWithPage2(this).invoke(it as UserFollowListBaseResponseData) }

    fun getUserBlocksListWithPage(page: Int): Flowable<Any> =
        apiService.getBlockList(page).map(UserRepositoryImpGetUserBlocksListWithPage1(this))
            .map { UserRepositoryImpGetUserBlocksListWithPage2(this).invoke(it as UserFollowListBaseResponseData) }

    /**
     * Muting has only this paged list here, with no unpaged version.
     */
    fun getUserMutedListWithPage(page: Int): Flowable<Any> =
        apiService.getMuteList(page).map(UserRepositoryImpGetUserMutedListWithPage1(this))
            .map { UserRepositoryImpGetUserMutedListWithPage2(this).invoke(it as UserFollowListBaseResponseData) }

    /**
     * Paged counterpart of getUserTitleBlocksList.
     */
    fun getUserTitleBlocksListWithPage(page: Int): Flowable<Any> =
        apiService.getIndexTitleBlockList(page).map(UserRepositoryImpGetUserTitleBlocksListWithPage1(this))
            .map { UserRepositoryImpGetUserTitleBlocksListWithPage2(this).invoke(it as UserFollowListBaseResponseData) }

    /** Follows the user, or unfollows when follow is false. */
    fun followUser(nick: String, follow: Boolean): Flowable<GeneralResponseEntity> =
        if (follow) apiService.followUser(nick).map(UserRepositoryImpFollowUser1(this))
        else apiService.unfollowUser(nick).map(UserRepositoryImpFollowUser2(this))

    /**
     * Block, title block and mute each have a separate add and remove endpoint, and each ends
     * after one step.
     */
    fun blockUser(nick: String): Flowable<GeneralResponseEntity> = apiService.blockUser(nick).map(UserRepositoryImpBlockUser1(this))

    fun unBlockUser(nick: String): Flowable<GeneralResponseEntity> = apiService.unblockUser(nick).map(UserRepositoryImpUnBlockUser1(this))

    fun blockUserTitle(nick: String): Flowable<GeneralResponseEntity> = apiService.addIndexTitleBlock(nick).map(UserRepositoryImpBlockUserTitle1(this))

    fun unBlockUserTitle(nick: String): Flowable<GeneralResponseEntity> = apiService.removeIndexTitleBlock(nick).map(UserRepositoryImpUnBlockUserTitle1(this))

    fun muteUser(nick: String): Flowable<GeneralResponseEntity> = apiService.muteUser(nick).map(UserRepositoryImpMuteUser1(this))

    fun unMuteUser(nick: String): Flowable<GeneralResponseEntity> = apiService.removeMute(nick).map(UserRepositoryImpUnMuteUser1(this))

    /**
     * Pin calls take an entry id, not a nick.
     */
    fun addPinnedEntry(entryId: Long): Flowable<GeneralResponseEntity> = apiService.addPinnedEntry(entryId).map(UserRepositoryImpAddPinnedEntry1(this))

    fun removePinnedEntry(entryId: Long): Flowable<GeneralResponseEntity> = apiService.removePinnedEntry(entryId).map(UserRepositoryImpRemovePinnedEntry1(this))

    /**
     * Unlike removeProfilePhoto, this deletes one image picked by its key.
     */
    fun removeImage(imageKey: String): Flowable<GeneralResponseEntity> = apiService.deleteImage(imageKey).map(UserRepositoryImpRemoveImage1(this))

    fun removeUserBiography(): Flowable<GeneralResponseEntity> = apiService.removeProfileBiography().map(UserRepositoryImpRemoveUserBiography1(this))

    /**
     * The file part and nick body go to uploadAvatar as built by the caller. The answer must be
     * UserProfileImageUploadResponseData and is mapped with a new ProfileImageUploadEntityMapper
     * each time.
     */
    fun postUserProfilePhoto(filePart: MultipartBody.Part, nick: RequestBody): Flowable<Any> =
        apiService.uploadAvatar(filePart, nick).map(UserRepositoryImpPostUserProfilePhoto1(this))
            .map { UserRepositoryImpPostUserProfilePhoto2(ProfileImageUploadEntityMapper()).invoke(it as UserProfileImageUploadResponseData) }

    /**
     * Sends no argument and maps its answer in one step, like the other profile removals.
     */
    fun removeProfilePhoto(): Flowable<GeneralResponseEntity> = apiService.removeAvatar().map(UserRepositoryImpRemoveProfilePhoto1(this))

    /**
     * The logout answer passes the single step UserRepositoryImpLogoutUser1 and, by the return
     * type, must come out as a GeneralResponseEntity.
     */
    fun logoutSingle(): Flowable<GeneralResponseEntity> = apiService.logout().map(UserRepositoryImpLogoutUser1(this))
}
