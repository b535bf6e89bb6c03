/*
 * Reacts to LiveData values for a basic entry list fragment, with kind choosing how each value is
 * handled. Depending on kind, it triggers a refresh, submits paged entries and the pinned flag to
 * the adapter, or pushes view states to the list or adapter. Other kinds apply an add or remove of
 * the pinned entry at position 0, or subscribe a kind 0 observer to an event stream. Every branch
 * works on the fragment given at construction, so the branches that skip null checks need the
 * fragment's adapter, viewModel or binding to be set before values arrive.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import androidx.lifecycle.Observer;

public final class EntryListObserver
implements Observer {

    /**
     * Values 0 to 5 have their own branch in onChanged(); any other value handles an event stream.
     */
    public final int kind;
    public final BasicEntryListFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                ((Boolean)object).booleanValue();
                BasicEntryListFragment fragment = this.fragment;
                BaseSearchViewModel baseSearchViewModel = fragment.viewModel;
                TopicPagedList config = ((SessionState)baseSearchViewModel).config;
                EntryListLoader loader = (EntryListLoader)config.loadState.getValue();
                // A missing loader counts as page 1. The fragment refreshes only when the next
                // page is something other than 1, for example 3.
                if ((loader != null ? loader.nextPage : 1) != 1) {
                    fragment.refreshOnResume();
                }
                return;
            }
            case 1: {
                androidx.paging.PagedList topicList2 = (androidx.paging.PagedList)object;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topicList2, 10));
                Iterator iterator = topicList2.iterator();
                BasicEntryListFragment fragment = this.fragment;
                while (iterator.hasNext()) {
                    // This loop only sets hasMoreItems to true and never clears it.
                    if (((EntryResponse)iterator.next()).isPinned()) {
                        fragment.hasMoreItems = true;
                    }
                    list.add(UnitValue.INSTANCE);
                }
                EntryAdapter adapter = fragment.adapter;
                // The adapter's pinned flag mirrors the fragment flag before the new list is
                // submitted.
                adapter.hasPinnedEntry = fragment.hasMoreItems;
                adapter.submitList(topicList2);
                return;
            }
            case 2: {
                EksiEntriesResponse eksiEntriesResponse = (EksiEntriesResponse)object;
                Objects.toString(eksiEntriesResponse);
                // A null response, or a fragment without an adapter yet, leaves the adapter flag
                // unchanged.
                if (eksiEntriesResponse != null) {
                    BasicEntryListFragment fragment = this.fragment;
                    if (fragment.adapter != null) {
                        eksiEntriesResponse.getPinnedEntryResponseData();
                        EntryAdapter adapter = fragment.adapter;
                        // The flag is true exactly when the response carries pinned entry data.
                        adapter.hasPinnedEntry = eksiEntriesResponse.getPinnedEntryResponseData() != null;
                    }
                }
                return;
            }
            case 3: {
                ViewState viewState = (ViewState)object;
                BindingHolder binding = this.fragment.binding;
                ((RecyclerPagingBinding)binding).entryList.setInitalState(viewState);
                return;
            }
            case 4: {
                ViewState viewState = (ViewState)object;
                EntryAdapter adapter = this.fragment.adapter;
                // View states are dropped while the adapter has not been created.
                if (adapter != null) {
                    adapter.updateViewState(viewState);
                }
                return;
            }
            case 5: {
                EntryResponse entryResponse = (EntryResponse)object;
                BasicEntryListFragment fragment = this.fragment;
                TopicListHolder topicListHolder = fragment.adapter;
                androidx.recyclerview.widget.RecyclerView.Adapter g1 = null;
                Collection collection = topicListHolder.getCurrentList();
                // Nothing happens unless the adapter holds a non-empty list, and the pinned entry
                // is taken to be item 0.
                if (collection != null && !collection.isEmpty()) {
                    TopicListHolder topicListHolder2 = fragment.adapter;
                    androidx.paging.PagedList topicList2 = topicListHolder2.getCurrentList();
                    EntryResponse pinnedEntry = topicList2 != null ? (EntryResponse)topicList2.get(0) : null;
                    if (pinnedEntry != null) {
                        // An id of 0 in the update means the pin was removed: the shown item's id
                        // is cleared, position 0 is redrawn and a removal message appears.
                        if (entryResponse.getId() == 0L) {
                            fragment.showMainMessage(fragment.getString(R.string.pinnedEntryRemove), false);
                            pinnedEntry.setId(0L);
                            androidx.recyclerview.widget.RecyclerView.Adapter g2 = fragment.adapter;
                            (g2 != null ? g2 : g1).notifyItemChanged(0);
                        } else {
                            // Otherwise every field of the update is copied in place onto the
                            // existing item 0 instead of submitting a new list, and only position
                            // 0 is redrawn.
                            BaseSearchViewModel baseSearchViewModel = fragment.viewModel;
                            ((SessionState)baseSearchViewModel).getClass();
                            pinnedEntry.setContent(entryResponse.getContent());
                            pinnedEntry.setPinned(true);
                            pinnedEntry.setCommentCount(entryResponse.getCommentCount());
                            pinnedEntry.setCommentSummary(entryResponse.getCommentSummary());
                            pinnedEntry.setActive(entryResponse.getActive());
                            pinnedEntry.setCommentAdded(entryResponse.isCommentAdded());
                            pinnedEntry.setAuthorResponse(entryResponse.getAuthorResponse());
                            pinnedEntry.setCreated(entryResponse.getCreated());
                            pinnedEntry.setLastUpdated(entryResponse.getLastUpdated());
                            pinnedEntry.setId(entryResponse.getId());
                            pinnedEntry.setExpandFlag(entryResponse.getExpandFlag());
                            pinnedEntry.setFavorite(entryResponse.isFavorite());
                            pinnedEntry.setFavoriteCount(entryResponse.getFavoriteCount());
                            pinnedEntry.setHidden(entryResponse.getHidden());
                            pinnedEntry.setTopicResponse(entryResponse.getTopicResponse());
                            androidx.recyclerview.widget.RecyclerView.Adapter g3 = fragment.adapter;
                            (g3 != null ? g3 : g1).notifyItemChanged(0);
                            fragment.showMainMessage(fragment.getString(R.string.pinnedEntryAdd), false);
                        }
                    }
                }
                return;
            }
            default: {
                EventLiveData eventLiveData = (EventLiveData)object;
                BasicEntryListFragment fragment = this.fragment;
                // Each event stream gets a new kind 0 observer tied to the view lifecycle, so
                // observation ends when the view is destroyed.
                eventLiveData.observe(fragment.getViewLifecycleOwner(), new EntryListObserver(fragment, 0));
                return;
            }
        }
    }

    public EntryListObserver(BasicEntryListFragment basicEntryListFragment, int n) {
        this.kind = n;
        this.fragment = basicEntryListFragment;
    }
}
