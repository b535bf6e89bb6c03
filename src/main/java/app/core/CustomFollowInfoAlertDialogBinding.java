/*
 * Completes the follow info dialog binding set up by FollowInfoBinding: the root's tag is cleared
 * and reset through setRootTag, and all dirty bits are set before invalidating.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_follow_info_alert_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomFollowInfoAlertDialogBinding extends FollowInfoBinding {

    public CustomFollowInfoAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
