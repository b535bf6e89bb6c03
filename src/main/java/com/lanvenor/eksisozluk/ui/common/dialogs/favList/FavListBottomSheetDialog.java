/*
 * Backs a bottom sheet that lists the users who favorited one entry and handles clicks on its
 * rows. Every click goes through onItemClick. Position -1 reloads the list through the main view
 * model. A follow button click sends a follow request through the repository on the io scheduler.
 * A row click opens that user's profile and closes the sheet. Follow subscriptions are collected
 * in disposables, which onDetach clears.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.favList;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.core.BuddyRepository;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.EntryActionListener;
import app.core.FavListHeaderBindingBase;
import app.core.RecyclerBinder;
import app.core.BaseSearchViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity;
import com.lanvenor.eksisozluk.entities.favList.EntryFavListDataResponseMapper;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.favList.EntryFavListResponse;
import com.lanvenor.eksisozluk.ui.common.dialogs.BaseBottomSheetDialogFragment;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.Pair;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

public final class FavListBottomSheetDialog extends BaseBottomSheetDialogFragment implements EntryActionListener {

    /**
     * Supplies only the entry id used when the list is reloaded.
     */
    public final EntryFavListResponse entry;
    /**
     * Serves both the reload of the favoriters and the follow requests.
     */
    public final BuddyRepository followRepository;
    public final int layoutId = R.layout.custom_fav_list_bottom_sheet_dialog;
    public final FavListHeaderBindingBase favListBinding = (FavListHeaderBindingBase) this.binding;
    /**
     * Holds only the follow-button subscriptions; the reload subscription belongs to the main view
     * model instead.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FavListBottomSheetDialog() {
        this(new EntryFavListResponse(), null);
    }

    public FavListBottomSheetDialog(EntryFavListResponse entry, BuddyRepository followRepository) {
        this.entry = entry;
        this.followRepository = followRepository;
    }

    /**
     * Expects item to be a Pair of an AuthorResponse and a Boolean holding the current follow
     * state. The cast runs before the null-view check, so a non-Pair item throws even when view is
     * null.
     */
    @Override
    public final void onItemClick(View view, int position, Object item) {
        Pair data = (Pair) item;
        if (view == null){
            return;
        }
        if(position == -1){
            // Reload the fav list of the entry through the main view model
            MainViewModel mainViewModel = (MainViewModel) ((MainActivity)getActivity()).viewModel;
            long entryId = this.entry.getEntryId();
            EntryFavListDataResponseMapper mapper = new EntryFavListDataResponseMapper();
            // The repository checks the answer and maps it to its entity; the states go to the
            // main view model's favoriteLiveData.
            Flowable mapped = this.followRepository.getEntryFavoriters(entryId)
                    .flatMap(entity -> mapper.Flowable((EntryFavListResponseEntity) entity));
            // Each state the mapped flow emits is pushed into favoriteLiveData. The callback
            // returns Unit because subscribeFlow takes a Kotlin function.
            mainViewModel.subscribeFlow(mapped, state -> {
                mainViewModel.favoriteLiveData.setValue(state);
                return kotlin.Unit.INSTANCE;
            });
        } else{
            // Apart from the reload, a click with null data does nothing.
            if(data != null){
                if (view.getId() == R.id.followButtonRoot) {
                    // A user with no nick is skipped, so no request is sent with a null name.
                    if (((AuthorResponse)data.getFirst()).getNick() != null) {
                        // The second value is negated, so the request flips the current state. For
                        // example, (author, true) sends follow(nick, false).
                        Flowable request = this.followRepository
                                .follow(
                                        ((AuthorResponse)data.getFirst()).getNick(),
                                        !(Boolean)data.getSecond()
                                )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // Successful results are ignored and errors are only printed, so a failed
                        // follow leaves the row showing its old state.
                        Disposable subscriber = request.subscribe(Functions.emptyConsumer(), error -> BaseSearchViewModel.printError((Throwable) error));
                        this.disposables.add(subscriber);
                    }
                }
                else if (view.getId() == R.id.favItemRoot) {
                    // Passes the clicked user's nick under BundleKeys.NICK to the profile
                    // destination.
                    Bundle args = BundleFactory2.create(new Pair<>(BundleKeys.NICK, ((AuthorResponse)data.getFirst()).getNick()));
                    ((MainActivity) this.getActivity()).navigate(R.id.action_to_profile, args, true);
                    // Dismissed after navigating so the sheet does not stay over the profile
                    // screen.
                    this.dismiss();
                }
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * Touching outside the sheet does not close it.
     */
    @Override
    public final boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public final void setupContent() {
        RecyclerView recyclerView = ((FavListHeaderBindingBase) this.binding).recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        // No adapter is passed here, so the rows come from whatever RecyclerBinder sets up for
        // this list.
        RecyclerBinder.bind(recyclerView, null, 14);
        recyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public final void onDetach() {
        // clear disposes the pending follow requests but leaves the container usable if the dialog
        // is attached again.
        super.onDetach();
        this.disposables.clear();
    }
}
