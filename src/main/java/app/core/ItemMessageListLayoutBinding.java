/*
 * Holds the eleven views of a message list row. All of them are passed in by the builder and kept
 * in final fields after the root and binding component go up to FragmentBinding. It sets no
 * content itself; callers read the fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_message_list_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemMessageListLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayoutCompat linearLayoutCompat12;
    public final AppCompatCheckBox selectCheckBox;
    /**
     * This is a ConstraintLayout Group, which applies visibility changes to every view it
     * references. Hiding it therefore hides those views together rather than one at a time.
     */
    public final Group selectionGroup;
    /**
     * countText, dateText, messageText and senderText share one type, so they are told apart only
     * by their argument position in the constructor.
     */
    public final MaterialTextView countText;
    public final MaterialTextView dateText;
    public final AppCompatImageView avatarImage;
    /**
     * It is passed apart from root, and nothing here ties the two together.
     */
    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView messageText;
    public final MaterialTextView senderText;
    public final AppCompatImageView appCompatImageView3;
    public final View view10;

    public ItemMessageListLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayoutCompat12, AppCompatCheckBox selectCheckBox, Group selectionGroup, MaterialTextView countText, MaterialTextView dateText, AppCompatImageView avatarImage, LinearLayoutCompat rootLayout, MaterialTextView messageText, MaterialTextView senderText, AppCompatImageView appCompatImageView3, View view10) {
        super(root, 0, bindingComponent);
        this.linearLayoutCompat12 = linearLayoutCompat12;
        this.selectCheckBox = selectCheckBox;
        this.selectionGroup = selectionGroup;
        this.countText = countText;
        this.dateText = dateText;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.senderText = senderText;
        this.appCompatImageView3 = appCompatImageView3;
        this.view10 = view10;
    }
}
