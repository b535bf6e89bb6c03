/*
 * Turns one fetched page of entries into a Flowable of the list to show, with the behaviour chosen
 * by kind. Every kind first sets the loader's isLastPage flag when pageNumber equals the
 * response's page count, and none of them ever clears it. Kind 0 may mark a pinned entry or add a
 * placeholder on the first page of an entries path. Kind 1 also records the response and the page
 * count on the loader's subjects. Kind 2 drops entries already in the loader's entryCache and
 * moves on to the next page when nothing new arrived. Any other kind simply collects the entries.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.lanvenor.eksisozluk.entities.buddyEntries.BuddyEntriesResponse;
import com.lanvenor.eksisozluk.entities.buddyEntries.EksiBuddyEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class EntryPageMapper implements UnaryFunction {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own handling, and any other value
     * uses the default branch.
     */
    public final int kind;
    public final int pageNumber;
    public final EntryListLoader loader;

    public EntryPageMapper(int pageNumber, EntryListLoader viewModel, int kind) {
        this.kind = kind;
        this.pageNumber = pageNumber;
        this.loader = viewModel;
    }

    /**
     * This constructor always builds the deduplicating kind 2 mapper.
     */
    public EntryPageMapper(EntryListLoader entryListViewModel, int pageNumber) {
        this.kind = 2;
        this.loader = entryListViewModel;
        this.pageNumber = pageNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EksiBuddyEntriesResponse response = (EksiBuddyEntriesResponse) obj;
                Integer pageCount = response.getPageCount();
                int pageNumber = this.pageNumber;
                EntryListLoader viewModel = this.loader;
                if (pageCount != null && pageNumber == pageCount.intValue()) {
                    viewModel.isLastPage = true;
                }
                ArrayList entries = new ArrayList();
                // Example: on page 1 of a path containing "/entries", an empty response returns an
                // empty list at once. Otherwise a first entry pinned on the profile is flagged as
                // pinned; if it is not pinned, a blank EntryResponse is put at the head of the
                // list.
                if (StringsKt.contains(viewModel.request.path, "/entries", false) && pageNumber == 1) {
                    List<BuddyEntriesResponse> buddyEntries = response.getEntryResponseEntity();
                    if (buddyEntries == null || buddyEntries.isEmpty()) {
                        return Flowable.just(entries);
                    }
                    List<BuddyEntriesResponse> firstEntries = response.getEntryResponseEntity();
                    BuddyEntriesResponse buddyEntry = firstEntries != null ? firstEntries.get(0) : null;
                    EntryResponse entry = buddyEntry != null ? buddyEntry.getEntryResponseData() : null;
                    if (entry != null && kotlin.jvm.internal.Intrinsics.areEqual(entry.isPinnedOnProfile(), Boolean.TRUE)) {
                        entry.setPinned(true);
                    } else {
                        entries.add(new EntryResponse());
                    }
                }
                List<BuddyEntriesResponse> buddyEntries = response.getEntryResponseEntity();
                if (buddyEntries != null) {
                    Iterable it = (Iterable) buddyEntries;
                    ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                    for (BuddyEntriesResponse buddyEntry : (Iterable<BuddyEntriesResponse>) it) {
                        EntryResponse entry = buddyEntry.getEntryResponseData();
                        // Entries whose data is null are left out of the returned list.
                        result.add(entry != null ? Boolean.valueOf(entries.add(entry)) : null);
                    }
                }
                return Flowable.just(entries);
            case 1:
                EksiEntriesResponse response2 = (EksiEntriesResponse) obj;
                if (response2.getPageCount() != null && this.pageNumber == response2.getPageCount().intValue()) {
                    this.loader.isLastPage = true;
                }
                EntryListLoader viewModel2 = this.loader;
                // A response is stored only while the subject holds no value, so later pages leave
                // the earlier one in place.
                if (viewModel2.errorSubject.getValue() == null) {
                    viewModel2.errorSubject.setValue(response2);
                }
                if (response2.getPageCount() != null) {
                    // The page count is pushed on every page that reports one, not just the first.
                    viewModel2.loadingSubject.setValue(response2.getPageCount());
                }
                return Flowable.just(response2.getEntryResponseEntities());
            case 2:
                EksiBuddyEntriesResponse entriesResponse = (EksiBuddyEntriesResponse) obj;
                // Like the other kinds, this sets the last-page flag when pageNumber reaches the
                // page count.
                if (entriesResponse.getPageCount() != null && this.pageNumber == entriesResponse.getPageCount().intValue()) {
                    this.loader.isLastPage = true;
                }
                // Example: if every id on page 2 of 4 is already cached, the result is null and
                // the mapper returns loader.fetchPage(3). If isLastPage were already true, an
                // empty list would be returned instead.
                List<BuddyEntriesResponse> entries2 = entriesResponse.getEntryResponseEntity();
                Object buddyEntryEntities;
                if (entries2 != null && !entries2.isEmpty()) {
                    ArrayList newEntries = new ArrayList();
                    buddyEntryEntities = newEntries;
                    HashMap entryCache = this.loader.entryCache;
                    // The size is compared again after the loop. Putting an id that is already
                    // present leaves the map size unchanged, so equal sizes mean the page brought
                    // no new ids.
                    int cacheSize = entryCache.size();
                    ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries2, 10));
                    Iterator<BuddyEntriesResponse> iterator = entries2.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Nothing new reached the cache: the next page is loaded instead.
                            if (cacheSize == entryCache.size()) {
                                buddyEntryEntities = null;
                            }
                            break;
                        }
                        EntryResponse buddyEntryData = iterator.next().getEntryResponseData();
                        // A single entry without data abandons the whole page: any entries
                        // collected so far are dropped and an empty list is returned.
                        if (buddyEntryData == null) {
                            buddyEntryEntities = EmptyList.INSTANCE;
                            break;
                        }
                        // Only ids missing from the cache are shown. Every entry, new or not, is
                        // then stored under its id, replacing an older object with the same id.
                        if (entryCache.get(buddyEntryData.getId()) == null) {
                            newEntries.add(buddyEntryData);
                        } else {
                            buddyEntryData.getId();
                        }
                        entryCache.put(buddyEntryData.getId(), buddyEntryData);
                        mapped.add(UnitValue.INSTANCE);
                    }
                } else {
                    buddyEntryEntities = EmptyList.INSTANCE;
                }
                // A null result means every id was already cached, so the next page is fetched,
                // or an empty list is returned on the last page.
                return buddyEntryEntities == null ? (this.loader.isLastPage ? Flowable.just(EmptyList.INSTANCE) : this.loader.fetchPage(this.pageNumber + 1)) : Flowable.just(buddyEntryEntities);
            default:
                // Same as kind 0 without the first-page handling: every entry that has data is
                // collected in response order.
                EksiBuddyEntriesResponse buddyResponse = (EksiBuddyEntriesResponse) obj;
                if (buddyResponse.getPageCount() != null && this.pageNumber == buddyResponse.getPageCount().intValue()) {
                    this.loader.isLastPage = true;
                }
                ArrayList result2 = new ArrayList();
                List<BuddyEntriesResponse> buddyEntries2 = buddyResponse.getEntryResponseEntity();
                if (buddyEntries2 != null) {
                    Iterable<BuddyEntriesResponse> it = (Iterable<BuddyEntriesResponse>) buddyEntries2;
                    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(it, 10));
                    for (BuddyEntriesResponse buddyEntry2 : it) {
                        EntryResponse entry2 = buddyEntry2.getEntryResponseData();
                        list.add(entry2 != null ? Boolean.valueOf(result2.add(entry2)) : null);
                    }
                }
                return Flowable.just(result2);
        }
    }
}
