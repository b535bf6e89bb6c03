package app.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

/**
 * Shows the in-app browser's progress bar while a page loads and hides it once the page is done.
 */
public final class WebviewChromeClient extends WebChromeClient {
    public final WebviewActivity activity;

    public WebviewChromeClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        activity.setViewStatus(newProgress < 100 ? ViewStatus.LOADING : ViewStatus.SUCCESS);
    }
}
