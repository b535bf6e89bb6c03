/*
 * Lists archived direct messages and handles taps on them. initViews builds the adapter with this
 * fragment as its listener and feeds it from the controller's messages stream, while
 * observeViewModel adds three more observers: two derived from the state holder's source and one
 * for the controller's events. A tap on a row's options button opens a popup menu whose choices go
 * to an ArchiveMenuHandler bound to that message. Any other tap opens the direct message screen
 * for the message's raw nick. On resume a screen event is logged when a main navigator is present.
 */
package com.lanvenor.eksisozluk.ui.archiveMessages;

import app.core.AnalyticsTracker;
import app.core.ArchiveCallback;
import app.core.ArchiveMenuHandler;
import app.core.DirectMessageArgs;
import app.core.EntryActionListener;
import app.core.EntryPopupMenu;
import app.core.MessagesArchiveAdapter;
import app.core.MessagesArchiveBinding;
import app.core.MessagesArchiveController;
import app.core.MessagesArchiveObserver;
import app.core.PopupMenuClickHandler;
import app.core.RecyclerBinder;
import app.core.StateMapper;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;

public final class MessagesArchiveFragment extends BaseFragment<MessagesArchiveBinding, MessagesArchiveController> implements EntryActionListener {
    public MessagesArchiveAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_archive_message;
    }

    @Override
    public final void observeViewModel() {
        // Each switchMap re-derives from the same source LiveData through its own StateMapper;
        // with the view lifecycle as owner, these observers are removed when the view is
        // destroyed.
        Transformations.switchMap(((MessagesArchiveController) this.viewModel).stateHolder.sourceLiveData, (kotlin.jvm.functions.Function1) new StateMapper(14)).observe(getViewLifecycleOwner(), new MessagesArchiveObserver(this, 0));
        Transformations.switchMap(((MessagesArchiveController) this.viewModel).stateHolder.sourceLiveData, (kotlin.jvm.functions.Function1) new StateMapper(15)).observe(getViewLifecycleOwner(), new MessagesArchiveObserver(this, 1));
        ((MessagesArchiveController) this.viewModel).events.observe(getViewLifecycleOwner(), new MessagesArchiveObserver(this, 2));
    }

    @Override
    public final void initViews() {
        BaseFragment.setupToolbar(this, ((MessagesArchiveBinding) this.binding).toolbar, null, 54);

        ((MessagesArchiveBinding) this.binding).messageList.setRetrySwipeAction(new ArchiveCallback(this, 0));

        // The fragment is passed in as the adapter's EntryActionListener, so row taps come back to
        // onItemClick.
        this.adapter = new MessagesArchiveAdapter(this, new ArchiveCallback(this, 1));
        // The message list view wraps a RecyclerView, looked up inside it by its recyclerView id.
        RecyclerView recView = ((RecyclerView) ((MessagesArchiveBinding) this.binding).messageList.findViewById(R.id.recyclerView));

        RecyclerBinder.setup(recView, this.adapter, 8);
        ((MessagesArchiveController) this.viewModel).messages.observe(getViewLifecycleOwner(), new MessagesArchiveObserver(this, 3));

    }

    @Override
    public final void refreshOnResume() {
        // Nothing is logged when getMainNavigator returns null.
        AnalyticsTracker mainNav = getMainNavigator();
        if (mainNav != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ContentType", "mesaj_arşiv");
            mainNav.logEvent(bundle, "mesaj_arşiv", null);
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        final MessageResponse entry = (MessageResponse) item;

        // The cast above accepts null, so a null item or view is caught here and the tap is
        // ignored.
        if (entry == null || view == null) return;
        if (view.getId() == R.id.messageListOptionButton) {
            PopupMenu popupMenu = new EntryPopupMenu(requireContext(), view, null, null, 12);
            ArchiveMenuHandler listener = new ArchiveMenuHandler(this, entry, 0);

            popupMenu.getMenuInflater().inflate(R.menu.messages_popup_menu, popupMenu.getMenu());
            // The archive group of the inflated menu is hidden before showing, so only the menu's
            // other items are offered.
            popupMenu.getMenu().setGroupVisible(R.id.archiveMessageGroup, false);
            // Menu picks go through a PopupMenuClickHandler that forwards them to the handler
            // built for this message.
            popupMenu.setOnMenuItemClickListener(new PopupMenuClickHandler(1, listener, null));
            popupMenu.show();
        } else {
            // Any tap other than the options button opens the direct message screen, with this
            // message's raw nick as its argument.
            String rawNick = entry.getRawNick();

            BaseFragment.navigate(
                    this,
                    R.id.action_to_directMessage_normalFragment,
                    DirectMessageArgs.createBundle(rawNick, null, null, 0, 54),
                    4
            );
        }
    }
}
