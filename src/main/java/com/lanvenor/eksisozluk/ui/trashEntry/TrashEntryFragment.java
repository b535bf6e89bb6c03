/*
 * Lists the user's trashed entries, with paging and per-entry expand, edit, delete and refresh
 * actions, plus a delete-all option in the menu. initViews sets up the toolbar, the adapter and
 * the scroll-state observer. observeViewModel subscribes to four streams switch-mapped from
 * viewState.sourceLiveData, to the pending, refresh and retry jobs, and to the shared result
 * LiveData. updatePageState uses viewState.currentPage together with the total page count to draw
 * the page bar and wire the navigation buttons. Delete, refresh and delete-all each open a
 * ConfirmDialog first, and the dialog's callback carries out the action.
 */
package com.lanvenor.eksisozluk.ui.trashEntry;

import app.core.AppUtils;
import app.core.ClickListenerAdapter;
import app.core.ConfirmDialog;
import app.core.DateUtils;
import app.core.EntryActionListener;
import app.core.FragmentStateObserver;
import app.core.ItemPageClickListener;
import app.core.ListViewModel;
import app.core.PageAction;
import app.core.PageActionClickListener;
import app.core.RecyclerBinder;
import app.core.ResultTransformer2;
import app.core.TopicStateHolder;
import app.core.TrashDialogCallback;
import app.core.TrashEntryAction;
import app.core.TrashEntryAdapter;
import app.core.TrashEntryBinding;
import app.core.TrashEntryObserver;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntryResponse;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

public final class TrashEntryFragment extends BaseFragment<TrashEntryBinding, ListViewModel> implements EntryActionListener {
    /**
     * Created in initViews; onCreateOptionsMenu checks it for null because the menu can be built
     * before the adapter exists.
     */
    public TrashEntryAdapter adapter;
    public final int layoutId;

    public TrashEntryFragment() {
        layoutId = R.layout.fragment_trash_entry;
    }

    /**
     * The parameter is the total page count. With one page the bar is hidden. Otherwise the text
     * reads "current/total": with currentPage 3 and page 7 it shows "3/7" and all four buttons are
     * enabled, while with currentPage 7 the next and last buttons are disabled.
     */
    public final void updatePageState(int page) {
        if (page == 1) {
            AppUtils.hide(((TrashEntryBinding) binding).pageBar);
        } else {
            ((TrashEntryBinding) binding).pageBar.setVisibility(View.VISIBLE);
            TextView pageText = ((TrashEntryBinding) binding).pageText;
            ListViewModel listViewModel = (ListViewModel) viewModel;
            StringBuilder builder = new StringBuilder();
            TopicStateHolder state = listViewModel.viewState;
            pageText.setText(builder.append(state.currentPage).append('/').append(page).toString());
        }
        View firstButton = ((TrashEntryBinding) binding).firstButton;
        firstButton.setEnabled(((ListViewModel) viewModel).viewState.currentPage != 1);
        View prevButton = ((TrashEntryBinding) binding).prevButton;
        prevButton.setEnabled(((ListViewModel) viewModel).viewState.currentPage != 1);
        View prevButton1 = ((TrashEntryBinding) binding).prevButton;
        prevButton1.setEnabled(((ListViewModel) viewModel).viewState.currentPage != 1);
        View nextButton = ((TrashEntryBinding) binding).nextButton;
        nextButton.setEnabled(((ListViewModel) viewModel).viewState.currentPage != page);
        View lastButton = ((TrashEntryBinding) binding).lastButton;
        lastButton.setEnabled(((ListViewModel) viewModel).viewState.currentPage != page);
        View lastButton1 = ((TrashEntryBinding) binding).lastButton;
        lastButton1.setEnabled(((ListViewModel) viewModel).viewState.currentPage != page);
        ((TrashEntryBinding) binding).firstButton.setOnClickListener(new ClickListenerAdapter(this, 11));
        ((TrashEntryBinding) binding).nextButton.setOnClickListener(new ItemPageClickListener(((ListViewModel) viewModel).viewState.currentPage, page, new PageAction(this, 2)));
        // The next, last and prev listeners copy currentPage as it is at this moment, so this
        // method has to run again after every page change to keep them current.
        View lastButton2 = ((TrashEntryBinding) binding).lastButton;
        int currentPage = ((ListViewModel) viewModel).viewState.currentPage;
        PageAction lastAction = new PageAction(this, 0);
        lastButton2.setOnClickListener(new ItemPageClickListener(currentPage, page, lastAction));
        View prevButton2 = ((TrashEntryBinding) binding).prevButton;
        int currentPage1 = ((ListViewModel) viewModel).viewState.currentPage;
        PageAction prevAction = new PageAction(this, 1);
        prevButton2.setOnClickListener(new PageActionClickListener(currentPage1, prevAction));
        ((TrashEntryBinding) binding).pageText.setOnClickListener(new PageAction(this, 3));
    }

