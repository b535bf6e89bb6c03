/*
 * Abstract data-binding holder for one direct-message row. The constructor stores seven views, and
 * three mutable binding variables (isExpanded, message, isSelected) stay null until they are set.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.google.android.material.textview.MaterialTextView;

public abstract class DirectMessageViewHolder extends FragmentBinding {

    // --- CONSTANTS ---
    public static final int VIEW_TYPE_MESSAGE = 0;

    public final AppCompatCheckBox checkBox;
    public final LinearLayout container;
    public final MaterialTextView nameText;
    public final MaterialTextView dateText;
    public final MaterialTextView bodyText;
    public final ConstraintLayout root;
    public final LinearLayout actionsLayout;
    /**
     * Boxed Boolean, so it stays null until bound, and unboxing it before then throws
     * NullPointerException.
     */
    public Boolean isExpanded;
    public MessageBodyResponse message; // Model
    public Boolean isSelected;

    public DirectMessageViewHolder(
            final DataBindingComponent _bindingComponent,
            final View _root,
            final AppCompatCheckBox ccp,
            final LinearLayout layout,
            final MaterialTextView materialTextView,
            final MaterialTextView materialTextView1,
            final MaterialTextView materialTextView2,
            final ConstraintLayout container,
            final LinearLayout layoutOptionsMenu) {
        super(_root, 0, _bindingComponent);

        this.checkBox = ccp;
        // The layout parameter becomes container, while the parameter named container becomes
        // root.
        this.container = layout;
        this.nameText = materialTextView;
        this.dateText = materialTextView1;
        this.bodyText = materialTextView2;
        this.root = container;
        this.actionsLayout = layoutOptionsMenu;
    }
}
