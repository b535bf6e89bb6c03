/*
 * Turns the ViewStates the search tab's view model posts into screen changes, with one instance
 * per kind, all sharing the fragment's binding and adapters. Channel states rebuild the main list.
 * Query states drive the progress indicator and, on success, openResult, which picks a navigation
 * target by the search type. Suggestion states refill the suggestion adapter and swap which of the
 * two containers is visible.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.channels.ChannelResponse;
import com.lanvenor.eksisozluk.entities.search.QueryDataResult;
import com.lanvenor.eksisozluk.entities.search.SearchQueryResultResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;

import java.util.List;

import kotlin.Pair;

/**
 * The search tab's observers: kind 0 the channel list (the advanced-search row first), kind 1 a
 * submitted query (opens the topic, the suggested topic, or the offer to open a new one), kind 2
 * the suggestion rows, shown over the channels while there are any.
 */
public final class SearchObserver implements Observer<Object> {
    public final SearchFragment fragment;
    public final int kind;

    public SearchObserver(SearchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Every kind expects a ViewState, and anything else fails this cast.
        ViewState<?> state = (ViewState<?>) value;
        FragmentSearchBinding binding = (FragmentSearchBinding) fragment.binding;
        switch (kind) {
            case 0: {
                // Every status reaches the list's own state view, but the rows change only on a
                // success with data.
                binding.mainList.setInitalState((ViewState) state);
                if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
                    SearchAdapter adapter = fragment.searchAdapter;
                    // Rebuilt whole on each success: the fixed row goes at index 0, then the
                    // channels, so three channels give four rows, with channel i at position i +
                    // 1.
                    adapter.items.clear();
                    adapter.items.add(new ChannelResponse("", "mükemmel ara", -1, true, "", 0));
                    adapter.items.addAll((List<ChannelResponse>) state.getData());
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 1: {
                // Shown only while loading, and a success or an error hides it.
                fragment.setProgressVisible(state.getStatus() == ViewStatus.LOADING);
                if (state.getStatus() == ViewStatus.ERROR) {
                    // A null message falls back to the generic failure text.
                    fragment.showMainMessage(state.getMessage() != null ? state.getMessage() : fragment.getString(R.string.errorFailText), true);
                } else if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
                    openResult((SearchQueryResultResponse) state.getData());
                }
                return;
            }
            default: {
                binding.emptyList.setInitalState((ViewState) state);
                // A loading or error state counts as no rows, so the list is emptied.
                List<String> rows = state.getStatus() == ViewStatus.SUCCESS ? (List<String>) state.getData() : null;
                EntryHelper adapter = fragment.emptyStateAdapter;
                adapter.items.clear();
                if (rows != null) {
                    adapter.items.addAll(rows);
                }
                adapter.notifyDataSetChanged();
                // Decided by the refilled adapter: two suggestions show the suggestion container
                // and hide the channels, and an error afterwards leaves zero rows and swaps them
                // back.
                boolean suggesting = !adapter.items.isEmpty();
                binding.emptyListContainer.setVisibility(suggesting ? View.VISIBLE : View.GONE);
                binding.mainListContainer.setVisibility(suggesting ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void openResult(SearchQueryResultResponse response) {
        SearchViewModel viewModel = (SearchViewModel) fragment.viewModel;
        QueryDataResult queryData = response.getQueryData();
        TopicResponse topic = new TopicResponse();
        // The title starts as the last submitted query, and only the suggest case replaces it.
        topic.setTitle(viewModel.query);
        switch (BaseSearchViewModel.resolveSearchType(response)) {
            case "QUERY_SEARCH_SUGGEST":
                topic.setTitle(queryData.getSuggestedTitle());
                // fall through: the suggested topic opens like a found one
            case "QUERY_SEARCH_SUCCESS":
                // Both the success and suggest cases open the topic detail with this id, marked as
                // a search result.
                topic.setTopicId(queryData.getTopicId());
                BaseFragment.navigate(fragment, R.id.action_home_to_topic_detail, BundleFactory2.create(
                        new Pair<>(BundleKeys.TOPIC_OBJECT, topic), new Pair<>(BundleKeys.IS_SEARCH_RESULT, Boolean.TRUE)), 4);
                return;
            case "QUERY_SEARCH_NOT_FOUND":
                topic.setCanUserCreateTopic(queryData.getCanUserCreateTopic());
                topic.setCanUserNotCreateTopicDesc(queryData.getCanUserNotCreateTopicDesc());
                // The values go under these keys as written: the create permission under
                // isFavoriteKey and its description under topicSlugKey.
                Bundle args = BundleFactory2.create(new Pair<>(BundleKeys.topicKey, topic),
                        new Pair<>(BundleKeys.topicTitleKey, fragment.getString(R.string.topicCreateToolbarTitle)),
                        new Pair<>(BundleKeys.isFavoriteKey, queryData.getCanUserCreateTopic()),
                        new Pair<>(BundleKeys.topicSlugKey, queryData.getCanUserNotCreateTopicDesc()));
                BaseFragment.navigate(fragment, R.id.action_to_topic_create, args, 4);
                return;
            // Any other search type, including one not listed here, ends in the generic failure
            // message.
            default:
                fragment.showMainMessage(fragment.getString(R.string.errorFailText), true);
        }
    }
}
