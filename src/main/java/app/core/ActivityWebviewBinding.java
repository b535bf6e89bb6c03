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
public class ActivityWebviewBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageButton imageButton2;
    public final AppCompatImageView appCompatImageView3;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar6;
    public final WebView webView5;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton2, AppCompatImageView appCompatImageView3, ConstraintLayout rootLayout, ProgressBar progressBar6, WebView webView5) {
        super(root, 0, bindingComponent);
        this.imageButton2 = imageButton2;
        this.appCompatImageView3 = appCompatImageView3;
        this.rootLayout = rootLayout;
        this.progressBar6 = progressBar6;
        this.webView5 = webView5;
    }
}
