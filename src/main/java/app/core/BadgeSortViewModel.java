package app.core;

import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;

import kotlin.jvm.functions.Function0;

/**
 * The badge order screen's state: whose badges (username, and the profile they were opened from),
 * whether they are the signed-in user's own, the loaded badges (and their two lists), the errors to tell, and the user
 * repository the badges are read from and saved through.
 */
public final class BadgeSortViewModel extends BaseSearchViewModel {
    public UserProperityResponse userProperty;
    public String username = "";
    public SessionManager userSession;
    public boolean isSameUser;
    public BuddyRepository badgeUseCase;
    public final MutableViewState badges = new MutableViewState();
    public final EventLiveData errors = new EventLiveData();
    /** The two grids' badges: all of them, and the user's chosen ones in their order. */
    public final MutableViewState allBadges = new MutableViewState();
    public final MutableViewState userBadges = new MutableViewState();

    /** Sets the badge lists up once the screen's state has loaded. */
    public final void load(Function0 setup) {
        setup.invoke();
    }
}
