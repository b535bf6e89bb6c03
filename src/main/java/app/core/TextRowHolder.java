/*
 * Data-binding holder for a row layout that exposes the row's container, icon view and title text
 * view. Subclasses supply the views, and the constructor stores them exactly as given.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextRowHolder extends FragmentBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final View iconView;
    public final MaterialTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextRowHolder(DataBindingComponent dataBindingComponent, View view, View iconView, LinearLayout container, MaterialTextView titleText) {
        super(view, 0, dataBindingComponent);
        this.titleText = titleText;
        this.container = container;
        this.iconView = iconView;
    }
}
