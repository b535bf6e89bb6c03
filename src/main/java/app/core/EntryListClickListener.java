/*
 * Handles clicks on an entry list screen, picking the action from the type fixed at construction.
 * Type 0 resets the topic view model to page 1. Type 1 hides the search toolbar's root layout. Any
 * other type clears a non-empty history query and invalidates the paged list's loader, but only
 * when the topic id is not -1.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;

public final class EntryListClickListener implements View.OnClickListener {
    public final int type;
    public final EntryListFragment fragment;

    public EntryListClickListener(EntryListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseSearchViewModel viewModel;
        // The view model and binding are read from the fragment at click time, not at
        // construction, so the listener acts on whatever the fragment holds when the click
        // happens.
        switch (type) {
            case 0:
                viewModel = fragment.viewModel;
                ((TopicViewModel) viewModel).setPage(1);
                break;
            case 1:
                FragmentBinding binding = fragment.binding;
                AppUtils.hide(((SearchToolbarHolder) binding).rootLayout);
                break;
            default:
                viewModel = fragment.viewModel;
                TopicResponse response = ((TopicViewModel) viewModel).topic;
                long topicId = response.getTopicId();
                // A topic id of -1 skips the reset. Otherwise nothing happens unless history
                // differs from the empty string, so clicking again on an already cleared query
                // does no work.
                if (topicId != -1) {
                    viewModel = fragment.viewModel;
                    TopicViewModel topicViewModel = (TopicViewModel) viewModel;
                    if (!AppUtils2.areEqual(topicViewModel.history.getValue(), "")) {
                        // Page and query are reset before invalidate is called, so any reload that
                        // invalidate starts sees page 1 and the empty query.
                        topicViewModel.pagedList.page = 1;
                        topicViewModel.resolveQuery("");
                        BaseViewModel source = (EntryListLoader) topicViewModel.pagedList.loadState.getValue();
                        // loadState can hold null when no loader is set; then only the page and
                        // the query are reset.
                        if (source != null) {
                            source.invalidate();
                        }
                    }
                }
                break;
        }
    }
}
