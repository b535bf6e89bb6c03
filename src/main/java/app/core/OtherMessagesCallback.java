/*
 * Callback for the other-messages screen, chosen by kind. Kind 0 empties the search box, hides the
 * keyboard, drops focus and reloads the message list from scratch. Every other kind loads further
 * messages without resetting anything.
 */
package app.core;

import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.otherMessages.OtherMessagesFragment;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class OtherMessagesCallback implements Function0 {
    public final int kind;
    public final OtherMessagesFragment fragment;

    public OtherMessagesCallback(OtherMessagesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseFragment base = this.fragment;

                BindingHolder binding = base.binding;
                ((SearchBinding) binding).searchView.setQuery("", false);

                binding = base.binding;
                AppUtils.hideKeyboard(((SearchBinding) binding).searchView);

                binding = base.binding;
                ((SearchBinding) binding).searchView.clearFocus();

                BaseSearchViewModel model = base.viewModel;
                OtherMessagesViewModel messagesModel = (OtherMessagesViewModel) model;

                // Resetting the pager key, page number and list before load(true) makes the reload
                // start at the first page instead of appending.
                messagesModel.pager.nextKey = null;
                messagesModel.page = 0;
                messagesModel.messages.setValue(new ArrayList());
                messagesModel.load(true);
                return UnitValue.INSTANCE;
            default:

                model = this.fragment.viewModel;
                messagesModel = (OtherMessagesViewModel) model;

                // getClass() only forces a NullPointerException if the view model is null.
                messagesModel.getClass();
                // load(false) continues from the current pager state, so existing messages are
                // kept.
                messagesModel.load(false);
                return UnitValue.INSTANCE;
        }
    }
}
