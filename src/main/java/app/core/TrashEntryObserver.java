/*
 * Routes LiveData changes from the trash-entry screen into its fragment and view model, with kind
 * choosing one of nine handlers. The handlers copy a response's page size and index into the view
 * model, reset paging to page 1 on a true signal, submit paged lists, set the list's initial
 * state, rewire the page scroll listener, update footer load state, and react to three action
 * results. Each action result goes through handleViewState and shows a snackbar text on success.
 * After a successful delete, the default kind also pops the back stack.
 */
package app.core;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntriesResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;
import androidx.lifecycle.Observer;

public final class TrashEntryObserver implements Observer {
    // Selects which of the merged observer bodies runs.
    public final int kind;
    public final TrashEntryFragment fragment;

    public TrashEntryObserver(TrashEntryFragment trashEntryFragment, int kind) {
        this.kind = kind;
        this.fragment = trashEntryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TrashEntriesResponse trashEntriesResponse = (TrashEntriesResponse) obj;
                TrashEntryFragment trashEntryFragment = this.fragment;
                ListViewModel trashEntryViewModel = (ListViewModel) trashEntryFragment.viewModel;
                if (trashEntryViewModel == null) {
                    trashEntryViewModel = null;
                }
                // A null page size or page index from the response is stored as 0; for example, a
                // response with size 50 and no index leaves pageSize 50 and page 0.
                Integer pageSize = trashEntriesResponse.getPageSize();
                trashEntryViewModel.pageSize = pageSize != null ? pageSize.intValue() : 0;
                BaseSearchViewModel baseSearchViewModel = trashEntryFragment.viewModel;
                BaseSearchViewModel baseSearchViewModel2 = baseSearchViewModel != null ? baseSearchViewModel : null;
                Integer pageIndex = trashEntriesResponse.getPageIndex();
                ((ListViewModel) baseSearchViewModel2).page = pageIndex != null ? pageIndex.intValue() : 0;
                BaseSearchViewModel baseSearchViewModel3 = trashEntryFragment.viewModel;
                BaseSearchViewModel baseSearchViewModel4 = baseSearchViewModel3 != null ? baseSearchViewModel3 : null;
                ((ListViewModel) baseSearchViewModel4).getClass();
                break;
            case 1:
                // Only true triggers the reset, and false is ignored.
                if (((Boolean) obj).booleanValue()) {
                    TrashEntryFragment trashEntryFragment2 = this.fragment;
                    ListViewModel trashEntryViewModel2 = (ListViewModel) trashEntryFragment2.viewModel;
                    if (trashEntryViewModel2 == null) {
                        trashEntryViewModel2 = null;
                    }
                    TopicStateHolder topicStateHolder = trashEntryViewModel2.viewState;
                    if (topicStateHolder == null) {
                        topicStateHolder = null;
                    }
                    // The page goes back to 1 before the current page source dispatches its
                    // pending work, so that work starts from the first page.
                    topicStateHolder.page = 1;
                    BaseViewModel baseViewModel = (TrashPage) topicStateHolder.sourceLiveData.getValue();
                    if (baseViewModel != null) {
                        baseViewModel.dispatchPending();
                    }
                    // When a result flag can be obtained through DateUtils for this fragment, it
                    // is set to FALSE after the reset.
                    androidx.lifecycle.MutableLiveData resultLiveData = DateUtils.resultLiveData(trashEntryFragment2);
                    if (resultLiveData != null) {
                        resultLiveData.setValue(Boolean.FALSE);
                    }
                }
                break;
            case 2:
                androidx.paging.PagedList topicList2 = (androidx.paging.PagedList) obj;
                TrashEntryFragment trashEntryFragment3 = this.fragment;
                TrashEntryAdapter trashEntryAdapter = trashEntryFragment3.adapter;
                if (trashEntryAdapter == null) {
                    trashEntryAdapter = null;
                }
                // The options menu is rebuilt only when the list goes from empty to non-empty. An
                // adapter with 0 rows receiving 15 items triggers it, but 15 rows receiving 20
                // does not.
                if (trashEntryAdapter.getItemCount() == 0 && topicList2.size() > 0) {
                    Activity activity = trashEntryFragment3.getActivity();
                    if (activity != null) {
                        activity.invalidateOptionsMenu();
                    }
                }
                BaseSearchViewModel baseSearchViewModel5 = trashEntryFragment3.viewModel;
                ((ListViewModel) baseSearchViewModel5).runOrDefer(new DeferredTask(20, trashEntryFragment3, topicList2));
                break;
            case 3:
                ViewState viewState = (ViewState) obj;
                TrashEntryFragment trashEntryFragment4 = this.fragment;
                BindingHolder binding = trashEntryFragment4.binding;
                if (binding == null) {
                    binding = null;
                }
                ((TrashEntryBinding) binding).entryList.setInitalState(viewState);
                break;
            case 4:
                int pageState = ((Integer) obj).intValue();
                TrashEntryFragment trashEntryFragment5 = this.fragment;
                // The fragment records the new page state before the scroll listener is rebuilt
                // around the same value.
                trashEntryFragment5.updatePageState(pageState);
                BindingHolder binding2 = trashEntryFragment5.binding;
                if (binding2 == null) {
                    binding2 = null;
                }
                RecyclerView recyclerViewInView = ((TrashEntryBinding) binding2).entryList.getRecyclerViewInView();
                if (recyclerViewInView != null) {
                    // clearOnScrollListeners removes every scroll listener on the RecyclerView, so
                    // exactly one PageScrollListener built with the current page state remains
                    // afterwards.
                    recyclerViewInView.clearOnScrollListeners();
                }
                BindingHolder binding3 = trashEntryFragment5.binding;
                RecyclerView recyclerViewInView2 = ((TrashEntryBinding) binding3).entryList.getRecyclerViewInView();
                if (recyclerViewInView2 != null) {
                    recyclerViewInView2.addOnScrollListener(new PageScrollListener(trashEntryFragment5, pageState, 1));
                    break;
                }
                break;
            case 5:
                ViewState viewState2 = (ViewState) obj;
                TrashEntryFragment trashEntryFragment6 = this.fragment;
                TrashEntryAdapter trashEntryAdapter2 = trashEntryFragment6.adapter;
                if (trashEntryAdapter2 == null) {
                    trashEntryAdapter2 = null;
                }
                // Footer updates run only when the adapter holds a non-empty page, using the same
                // rules as the topic list footer.
                if (trashEntryAdapter2.getPage() != null && trashEntryAdapter2.getPage().size() != 0) {
                    ViewState previousState = trashEntryAdapter2.viewState;
                    // The visibility is read before and after viewState is assigned, because the
                    // new state can change it.
                    boolean footerWasVisible = trashEntryAdapter2.isFooterVisible();
                    trashEntryAdapter2.viewState = viewState2;
                    boolean footerVisible = trashEntryAdapter2.isFooterVisible();
                    // When the footer's visibility flips, only that row is notified: removed when
                    // it disappears and inserted when it appears.
                    if (footerWasVisible != footerVisible) {
                        ViewHolderPosition viewHolderPosition = trashEntryAdapter2.footerPosition;
                        if (footerWasVisible) {
                            trashEntryAdapter2.notifyItemRemoved(viewHolderPosition.getPosition());
                        } else {
                            trashEntryAdapter2.notifyItemInserted(viewHolderPosition.getPosition());
                        }
                    } else if (footerVisible && previousState != viewState2) {
                        // The footer stayed visible but the state changed, so the last row is
                        // rebound; with 11 rows, position 10 is notified.
                        trashEntryAdapter2.notifyItemChanged(trashEntryAdapter2.getItemCount() - 1);
                    }
                }
                break;
            case 6:
                ViewState viewState4 = (ViewState) obj;
                TrashEntryFragment trashEntryFragment7 = this.fragment;
                // Every state goes through handleViewState with false, and only SUCCESS adds the
                // delete snackbar.
                trashEntryFragment7.handleViewState(viewState4, false);
                if (viewState4.getStatus() == ViewStatus.SUCCESS) {
                    trashEntryFragment7.showMainMessage(trashEntryFragment7.getString(R.string.deleteTrashEntrySuccessSnackBarMessage), false);
                }
                break;
            case 7:
                ViewState viewState5 = (ViewState) obj;
                TrashEntryFragment trashEntryFragment8 = this.fragment;
                // Same flow as kind 6, but with the refresh success text.
                trashEntryFragment8.handleViewState(viewState5, false);
                if (viewState5.getStatus() == ViewStatus.SUCCESS) {
                    trashEntryFragment8.showMainMessage(trashEntryFragment8.getString(R.string.refreshTrashEntrySuccessSnackBarMessage), false);
                }
                break;
            default:
                ViewState viewState6 = (ViewState) obj;
                TrashEntryFragment trashEntryFragment9 = this.fragment;
                // The back stack is popped only after a successful delete, so on failure or while
                // loading the screen stays open.
                trashEntryFragment9.handleViewState(viewState6, false);
                if (viewState6.getStatus() == ViewStatus.SUCCESS) {
                    trashEntryFragment9.showMainMessage(trashEntryFragment9.getString(R.string.deleteTrashEntrySuccessSnackBarMessage), false);
                    trashEntryFragment9.popBackStack();
                }
                break;
        }
    }
}
