package app.core;

import com.lanvenor.data.repository.userRepository.UserRepositoryImp;
import io.reactivex.Flowable;

/**
 * The user-list use case the profile, user-list and image screens share: followed users (buddies),
 * blocked users and blocked index titles, following, the user's profile and an entry's
 * favoriters, each through the user repository, which checks and maps every answer.
 */
public final class BuddyRepository {
    public UserRepositoryImp remoteSource;

    /** The followed users (list tab 1, and the default list). */
    public final Flowable<Object> fetchBuddyList() {
        return this.remoteSource.getUserBuddiesList();
    }

    /** Follows or unfollows nick (the buddy toggle of tabs 1, 4, 8 and 9). */
    public final Flowable setBuddy(String nick, boolean isBuddy) {
        return this.remoteSource.followUser(nick, isBuddy);
    }

    public final Flowable follow(String nick, boolean follow) {
        return this.remoteSource.followUser(nick, follow);
    }

    /** Blocks nick (list tab 2, the blocked users). */
    public final Flowable addSecondTabAuthor(String nick) {
        return this.remoteSource.blockUser(nick);
    }

    public final Flowable removeSecondTabAuthor(String nick) {
        return this.remoteSource.unBlockUser(nick);
    }

    public final Flowable unblockUser(String nick) {
        return this.remoteSource.unBlockUser(nick);
    }

    /** Blocks nick's index titles (list tab 3, the blocked titles). */
    public final Flowable addThirdTabAuthor(String nick) {
        return this.remoteSource.blockUserTitle(nick);
    }

    public final Flowable removeThirdTabAuthor(String nick) {
        return this.remoteSource.unBlockUserTitle(nick);
    }

    public final Flowable blockIndexTitles(String nick) {
        return this.remoteSource.blockUserTitle(nick);
    }

    public final Flowable unblockIndexTitles(String nick) {
        return this.remoteSource.unBlockUserTitle(nick);
    }

    public final Flowable<Object> getUserProfile(String nick) {
        return this.remoteSource.getUserProperity(nick);
    }

    /** The users who favourited the entry. */
    public final Flowable<Object> getEntryFavoriters(long entryId) {
        return this.remoteSource.getFavList(entryId);
    }
}
