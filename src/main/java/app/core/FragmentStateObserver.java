/*
 * A LiveData Observer whose behaviour depends on kind, with target and argument supplied at
 * construction. Kind 0 makes an EventLiveData deliver each pending value at most once, forwarding
 * it to the observer held in argument. Any other kind drives a TrashEntryFragment from a
 * ViewState. The fragment first updates its own display, and a successful state then either
 * navigates to the writeEntryFragment destination with the fetched content or, when there is no
 * content, shows an error snackbar.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntryResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;

import kotlin.Pair;

public final class FragmentStateObserver implements Observer<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    public FragmentStateObserver(final int kind, final Object target, final Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(final Object content) {
        final Object argument = this.argument;
        final Object target = this.target;

        switch 
         (this.kind) {
            default -> {
                final ViewState t = (ViewState) content;

                t.toString();

                final TrashEntryFragment trashEntryFragment = (TrashEntryFragment) target;

                trashEntryFragment.handleViewState(t, false);

                // Only SUCCESS states go further; handleViewState alone covers other statuses.
                if (t.getStatus() == ViewStatus.SUCCESS) {
                    if (t.getData() != null) {
                        final EditEntryContentResponse data = (EditEntryContentResponse) t.getData();
                        final BaseSearchViewModel viewModel = trashEntryFragment.viewModel;
                        ((ListViewModel) ((viewModel == null) ? null : viewModel)).getClass();
                        // The bundle carries the TrashEntryResponse from argument, a saved-local
                        // flag of false and the fetched EditEntryContentResponse under their
                        // BundleKeys.
                        BaseFragment.navigate(
                                trashEntryFragment,
                                R.id.writeEntryFragment,
                                BundleFactory2.bundleOf(new Pair<>(BundleKeys.KEY_ITEM_SELECTED, (TrashEntryResponse) argument),
                                        new Pair<>(BundleKeys.KEY_IS_SAVED_LOCAL, false),
                                        new Pair<>(BundleKeys.KEY_ENTRY, data)),
                                4
                        );
                    } else {
                        // getContext is null while the fragment is detached, and getMainActivity
                        // may also give null, so in either case the snackbar is skipped.
                        final Context context = trashEntryFragment.getContext();
                        if (context != null) {
                            final MainActivity activity = BundleFactory2.getMainActivity(context);
                            if (activity != null) {
                                activity.showSnackbar(trashEntryFragment.getString(R.string.error), true);
                            }
                        }
                    }
                }
            }

            case 0 -> {
                // compareAndSet clears the flag atomically, so among callers racing on one pending
                // value only the one that wins the true-to-false switch forwards it.
                if (((EventLiveData) target).pending.compareAndSet(true, false)) {
                    ((Observer) argument).onChanged(content);
                }
            }

        }
    }

}
