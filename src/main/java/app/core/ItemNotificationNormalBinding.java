package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** A follower notification row (item_notification_normal_layout), with its follow button. */
public abstract class ItemNotificationNormalBinding extends ItemNotificationBinding {
    protected ItemNotificationNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
