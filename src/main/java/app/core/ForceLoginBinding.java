/*
 * Gives the sign-in sheet its six views from a single scan of the root, each typed to its widget
 * class. The protected constructor runs BindingHolder.mapBindings with the id table, and the
 * private one casts each slot into its field, so the protected one must be the entry point.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/custom_force_login_bottom_sheet_dialog.xml that ForceLoginBottomSheetDialog reads; CustomForceLoginBottomSheetDialogBinding, which the mapper builds for the layout, extends it.
 */
public abstract class ForceLoginBinding extends FragmentBinding {
    /**
     * Six ids map to slots 1 to 6 and slot 0 is not read here, which is why the array requested
     * below has seven entries.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.closeButton, 1);
        VIEWS.put(R.id.iconView, 2);
        VIEWS.put(R.id.headerTextView, 3);
        VIEWS.put(R.id.descriptionTextView, 4);
        VIEWS.put(R.id.primaryButton, 5);
        VIEWS.put(R.id.secondaryButton, 6);
    }

    public final AppCompatImageView closeButton;
    public final AppCompatImageView iconView;
    public final MaterialTextView headerTextView;
    public final MaterialTextView descriptionTextView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    protected ForceLoginBinding(DataBindingComponent bindingComponent, View root) {
        // To add a view, put its id in VIEWS with the next slot number and raise this count to
        // that slot plus one.
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 7, null, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private ForceLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // These slot numbers must match VIEWS, from closeButton at 1 to secondaryButton at 6. A
        // view the scan did not find leaves its slot null, so its field is null too.
        this.closeButton = (AppCompatImageView) bindings[1];
        this.iconView = (AppCompatImageView) bindings[2];
        this.headerTextView = (MaterialTextView) bindings[3];
        this.descriptionTextView = (MaterialTextView) bindings[4];
        this.primaryButton = (MaterialButton) bindings[5];
        this.secondaryButton = (MaterialButton) bindings[6];
    }
}
