/*
 * Holds the six views of a message cell, each given by the builder. The root and the binding
 * component go to FragmentBinding, and each view is kept in a final field for callers to read.
 * Nothing is set or bound here.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_sender_message_cell_new.xml (built by DataBinderMapperImpl).
 */
public class ItemSenderMessageCellNewBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppCompatCheckBox selectCheckBox;
    /**
     * senderContainer and messageContainer share a type, as do messageText and timeText, so only
     * argument order keeps each view in its proper field.
     */
    public final LinearLayout senderContainer;
    public final MaterialTextView messageText;
    public final MaterialTextView timeText;
    public final ConstraintLayout rootLayout;
    public final LinearLayout messageContainer;

    public ItemSenderMessageCellNewBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox selectCheckBox, LinearLayout senderContainer, MaterialTextView messageText, MaterialTextView timeText, ConstraintLayout rootLayout, LinearLayout messageContainer) {
        super(root, 0, bindingComponent);
        this.selectCheckBox = selectCheckBox;
        this.senderContainer = senderContainer;
        this.messageText = messageText;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
        this.messageContainer = messageContainer;
    }
}
