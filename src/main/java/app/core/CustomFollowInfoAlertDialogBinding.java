package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_follow_info_alert_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomFollowInfoAlertDialogBinding extends FragmentBinding {
    /** The approval text, the approve/not-now buttons, the close button and the progress while loading. */
    public final android.widget.TextView messageView;
    public final View primaryButton;
    public final View secondaryButton;
    public final View closeButton;
    public final View progressView;

    public CustomFollowInfoAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        messageView = root.findViewById(com.lanvenor.eksisozluk.R.id.followInfoMessage);
        primaryButton = root.findViewById(com.lanvenor.eksisozluk.R.id.followInfoApprove);
        secondaryButton = root.findViewById(com.lanvenor.eksisozluk.R.id.followInfoLater);
        closeButton = root.findViewById(com.lanvenor.eksisozluk.R.id.followInfoClose);
        progressView = root.findViewById(com.lanvenor.eksisozluk.R.id.followInfoProgress);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
