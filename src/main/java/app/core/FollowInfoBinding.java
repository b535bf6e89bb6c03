/*
 * Hands the follow-approval sheet its five views from a single scan of the root, each typed to its
 * widget class. The protected constructor runs BindingHolder.mapBindings with the id table, and
 * the private one casts each slot into its field.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/custom_follow_info_alert_dialog.xml, the follow-approval sheet
 * (MainBottomSheetDialog); CustomFollowInfoAlertDialogBinding, which the mapper builds, extends it.
 */
public abstract class FollowInfoBinding extends FragmentBinding {
    /**
     * Ids map to slots 1 to 5 and slot 0 is not read here, which is why the array requested below
     * has six entries.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.closeButton, 1);
        VIEWS.put(R.id.messageView, 2);
        VIEWS.put(R.id.progressView, 3);
        VIEWS.put(R.id.primaryButton, 4);
        VIEWS.put(R.id.secondaryButton, 5);
    }

    public final AppCompatImageView closeButton;
    public final MaterialTextView messageView;
    public final ProgressBar progressView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    protected FollowInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 must stay above the highest slot in VIEWS, or slot 5 would not fit in the
        // returned array.
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 6, null, VIEWS));
    }

    /**
     * Each cast must match the widget type in the layout; a mismatch throws ClassCastException
     * when the binding is built.
     */
    private FollowInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.closeButton = (AppCompatImageView) bindings[1];
        this.messageView = (MaterialTextView) bindings[2];
        this.progressView = (ProgressBar) bindings[3];
        this.primaryButton = (MaterialButton) bindings[4];
        this.secondaryButton = (MaterialButton) bindings[5];
    }
}
