package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** A grouped notification row (item_notification_multiple_layout): the users who did it and the entry. */
public abstract class ItemNotificationMultipleBinding extends ItemNotificationBinding {
    protected ItemNotificationMultipleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
