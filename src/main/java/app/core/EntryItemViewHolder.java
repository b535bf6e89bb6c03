package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * The view fields of the badge info sheet's binding (custom_badge_info_bottom_sheet_dialog): the
 * badge's icon, title and description, the close icon, the main button and the secondary button
 * with its container.
 */
public abstract class EntryItemViewHolder extends FragmentBinding {
    public final View root;
    public final View container;
    public final TextView secondaryButton;
    public final ImageView secondIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView primaryButton;
    public final ImageView firstIcon;

    protected EntryItemViewHolder(DataBindingComponent bindingComponent, View root, View container, TextView secondaryButton,
            ImageView secondIcon, TextView subtitleText, TextView titleText, TextView primaryButton, ImageView firstIcon) {
        super(root, 0, bindingComponent);
        this.root = root;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.secondIcon = secondIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.firstIcon = firstIcon;
    }
}
