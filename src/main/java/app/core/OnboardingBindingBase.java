package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields of OnboardingBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class OnboardingBindingBase extends FragmentBinding {
    public final MaterialButton button;
    public final MaterialTextView textView;

    protected OnboardingBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton button, MaterialTextView textView) {
        super(root, 0, bindingComponent);
        this.button = button;
        this.textView = textView;
    }
}
