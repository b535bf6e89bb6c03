package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.writeEntryComment.WriteEntryCommentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The comment writer's request results: kind 0 (sent or saved) shows the message that came with
 * it and closes the writer (a comment's entry then loads its comments anew), kind 1 (failed)
 * shows the error and keeps the text.
 */
public final class EventHandler implements Function1<Object, Unit> {
    public final WriteEntryCommentFragment fragment;
    public final int kind;

    public EventHandler(WriteEntryCommentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            if (value instanceof String) {
                fragment.showMainMessage((String) value, true);
            }
            EntryScreenState state = (EntryScreenState) fragment.viewModel;
            if (state.isBiographyEdit && state.userProperty != null && !"".equals(state.userProperty.getBiograpyh())) {
                // Saved (a removal has emptied it already): the screens below show the user's new biography,
                // the biography screen its entry made again from it (as AppUtils.openBiography makes it).
                state.userProperty.setBiograpyh(fragment.getEntryText());
                state.entry.setContent(EntryTextHelper.buildSpannedContent(new EntryTextHelper(), fragment.getEntryText(), null, null,
                        state.userProperty.getUserInfo().isCaylak(), null, 22));
            }
            if (!state.isBiographyEdit && state.entry != null) {
                // The entry's detail below loads its comments anew.
                state.entry.setCommentAdded(true);
                state.entry.setCommentCount(state.entry.getCommentCount() + (state.isCommentEdit ? 0 : 1));
            }
            fragment.popBackStack();
        } else {
            String message = value instanceof String ? (String) value : fragment.getString(R.string.errorFailText);
            fragment.showMainMessage(message, true);
        }
        return Unit.INSTANCE;
    }
}
