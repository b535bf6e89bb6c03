/*
 * Shows one user's uploaded images in a three-column paged grid and opens a tapped image in the
 * image viewer. initViews reads the username from the arguments and, only on the first pass for a
 * given view model, builds a UserImageDataSource and a LiveData PagedList over it. It then wires
 * the grid, the adapter and an observer on that paged list. observeViewModel subscribes to the
 * view model's image events and to three streams derived from the data source's state.
 * refreshOnResume logs the image total taken from that state. initViews must run before
 * observeViewModel and refreshOnResume can use the data source, since it builds it.
 */
package com.lanvenor.eksisozluk.ui.userImageList;

import app.core.AnalyticsTracker;
import app.core.AppUtils2;
import app.core.BundleKeys;
import app.core.EntryActionListener;
import app.core.EventLiveData;
import app.core.FragmentObserver;
import app.core.ImageCallbackAction;
import app.core.ImageViewerIntents;
import androidx.lifecycle.LifecycleOwner;
import app.core.ObserverWrapper;
import androidx.paging.PagedList;
import androidx.paging.LivePagedListBuilder;
import androidx.lifecycle.Transformations;
import app.core.PagingDefaults;
import app.core.PagingRecyclerViewHolder;
import app.core.ResultTransformer2;
import app.core.RetryAction;
import app.core.MutableViewState;
import kotlin.jvm.functions.Function1;
import app.core.UserImageAdapter;
import app.core.UserImageDataSource;
import app.core.UserImageListVM;
import app.core.UserImagePage;
import app.core.UserImageSpanSizeLookup;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;

public final class UserImageListFragment extends BaseFragment<PagingRecyclerViewHolder, UserImageListVM> implements EntryActionListener {
    /**
     * Rebuilt on every initViews call, so each new view gets a fresh adapter bound to this
     * fragment as its click listener.
     */
    public UserImageAdapter imageAdapter;

    @Override // app.core.EntryActionListener
    public final void onItemClick(View view, int position, Object data) {
        // Items with null data are ignored, so no viewer is opened for them.
        UserImageResponse userImageResponse = (UserImageResponse) data;
        if (userImageResponse != null) {
            String cdnUrl = userImageResponse.getCdnUrl();
            // The view model's username is never null here: the factory starts it as "" and
            // initViews only replaces it with a non-null string, so equals is safe to call on it.
            String username = ((UserImageListVM) this.viewModel).username;
            boolean isMyImage = username.equals(this.userSession.getUserName());
            // Static field: each click replaces any earlier holder, so only the most recently
            // launched viewer's callback is kept.
            ImageViewerNewApiActivity.sharedHolder = new ImageCallbackAction(this, 0);
            Intent buildImageViewerIntent = ImageViewerIntents.buildImageViewerIntent(requireContext(), cdnUrl, null, userImageResponse, position, isMyImage, 12);
            // When no intent can be built, the click does nothing.
            if (buildImageViewerIntent != null) {
                startActivity(buildImageViewerIntent);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_user_image_list;
    }

    @Override
    public final void observeViewModel() {
        EventLiveData imageEvents = ((UserImageListVM) this.viewModel).imageEvents;
        // Observing with the view's lifecycle rather than the fragment's drops these observers
        // when the view is destroyed, so a recreated view does not stack duplicates.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ImageCallbackAction imageCallbackAction = new ImageCallbackAction(this, 1);
        imageEvents.observe(viewLifecycleOwner, new ObserverWrapper(6, imageCallbackAction));
        UserImageDataSource userImageDataSource = ((UserImageListVM) this.viewModel).userImageDataSource;
        // switchMap re-derives the inner LiveData whenever the state changes. The three
        // subscriptions below all read the same state object but pass it through different
        // transformers and observers.
        Transformations.switchMap(userImageDataSource.state, (Function1) new ResultTransformer2(26)).observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        UserImageDataSource userImageDataSource2 = ((UserImageListVM) this.viewModel).userImageDataSource;
        Transformations.switchMap(userImageDataSource2.state, (Function1) new ResultTransformer2(24)).observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        UserImageDataSource userImageDataSource3 = ((UserImageListVM) this.viewModel).userImageDataSource;
        Transformations.map(userImageDataSource3.state, new ResultTransformer2(25)).observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
    }

    @Override
    public final void initViews() {
        // Null title; the toolbar text comes from the call's defaults.
        BaseFragment.setupToolbar(this, this.binding.controller, null, 62);
        if (getArguments() != null) {
            BaseBundle arguments = getArguments();
            String string;
            // A missing arguments bundle or a missing username key both fall back to "".
            if (arguments == null || (string = arguments.getString(BundleKeys.USERNAME)) == null) {
                string = "";
            }
            UserImageListVM userImageListVM = (UserImageListVM) this.viewModel;
            // "" means the view model is not set up yet, so the data source and paged list are
            // built once per view model. For example, after the first call sets the username to
            // "foo", a recreated view skips this block and reuses the same paged list. An empty
            // username argument leaves the check true, so the block runs again on the next call.
            if (AppUtils2.areEqual(userImageListVM.username, "")) {
                userImageListVM.username = string;
                UserImageDataSource userImageDataSource = new UserImageDataSource();
                userImageDataSource.repository = userImageListVM.repository;
                userImageDataSource.userToken = userImageListVM.userToken;
                userImageDataSource.username = string;
                userImageDataSource.state = new MutableViewState();
                // Paging starts at page 1 for a freshly built data source.
                userImageDataSource.page = 1;
                userImageListVM.userImageDataSource = userImageDataSource;
                PagedList.Config config = PagingDefaults.config;
                // LivePagedListBuilder needs a config, so a missing shared default fails here
                // instead of later inside paging.
                if (config == null) {
                    throw new IllegalArgumentException("PagedList.Config must be provided");
                }
                userImageListVM.pagedList = new LivePagedListBuilder(userImageDataSource, config).build();
            }
        }
        this.binding.recyclerView.setRetrySwipeAction(new RetryAction(this, 0));
        RetryAction retryAction = new RetryAction(this, 1);
        this.imageAdapter = new UserImageAdapter(this, retryAction);
        getContext();
        // The span lookup decides how many of the three columns each position occupies.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new UserImageSpanSizeLookup(this));
        ((RecyclerView) this.binding.recyclerView.findViewById(R.id.recyclerView)).setLayoutManager(gridLayoutManager);
        ((RecyclerView) this.binding.recyclerView.findViewById(R.id.recyclerView)).setItemAnimator(null);
        ((RecyclerView) this.binding.recyclerView.findViewById(R.id.recyclerView)).setAdapter(this.imageAdapter);
        ((UserImageListVM) this.viewModel).pagedList.observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
    }

    @Override
    public final void refreshOnResume() {
        AnalyticsTracker mainNavigator = getMainNavigator();
        if (mainNavigator != null) {
            // Before any state has been posted the value is null and 1 is logged instead of a
            // total.
            UserImagePage userImagePage = (UserImagePage) ((UserImageListVM) this.viewModel).userImageDataSource.state.getValue();
            mainNavigator.logProfileStat(userImagePage != null ? userImagePage.total : 1, "görselleri");
        }
    }
}
