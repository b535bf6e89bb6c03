/*
 * Binding holder for a user property row. It keeps the button, the included
 * ToolbarLayoutImageBinding, the container layout and the title text view, and passes the root, 1
 * and the binding component to BindingHolder.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserPropertyItemBinding extends BindingHolder {

    public final MaterialButton button;

    public final ToolbarLayoutImageBinding details;

    public final ConstraintLayout container;

    public final MaterialTextView titleView;

    /**
     * Bound variables that the constructor does not set, so they stay null until assigned.
     */
    public UserProperityResponse userProperty;

    public UserProfileViewModel viewModel;

    public UserPropertyItemBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, ToolbarLayoutImageBinding details, ConstraintLayout container, MaterialTextView titleView) {
        super(root, 1, bindingComponent);
        this.button = button;
        this.details = details;
        this.container = container;
        this.titleView = titleView;
    }
}
