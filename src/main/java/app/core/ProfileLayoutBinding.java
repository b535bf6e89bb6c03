/*
 * Data-binding class that holds final references to one layout's views. These include two
 * RecyclerViews, header, footer and action containers, several ConstraintLayout panels, title,
 * subtitle and badge texts, an avatar image and a scroll view. It also holds two nested bindings,
 * a ToolbarLayoutBinding and a CustomProgressLayoutBinding. All fields are assigned once in the
 * constructor.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileLayoutBinding extends FragmentBinding {
    public final LinearLayoutCompat actionsLeft;
    public final LinearLayoutCompat actionsRight;
    public final AppCompatImageView avatarView;
    public final TextView badgeView;
    public final RecyclerView listView;
    public final ConstraintLayout emptyStateLayout;
    public final CustomProgressLayoutBinding emptyView;
    public final ConstraintLayout rightPanel;
    public final MaterialTextView captionView;
    public final RecyclerView suggestionList;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout leftPanel;
    public final LinearLayoutCompat footerContainer;
    public final LinearLayoutCompat headerContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ToolbarLayoutBinding tabBar;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;

    /**
     * Arguments bind by position in an order unlike the field list. The order is: header
     * container, footer container, root layout, list, title, subtitle, empty-state layout, avatar,
     * badge, progress layout, tab bar, left and right action groups, scroll view, empty view,
     * suggestion list, left panel, right panel and caption. Several same-typed arguments sit next
     * to each other, so a reordering mistake compiles silently.
     */
    public ProfileLayoutBinding(DataBindingComponent bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, TextView textView3, ConstraintLayout constraintLayout3, ToolbarLayoutBinding toolbarLayoutBinding, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, NestedScrollView nestedScrollView, CustomProgressLayoutBinding emptyViewBinding, RecyclerView recyclerView2, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, MaterialTextView materialTextView) {
        // Passes the root view, the constant 2 and the binding component to FragmentBinding.
        super(view, 2, bindingComponent);
        this.headerContainer = linearLayoutCompat;
        this.footerContainer = linearLayoutCompat2;
        this.rootLayout = constraintLayout;
        this.listView = recyclerView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.emptyStateLayout = constraintLayout2;
        this.avatarView = appCompatImageView;
        this.badgeView = textView3;
        this.progressLayout = constraintLayout3;
        // The tab bar and empty view are included bindings, not views, so their own views are
        // reached through these objects.
        this.tabBar = toolbarLayoutBinding;
        this.actionsLeft = linearLayoutCompat3;
        this.actionsRight = linearLayoutCompat4;
        this.scrollView = nestedScrollView;
        this.emptyView = emptyViewBinding;
        this.suggestionList = recyclerView2;
        this.leftPanel = constraintLayout4;
        this.rightPanel = constraintLayout5;
        this.captionView = materialTextView;
    }
}
