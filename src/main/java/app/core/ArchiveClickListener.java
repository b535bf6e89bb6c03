/*
 * Click listener bound to one row position of a MessagesArchiveAdapter that forwards each click to
 * the adapter's fragment, passing the clicked view, the position and the item at that position.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment;

public final class ArchiveClickListener implements View.OnClickListener {
	public final int variant;
	public final MessagesArchiveAdapter adapter;
	public final int position;

	public ArchiveClickListener(MessagesArchiveAdapter adapter, int position, int variant) {
	    this.variant = variant;
	    this.adapter = adapter;
	    this.position = position;
	}

	@Override
	public final void onClick(View v) {
        // Both variants are handled the same way.
        switch (variant) {
            case 0: {
                final MessagesArchiveFragment archiveFragment = adapter.fragment;
                // The item is fetched when the click happens, not when the listener is built, so
                // it reflects whatever the adapter holds at that position by then.
                archiveFragment.onItemClick(v, position, adapter.getItem(position));
                return;
            }
            default: {
                final MessagesArchiveFragment archiveFragment = adapter.fragment;
                archiveFragment.onItemClick(v, position, adapter.getItem(position));
                return;
            }
        }
    }
}
