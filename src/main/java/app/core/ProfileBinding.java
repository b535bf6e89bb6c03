/*
 * Abstract binding class for a layout with a header, stats, tabs and a pager. It holds final
 * references to its views and two included layout bindings, plus two bindable variables. Every
 * view field is set exactly once by the constructor and marked non-null, so callers use them
 * without null checks. The class performs no binding logic itself; it passes the root view and
 * binding component up to FragmentBinding and stores what it is given.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;
import com.lanvenor.eksisozluk.ui.common.customview.ControllableAppBarLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBinding extends FragmentBinding {

    /**
     * Custom views such as ControllableAppBarLayout and ColoredSwipeRefreshLayout are kept under
     * their concrete types, so their own methods are reachable without casts.
     */
    @NonNull
    public final ControllableAppBarLayout appBar;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final MaterialButton followButton;
    @NonNull
    public final LinearLayoutCompat tabBarLayout;
    @NonNull
    public final ConstraintLayout statsContainer;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final AppCompatImageView coverImage;
    /**
     * Included layouts are held as their binding objects rather than as views, so their inner
     * views are reached through these fields.
     */
    @NonNull
    public final LoginInfoBinding pagerHolder;
    @NonNull
    public final ToolbarLayoutImageBinding pagerBinding;
    @NonNull
    public final ConstraintLayout emptyContainer;
    /**
     * Text fields are typed as MaterialTextView and images as AppCompatImageView, so those
     * widgets' APIs are available directly.
     */
    @NonNull
    public final MaterialTextView nickText;
    @NonNull
    public final AppCompatImageView levelImage;
    @NonNull
    public final MaterialTextView followersText;
    @NonNull
    public final MaterialTextView followingText;
    @NonNull
    public final MaterialTextView entriesText;
    @NonNull
    public final AppCompatImageView settingsImage;
    @NonNull
    public final ColoredSwipeRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Bound data for the layout; it is public and non-final and stays null until a caller assigns
     * it.
     */
    public
    UserProperityResponse userProperties;

    /**
     * Click listener variable, which is likewise null until assigned.
     */
    public View.OnClickListener handler;


    /**
     * Takes every view in the same order as the fields and assigns each one directly, with no null
     * check or copy, so the non-null markings rely on the caller passing real views.
     */
    public ProfileBinding(final DataBindingComponent bindingComponent, View rootView, ControllableAppBarLayout appBar, MaterialTextView titleView, LinearLayout headerContainer, MaterialButton followButton, LinearLayoutCompat tabBarLayout, ConstraintLayout statsContainer, AppCompatImageView avatarImage, AppCompatImageView badgeImage, AppCompatImageView coverImage, LoginInfoBinding pagerHolder, ToolbarLayoutImageBinding pagerBinding, ConstraintLayout emptyContainer, MaterialTextView nickText, AppCompatImageView levelImage, MaterialTextView followersText, MaterialTextView followingText, MaterialTextView entriesText, AppCompatImageView settingsImage, ColoredSwipeRefreshLayout refreshLayout, TabLayout tabLayout, ConstraintLayout contentContainer, ShimmerFrameLayout shimmerLayout, MaterialTextView emptyText, ViewPager2 viewPager) {
        super(rootView, 2, bindingComponent);
        this.appBar = appBar;
        this.titleView = titleView;
        this.headerContainer = headerContainer;
        this.followButton = followButton;
        this.tabBarLayout = tabBarLayout;
        this.statsContainer = statsContainer;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
        this.pagerHolder = pagerHolder;
        this.pagerBinding = pagerBinding;
        this.emptyContainer = emptyContainer;
        this.nickText = nickText;
        this.levelImage = levelImage;
        this.followersText = followersText;
        this.followingText = followingText;
        this.entriesText = entriesText;
        this.settingsImage = settingsImage;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
        this.viewPager = viewPager;
    }

}
