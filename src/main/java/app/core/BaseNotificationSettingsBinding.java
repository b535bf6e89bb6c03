/*
 * Keeps the notification settings screen's views for the code that reads them: the included
 * toolbar binding, one container, and thirteen switches, one per notification kind. Every field is
 * final and is set once by the constructor.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of layout/fragment_notification_settings_tmp.xml (made by NotificationSettingsBinding):
 * the toolbar include (toolbarLayout, read as toolbar too), the settings rows a guest does not see,
 * and one switch per kind of notification.
 */
public abstract class BaseNotificationSettingsBinding extends FragmentBinding {
    public final ToolbarLayoutBinding toolbarLayout;
    /**
     * This is the same object as toolbarLayout under a second name, so reading either field gives
     * the one toolbar binding.
     */
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayout settingsContainer;
    public final SwitchMaterial switchLike;
    public final SwitchMaterial switchFavorite;
    public final SwitchMaterial switchFollower;
    public final SwitchMaterial switchMessage;
    public final SwitchMaterial switchAma;
    public final SwitchMaterial switchChannel;
    public final SwitchMaterial switchDebe;
    public final SwitchMaterial switchEksiSeyler;
    public final SwitchMaterial switchLocation;
    public final SwitchMaterial switchPena;
    public final SwitchMaterial switchExtra;
    public final SwitchMaterial switchRecommendation;
    public final SwitchMaterial switchReminder;

    /**
     * The toolbar is taken once, and the switches come in the order of the fields. All the
     * switches share one type, so swapping two arguments would still compile but would wire the
     * wrong switch to a field.
     */
    protected BaseNotificationSettingsBinding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbarLayout,
            LinearLayout settingsContainer, SwitchMaterial switchLike, SwitchMaterial switchFavorite, SwitchMaterial switchFollower,
            SwitchMaterial switchMessage, SwitchMaterial switchAma, SwitchMaterial switchChannel, SwitchMaterial switchDebe,
            SwitchMaterial switchEksiSeyler, SwitchMaterial switchLocation, SwitchMaterial switchPena, SwitchMaterial switchExtra,
            SwitchMaterial switchRecommendation, SwitchMaterial switchReminder) {
        // Passes 1, like the other bindings here that hold an included binding; bindings with only
        // plain views pass 0.
        super(root, 1, bindingComponent);
        this.toolbarLayout = toolbarLayout;
        // This takes the same parameter as toolbarLayout; it is not a second include.
        this.toolbar = toolbarLayout;
        this.settingsContainer = settingsContainer;
        // Each switch argument goes into the field of the same name. The order of these
        // assignments does not matter, because none of them reads another field.
        this.switchLike = switchLike;
        this.switchFavorite = switchFavorite;
        this.switchFollower = switchFollower;
        this.switchMessage = switchMessage;
        this.switchAma = switchAma;
        this.switchChannel = switchChannel;
        this.switchDebe = switchDebe;
        this.switchEksiSeyler = switchEksiSeyler;
        this.switchLocation = switchLocation;
        this.switchPena = switchPena;
        this.switchExtra = switchExtra;
        this.switchRecommendation = switchRecommendation;
        this.switchReminder = switchReminder;
    }
}
