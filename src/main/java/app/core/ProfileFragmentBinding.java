/*
 * Binds a profile screen layout. The constructor collects 65 view slots from the inflated root,
 * using the static include table and the ID-to-slot map, and passes chosen slots to the superclass
 * constructor. It then links four child bindings back to this one and checks that the header view
 * holds its required children. Two variables, user properties and a page controller, come in
 * through setVariable and setPageController; each ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, updates only
 * the views whose bits are set, and then runs the child bindings.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.user.UserIdentifierResponse;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.common.AccurateWidthTextView;
import com.lanvenor.eksisozluk.ui.common.customview.ColoredSwipeRefreshLayout;
import com.lanvenor.eksisozluk.ui.common.customview.ControllableAppBarLayout;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Slot numbers tie three places together: the include table and ID map in the static block, and
 * the indices read in the private constructor. Changing one without the others puts a view of the
 * wrong type into a cast.
 */
public final class ProfileFragmentBinding extends ProfileHeaderViewHolder {

    /**
     * Tells mapBindings which slots hold included layouts. It is built once in the static block
     * with 65 slots.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots 10 to 64 so mapBindings can place each view that has one of
     * these IDs.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes, laid out in the flag mapping after executeBindings. It is always
     * read and written inside synchronized(this). It starts with all bits set, but the
     * constructor's invalidateAll replaces that with 0x40.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the root into a slot array and delegates to the private constructor, which casts each
     * slot to its view or binding type.
     */
    public ProfileFragmentBinding(DataBindingComponent component, View root){
        // The count of 65 must match the size passed to IncludedLayouts in the static block; the
        // constructor below reads slots 0 to 64.
        this(component, root, BindingHolder.mapBindings(component, root, 65, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 6, 7, 8 and 9 are cast to binding types because the static block registers included
     * layouts there. The other slots are passed as plain views.
     */
    private ProfileFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor's parameter list. A slot holding a
        // view of another type fails its cast during construction.
        super(component, root,
                (ControllableAppBarLayout) bindings[12],
                (MaterialTextView) bindings[43],
                (LinearLayout) bindings[42],
                (LinearLayoutCompat) bindings[47],
                (MaterialButton) bindings[31],
                (LinearLayoutCompat) bindings[30],
                (ConstraintLayout) bindings[58],
                (NonScrollingTextView) bindings[59],
                (FrameLayout) bindings[28],
                (MaterialButton) bindings[1],
                (LinearLayoutCompat) bindings[29],
                (ConstraintLayout) bindings[13],
                (UserBlockBinding) bindings[7],
                (UserBlockBinding) bindings[9],
                (LoginInfoBinding) bindings[8],
                (ToolbarLayoutImageBinding) bindings[6],
                (AppCompatImageView) bindings[40],
                (AppCompatImageView) bindings[33],
                (AppCompatImageView) bindings[36],
                (AppCompatImageView) bindings[34],
                (AppCompatImageView) bindings[35],
                (AppCompatImageView) bindings[32],
                (LinearLayoutCompat) bindings[22],
                (LinearLayoutCompat) bindings[19],
                (LinearLayoutCompat) bindings[25],
                (LinearLayoutCompat) bindings[27],
                (LinearLayoutCompat) bindings[48],
                (ConstraintLayout) bindings[44],
                (MaterialTextView) bindings[45],
                (AppCompatImageView) bindings[46],
                (MaterialTextView) bindings[60],
                (MaterialTextView) bindings[17],
                (MaterialTextView) bindings[23],
                (MaterialTextView) bindings[20],
                (AppCompatImageView) bindings[37],
                (LinearLayoutCompat) bindings[14],
                (ColoredSwipeRefreshLayout) bindings[10],
                (TabLayout) bindings[63],
                (ConstraintLayout) bindings[0],
                (ShimmerFrameLayout) bindings[3],
                (MaterialTextView) bindings[53],
                (MaterialTextView) bindings[41],
                (MaterialTextView) bindings[26],
                (AccurateWidthTextView) bindings[2],
                (ViewPager2) bindings[64],
                (ConstraintLayout) bindings[4]);
        // Clears the tag on the message button, as is done below for four more views before the
        // root is tagged.
        this.messageButton.setTag(null);
        // Each child binding gets a back-reference to this binding. The null checks let
        // construction go on when a child slot is empty.
        if (this.leftStatsView != null) {
            this.leftStatsView.containingBinding = this;
        }
        if (this.rightStatsView != null) {
            this.rightStatsView.containingBinding = this;
        }
        if (this.statsAdapter != null) {
            this.statsAdapter.containingBinding = this;
        }
        if (this.badgeView != null) {
            this.badgeView.containingBinding = this;
        }
        // the bound header view must contain all of these children
        if (bindings[5] != null) {
            // Slot 5 is not passed to the superclass. It is used only here as the parent for the
            // required-child lookups.
            View profileHeader = (View) bindings[5];
            // The labeled blocks act as a jump. A missing child breaks out of missingView with id
            // still holding that child's ID, which falls through to the throw. If every child is
            // found, break requiredViews skips the throw. For example, if badge3 is absent, id is
            // R.id.badge3 at the break and the message names that resource.
            requiredViews: {
                int id;
                missingView: {
                    id = R.id.badge1;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.badge2;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.badge3;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.badge4;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.badgeKarmaText;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.badgeLayout;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.contentContainer;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.descRoot1;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.descRoot2;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.descRoot3;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.followButton;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.followButtonRoot;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.header;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.imageFacebook;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.imageInstagram;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.imageTwitter;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.ivProfileOptions;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.ivSendMessage;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.ivShareProfile;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.linearLayout3;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.lyButtonsRootLayout;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.lyImagesBadgeRootLayout;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.lyProfileInfoRoot;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.noobDescLayout;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.noobDescText;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.noobInfoButton;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.profileEntryCount;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.profileEntryText;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.profileFollowCount;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.profileFollowText;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.profileFollowerCount;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.profileFollowerText;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.profileImage;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.profileInfoLayout;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    id = R.id.username;
                    if (ViewFinder.findChildViewById(id, profileHeader) == null) break missingView;
                    break requiredViews;
                }
                // Turns the numeric ID into its resource name for the message.
                // Resources.getResourceName throws Resources.NotFoundException for an ID with no
                // name.
                String resourceName = profileHeader.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.contentLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.headlineTextView.setTag(null);
        this.rootLayout.setTag(null);
        // invalidateAll runs last, after the child bindings are linked. The 0x40 bit it sets makes
        // the first executeBindings update both the headline and the message button.
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot 0 includes three layouts into slots 6, 8 and 9, and slot 4 includes one into slot
        // 7. The name, slot and layout arrays are parallel and must keep the same length and
        // order.
        sIncludes =  new IncludedLayouts(65);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_layout_image", "include_login_info_view", "include_user_block_view"},
                new int[]{6,8,9},
                new int[]{R.layout.toolbar_layout_image
                        , R.layout.include_login_info_view
                        , R.layout.include_user_block_view});
        sIncludes.setIncludes(4,
                new String[]{"include_user_block_view"},
                new int[]{7},
                new int[]{R.layout.include_user_block_view});

        // Slot numbers run from 10 up to 64, the last index a 65-slot table allows. Adding an ID
        // needs a new slot number and a larger count both here and in the public constructor.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.profileRefreshLayout, 10);
        sViewsWithIds.put(R.id.profileRoot, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(R.id.profileInfoLayout, 14);
        sViewsWithIds.put(R.id.llProfileInfoRoot, 15);
        sViewsWithIds.put(R.id.descRoot1, 16);
        sViewsWithIds.put(R.id.profileEntryCount, 17);
        sViewsWithIds.put(R.id.profileEntryText, 18);
        sViewsWithIds.put(R.id.llProfileFollowerCount, 19);
        sViewsWithIds.put(R.id.profileFollowerCount, 20);
        sViewsWithIds.put(R.id.profileFollowerText, 21);
        sViewsWithIds.put(R.id.llProfileFollowCount, 22);
        sViewsWithIds.put(R.id.profileFollowCount, 23);
        sViewsWithIds.put(R.id.profileFollowText, 24);
        sViewsWithIds.put(R.id.llRegistrationRoot, 25);
        sViewsWithIds.put(R.id.tvRegistrationDate, 26);
        sViewsWithIds.put(R.id.lyButtonsRootLayout, 27);
        sViewsWithIds.put(R.id.followBlockButtonRoot, 28);
        sViewsWithIds.put(R.id.followButtonRoot, 29);
        sViewsWithIds.put(R.id.blockingButtonRoot, 30);
        sViewsWithIds.put(R.id.blockingButton, 31);
        sViewsWithIds.put(R.id.ivUserBlockTitle, 32);
        sViewsWithIds.put(R.id.ivMuteOptions, 33);
        sViewsWithIds.put(R.id.ivSendMessage, 34);
        sViewsWithIds.put(R.id.ivShareProfile, 35);
        sViewsWithIds.put(R.id.ivProfileOptions, 36);
        sViewsWithIds.put(R.id.profileImage, 37);
        sViewsWithIds.put(R.id.lyProfileInfoRoot, 38);
        sViewsWithIds.put(R.id.clUserNameRoot, 39);
        sViewsWithIds.put(R.id.ivIsVerified, 40);
        sViewsWithIds.put(R.id.tvIsFollowYou, 41);
        sViewsWithIds.put(R.id.badgeLayout, 42);
        sViewsWithIds.put(R.id.badgeKarmaText, 43);
        sViewsWithIds.put(R.id.noobDescLayout, 44);
        sViewsWithIds.put(R.id.noobDescText, 45);
        sViewsWithIds.put(R.id.noobInfoButton, 46);
        sViewsWithIds.put(R.id.bagdeIconsLayout, 47);
        sViewsWithIds.put(R.id.lyImagesBadgeRootLayout, 48);
        sViewsWithIds.put(R.id.badge1, 49);
        sViewsWithIds.put(R.id.badge2, 50);
        sViewsWithIds.put(R.id.badge3, 51);
        sViewsWithIds.put(R.id.badge4, 52);
        sViewsWithIds.put(R.id.tvBadgeViewFullTextView, 53);
        sViewsWithIds.put(R.id.linearLayout3, 54);
        sViewsWithIds.put(R.id.imageFacebook, 55);
        sViewsWithIds.put(R.id.imageTwitter, 56);
        sViewsWithIds.put(R.id.imageInstagram, 57);
        sViewsWithIds.put(R.id.contentContainer, 58);
        sViewsWithIds.put(R.id.entryContent, 59);
        sViewsWithIds.put(R.id.openFullContent, 60);
        sViewsWithIds.put(R.id.pagerRoot, 61);
        sViewsWithIds.put(R.id.tlPagerRoot, 62);
        sViewsWithIds.put(R.id.profileTabLayout, 63);
        sViewsWithIds.put(R.id.viewPager, 64);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock. A change that arrives while binding is under
        // way then sets fresh bits for the next pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPropertiesUserInfoUserIdentifierNick = null;
        boolean viewmodelIsFollowing = false;
        UserProperityResponse userProperties = this.mUserProperties;
        UserInfoResponse userPropertiesUserInfo = null;
        UserIdentifierResponse userPropertiesUserInfoUserIdentifier = null;
        UserProfileViewModel pageController = this.mPageController;

        // 0x50 is userProperties (0x10) plus invalidate all (0x40). For example, after setVariable
        // with id 10 the snapshot is 0x10. Since 0x10 & 0x50 is nonzero this branch runs, while
        // 0x10 & 0x60 is zero, so the message button is left as it is.
        if ((dirtyFlags & 0x50L) != 0) {


                // Each step of the chain is null-checked. A null properties object, userInfo or
                // identifier leaves the nick null, and that null is what reaches the headline
                // setter.
                if (userProperties != null) {
                    // read userProperties.userInfo
                    userPropertiesUserInfo = userProperties.getUserInfo();
                }


                if (userPropertiesUserInfo != null) {
                    // read userProperties.userInfo.userIdentifier
                    userPropertiesUserInfoUserIdentifier = userPropertiesUserInfo.getUserIdentifier();
                }


                if (userPropertiesUserInfoUserIdentifier != null) {
                    // read userProperties.userInfo.userIdentifier.nick
                    userPropertiesUserInfoUserIdentifierNick = userPropertiesUserInfoUserIdentifier.getNick();
                }
        }
        // 0x60 is pageController (0x20) plus invalidate all (0x40).
        if ((dirtyFlags & 0x60L) != 0) {



                // isFollowing is read as a plain field once per pass. A later change to it is seen
                // only after something sets the 0x20 or 0x40 bit again.
                if (pageController != null) {
                    // read pageController.isFollowing
                    viewmodelIsFollowing = pageController.isFollowing;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The button is enabled exactly when isFollowing is true. With no pageController it
            // is disabled.
            this.messageButton.setEnabled(viewmodelIsFollowing);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The nick, possibly null, is handed to AccessTokenManager.setText with the headline
            // view. This runs on every userProperties change and on every full invalidation.
            AccessTokenManager.setText(this.headlineTextView, userPropertiesUserInfoUserIdentifierNick);
        }
        // Child bindings run after this binding's own views, on every pass whichever flags were
        // set.
        this.badgeView.executePendingBindings();
        this.leftStatsView.executePendingBindings();
        this.statsAdapter.executePendingBindings();
        this.rightStatsView.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): userBlock
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): userBlockSection
        flag 3 (0x8L): loginInfo
        flag 4 (0x10L): userProperties
        flag 5 (0x20L): pageController
        flag 6 (0x40L): invalidate all
    flag mapping end*/


    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first under the lock. Then each child is asked in turn, and the
        // first that reports pending work ends the search.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (badgeView.hasPendingBindings()) {
            return true;
        }
        if (leftStatsView.hasPendingBindings()) {
            return true;
        }
        if (statsAdapter.hasPendingBindings()) {
            return true;
        }
        if (rightStatsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single
            // invalidate-all bit, which both masks in executeBindings include.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated as well, so the next pass, which ends by running their pending
        // bindings, refreshes them fully.
        badgeView.invalidateAll();
        leftStatsView.invalidateAll();
        statsAdapter.invalidateAll();
        rightStatsView.invalidateAll();
        // The rebind is requested only after every flag, own and child, has been set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId picks which observed object changed, numbered 0 to 3 as in the flag
        // mapping. Only fieldId 0 marks a bit, and the return value reports whether one was
        // marked. Any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBlock(fieldId);
            case 1 :
                return onChangeToolbarLayout(fieldId);
            case 2 :
                return onChangeUserBlockSection(fieldId);
            case 3 :
                // Handled inline rather than through a helper, but it sets the loginInfo bit 0x8
                // in the same way the helpers set theirs.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 when fieldId is 0. Any other field ID leaves the flags alone and returns false.
     */
    public final boolean onChangeUserBlock(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onChangeUserBlock, but with bit 0x4.
     */
    public final boolean onChangeUserBlockSection(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern again, with bit 0x2.
     */
    public final boolean onChangeToolbarLayout(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 is stored and flagged here directly, while id 14 goes through setPageController.
        // Both set their bit, notify listeners of that id and request a rebind, so views change on
        // the next pass, not at once. A value of the wrong type throws ClassCastException at the
        // cast.
        if (10 == variableId) {
            this.mUserProperties = (UserProperityResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (14 == variableId) {
            setPageController((UserProfileViewModel) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. executeBindings then keeps isFollowing false and disables the message
     * button.
     */
    public final void setPageController(UserProfileViewModel PageController) {
        this.mPageController = PageController;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
