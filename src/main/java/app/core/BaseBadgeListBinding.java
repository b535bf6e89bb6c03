/*
 * Holds the views of a screen with two badge grids, all badges and the user's badges, each in its
 * own root layout, plus an info text and the included toolbar binding. All are final and set once.
 */
package app.core;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields of BadgeListBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class BaseBadgeListBinding extends FragmentBinding {
    public final RecyclerView allBadgeRecyclerView;
    public final ConstraintLayout rootLayout;
    /**
     * This is a binding of the included toolbar layout, not a view; its views are reached through
     * it.
     */
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayoutCompat allBadgeRoot;
    public final LinearLayoutCompat userBadgeRoot;
    public final MaterialTextView infoText;
    public final RecyclerView userBadgeRecyclerView;

    protected BaseBadgeListBinding(DataBindingComponent bindingComponent, View root, RecyclerView allBadgeRecyclerView, ConstraintLayout rootLayout, ToolbarLayoutBinding toolbar, LinearLayoutCompat allBadgeRoot, LinearLayoutCompat userBadgeRoot, MaterialTextView infoText, RecyclerView userBadgeRecyclerView) {
        // Passes 1, like the other bindings here that hold an included binding; bindings with only
        // plain views pass 0.
        super(root, 1, bindingComponent);
        this.allBadgeRecyclerView = allBadgeRecyclerView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.allBadgeRoot = allBadgeRoot;
        this.userBadgeRoot = userBadgeRoot;
        this.infoText = infoText;
        this.userBadgeRecyclerView = userBadgeRecyclerView;
    }
}
