/*
 * Shows a web page inside an activity. setupViews reads a URL and a close-button flag from the
 * launching intent, configures the WebView, installs custom page and chrome clients, loads the
 * URL, and wires the back and icon controls. Back presses step back through the WebView history
 * before falling back to the default activity behaviour. setViewStatus toggles the progress bar
 * and shows it only for LOADING.
 */
package com.lanvenor.eksisozluk.ui.webview;

import app.core.AppUtils;
import app.core.AuthWebViewClient;
import app.core.BundleKeys;
import app.core.Source;
import app.core.WebViewBinding;
import app.core.WebviewChromeClient;
import app.core.WebviewClickListener;
import app.core.WebviewViewModel;

import android.view.View;
import android.webkit.WebSettings;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

public final class WebviewActivity
    extends Source {

  public String url;

  public static final int DEFAULT_VALUE = 0;

  public boolean showCloseButton = true;

  @Override
  public final int getLayoutId() {
    return R.layout.activity_webview;
  }

  @Override
  public final Class<WebviewViewModel> getViewModelClass() {
    return WebviewViewModel.class;
  }

  @Override
  public final void onLoadData() {

  }

  @Override
  public final void setupViews() {

    /*
     * 1. Intent'ten gelen URL ve ayarların alınması.
     */
    url = getIntent().getStringExtra(BundleKeys.URL);
    // A missing URL extra becomes an empty string, so loadUrl is never passed null.
    if (url == null) {
      url = "";
    }

    // The close button is shown unless the intent explicitly passes false.
    showCloseButton = getIntent().getBooleanExtra(BundleKeys.SHOW_CLOSE_BUTTON, true);

    /*
     * 2. Webview Settings.
     */
    WebSettings webSettings = ((WebViewBinding) binding).webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setLoadsImagesAutomatically(true);
    // Combining a wide viewport with overview mode fits the page to the screen width.
    webSettings.setUseWideViewPort(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    // Pinch zoom stays available, but the on-screen zoom buttons are not drawn.
    webSettings.setDisplayZoomControls(false);

    /*
     * Set WebViewClient and Chrome client.
     */
    ((WebViewBinding) binding).webView.setWebViewClient(new AuthWebViewClient(this, 0));
    ((WebViewBinding) binding).webView.setWebChromeClient(new WebviewChromeClient(this));
    ((WebViewBinding) binding).webView.loadUrl(url);

    /*
     * Click Listener.
     */
    ((WebViewBinding) binding).backButton.setOnClickListener(new WebviewClickListener(this, DEFAULT_VALUE));

    // When the button is hidden, no click listener is attached to it.
    if (showCloseButton) {
      ((WebViewBinding) binding).iconImage.setOnClickListener(new WebviewClickListener(this, 1));
    } else {
      AppUtils.hide(((WebViewBinding) binding).iconImage);
    }
  }

  @Override
  public final void onBackPressed() {

    // Returning after goBack keeps the activity open while the WebView still has history. For
    // example, after following two links, two presses go back and a third closes the screen.
    if (((WebViewBinding) binding).webView.canGoBack()) {

      ((WebViewBinding) binding).webView.goBack();
      return;
    }
    super.onBackPressed();
  }

  public final void setViewStatus(final ViewStatus viewStatus) {

    // Any status other than LOADING, including null, hides the progress bar.
    if (viewStatus == ViewStatus.LOADING) {

      ((WebViewBinding) binding).progressBar.setVisibility(View.VISIBLE);
      return;
    }
    AppUtils.hide(((WebViewBinding) binding).progressBar);
  }

}
