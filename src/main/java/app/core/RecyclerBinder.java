package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the screens' lists: a vertical linear layout (unless the view already has a layout
 * manager) and the adapter. The int argument of the short forms is the mask of the arguments left
 * at their defaults, as the callers pass it.
 */
public final class RecyclerBinder {

    private RecyclerBinder() {
    }

    public static void bind(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, boolean stackFromEnd, boolean hasFixedSize, boolean reverseLayout) {
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, reverseLayout);
            layoutManager.setStackFromEnd(stackFromEnd);
            recyclerView.setLayoutManager(layoutManager);
        }
        recyclerView.setHasFixedSize(hasFixedSize);
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void bind(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int defaults) {
        bind(recyclerView, adapter, false, false, false);
    }

    public static void setup(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int defaults) {
        bind(recyclerView, adapter, defaults);
    }

    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int defaults) {
        bind(recyclerView, adapter, defaults);
    }

    public static void attach(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int defaults) {
        bind(recyclerView, adapter, defaults);
    }

    public static void attachAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, int defaults) {
        bind(recyclerView, adapter, defaults);
    }
}
