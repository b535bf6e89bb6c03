package app.core;

import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The entry detail's actions: kind 0 runs after its entry was deleted or its author blocked from
 * the entry menu (the entry is gone, the screen closes); kind 1 runs when its view resumes (the
 * entry is redrawn with what another screen, such as the comment writer, changed).
 */
public final class FragmentLambda implements Function0<Unit> {
    public final EntryDetailFragment fragment;
    public final int kind;

    public FragmentLambda(EntryDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            fragment.popBackStack();
        } else if (fragment.entryAdapter != null) {
            fragment.entryAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
