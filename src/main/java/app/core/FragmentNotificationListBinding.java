/*
 * Binds the notification list screen: a warning strip with an action button and a close button,
 * and a RecyclerWithPagingView for the list. Views are matched by id through VIEWS into an array
 * and then cast into final fields. The root's slot 0 is not kept in any field.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Binding for layout/fragment_notification_list.xml (built by DataBinderMapperImpl): the strip that
 * tells that notifications are off, with its two buttons, and the paged list.
 */
public class FragmentNotificationListBinding extends FragmentBinding {
    /**
     * Maps each id to its slot: warning strip 1, its action button 2, its close button 3, and the
     * list 4.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.notificationWarningLayout, 1);
        VIEWS.put(R.id.notificationWarningActionButton, 2);
        VIEWS.put(R.id.notificationWarningCloseButton, 3);
        VIEWS.put(R.id.recyclerWithPagingView, 4);
    }

    public final View notificationWarningLayout;
    public final View notificationWarningActionButton;
    public final View notificationWarningCloseButton;
    public final RecyclerWithPagingView recyclerWithPagingView;

    public FragmentNotificationListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 from VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS));
    }

    private FragmentNotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // The three warning views stay plain Views, so callers must cast them to use anything
        // beyond the View API.
        this.notificationWarningLayout = (View) bindings[1];
        this.notificationWarningActionButton = (View) bindings[2];
        this.notificationWarningCloseButton = (View) bindings[3];
        this.recyclerWithPagingView = (RecyclerWithPagingView) bindings[4];
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
