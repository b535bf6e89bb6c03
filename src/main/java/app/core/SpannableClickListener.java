/*
 * A clickable span over the range from start to stop of a text, with the click behaviour chosen by
 * kind. Kind 1 builds search parameters from the spanned text and navigates to R.id.channel_list
 * with them. Kind 0 and every other kind show a navigation error snackbar on MainActivity. Every
 * branch hides the keyboard last. The text must be a SpannableString for kinds 0 and 1 and a
 * SpannableStringBuilder otherwise, or the cast throws ClassCastException.
 */
package app.core;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.main.MainActivity;

import java.util.HashMap;

import kotlin.Pair;

public final class SpannableClickListener extends LinkClickableSpan {

    public final int kind;
    public final Object text;
    public final int start;
    public final int stop;

    public SpannableClickListener(int start, int stop, int kind, Object text) {
        super(null);
        this.kind = kind;
        this.text = text;
        this.start = start;
        this.stop = stop;
    }

    @Override
    public final void onClick(View widget) {
        switch (kind) {
            case 0: {
                String selectedText = ((SpannableString) text).subSequence(start, stop).toString();

                // The cast requires the widget's context to be MainActivity itself and throws
                // ClassCastException for any other context.
                MainActivity activity = (MainActivity) widget.getContext();
                activity.showSnackbar(activity.getString(R.string.matterNavigationErrorText), true);
                AppUtils.hideKeyboard(widget);
                return;
            }
            case 1: {
                // subSequence excludes its end index, e.g. start 3 and stop 8 give a
                // five-character query.
                String query = ((SpannableString) text).subSequence(start, stop).toString();
                String searchKey = BundleKeys.SEARCH_PARAMS;
                HashMap params = kotlin.collections.MapsKt.hashMapOf(new Pair<>("Keywords", query));
                // Besides Keywords the map gets SortOrder 1 and both filter flags set to false.
                params.put("SortOrder", 1);
                Boolean no = Boolean.FALSE;
                params.put("FavoritedOnly", no);
                params.put("NiceOnly", no);
                Pair pair = new Pair<>(searchKey, params);
                String titleKey = BundleKeys.TOOLBAR_TITLE;
                String title = widget.getContext().getString(R.string.perfectSearch);
                // The bundle carries two entries: the parameter map under SEARCH_PARAMS and the
                // localised title under TOOLBAR_TITLE.
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(pair, new Pair<>(titleKey, title));
                // findNavController throws IllegalStateException if the widget is not inside a
                // navigation host.
                androidx.navigation.Navigation.findNavController(widget).navigate(R.id.channel_list, bundle, AppUtils.defaultNavOptions());
                AppUtils.hideKeyboard(widget);
                return;
            }
            default: {
                // start + 1 skips the first character of the range, e.g. start 4 and stop 10 give
                // characters 5 to 9.
                String selectedText = ((SpannableStringBuilder) text).subSequence(start + 1, stop).toString();

                MainActivity activity = (MainActivity) widget.getContext();
                activity.showSnackbar(activity.getString(R.string.matterNavigationErrorText), true);
                AppUtils.hideKeyboard(widget);
                return;
            }
        }
    }
}
