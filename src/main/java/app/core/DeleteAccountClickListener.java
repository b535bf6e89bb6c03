/*
 * Serves several buttons of the delete-account screen with one listener class. The index given at
 * construction picks the action on each click.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.settings.DeleteAccountFragment;

/**
 * The delete-account screen's buttons: 0 the terms of use, 1 delete (after the password), 2 back,
 * 3 the deletion info text.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final DeleteAccountFragment fragment;
    public final int index;

    public DeleteAccountClickListener(DeleteAccountFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // The host is read from ServerUrls.defaultHost at click time, so the page follows
                // whatever that field holds then.
                AppUtils.openWebview(view, "https://" + ServerUrls.defaultHost + "/legal/termsofuse");
                break;
            case 1:
                // Deletion waits on the password prompt, which is asked with kind 3.
                DeactiveClickListener.askPassword(fragment, 3);
                break;
            case 2:
                fragment.popBackStack();
                break;
            // Any index other than 0, 1 or 2 ends here and shows the stored message.
            default:
                fragment.showStoredMessageDialog();
        }
    }
}
