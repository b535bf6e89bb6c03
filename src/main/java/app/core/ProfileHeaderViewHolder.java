/*
 * Abstract data-binding class for a user profile layout. The constructor receives the root view
 * and every view of the layout, stores each one in a final field, and hands the root, the count 4
 * and the binding component to FragmentBinding. Besides plain views it holds several nested
 * bindings, each reached through its own fields. Two mutable fields, mPageController and
 * mUserProperties, are left null by the constructor and hold a UserProfileViewModel and a
 * UserProperityResponse once they are assigned.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.common.AccurateWidthTextView;
import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;
import com.lanvenor.eksisozluk.ui.common.customview.ControllableAppBarLayout;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderViewHolder extends FragmentBinding {
  /**
   * A custom app bar class from the app's customview package, stored under its own type so its
   * extra methods can be called without a cast.
   */
  @NonNull
  public final ControllableAppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final LinearLayoutCompat actionsLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * Declared as NonScrollingTextView, so code using this field gets that class's methods directly.
   */
  @NonNull
  public final NonScrollingTextView nicknameTextView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final LinearLayoutCompat statsLayout;

  @NonNull
  public final ConstraintLayout bannerLayout;

  /**
   * A nested binding, not a view, so its views are reached through this object. rightStatsView has
   * the same UserBlockBinding type, so both fields expose the same set of members.
   */
  @NonNull
  public final UserBlockBinding leftStatsView;

  @NonNull
  public final UserBlockBinding rightStatsView;

  /**
   * A nested LoginInfoBinding, read through its own fields in the same way as the two
   * UserBlockBinding fields.
   */
  @NonNull
  public final LoginInfoBinding statsAdapter;

  /**
   * A nested ToolbarLayoutImageBinding, stored exactly as the constructor receives it.
   */
  @NonNull
  public final ToolbarLayoutImageBinding badgeView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView bookmarkIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView verifiedIcon;

  @NonNull
  public final LinearLayoutCompat tabFollowersLayout;

  @NonNull
  public final LinearLayoutCompat tabFollowingLayout;

  @NonNull
  public final LinearLayoutCompat tabEntriesLayout;

  @NonNull
  public final LinearLayoutCompat tabFavoritesLayout;

  @NonNull
  public final LinearLayoutCompat tabAnswersLayout;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final MaterialTextView emptyTextView;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final MaterialTextView followersCountView;

  @NonNull
  public final MaterialTextView followingCountView;

  @NonNull
  public final MaterialTextView entryCountView;

  @NonNull
  public final MaterialTextView favoriteCountView;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  /**
   * A custom swipe-refresh class, kept under its own type in the same way as the app bar.
   */
  @NonNull
  public final ColoredSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, a container that draws an animated
   * shimmer over its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView nameView;

  @NonNull
  public final MaterialTextView bioView;

  @NonNull
  public final MaterialTextView locationView;

  /**
   * Declared as AccurateWidthTextView so that its class methods can be reached directly.
   */
  @NonNull
  public final AccurateWidthTextView headlineTextView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it, and any
   * code that reads it must allow for null.
   */
  public UserProfileViewModel mPageController;

  /**
   * Works like mPageController: it is mutable and stays null until it is set, and it holds the
   * profile data as a UserProperityResponse.
   */
  public UserProperityResponse mUserProperties;

  public ProfileHeaderViewHolder(DataBindingComponent _bindingComponent, View _root,
      ControllableAppBarLayout appBarLayout, MaterialTextView titleTextView,
      LinearLayout headerLinearLayout, LinearLayoutCompat infoLayout, MaterialButton followButton,
      LinearLayoutCompat actionsLayout, ConstraintLayout profileLayout,
      NonScrollingTextView nicknameTextView, FrameLayout avatarContainer, MaterialButton messageButton,
      LinearLayoutCompat statsLayout, ConstraintLayout bannerLayout, UserBlockBinding leftStatsView,
      UserBlockBinding rightStatsView, LoginInfoBinding statsAdapter, ToolbarLayoutImageBinding badgeView,
      AppCompatImageView avatarImage, AppCompatImageView coverImage, AppCompatImageView shareIcon,
      AppCompatImageView bookmarkIcon, AppCompatImageView moreIcon, AppCompatImageView verifiedIcon,
      LinearLayoutCompat tabFollowersLayout, LinearLayoutCompat tabFollowingLayout,
      LinearLayoutCompat tabEntriesLayout, LinearLayoutCompat tabFavoritesLayout,
      LinearLayoutCompat tabAnswersLayout, ConstraintLayout emptyStateLayout,
      MaterialTextView emptyTextView, AppCompatImageView lockIcon, MaterialTextView followersCountView,
      MaterialTextView followingCountView, MaterialTextView entryCountView,
      MaterialTextView favoriteCountView, AppCompatImageView settingsIcon,
      LinearLayoutCompat filterLayout, ColoredSwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout,
      MaterialTextView nameView, MaterialTextView bioView, MaterialTextView locationView,
      AccurateWidthTextView headlineTextView, ViewPager2 viewPager, ConstraintLayout rootLayout) {
    // The count 4 goes to FragmentBinding as its second argument; PagingRecyclerViewHolder passes
    // 1 in the same position.
    super(_root, 4, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.titleTextView = titleTextView;
    this.headerLinearLayout = headerLinearLayout;
    this.infoLayout = infoLayout;
    this.followButton = followButton;
    this.actionsLayout = actionsLayout;
    this.profileLayout = profileLayout;
    this.nicknameTextView = nicknameTextView;
    this.avatarContainer = avatarContainer;
    this.messageButton = messageButton;
    this.statsLayout = statsLayout;
    this.bannerLayout = bannerLayout;
    this.leftStatsView = leftStatsView;
    this.rightStatsView = rightStatsView;
    this.statsAdapter = statsAdapter;
    this.badgeView = badgeView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.moreIcon = moreIcon;
    this.verifiedIcon = verifiedIcon;
    this.tabFollowersLayout = tabFollowersLayout;
    this.tabFollowingLayout = tabFollowingLayout;
    this.tabEntriesLayout = tabEntriesLayout;
    this.tabFavoritesLayout = tabFavoritesLayout;
    this.tabAnswersLayout = tabAnswersLayout;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyTextView = emptyTextView;
    this.lockIcon = lockIcon;
    this.followersCountView = followersCountView;
    this.followingCountView = followingCountView;
    this.entryCountView = entryCountView;
    this.favoriteCountView = favoriteCountView;
    this.settingsIcon = settingsIcon;
    this.filterLayout = filterLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.shimmerLayout = shimmerLayout;
    this.nameView = nameView;
    this.bioView = bioView;
    this.locationView = locationView;
    this.headlineTextView = headlineTextView;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }
}
