package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import kotlin.jvm.functions.Function0;

/**
 * A list's follow-up on one row, by kind. After an entry's popup menu has blocked its author or
 * deleted it (the entry is marked deleted), the row is redrawn: 0 on an entry feed, 1 a comment of
 * the entry detail, 2 on the topic page. Kind 4 scrolls the topic list to the row.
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
        RecyclerView.Adapter adapter;
        switch (kind) {
            case 0:
                adapter = ((BasicEntryListFragment) fragment).adapter;
                break;
            case 1:
                adapter = ((EntryDetailFragment) fragment).commentAdapter;
                break;
            case 4: {
                TopicListBinding binding = (TopicListBinding) ((TopicListFragment) fragment).binding;
                RecyclerView list = binding.swipeRefresh.findViewById(R.id.recyclerView);
                list.scrollToPosition(position);
                return UnitValue.INSTANCE;
            }
            default:
                adapter = ((EntryListFragment) fragment).adapter;
                break;
        }
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        return UnitValue.INSTANCE;
    }
}
