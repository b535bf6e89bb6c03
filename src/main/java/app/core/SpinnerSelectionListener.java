/*
 * Item-selection listener whose target type depends on kind: kind 0 expects a PopupListWindow and
 * any other kind a SearchView, so a mismatched target fails its cast on selection.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    private final void onListNothingSelected(AdapterView adapterView) {
    }

    private final void onSearchNothingSelected(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // Position -1 is AdapterView.INVALID_POSITION; only a real selection makes the
                // drop-down list show its selection highlight again, and a missing list is
                // skipped.
                if (position != -1) {
                    DropDownList dropDownList = ((PopupListWindow) this.target).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind other than 0 passes the position straight to the search view.
                SearchView searchView = (SearchView) this.target;
                searchView.q(position);
                return;
        }
    }
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        // Both kinds ignore the loss of a selection.
        switch (this.kind) {
        }
    }

    public SpinnerSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
