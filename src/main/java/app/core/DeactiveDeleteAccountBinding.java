/*
 * Scans the account deactivate/delete screen once into thirteen slots, one of which holds the
 * included toolbar's own binding, and keeps each as a typed final field. Pending work is chained
 * to the toolbar: executing or checking bindings here also covers the toolbar binding, so one
 * executePendingBindings call on this object refreshes both.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/fragment_deactive_delete_account.xml that DeactiveDeleteAccountFragment reads; FragmentDeactiveDeleteAccountBinding, which the mapper builds for the layout, extends it.
 */
public abstract class DeactiveDeleteAccountBinding extends FragmentBinding {
    /**
     * Thirteen slots: the include's parent view sits at index 0, the toolbar_layout binding at 1
     * and the views listed in VIEWS at 2 to 12.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(13);
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        VIEWS.put(R.id.deactiveSection, 2);
        // cbDeactiveAccount lands in slot 3 and is read into deactiveOption1CheckBox, and
        // cbDeleteAccount in slot 6 becomes deleteOption1CheckBox, so these field names differ
        // from their layout ids.
        VIEWS.put(R.id.cbDeactiveAccount, 3);
        VIEWS.put(R.id.deactiveOption2CheckBox, 4);
        VIEWS.put(R.id.deleteSection, 5);
        VIEWS.put(R.id.cbDeleteAccount, 6);
        VIEWS.put(R.id.deleteConfirmCheckBox, 7);
        VIEWS.put(R.id.actionButton0, 8);
        VIEWS.put(R.id.actionButton1, 9);
        VIEWS.put(R.id.actionButton2, 10);
        VIEWS.put(R.id.actionButton3, 11);
        VIEWS.put(R.id.actionButton4, 12);
    }

    public final ToolbarLayoutBinding toolbar;
    public final LinearLayoutCompat deactiveSection;
    public final MaterialCheckBox deactiveOption1CheckBox;
    public final MaterialCheckBox deactiveOption2CheckBox;
    public final LinearLayoutCompat deleteSection;
    public final MaterialCheckBox deleteOption1CheckBox;
    public final MaterialCheckBox deleteConfirmCheckBox;
    public final MaterialTextView actionButton0;
    public final MaterialTextView actionButton1;
    public final MaterialTextView actionButton2;
    public final MaterialTextView actionButton3;
    public final MaterialButton actionButton4;

    protected DeactiveDeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private DeactiveDeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 1, bindingComponent);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        this.deactiveSection = (LinearLayoutCompat) bindings[2];
        this.deactiveOption1CheckBox = (MaterialCheckBox) bindings[3];
        this.deactiveOption2CheckBox = (MaterialCheckBox) bindings[4];
        this.deleteSection = (LinearLayoutCompat) bindings[5];
        this.deleteOption1CheckBox = (MaterialCheckBox) bindings[6];
        this.deleteConfirmCheckBox = (MaterialCheckBox) bindings[7];
        this.actionButton0 = (MaterialTextView) bindings[8];
        this.actionButton1 = (MaterialTextView) bindings[9];
        this.actionButton2 = (MaterialTextView) bindings[10];
        this.actionButton3 = (MaterialTextView) bindings[11];
        this.actionButton4 = (MaterialButton) bindings[12];
        // Links the included toolbar binding back to this one as its containing binding.
        if (this.toolbar != null) {
            this.toolbar.containingBinding = this;
        }
    }

    @Override
    protected void executeBindings() {
        // Runs this binding's own pass first, then flushes the toolbar's pending bindings, so a
        // single call refreshes both.
        super.executeBindings();
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included toolbar still has some.
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }
}
