package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

/**
 * The in-app browser's buttons: kind 0 (back) goes back a page, or leaves when there is none;
 * kind 1 (close) leaves the browser.
 */
public final class WebviewClickListener implements View.OnClickListener {
    public final WebviewActivity activity;
    public final int kind;

    public WebviewClickListener(WebviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            activity.finish();
        }
    }
}
