package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/activity_webview.xml (built by DataBinderMapperImpl).
 */
public class ActivityWebviewBinding extends WebViewBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton2, AppCompatImageView appCompatImageView3, ConstraintLayout rootLayout, ProgressBar progressBar6, WebView webView5) {
        super(bindingComponent, root, imageButton2, appCompatImageView3, rootLayout, progressBar6, webView5);
    }
}
