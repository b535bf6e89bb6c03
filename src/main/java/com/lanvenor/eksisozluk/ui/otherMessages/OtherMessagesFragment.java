/*
 * Shows the list of direct message conversations with a search box. initViews builds the adapter
 * with this fragment as its listener, binds it to the recycler view, and observes the view model's
 * messages, loading and error streams, while scrolling and search input go through small callback
 * objects tagged by number. Tapping a conversation marks it read in place and navigates to the
 * direct message screen. Each resume flags the paging state for a refresh.
 */
package com.lanvenor.eksisozluk.ui.otherMessages;

import app.core.MultiTargetListener;
import app.core.DirectMessageAdapter;
import app.core.EntryActionListener;
import app.core.FunctionWrapper;
import app.core.OtherMessagesCallback;
import app.core.OtherMessagesObserver;
import app.core.OtherMessagesViewModel;
import app.core.RecyclerBinder;
import app.core.RecyclerScrollListener;
import app.core.DirectMessageArgs;
import app.core.SearchBinding;
import app.core.StateViewCallback;
import app.core.ClickListenerAdapter;

import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;

public final class OtherMessagesFragment
        extends BaseFragment<SearchBinding, OtherMessagesViewModel>
        implements EntryActionListener,
        StateViewCallback {

    public DirectMessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_messages;
    }

    @Override
    public void onViewEvent(Parcelable event, View view) {
    }

    @Override
    public void onItemClick(View v, int eventType, Object response) {
        // A null response passes the cast, and the next check turns it into a no-op; clicks with
        // no view, or on a row's option button, also do nothing here.
        MessageResponse messageResponse = (MessageResponse) response;
        if (messageResponse == null) {
            return;
        }
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.messageListOptionButton) {
            return;
        }
        // The unread count is read before it is zeroed so the direct message screen still receives
        // how many messages were unread, while the row object itself now shows as read.
        int previousUnreadCount = messageResponse.getUnreadCount();
        messageResponse.setUnreadCount(0);
        messageResponse.setUnread(false);

        navigate(
                this,
                R.id.action_to_directMessage_normalFragment,
                DirectMessageArgs.createBundle(
                        messageResponse.getRawNick(),
                        messageResponse,
                        null,
                        previousUnreadCount,
                        28),
                4);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is set on every resume, including a return from a conversation, and the search box
        // loses focus.
        viewModel.pagingState.needsRefresh = true;
        binding.searchView.clearFocus();
    }

    @Override
    public void observeViewModel() {
    }

    @Override
    public void initViews() {
        binding.resultsList.setRetrySwipeAction(new OtherMessagesCallback(this, 0));
        adapter = new DirectMessageAdapter(
                this,
                this,
                new OtherMessagesCallback(this, 1),
                getMainController());

        RecyclerView recyclerView =
                binding.resultsList.findViewById(R.id.recyclerView);
        RecyclerBinder.bind(recyclerView, adapter, 8);
        // The observers use the view lifecycle owner, so they end with the view; the next lines
        // clear existing scroll listeners before adding one, so the recycler view keeps a single
        // scroll listener across repeated setup.
        viewModel.messages.observe(getViewLifecycleOwner(), new OtherMessagesObserver(this, 0));
        viewModel.loadingState.observe(getViewLifecycleOwner(), new OtherMessagesObserver(this, 1));
        viewModel.errorState.observe(getViewLifecycleOwner(), new OtherMessagesObserver(this, 2));
        ((RecyclerView) binding.resultsList.findViewById(R.id.recyclerView)).clearOnScrollListeners();
        ((RecyclerView) binding.resultsList.findViewById(R.id.recyclerView)).addOnScrollListener(new RecyclerScrollListener(this, 4));
        binding.searchView.setOnQueryTextListener(new MultiTargetListener(this, 5));
        ((ImageView) binding.searchView.findViewById(R.id.search_close_btn)).setOnClickListener(new ClickListenerAdapter(this, 8));
        binding.searchView.setOnCloseListener(new FunctionWrapper(this, 16));
    }
}
