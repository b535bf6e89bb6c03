package app.core;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout/toolbar_layout.xml that other bindings and screens reach; ToolbarLayoutBinding2 fills them.
 */
public abstract class ToolbarLayoutBinding extends IncludedMainBinding {
    /** The toolbar's whole layout, which a screen shows when it sets up its toolbar. */
    public final View container;
    public final View divider;
    public final Toolbar toolbar;
    public final MaterialTextView headerText;
    public final MaterialTextView subtitleText;

    protected ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, View divider, Toolbar toolbar, MaterialTextView headerText, MaterialTextView subtitleText) {
        super(bindingComponent, root);
        this.container = root;
        this.divider = divider;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
    }
}
