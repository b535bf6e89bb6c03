/*
 * Auto-size helper variant that copies a text view's text-direction heuristic onto a
 * StaticLayout.Builder. A layout built from that builder then resolves bidirectional text the same
 * way the view does.
 */
package app.core;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class StaticLayoutTextDirection extends AutoSizeHelperImpl {
    // Reads the text view's direction heuristic reflectively, falling back to first-strong LTR.
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(
                (TextDirectionHeuristic)
                        AutoSizeTextHelper.invokeWithDefault(
                                textView,
                                "getTextDirectionHeuristic",
                                TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
