package app.core;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * The view fields of ProfileImageBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class ProfileImageBase extends FragmentBinding {
    public final LinearLayoutCompat profileImage;
    public final AppCompatImageView ivProfileImage;

    protected ProfileImageBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat profileImage, AppCompatImageView ivProfileImage) {
        super(root, 0, bindingComponent);
        this.profileImage = profileImage;
        this.ivProfileImage = ivProfileImage;
    }
}
