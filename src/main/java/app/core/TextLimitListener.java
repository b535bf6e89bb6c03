package app.core;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Runs once before the view is drawn, when its text is laid out: hands the text view's line count
 * to the callback (AppUtils.setTextWithLimit).
 */
public final class TextLimitListener implements Runnable {
    public final View view;
    public final TextView textView;
    public final Function1 callback;

    public TextLimitListener(View view, TextView textView, Function1 callback) {
        this.view = view;
        this.textView = textView;
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.invoke(this.textView.getLineCount());
    }
}
