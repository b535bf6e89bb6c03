/*
 * Abstract view binding holding four text views, stored in constructor order from firstText to
 * fourthText. It passes the root view, the binding component and the value 0 to FragmentBinding
 * and adds no behaviour of its own.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public abstract class FourTextViewHolder extends FragmentBinding {
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;

    public FourTextViewHolder(DataBindingComponent dataBindingComponent, View view, MaterialTextView textView, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4) {
        super(view, 0, dataBindingComponent);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
