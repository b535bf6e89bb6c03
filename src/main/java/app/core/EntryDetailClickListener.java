/*
 * Handles clicks on the entry detail screen, with one listener per button chosen by an action
 * code. The codes reload the current entry through the view model, move to another entry, or open
 * the entry's topic. Opening a topic first uses the topic attached to the entry, then the selected
 * item of the view model's topic list. Failing both, it searches for the header title.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;

import kotlin.Pair;

public final class EntryDetailClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 have their own cases, and any other value falls to default, which acts like 0.
     */
    public final int action;
    public final EntryDetailFragment fragment;

    public EntryDetailClickListener(final EntryDetailFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final BaseSearchViewModel fallback = null;
        final EntryDetailFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                final BaseSearchViewModel c = fragment.viewModel;
                ((EntryDetailViewModel) (c != null ? c : fallback)).loadEntry2(fragment.currentEntry.getId());
                return;
            }
            case 1: {
                // This button and the next one differ only in the argument given to navigateEntry,
                // 0 here and 1 there.
                fragment.navigateEntry(0);
                return;
            }
            case 2: {
                fragment.navigateEntry(1);
                return;
            }
            case 3: {
                final BaseSearchViewModel c2 = fragment.viewModel;
                // Nothing happens until the view model holds an entry.
                if (((EntryDetailViewModel) c2).entry != null) {
                    TopicResponse obj;
                    if (((EntryDetailViewModel) c2).entry.getTopicResponse() != null) {
                        final BaseSearchViewModel c3 = fragment.viewModel;
                        obj = ((EntryDetailViewModel) c3).entry.getTopicResponse();
                    }
                    else {
                        // With no topic on the entry, the list item at topicIndex is used. If the
                        // topic list is null, the code falls through to the search path.
                        final BaseSearchViewModel c5 = fragment.viewModel;
                        if (((EntryDetailViewModel) c5).topics != null) {
                            obj = (TopicResponse) ((EntryDetailViewModel) c5).topics
                                    .get(((EntryDetailViewModel) c5).topicIndex);
                            final BaseSearchViewModel c7 = fragment.viewModel;
                            final Long entryId = ((EntryDetailViewModel) c7).entryId;
                            // Sets the id on the list item itself, taking entryId or 0 when
                            // entryId is null. For example, an entryId of 7 gives a topic id of 7.
                            obj.setTopicId(entryId != null ? entryId.longValue() : 0L);
                        }
                        else {
                            obj = null;
                        }
                    }
                    // Starts as an empty string, so a null title still leaves a usable string.
                    String string = "";
                    if (obj == null) {
                        final FragmentBinding binding = fragment.binding;
                        final String title = ((ProfileLayoutBinding) binding).tabBar.headerText.getText().toString();
                        if (title != null) {
                            string = title;
                        }
                        // The search runs only for a non-empty title that is not the literal
                        // "hata". An empty header or one reading "hata" opens nothing.
                        if (string.length() > 0 && !string.equals("hata")) {
                            final FragmentBinding binding2 = fragment.binding;
                            AppUtils.openSearch(((ProfileLayoutBinding) binding2).rootLayout, string, null);
                        }
                    }
                    else {
                        final String topicKey = BundleKeys.TOPIC_RESPONSE;
                        // The topic, an empty text and the topic's title go into the navigation
                        // bundle under the BundleKeys names. The trailing 4 is passed to
                        // BaseFragment.navigate as is.
                        final Pair topicPair = new Pair<>(topicKey, obj);
                        final String textKey = BundleKeys.TEXT;
                        final Pair textPair = new Pair<>(textKey, "");
                        final String titleKey = BundleKeys.TITLE;
                        final String topicTitle = obj.getTitle();
                        BaseFragment.navigate(fragment, R.id.action_home_to_topic_detail,
                                androidx.core.os.BundleKt.bundleOf(topicPair, textPair, new Pair<>(titleKey, topicTitle)), 4);
                    }
                }
                return;
            }
            default: {
                final BaseSearchViewModel c8 = fragment.viewModel;
                ((EntryDetailViewModel) (c8 != null ? c8 : fallback)).loadEntry2(fragment.currentEntry.getId());
                return;
            }
        }
    }
}
