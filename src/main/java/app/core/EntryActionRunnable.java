/*
 * `Function0` that toggles either a like or a favourite on an entry shown in a view. Action 0
 * toggles the like; any other action toggles the favourite. Each path may post a burst animation
 * for the icon, then flips the flag on the `EntryResponse` and adjusts its count locally. It then
 * sends the matching request through `EntryActionsBase`, so the model is updated before any
 * response arrives.
 */
package app.core;

import io.reactivex.Flowable;
import com.lanvenor.data.entities.general.GeneralResponseData;

import android.view.View;
import android.widget.ImageView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

public final class EntryActionRunnable implements kotlin.jvm.functions.Function0 {

    public final int action;

    public final View view;

    public final EntryResponse entry;

    public final EntryActionsBase entryActions;

    public EntryActionRunnable(View view, EntryResponse entryResponse, EntryActionsBase entryActionsBase, int i) {
        this.action = i;
        this.view = view;
        this.entry = entryResponse;
        this.entryActions = entryActionsBase;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // For action 0 the icon is looked up inside `view`. Other actions cast `view`
                // itself to `ImageView`.
                ImageView imageView = (ImageView) this.view.findViewById(R.id.upVote);
                BurstState burstState = new BurstState(imageView, R.drawable.ic_heart_fill);
                EntryResponse entryResponse = this.entry;
                // The animation plays only when the like is being turned on.
                if (!entryResponse.isLiked()) {
                    ThreadUtils.post(new DispatchTask(burstState, 11));
                }
                entryResponse.setLiked(!entryResponse.isLiked());
                // Liking or unliking always clears the dislike.
                entryResponse.setDislike(false);
                if (entryResponse.isLiked()) {
                    this.entryActions.likeEntry(entryResponse.getId(), true);
                } else {
                    this.entryActions.removeEntryVote(entryResponse.getId(), true);
                }
                // The count follows the new state. Example: not liked with count 10 becomes liked,
                // `likeEntry` is called and the count becomes 11.
                if (entryResponse.isLiked()) {
                    entryResponse.setLikeCount(entryResponse.getLikeCount() + 1);
                } else {
                    entryResponse.setLikeCount(entryResponse.getLikeCount() - 1);
                }
                return UnitValue.INSTANCE;
            default:
                ImageView imageView2 = (ImageView) this.view;
                BurstState burstState2 = new BurstState(imageView2, R.drawable.ic_drop_green_new);
                EntryResponse entryResponse2 = this.entry;
                // Plays only when favourite is exactly `FALSE`; a null favourite posts nothing.
                if (AppUtils2.areEqual(entryResponse2.isFavorite(), Boolean.FALSE)) {
                    ThreadUtils.post(new DispatchTask(burstState2, 11));
                }
                // If either favourite or its count is null, nothing is toggled and no request is
                // sent.
                if (!(entryResponse2.isFavorite() == null || entryResponse2.getFavoriteCount() == null)) {
                    entryResponse2.setFavorite(!entryResponse2.isFavorite());
                    if (entryResponse2.isFavorite()) {
                        entryResponse2.setFavoriteCount(entryResponse2.getFavoriteCount().intValue() + 1);
                    } else {
                        entryResponse2.setFavoriteCount(entryResponse2.getFavoriteCount().intValue() - 1);
                    }
                    // Clamps the count at 0. Example: unfavouriting with count 0 gives -1, which
                    // is reset to 0.
                    if (entryResponse2.getFavoriteCount().intValue() < 0) {
                        entryResponse2.setFavoriteCount(0);
                    }
                    EntryActionsBase entryActionsBase2 = this.entryActions;
                    long id2 = entryResponse2.getId();
                    boolean booleanValue2 = entryResponse2.isFavorite().booleanValue();
                    EntryDataSource entryDataSource2 = entryActionsBase2.commentRepository;
                    if (entryDataSource2 == null) {
                        entryDataSource2 = null;
                    }
                    boolean loggedIn = entryActionsBase2.loggedIn;
                    EntryRepository entryRepository2 = entryDataSource2.entryRepository;
                    // The new state picks the call: true sends `favoriteEntry`, false sends
                    // `unfavoriteEntry`, both for the same id.
                    Flowable<GeneralResponseData> call = booleanValue2 ? entryRepository2.api.favoriteEntry(id2) : entryRepository2.api.unfavoriteEntry(id2);
                    Flowable mapped = call.map(new CallbackConsumer(10, new ActionRepositoryCallback(entryDataSource2.repository, 15)));
                    // Both the success and the error handler get an `OperationAction` built from
                    // the logged-in flag, the data source, the id and the new state.
                    entryActionsBase2.subscribeFlowable(mapped.doOnNext(new CallbackConsumer(15, new OperationAction(loggedIn, entryDataSource2, id2, booleanValue2, 4))).doOnError(new CallbackConsumer(16, new OperationAction(loggedIn, booleanValue2, entryDataSource2, id2, 5))), new ErrorHandler(20));
                }
                return UnitValue.INSTANCE;
        }
    }
}
