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
    public final AppCompatCheckBox messageContainer;
    public final LinearLayout senderContainer;
    public final MaterialTextView messageText;
    public final MaterialTextView timeText;
    public final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout2;

    public ItemSenderMessageCellNewBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox messageContainer, LinearLayout senderContainer, MaterialTextView messageText, MaterialTextView timeText, ConstraintLayout rootLayout, LinearLayout linearLayout2) {
        super(root, 0, bindingComponent);
        this.messageContainer = messageContainer;
        this.senderContainer = senderContainer;
        this.messageText = messageText;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
        this.linearLayout2 = linearLayout2;
    }
}
