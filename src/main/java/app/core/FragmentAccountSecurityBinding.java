package app.core;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/fragment_account_security.xml that the account security screen reads;
 * FragmentAccountSecurityBinding2, which the mapper builds for the layout, extends it. The
 * authenticator-app switch is read as twoFactorSwitch and trustedDevicesSwitch, the e-mail
 * confirmation switch as emailSecuritySwitch and deletionSwitch.
 */
public abstract class FragmentAccountSecurityBinding extends FragmentBinding {
    public final ToolbarLayoutBinding toolbar;
    public final ConstraintLayout contentView;
    public final ProgressBar loadingView;
    public final TextView errorView;
    public final RecyclerView recyclerView;
    public final SwitchCompat twoFactorSwitch;
    public final SwitchCompat trustedDevicesSwitch;
    public final SwitchCompat emailSecuritySwitch;
    public final SwitchCompat deletionSwitch;

    protected FragmentAccountSecurityBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout contentView, ToolbarLayoutBinding toolbar, ProgressBar loadingView, RecyclerView recyclerView, SwitchCompat twoFactorSwitch, SwitchCompat emailSecuritySwitch) {
        super(root, 1, bindingComponent);
        this.toolbar = toolbar;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.errorView = root.findViewById(R.id.errorView);
        this.recyclerView = recyclerView;
        this.twoFactorSwitch = twoFactorSwitch;
        this.trustedDevicesSwitch = twoFactorSwitch;
        this.emailSecuritySwitch = emailSecuritySwitch;
        this.deletionSwitch = emailSecuritySwitch;
    }
}
