package app.core;

import com.lanvenor.eksisozluk.R;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * The view fields of DeleteAccountBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class DeleteAccountBindingBase extends FragmentBinding {
    public final LinearLayoutCompat container;
    public final ToolbarLayoutBinding toolbarLayout;
    /** The screen's buttons, found by id under the root. */
    public final View termsButton;
    public final View deleteButton;
    public final View cancelButton;
    public final View infoButton;

    protected DeleteAccountBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat container, ToolbarLayoutBinding toolbarLayout) {
        super(root, 1, bindingComponent);
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        this.termsButton = root.findViewById(R.id.termsButton);
        this.deleteButton = root.findViewById(R.id.btDeleteAccount);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.infoButton = root.findViewById(R.id.infoButton);
    }
}
