package app.core;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The view fields of NotificationSettingsBinding, as the data-binding compiler writes the abstract binding class:
 * the toolbar include, the rows shown to a signed-in user and the thirteen switches, in the order the binding
 * passes them.
 */
public abstract class BaseNotificationSettingsBinding extends FragmentBinding {
    public final ToolbarLayoutBinding toolbarLayout;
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

    protected BaseNotificationSettingsBinding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbarLayout, LinearLayout settingsContainer, SwitchMaterial switchLike, SwitchMaterial switchFavorite, SwitchMaterial switchFollower, SwitchMaterial switchMessage, SwitchMaterial switchAma, SwitchMaterial switchChannel, SwitchMaterial switchDebe, SwitchMaterial switchEksiSeyler, SwitchMaterial switchLocation, SwitchMaterial switchPena, SwitchMaterial switchExtra, SwitchMaterial switchRecommendation, SwitchMaterial switchReminder) {
        super(root, 1, bindingComponent);
        this.toolbarLayout = toolbarLayout;
        this.settingsContainer = settingsContainer;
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
