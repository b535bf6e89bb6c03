package app.core;

import androidx.activity.OnBackPressedCallback;

import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;

/**
 * The system back press on a screen; kind names the owner: 0 the chat, which first leaves its
 * message selection, 4 the settings screen, which goes back one screen.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseFragment owner;
    public final int kind;

    public BackPressCallback(BaseFragment owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 0) {
            DirectMessageNormalFragment fragment = (DirectMessageNormalFragment) owner;
            if (fragment.adapter != null && fragment.adapter.selectionMode) {
                fragment.setSelectionMode(false);
                return;
            }
        }
        owner.popBackStack();
    }
}
