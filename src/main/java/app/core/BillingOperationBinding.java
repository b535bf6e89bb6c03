package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/custom_billing_operation_bottom_sheet_dialog.xml that BillingOperationBottomSheetDialog reads; CustomBillingOperationBottomSheetDialogBinding, which the mapper builds for the layout, extends it.
 */
public abstract class BillingOperationBinding extends FragmentBinding {
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.cvBillingFragment, 1);
    }

    public final FrameLayout cvBillingFragment;

    protected BillingOperationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 2, null, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private BillingOperationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.cvBillingFragment = (FrameLayout) bindings[1];
    }
}