    @Override
    public final void onItemClick(View fragmentView, int position, Object item) {
        // Nothing happens unless both the clicked view and the entry are present; the clicked
        // view's id picks the action.
        TrashEntryResponse entry = (TrashEntryResponse) item;
        if (fragmentView != null && entry != null) {
            int id = fragmentView.getId();
            if (id == R.id.openFullContent) {
                // Marks the entry as expanded and rebinds only its own row.
                entry.setExpandFlag(true);
                adapter.notifyItemChanged(position);
                return;
            }
            if (id == R.id.trashEntryEdit) {
                long entryId = entry.getEntryId();
                // The edit content is loaded into loadingJob. Old observers are removed before a
                // new one is added, so repeated edit taps don't leave several observers, each
                // holding a different entry.
                MainViewModel mainViewModel = getMainActivityViewModel();
                if (mainViewModel != null) {
                    mainViewModel.loadEditEntryContent(entryId, ((ListViewModel) viewModel).loadingJob);
                }
                ((ListViewModel) viewModel).loadingJob.removeObservers(getViewLifecycleOwner());
                ((ListViewModel) viewModel).loadingJob.observe(getViewLifecycleOwner(), new FragmentStateObserver(1, this, entry));
                return;
            }
            // Delete and refresh use the same dialog and the same callback type. They differ by
            // the callback's last argument, 1 for delete and 0 for refresh, and both pass the
            // entry and its position.
            if (id == R.id.trashEntryDelete) {
                Context context = requireContext();
                String header = getString(R.string.deleteTrashEntryHeaderText);
                String description = getString(R.string.deleteTrashEntryDescText);
                String no = getString(R.string.no);
                String yes = getString(R.string.yes);
                new ConfirmDialog(context, header, description, new TrashDialogCallback(this, entry, position, 1), yes, no, 192).show();
                return;
            }
            if (id == R.id.trashEntryRefresh) {
                Context context = requireContext();
                String header = getString(R.string.refresh);
                String description = getString(R.string.refreshTrashEntryDialogDesc);
                String no = getString(R.string.no);
                String yes = getString(R.string.yes);
                new ConfirmDialog(context, header, description, new TrashDialogCallback(this, entry, position, 0), yes, no, 192).show();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first, so old items never remain; the list menu is inflated only
        // when the adapter has at least one entry.
        menu.clear();
        if (adapter != null && adapter.getItemCount() > 0) {
            inflater.inflate(R.menu.trash_entry_list_menu, menu);
        } else {
            menu.clear();
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Delete-all opens a confirmation first; the dialog's callback is a TrashEntryAction. In
        // every case the return value comes from the base class.
        if (item.getItemId() == R.id.deleteAll) {
            Context context = requireContext();
            String header = getString(R.string.deleteAllTrashMenuText);
            String description = getString(R.string.deleteAllTrashEntryDesc);
            String cancelText = getString(R.string.controlContentDialogCancelText);
            String successText = getString(R.string.controlContentDialogSuccessText);
            new ConfirmDialog(context, header, description, new TrashEntryAction(this, 0), successText, cancelText, 192).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void observeViewModel() {
        // Each switchMap follows the same source but applies a different ResultTransformer2.
        // Whenever the source emits, the observer moves to the LiveData that the transformer
        // returns for that value.
        TopicStateHolder state = ((ListViewModel) viewModel).viewState;
        Transformations.switchMap(state.sourceLiveData, (Function1) new ResultTransformer2(16)).observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 3));
        TopicStateHolder state1 = ((ListViewModel) viewModel).viewState;
        Transformations.switchMap(state1.sourceLiveData, (Function1) new ResultTransformer2(13)).observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 4));
        TopicStateHolder state2 = ((ListViewModel) viewModel).viewState;
        Transformations.switchMap(state2.sourceLiveData, (Function1) new ResultTransformer2(15)).observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 5));
        ((ListViewModel) viewModel).pendingJob.observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 6));
        ((ListViewModel) viewModel).refreshJob.observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 7));
        ((ListViewModel) viewModel).retryJob.observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 8));
        TopicStateHolder state3 = ((ListViewModel) viewModel).viewState;
        Transformations.switchMap(state3.sourceLiveData, (Function1) new ResultTransformer2(14)).observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 0));
        // The shared result LiveData may be null, and then it is not observed.
        MutableLiveData resultLiveData = DateUtils.getResultLiveData(this);
        if (resultLiveData != null) {
            resultLiveData.observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 1));
        }
    }

    @Override
    public final void initViews() {
        // The retry swipe on the entry list is set before the adapter is created.
        BaseFragment.setupToolbar(this, ((TrashEntryBinding) binding).toolbar, null, 54);
        ((TrashEntryBinding) binding).entryList.setRetrySwipeAction(new TrashEntryAction(this, 1));
        // The adapter reports row clicks to this fragment's onItemClick and also receives a
        // separate TrashEntryAction.
        this.adapter = new TrashEntryAdapter(this, new TrashEntryAction(this, 2));
        // If the recycler view is missing, the adapter is created but never bound.
        RecyclerView recyclerView = ((TrashEntryBinding) binding).entryList.getRecyclerViewInView();
        if (recyclerView != null) {
            RecyclerBinder.bind(recyclerView, adapter, 8);
        }
        // Scroll state is observed on the view lifecycle, so the observer is removed along with
        // the view.
        MutableLiveData scrollState = ((ListViewModel) viewModel).scrollState;
        scrollState.observe(getViewLifecycleOwner(), new TrashEntryObserver(this, 2));
    }
}
