package com.lanvenor.eksisozluk.ui.statisticSimpleList;

import android.os.Bundle;
import android.view.View;

import app.core.AppUtils2;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.CommentAdapter;
import app.core.EntryActionListener;
import app.core.FilterViewModel;
import app.core.FragmentStatisticSimpleListBinding;
import app.core.RecyclerBinder;
import app.core.StateObserver;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Shows a user's statistic rows. Tapping a row opens either a topic list found by a path built
 * from the username, or the user's image list.
 */
public final class StatisticSimpleListFragment extends BaseFragment<FragmentStatisticSimpleListBinding, FilterViewModel> implements EntryActionListener {
    public CommentAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_statistic_simple_list;
    }

    @Override
    public final void observeViewModel() {
        FilterViewModel filterViewModel = (FilterViewModel) this.viewModel;
        if (filterViewModel == null) {
            filterViewModel = null;
        }
        filterViewModel.filters.observe(getViewLifecycleOwner(), new StateObserver(this, 11));
    }

    @Override
    public final void initViews() {
        // Checked exceptions thrown here are rethrown unwrapped by sneakyThrow, so initViews fails
        // with the original exception.
        try {
            Bundle arguments = getArguments();
            // With no arguments bundle the username step is skipped and searchFilter keeps its
            // earlier value. A bundle without a username throws.
            if (arguments != null) {
                FilterViewModel filterViewModel = (FilterViewModel) this.viewModel;
                if (filterViewModel == null) {
                    filterViewModel = null;
                }
                Bundle arguments2 = getArguments();
                String string = arguments2 != null ? arguments2.getString(BundleKeys.USERNAME) : null;
                if (string == null) {
                    throw new Exception("username ERROR");
                }
                // onItemClick builds its paths and titles from this value, so it must be set
                // before any row can be tapped.
                filterViewModel.searchFilter = string;
            }
            CommentAdapter commentAdapter = new CommentAdapter(3);
            commentAdapter.listener = this;
            // The adapter starts with no rows, so it can be bound to the list before any data
            // arrives.
            commentAdapter.items = EmptyList.INSTANCE;
            this.adapter = commentAdapter;
            FragmentStatisticSimpleListBinding fragmentBinding = (FragmentStatisticSimpleListBinding) this.binding;
            RecyclerBinder.bind(fragmentBinding.recyclerView, commentAdapter, 8);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        // Each item is a Pair whose first value is a path segment and whose second value is the
        // title. A null item is ignored.
        Pair pair = (Pair) obj;
        if (pair == null) {
            return;
        }
        Object obj2 = pair.getFirst();
        // Only the "görsel" row goes to the image list. Every other key is treated as a path
        // segment under the user.
        if (!AppUtils2.areEqual(obj2, "görsel")) {
            TopicResponse topicResponse = new TopicResponse("", 0, 0L, 0, "", "", false, null, "", "", false, false, -1L, 0L);
            Pair pair2 = new Pair(BundleKeys.TOPIC, topicResponse);
            // For searchFilter "abc" and key "favorites", the path is "user/abc/favorites".
            Pair pair3 = new Pair(BundleKeys.PATH, "user/" + ((FilterViewModel) this.viewModel).searchFilter + "/" + ((String) obj2));
            Pair pair4 = new Pair(BundleKeys.TITLE, pair.getSecond());
            BaseFragment.openScreen(this, R.id.action_home_to_topic_detail, BundleFactory2.build(pair2, pair3, pair4), 4);
            return;
        }
        FilterViewModel filterViewModel = (FilterViewModel) this.viewModel;
        if (filterViewModel == null) {
            filterViewModel = null;
        }
        String str = filterViewModel.searchFilter;
        Bundle bundle = new Bundle();
        bundle.putString(BundleKeys.USERNAME, str);
        // For user "abc", the title becomes "abc görselleri".
        bundle.putString(BundleKeys.TITLE, str.concat(" görselleri"));
        BaseFragment.openScreen(this, R.id.userImageListFragment, bundle, 4);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
