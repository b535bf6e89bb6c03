package app.core;

/**
 * The followers/following tab screen's state: whose lists its pages show.
 */
public final class UserListFollowViewModel extends BaseSearchViewModel {
    public String username = "";
}
