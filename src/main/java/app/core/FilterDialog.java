/*
 * Bottom-anchored dialog that lists filter options as key/label pairs and forwards the chosen one
 * to another EntryActionListener. onCreate marks the row matching currentQuery and hands the list
 * to FilterOptionAdapter, with this dialog as its click listener. onItemClick then either forwards
 * one of three period filters with a fixed position, or logs the label, dismisses, and forwards
 * the row when it differs from the marked one. binding, filterOptions, currentQuery and listener
 * are read without setup of their own.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class FilterDialog extends Dialog implements EntryActionListener {
    public String currentQuery;
    public ArrayList filterOptions;
    public EntryActionListener listener;
    public boolean advancedMode;
    public AnalyticsTracker analytics;
    public FilterDialogBinding binding;
    /**
     * Row marked in onCreate, or -1 when none matched; onItemClick compares against it to skip
     * forwarding a repeat choice.
     */
    public int selectedPosition;

    @Override
    public final void onItemClick(View view, int position, Object item) {
        Pair pair = (Pair) item;
        if (pair != null) {
            String key = (String) pair.getFirst();
            // The keys weeklynice, monthlynice and monthlynice3 form the period filters;
            // isNiceFilter becomes 1 if the tapped key equals any of them.
            ArrayList list = new ArrayList<>();
            list.add(new Pair("weeklynice", "\u015f\u00fckela son 1 hafta"));
            list.add(new Pair("monthlynice", "\u015f\u00fckela son 1 ay"));
            list.add(new Pair("monthlynice3", "\u015f\u00fckela son 3 ay"));
            ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            int isNiceFilter = 0;
            for (Pair option : (List<Pair>) list) {
                if (key.equals(option.getFirst())) {
                    isNiceFilter = 1;
                }
                results.add(UnitValue.INSTANCE);
            }
            EntryActionListener listener = this.listener;
            // Period filters go to the listener with a fixed position in place of the row index
            // and return early. The dialog stays open, no label event is logged and
            // selectedPosition is not checked.
            if (isNiceFilter != 0) {
                pair.toString();
                // sentinel position for the "şükela" period filters
                listener.onItemClick(view, -3131241, pair);
                return;
            }
            String label = (String) pair.getSecond();
            AnalyticsTracker analytics = this.analytics;
            // Each known label logs its own event when analytics is set; any other label logs
            // nothing but still dismisses and forwards.
            switch (label) {
                case "takip ettiklerim":
                    if (analytics != null) {
                        analytics.logAction("ba\u015fl\u0131kta_filtreleme_takip ettiklerim_event");
                    }
                    break;
                case "g\u00f6rseller":
                    if (analytics != null) {
                        analytics.logAction("ba\u015fl\u0131kta_filtreleme_g\u00f6rseller_event");
                    }
                    break;
                case "ek\u015fi \u015feyler'de":
                    if (analytics != null) {
                        analytics.logAction("ba\u015fl\u0131kta_filtreleme_ek\u015fi \u015feyler_event");
                    }
                    break;
                case "t\u00fcm\u00fc":
                    if (analytics != null) {
                        analytics.logAction("ba\u015fl\u0131kta_filtreleme_t\u00fcm\u00fc_event");
                    }
                    break;
                case "linkler":
                    if (analytics != null) {
                        analytics.logAction("ba\u015fl\u0131kta_filtreleme_linkler_event");
                    }
                    break;
                case "benimkiler":
                    if (analytics != null) {
                        analytics.logAction("ba\u015fl\u0131kta_filtreleme_benimkiler_event");
                    }
                    break;
                default:
                    break;
            }
            dismiss();
            // Tapping the already selected row only closes the dialog; for example, with
            // selectedPosition 2, a tap on row 2 dismisses without notifying the listener.
            if (selectedPosition != position) {
                listener.onItemClick(view, position, pair);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In advanced mode an extra event is logged on each creation, before the view is set up.
        if (advancedMode) {
            AnalyticsTracker analytics = this.analytics;
            if (analytics != null) {
                analytics.logAction("\u015f\u00fckela_event");
            }
        }
        // 1 is Window.FEATURE_NO_TITLE; the request has to come before setContentView, otherwise
        // Android throws.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        FilterDialogBinding binding = this.binding;
        setContentView(binding.getRoot());
        Window bottomWindow = getWindow();
        if (bottomWindow != null) {
            // 80 is Gravity.BOTTOM, which pins the dialog to the bottom of the screen.
            bottomWindow.setGravity(80);
        }
        setCancelable(true);
        DialogClickListener clickListener = new DialogClickListener(this, 5);
        binding.closeButton.setOnClickListener(clickListener);
        ArrayList options = this.filterOptions;
        String query = this.currentQuery;
        RecyclerView recyclerView = binding.recyclerView;
        int selected = -1;
        // A query containing "advanced" skips matching, which leaves no row selected (-1).
        if (!kotlin.text.StringsKt.contains(query, "advanced", false)) {
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping negative after overflow.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair option = (Pair) next;
                // A row matches when its key equals the query, or when its label is "benimkiler"
                // and the query contains its key. For example, query "abc" with options [("x",
                // ..), ("abc", ..)] selects index 1. The first match wins.
                if (kotlin.jvm.internal.Intrinsics.areEqual(option.getFirst(), query)
                        || kotlin.jvm.internal.Intrinsics.areEqual(option.getSecond(), "benimkiler")
                        && kotlin.text.StringsKt.contains(query, (CharSequence) option.getFirst(), false)) {
                    selected = index;
                    break;
                }
                index = nextIndex;
            }
        }
        selectedPosition = selected;
        RecyclerBinder.setup(recyclerView, new FilterOptionAdapter(options, this, selected), 8);
    }

    public FilterDialog(Context context) {
        super(context);
    }
}
