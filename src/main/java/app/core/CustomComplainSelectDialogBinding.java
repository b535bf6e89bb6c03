/*
 * Binds the complaint dialog by looking up five views by id into slots 1 to 5 and handing them,
 * cast to their widget types, to RadioOptionHolder; construction then marks the whole binding
 * dirty.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/custom_complain_select_dialog.xml (built by DataBinderMapperImpl): the chat's
 * complaint dialog, its two reasons and its cancel (titleText) and send (subtitleText) buttons.
 */
public class CustomComplainSelectDialogBinding extends RadioOptionHolder {
    /**
     * Maps each layout view id to its slot in the array mapBindings fills, so the casts in the
     * private constructor must use the same numbers.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.yesRadio, 1);
        VIEWS.put(R.id.noRadio, 2);
        VIEWS.put(R.id.titleText, 3);
        VIEWS.put(R.id.subtitleText, 4);
        VIEWS.put(R.id.optionGroup, 5);
    }

    public CustomComplainSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are scanned; slot 0 is not read here, and slots 1 to 5 come from VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS));
    }

    private CustomComplainSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (RadioGroup) bindings[5]);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
