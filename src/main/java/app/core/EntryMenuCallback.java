package app.core;

import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;

import kotlin.jvm.functions.Function0;

/**
 * Runs after an entry's popup menu has blocked its author or deleted it (the entry is marked
 * deleted): redraws that row of the list, kind 0 on an entry feed, any other kind on the topic
 * page.
 */
public final class EntryMenuCallback implements Function0 {
    public final Object fragment;
    public final int position;
    public final int kind;

    public EntryMenuCallback(Object fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        EntryAdapter adapter = kind == 0
                ? ((BasicEntryListFragment) fragment).adapter
                : ((EntryListFragment) fragment).adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        return UnitValue.INSTANCE;
    }
}
