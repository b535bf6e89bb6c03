/*
 * Holds the views of a message cell: a selection checkbox, a day separator with its text, a status
 * image, the message text and its date. It also holds three variables the cell is bound from. The
 * views are final, while the variables start null and are set afterwards.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;

/**
 * The view fields and variables of MessageItemBinding (a message cell of the user's own), as the data-binding
 * compiler writes the abstract binding class, in the order the mapper passes the views.
 */
public abstract class BaseMessageItemBinding extends FragmentBinding {
    public final AppCompatCheckBox selectCheckBox;
    public final LinearLayout sameDayLayout;
    public final MaterialTextView sameDayText;
    public final AppCompatImageView messageStatus;
    public final MaterialTextView messageText;
    public final MaterialTextView dateText;
    public final ConstraintLayout rootLayout;
    /**
     * These three are binding variables the constructor leaves unset. The Boolean wrappers let
     * null stand for unset, which is distinct from false.
     */
    public MessageBodyResponse message;
    public Boolean checkedState;
    public Boolean followEnabled;

    protected BaseMessageItemBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox selectCheckBox, LinearLayout sameDayLayout, MaterialTextView sameDayText, AppCompatImageView messageStatus, MaterialTextView messageText, MaterialTextView dateText, ConstraintLayout rootLayout) {
        // Passes 0, like the other bindings here that hold only plain views.
        super(root, 0, bindingComponent);
        this.selectCheckBox = selectCheckBox;
        this.sameDayLayout = sameDayLayout;
        this.sameDayText = sameDayText;
        this.messageStatus = messageStatus;
        this.messageText = messageText;
        this.dateText = dateText;
        this.rootLayout = rootLayout;
    }
}
