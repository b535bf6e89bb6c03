/*
 * Base for the ad row binding in the notification list. It passes the root and the binding
 * component to FragmentBinding and keeps the two containers, which subclasses supply through the
 * protected constructor.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/** The notification list's ad row (item_notification_ad_layout): the container the ad view goes in. */
public abstract class ItemNotificationAdBinding extends FragmentBinding {
    public final LinearLayoutCompat linearLayoutCompat1;
    public final LinearLayoutCompat rootLayout;

    protected ItemNotificationAdBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayoutCompat1, LinearLayoutCompat rootLayout) {
        super(root, 0, bindingComponent);
        this.linearLayoutCompat1 = linearLayoutCompat1;
        this.rootLayout = rootLayout;
    }
}
