package app.core;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span drawn without underline, in the given color
 * or in a default green when no color is set.
 */
public abstract class LinkClickableSpan extends ClickableSpan {
  public final Integer linkColor;

  public LinkClickableSpan(final Integer linkColor) {
    this.linkColor = linkColor;
  }

  @Override public void updateDrawState(final TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
    // Underline is cleared after super, which may have set it. An explicit color always overrides
    // the fallback.
    if (linkColor != null) ds.setColor(linkColor);
    else ds.setColor(Color.parseColor("#81C14B"));
  }
}
