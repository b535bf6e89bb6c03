/*
 * Shows a screen for a topic passed in through the fragment arguments. initViews copies the topic,
 * an optional topic title, a favorite flag and a slug from the arguments into the TopicState view
 * model, then fills the views from those values. If the arguments or the topic are missing, it
 * pops the back stack instead. The title and favorite flag decide whether a subtitle, the info
 * text, the action button or the slug text are shown. observeViewModel is empty; the only
 * subscription is to the shared result LiveData, registered at the end of initViews.
 */
package com.lanvenor.eksisozluk.ui.topicCreate;

import android.view.View;
import app.core.AppUtils;
import app.core.BundleKeys;
import app.core.DateUtils;
import app.core.StateObserver;
import app.core.TopicClickListener;
import app.core.FragmentTopicCreateBinding;
import app.core.TopicState;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;

public final class TopicCreateFragment extends BaseFragment<FragmentTopicCreateBinding, TopicState> {
    /**
     * Fixed in the constructor and returned by getLayoutId.
     */
    public final int layoutId;

    public TopicCreateFragment() {
        layoutId = R.layout.fragment_topic_create;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initViews() {
        BaseFragment.setupToolbar(this, ((FragmentTopicCreateBinding) binding).toolbar, null, 62);
        // With no arguments at all, the screen closes before the view model is touched.
        if (getArguments() == null) {
            popBackStack();
            return;
        }
        Bundle arguments = getArguments();
        ((TopicState) viewModel).topic = arguments != null
                ? (TopicResponse) arguments.getParcelable(BundleKeys.topicKey) : null;
        Bundle arguments1 = getArguments();
        ((TopicState) viewModel).topicTitle = arguments1 != null ? arguments1.getString(BundleKeys.topicTitleKey) : null;
        Bundle arguments2 = getArguments();
        ((TopicState) viewModel).isFavorite = arguments2 != null ? arguments2.getBoolean(BundleKeys.isFavoriteKey) : false;
        Bundle arguments3 = getArguments();
        String topicSlug;
        // A missing slug becomes an empty string, so topicSlug is never null when it is later
        // shown in slugView.
        if (arguments3 == null || (topicSlug = arguments3.getString(BundleKeys.topicSlugKey)) == null) {
            topicSlug = "";
        }
        ((TopicState) viewModel).topicSlug = topicSlug;
        TextView titleView = ((FragmentTopicCreateBinding) binding).titleView;
        TopicResponse topic = ((TopicState) viewModel).topic;
        // A missing topic also closes the screen, even though the title, favorite flag and slug
        // have already been stored in the view model.
        if (topic == null) {
            popBackStack();
            return;
        }
        titleView.setText(topic.getTitle());
        // The subtitle is shown, filled and made clickable only when a topic title was passed; the
        // same condition swaps in the second info text below.
        if (((TopicState) viewModel).topicTitle != null) {
            ((FragmentTopicCreateBinding) binding).subtitleView.setVisibility(View.VISIBLE);
            TextView subtitleView = ((FragmentTopicCreateBinding) binding).subtitleView;
            subtitleView.setText(((TopicState) viewModel).topicTitle);
            ((FragmentTopicCreateBinding) binding).subtitleView.setOnClickListener(new TopicClickListener(this, 0));
        }
        if (((TopicState) viewModel).topicTitle != null) {
            ((FragmentTopicCreateBinding) binding).infoView.setText(getString(R.string.topicNotFoundInfoText2));
        }
        // Favorites keep the action view and make it clickable; for any other topic the action
        // view is hidden and the slug is shown in its place.
        if (((TopicState) viewModel).isFavorite) {
            ((FragmentTopicCreateBinding) binding).actionView.setOnClickListener(new TopicClickListener(this, 1));
        } else {
            AppUtils.hide(((FragmentTopicCreateBinding) binding).actionView);
            ((FragmentTopicCreateBinding) binding).slugView.setVisibility(View.VISIBLE);
            TextView slugView = ((FragmentTopicCreateBinding) binding).slugView;
            slugView.setText(((TopicState) viewModel).topicSlug);
        }
        // The shared result LiveData may be null, and then no result is observed.
        MutableLiveData topicResultLiveData = DateUtils.getResultLiveData(this);
        if (topicResultLiveData != null) {
            topicResultLiveData.observe(getViewLifecycleOwner(), new StateObserver(this, 12));
        }
    }
}
