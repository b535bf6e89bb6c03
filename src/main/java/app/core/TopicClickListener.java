/*
 * Handles taps on the topic creation screen. It reads the fragment's view model as a TopicState
 * and either opens an existing topic by title or opens the entry editor with a nearly empty
 * entries response.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryCountsResponse;
import com.lanvenor.eksisozluk.ui.topicCreate.TopicCreateFragment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * The "no such topic" screen's taps. Kind 0, the suggested title: that topic opens. Kind 1, the
 * write button: the entry editor opens for a new topic under the searched title.
 */
public final class TopicClickListener implements View.OnClickListener {
    public final TopicCreateFragment fragment;
    public final int kind;

    public TopicClickListener(TopicCreateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes the fragment's view model is a TopicState, and it runs for both kinds.
        TopicState state = (TopicState) this.fragment.viewModel;
        if (this.kind == 0) {
            // Only the title goes into the bundle, under BundleKeys.TITLE, so the detail screen
            // has to find the topic by that title.
            BaseFragment.navigate(this.fragment, R.id.action_home_to_topic_detail,
                    BundleFactory2.create(new Pair<>(BundleKeys.TITLE, state.topicTitle)), 4);
            return;
        }
        // With no topic in the state, the editor gets an empty title rather than null.
        String title = state.topic != null ? state.topic.getTitle() : "";
        // Every list is empty and every count is zero or false, so the only content carried is the
        // title, in the slot between the two empty strings.
        EksiEntriesResponse entries = new EksiEntriesResponse(CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), null,
                new EntryCountsResponse(), 0L, false, false, false, 0, 0, 0, "", title, "", null);
        BaseFragment.navigate(this.fragment, R.id.writeEntryFragment, BundleFactory2.create(new Pair<>(BundleKeys.entry, entries)), 4);
    }
}
