/*
 * Clickable text span that passes its url to AppUtils.openProfile when clicked and can render its
 * text bold.
 */
package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

public final class LinkSpan extends LinkClickableSpan {
    public final boolean bold;
    public final String url;

    public LinkSpan(Integer color, String url, boolean bold) {
        super(color);
        this.url = url;
        this.bold = bold;
    }

    @Override
    public final void onClick(View widget) {
        // A click hands the stored url to AppUtils.openProfile.
        AppUtils.openProfile(widget, this.url);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The base class styles the paint first; the bold typeface then overrides it only when
        // bold is set.
        super.updateDrawState(ds);
        if (this.bold) {
            ds.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
