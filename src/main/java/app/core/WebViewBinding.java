/*
 * Abstract binding for a web view screen that holds a back button, an icon, the root
 * ConstraintLayout, a progress bar and the WebView. The constructor stores each view once, and
 * callers use these fields instead of looking views up by id.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class WebViewBinding extends BindingHolder {

  public final ImageButton backButton;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final WebView webView;

  public WebViewBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton backButton, AppCompatImageView iconImage,
      ConstraintLayout rootLayout, ProgressBar progressBar,
      WebView webView) {
    // The local field count passed to BindingHolder is 0.
    super(_root, 0, _bindingComponent);
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
