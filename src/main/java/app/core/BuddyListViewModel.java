/*
 * Backs an author list screen. It uses the tab type to choose which repository stream loads the
 * list, turns author responses into author/flag pairs for display, and sends buddy or block
 * changes when a pair is toggled. The same tabType value drives both createSource and toggleBuddy,
 * so one tab setting selects both the loaded list and the add/remove calls. When a session exists,
 * toggleBuddy also rewrites the buddy flag inside the responses held in stateLiveData and
 * secondaryStateLiveData and stores them back, so those holders are shared between loading and
 * toggling.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponseMapper;
import com.lanvenor.eksisozluk.entities.favList.EntryFavListDataResponseMapper;
import com.lanvenor.eksisozluk.entities.favList.EntryFavListResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import io.reactivex.Flowable;

public final class BuddyListViewModel extends BaseSearchViewModel {
    public BuddyRepository repository;
    public AuthorResponseMapper authorMapper;
    public EntryFavListDataResponseMapper favListMapper;
    public MutableViewState stateLiveData;
    public MutableViewState secondaryStateLiveData;
    public SessionManager sessionManager;
    public long lastUpdated;
    /**
     * Tabs 2 and 3 load and edit the two remote block lists. Tabs 1, 4, 8 and 9 flip the buddy
     * flag. Any other value loads through fetchBuddyList, but toggleBuddy does nothing for it.
     */
    public int tabType;
    public MutableViewState buddyPages;
    public MutableViewState favoritePages;

    /**
     * Builds one (author, TRUE) pair per input author, in input order. An empty list gives an
     * empty result.
     */
    public static ArrayList toBuddyPairs(List authors) {
        ArrayList pairs = new ArrayList();
        Iterable authorItems = authors;
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(authorItems, 10));
        Iterator iterator = authorItems.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            AuthorResponse author = (AuthorResponse) item;
            // Mutates the caller's author objects in place, so the list passed in also reads as
            // all buddies afterwards.
            author.setBuddy(Boolean.TRUE);
            results.add(Boolean.valueOf(pairs.add(new Pair(author, Boolean.TRUE))));
        }
        return pairs;
    }

    public final Flowable createSource() {
        // Only 2 and 3 reach the remote block lists directly; 1, 8 and every other value share the
        // same buddy-list stream.
        switch (tabType) {
            case 1:
                BuddyRepository buddyRepository = this.repository;
                return buddyRepository.fetchBuddyList();
            case 2:
                return this.repository.remoteSource.getUserBlocksList();
            case 3:
                return this.repository.remoteSource.getUserTitleBlocksList();
            case 8:
                BuddyRepository buddyRepository2 = this.repository;
                return buddyRepository2.fetchBuddyList();
            default:
                BuddyRepository buddyRepository3 = this.repository;
                return buddyRepository3.fetchBuddyList();
        }
    }

    /**
     * Output order is all buddies first, then all favorited authors. With a session, each pair
     * carries the author's own buddy flag. Without a session, the flag comes from which list the
     * author was in.
     */
    public final ArrayList toAuthorPairs(EntryFavListResponse response) {
        ArrayList pairs = new ArrayList();
        if (sessionManager.isLoggedIn()) {
            if (!response.getBuddiesList().isEmpty()) {
                Iterable buddies = (Iterable) response.getBuddiesList();
                ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(buddies, 10));
                for (Object item : buddies) {
                    AuthorResponse it = (AuthorResponse) item;
                    Boolean buddy = it.isBuddy();
                    // A missing flag from the server counts as not a buddy.
                    boolean isBuddy = buddy != null ? buddy.booleanValue() : false;
                    results.add(Boolean.valueOf(pairs.add(new Pair(it, Boolean.valueOf(isBuddy)))));
                }
            }
            if (!response.getFavoritedAuthorsList().isEmpty()) {
                Iterable favorited = (Iterable) response.getFavoritedAuthorsList();
                ArrayList results2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorited, 10));
                for (Object item : favorited) {
                    AuthorResponse it2 = (AuthorResponse) item;
                    Boolean buddy2 = it2.isBuddy();
                    boolean isBuddy2 = buddy2 != null ? buddy2.booleanValue() : false;
                    results2.add(Boolean.valueOf(pairs.add(new Pair(it2, Boolean.valueOf(isBuddy2)))));
                }
            }
        } else {
            // Without a session, buddies are marked as buddies and favorited authors as not
            if (!response.getBuddiesList().isEmpty()) {
                Iterable buddies = (Iterable) response.getBuddiesList();
                ArrayList results3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(buddies, 10));
                for (Object item : buddies) {
                    AuthorResponse it3 = (AuthorResponse) item;
                    results3.add(Boolean.valueOf(pairs.add(new Pair(it3, Boolean.TRUE))));
                }
            }
            if (!response.getFavoritedAuthorsList().isEmpty()) {
                Iterable favorited = (Iterable) response.getFavoritedAuthorsList();
                ArrayList results4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorited, 10));
                for (Object item : favorited) {
                    AuthorResponse it4 = (AuthorResponse) item;
                    results4.add(Boolean.valueOf(pairs.add(new Pair(it4, Boolean.FALSE))));
                }
            }
        }
        return pairs;
    }

    /**
     * The pair's second value is the state before the toggle. The request sent depends on tabType,
     * and for the buddy tabs the cached screen data is patched as well.
     */
    public final void toggleBuddy(Pair pair) {
        AuthorResponse author = (AuthorResponse) pair.getFirst();
        String nick = author.getNick();
        // Returns before any request, because every repository call is addressed by nick.
        if (nick == null) {
            return;
        }
        // Unboxing here throws if the pair's flag is null.
        boolean currentIsBuddy = (Boolean) pair.getSecond();
        int type = tabType;
        BuddyRepository buddyRepository = repository;
        if (type != 1) {
            if (type == 2) {
                // On tab 2, a true flag removes the author from that list and false adds them.
                if (currentIsBuddy) {
                    subscribeMaybe(buddyRepository.removeSecondTabAuthor(nick), new ErrorHandler(17));
                    return;
                }
                subscribeMaybe(buddyRepository.addSecondTabAuthor(nick), new ErrorHandler(17));
                return;
            }
            if (type == 3) {
                if (currentIsBuddy) {
                    subscribeMaybe(buddyRepository.removeThirdTabAuthor(nick), new ErrorHandler(17));
                    return;
                }
                // Adding on tab 3 goes through a Flowable with a different error handler, unlike
                // the other Maybe-based calls.
                subscribeFlowable(buddyRepository.addThirdTabAuthor(nick), new ErrorHandler(21));
                return;
            }
            // Only tabs 1, 4, 8 and 9 get past this point; tab 1 skips the check entirely.
            if (type != 4 && type != 8 && type != 9) {
                return;
            }
        }
        // For example, a pair shown as (author, true) on tab 8 sends setBuddy(nick, false), and
        // every cached copy of that author becomes non-buddy.
        boolean newIsBuddy = !currentIsBuddy;
        subscribeMaybe(buddyRepository.setBuddy(nick, newIsBuddy), new ErrorHandler(17));
        // Without a session the cached responses are left unchanged; only the request is sent.
        if (!sessionManager.isLoggedIn()) {
            return;
        }
        ViewState state = (ViewState) stateLiveData.getValue();
        // Nothing has loaded yet, so there is no cached data to patch.
        if (state == null) {
            return;
        }
        EntryFavListResponse entryFavListResponse = (EntryFavListResponse) state.getData();
        if (entryFavListResponse == null) {
            return;
        }
        ViewState secondaryState = (ViewState) secondaryStateLiveData.getValue();
        EntryFavListResponse secondaryData;
        if (secondaryState != null) {
            secondaryData = (EntryFavListResponse) secondaryState.getData();
        } else {
            secondaryData = null;
        }
        // Mirror the new buddy state into every cached list that contains this author
        Iterable<AuthorResponse> buddiesList = entryFavListResponse.getBuddiesList();
        ArrayList buddyResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(buddiesList, 10));
        for (AuthorResponse it : buddiesList) {
            // Matching is by id, so every copy of the author in either list is updated. An author
            // who is both a buddy and favorited changes in both places.
            if (AppUtils2.areEqual(it.getId(), author.getId())) {
                it.setBuddy(Boolean.valueOf(newIsBuddy));
            }
            buddyResults.add(UnitValue.INSTANCE);
        }
        Iterable<AuthorResponse> favoritedList = entryFavListResponse.getFavoritedAuthorsList();
        ArrayList favoritedResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(favoritedList, 10));
        for (AuthorResponse it : favoritedList) {
            if (AppUtils2.areEqual(it.getId(), author.getId())) {
                it.setBuddy(Boolean.valueOf(newIsBuddy));
            }
            favoritedResults.add(UnitValue.INSTANCE);
        }
        // The secondary response is optional; its lists are patched only when it has loaded.
        if (secondaryData != null) {
            List<AuthorResponse> secondaryBuddies = secondaryData.getBuddiesList();
            if (secondaryBuddies != null) {
                ArrayList secondaryResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondaryBuddies, 10));
                for (AuthorResponse it : secondaryBuddies) {
                    if (AppUtils2.areEqual(it.getId(), author.getId())) {
                        it.setBuddy(Boolean.valueOf(newIsBuddy));
                    }
                    secondaryResults.add(UnitValue.INSTANCE);
                }
            }
        }
        if (secondaryData != null) {
            List<AuthorResponse> secondaryFavorited = secondaryData.getFavoritedAuthorsList();
            if (secondaryFavorited != null) {
                ArrayList secondaryResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondaryFavorited, 10));
                for (AuthorResponse it : secondaryFavorited) {
                    if (AppUtils2.areEqual(it.getId(), author.getId())) {
                        it.setBuddy(Boolean.valueOf(newIsBuddy));
                    }
                    secondaryResults.add(UnitValue.INSTANCE);
                }
            }
        }
        // Wraps the mutated responses in fresh success states so the holders carry the patched
        // data.
        stateLiveData.setValue(ViewState.Companion.success(entryFavListResponse));
        secondaryStateLiveData.setValue(ViewState.Companion.success(secondaryData));
    }
}
