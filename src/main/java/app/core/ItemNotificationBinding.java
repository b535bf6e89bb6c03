/*
 * Base binding for the three notification row layouts. Its constructor runs mapBindings over the
 * root with the VIEWS table, then casts each slot of the returned array into a typed field.
 * Subclasses call the protected constructor and then finish their own setup, and inflate returns a
 * row of the global layout.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * The views of a notification row (layouts item_notification_global/normal/multiple_layout) and its
 * two variables: 1 the row's position, 2 the listener its taps go to. followButton is only in the
 * normal row, users and entryContainer only in the multiple row; elsewhere they are null.
 */
public abstract class ItemNotificationBinding extends FragmentBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is read as
     * rootLayout and has no id here, so the ids take slots 1 to 7.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.notificationAvatar, 1);
        VIEWS.put(R.id.notificationTitle, 2);
        VIEWS.put(R.id.notificationContent, 3);
        VIEWS.put(R.id.notificationDate, 4);
        VIEWS.put(R.id.followButtonRoot, 5);
        VIEWS.put(R.id.notificationUsers, 6);
        VIEWS.put(R.id.clNotificationRoot, 7);
    }

    public final View rootLayout;
    public final AppCompatImageView avatarImage;
    public final MaterialTextView titleText;
    public final MaterialTextView contentText;
    public final MaterialTextView dateText;
    public final View followButton;
    public final LinearLayout users;
    public final View entryContainer;
    public int position;
    public EntryActionListener listener;

    protected ItemNotificationBinding(DataBindingComponent bindingComponent, View root) {
        // The array is built inside the this(...) call because a constructor can run nothing
        // before this or super, yet the final fields need it. The count of 8 covers slots 0 to 7.
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 8, null, VIEWS));
    }

    private ItemNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.rootLayout = (View) bindings[0];
        this.avatarImage = (AppCompatImageView) bindings[1];
        this.titleText = (MaterialTextView) bindings[2];
        this.contentText = (MaterialTextView) bindings[3];
        this.dateText = (MaterialTextView) bindings[4];
        this.followButton = (View) bindings[5];
        // A slot holding a view of another type fails with ClassCastException, while an empty slot
        // simply casts to null.
        this.users = (LinearLayout) bindings[6];
        this.entryContainer = (View) bindings[7];
    }

    /** A row of the layout that shows every other notification type (item_notification_global_layout). */
    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (ItemNotificationBinding) BindingHolder.inflate(inflater, R.layout.item_notification_global_layout, parent, false, null);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 1) {
            // Unboxing means a null value throws NullPointerException and a non-Integer throws
            // ClassCastException. For example, setVariable(1, 3) stores position 3 and returns
            // true.
            this.position = (Integer) value;
        } else if (variableId == 2) {
            this.listener = (EntryActionListener) value;
        } else {
            // Any other id, say 5, changes nothing and is reported as not handled.
            return false;
        }
        return true;
    }
}
