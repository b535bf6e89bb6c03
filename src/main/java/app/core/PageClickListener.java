/*
 * Click handler for paging in an entry list. Action 0 moves the topic view model straight to the
 * stored page. Any other action opens a number picker bounded by the topic's page count.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;

public final class PageClickListener implements View.OnClickListener {

    public final int action;
    public final EntryListFragment fragment;
    public final int page;

    public PageClickListener(EntryListFragment entryListFragment, int i, int i2) {
        this.action = i2;
        this.fragment = entryListFragment;
        this.page = i;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BaseSearchViewModel viewModel = this.fragment.viewModel;
                ((TopicViewModel) viewModel).setPage(this.page);
                break;
            default:
                EntryListFragment entryListFragment = this.fragment;
                // A detached fragment has no context, so the click is ignored instead of letting
                // requireContext throw.
                if (entryListFragment.getContext() != null) {
                    Context context = entryListFragment.requireContext();
                    String string = entryListFragment.getString(R.string.page);
                    BaseSearchViewModel fragmentViewModel = entryListFragment.viewModel;
                    TopicPagedList topicPagedList = ((TopicViewModel) fragmentViewModel).pagedList;
                    int pageCount = topicPagedList.pageCount;
                    EntryListCallback callback = new EntryListCallback(entryListFragment, 16);
                    // The dialog starts at the stored page, uses the paged list's pageCount as its
                    // limit, and reports the choice to the EntryListCallback built for this
                    // fragment.
                    new DigitSelectDialog(context, this.page, string, pageCount, false, callback).show();
                    break;
                }
                break;
        }
    }
}
