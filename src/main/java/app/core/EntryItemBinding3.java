/*
 * Binds one entry row of a list layout: it holds the row's views and keeps five inputs (a
 * listener, the entry, its position, a current nick and a Boolean flag), and it pushes them into
 * the views when executeBindings runs. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the object lock and calls requestRebind. executeBindings then reads and clears those bits
 * and updates only the views whose inputs changed. The entry also feeds an included comment
 * summary binding, which gets the entry, position and listener and is flushed at the end of each
 * pass. Twenty-four click callbacks carry ids 1 to 24, the range onClick handles, and forward the
 * clicked view with the current position and entry to the listener.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.graphics.PorterDuff;
import androidx.core.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Row binding that adds change tracking, click routing and view updates on top of the view fields
 * declared in EntryItemBinding2.
 */
public final class EntryItemBinding3 extends EntryItemBinding2 implements ClickHandler {

    /**
     * Describes the included layout that mapBindings inflates into its own child binding, filled
     * in once by the static block.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots in the bindings array, for views that mapBindings finds by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The only view field declared here; its visibility follows the same own-entry rule as
     * favoriteIcon.
     */
    public final View downVoteDivider;
    /**
     * Each callback below is built in the constructor with this binding and a distinct id from 1
     * to 24, and attached to a view on the first full pass of executeBindings.
     */
    public final ClickCallback videoThumbCallback;
    public final ClickCallback hotIconCallback;
    public final ClickCallback headerCallback;
    public final ClickCallback bottomActionCallback;
    public final ClickCallback videoPlayCallback;
    public final ClickCallback actionFrameCallback;
    public final ClickCallback footerEndIconCallback;
    public final ClickCallback favoriteCallback;
    public final ClickCallback hiddenShareEndCallback;
    public final ClickCallback actionIconCallback;
    public final ClickCallback favoriteCountCallback;
    public final ClickCallback actionTextCallback;
    public final ClickCallback nickCallback;
    public final ClickCallback likeCountCallback;
    public final ClickCallback hiddenShareCallback;
    public final ClickCallback entryOptionsCallback;
    public final ClickCallback hiddenShareMiddleCallback;
    public final ClickCallback downVoteCallback;
    public final ClickCallback entryPinCallback;
    public final ClickCallback commentCallback;
    public final ClickCallback entryDateCallback;
    public final ClickCallback avatarCallback;
    public final ClickCallback topicTitleCallback;
    public final ClickCallback footerIconCallback;
    // Bits: 0x1 comment summary layout, 0x2 entry, 0x4 listener, 0x8 position,
    // 0x10 current nick, 0x40 favorite, 0x80 everything.
    public long mDirtyFlags = -1L;

    static {
        // Registers the included comment summary layout: its host slot is 36 in the bindings array
        // and its child binding lands in slot 37, which the constructor casts to
        // CommentSummaryLayoutBinding.
        IncludedLayouts includes = new IncludedLayouts(62);
        sIncludes = includes;
        includes.setIncludes(36, new String[]{"item_comment_summary_layout"}, new int[]{37}, new int[]{R.layout.item_comment_summary_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 38 through 63 take views found by id; the constructor reads every one of these
        // slots, either into a base field or into a local.
        sparseIntArray.put(R.id.adTopViewHolder, 38);
        sViewsWithIds.put(R.id.disambiguationsContainer, 39);
        sViewsWithIds.put(R.id.videoContainer, 40);
        sViewsWithIds.put(R.id.entryPinRoot, 41);
        sViewsWithIds.put(R.id.entryPinDescText, 42);
        sViewsWithIds.put(R.id.contentContainer, 43);
        sViewsWithIds.put(R.id.entryContent, 44);
        sViewsWithIds.put(R.id.entryOperationContainer, 45);
        sViewsWithIds.put(R.id.favSubContainer, 46);
        sViewsWithIds.put(R.id.llVoteRoot, 47);
        sViewsWithIds.put(R.id.llUpVoteRoot, 48);
        sViewsWithIds.put(R.id.upVote, 49);
        sViewsWithIds.put(R.id.vvSpace, 50);
        sViewsWithIds.put(R.id.favInfoContainer, 51);
        sViewsWithIds.put(R.id.llFavButtonRoot, 52);
        sViewsWithIds.put(R.id.commentImage, 53);
        sViewsWithIds.put(R.id.userContainer, 54);
        sViewsWithIds.put(R.id.llUsernameRoot, 55);
        sViewsWithIds.put(R.id.llUsernameSubRoot, 56);
        sViewsWithIds.put(R.id.verticalLine, 57);
        sViewsWithIds.put(R.id.shareHiddenContainer, 58);
        sViewsWithIds.put(R.id.shareHiddenSubContainer, 59);
        sViewsWithIds.put(R.id.llAddViewHolderContainer, 60);
        sViewsWithIds.put(R.id.addViewHolder, 61);
        sViewsWithIds.put(R.id.linkText, 62);
        sViewsWithIds.put(R.id.seyTextButton, 63);
    }

    public EntryItemBinding3(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an array of 64 slots (indexes 0 to 63) from the view tree, using
        // sIncludes and sViewsWithIds, and hands it to the private constructor.
        this(dataBindingComponent, view, FragmentBinding.mapBindings(dataBindingComponent, view, 64, sIncludes, sViewsWithIds));
    }

    private EntryItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes the mapped views to the base class in the order its constructor expects; the slot
        // index, not the field name, decides which view lands in which field.
        super(dataBindingComponent, view, (LinearLayoutCompat) bindings[38], (LinearLayoutCompat) bindings[61],
                (ConstraintLayout) bindings[36], (LinearLayoutCompat) bindings[22], (MaterialTextView) bindings[24],
                (CommentSummaryLayoutBinding) bindings[37], (LinearLayoutCompat) bindings[39],
                (AppCompatImageView) bindings[14], (NonScrollingTextView) bindings[44], (ConstraintLayout) bindings[45],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[41],
                (MaterialTextView) bindings[30], (MaterialTextView) bindings[8], (MaterialTextView) bindings[28],
                (AppCompatImageView) bindings[16], (MaterialTextView) bindings[17], (MaterialTextView) bindings[7],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[29],
                (FrameLayout) bindings[52], (FrameLayout) bindings[11], (MaterialTextView) bindings[9],
                (AppCompatImageView) bindings[21], (LinearLayoutCompat) bindings[1], (AppCompatImageView) bindings[31],
                (AppCompatImageView) bindings[35], (LinearLayout) bindings[58], (AppCompatImageView) bindings[32],
                (AppCompatImageView) bindings[34], (AppCompatImageView) bindings[33], (LinearLayoutCompat) bindings[6],
                (MaterialTextView) bindings[27], (MaterialTextView) bindings[4], (MaterialTextView) bindings[12],
                (AppCompatImageView) bindings[49], (ConstraintLayout) bindings[54], (AppCompatImageView) bindings[26],
                (View) bindings[57], (ConstraintLayout) bindings[40], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (View) bindings[23], (View) bindings[15], (View) bindings[18],
                (View) bindings[25], (View) bindings[50]);
        // Views of the layout that this binding does not hold.
        AppCompatImageView commentImage = (AppCompatImageView) bindings[53];
        ConstraintLayout contentContainer = (ConstraintLayout) bindings[43];
        MaterialTextView entryPinDescText = (MaterialTextView) bindings[42];
        LinearLayout favInfoContainer = (LinearLayout) bindings[51];
        ConstraintLayout favSubContainer = (ConstraintLayout) bindings[46];
        LinearLayoutCompat addViewHolderContainer = (LinearLayoutCompat) bindings[60];
        LinearLayoutCompat upVoteRoot = (LinearLayoutCompat) bindings[48];
        LinearLayoutCompat usernameRoot = (LinearLayoutCompat) bindings[55];
        LinearLayoutCompat usernameSubRoot = (LinearLayoutCompat) bindings[56];
        LinearLayoutCompat voteRoot = (LinearLayoutCompat) bindings[47];
        ConstraintLayout shareHiddenSubContainer = (ConstraintLayout) bindings[59];
        // Once the array is built, the tags on the mapped views are cleared.
        this.rootLayout.setTag((Object) null);
        this.metaLayout.setTag((Object) null);
        this.dateText.setTag((Object) null);
        // Links the included child binding back to this one, so the two can find each other; the
        // null check covers a layout where slot 37 was not filled.
        CommentSummaryLayoutBinding commentSummaryLayout = this.userSection;
        if (commentSummaryLayout != null) {
            commentSummaryLayout.containingBinding = this;
        }
        this.favoriteIcon.setTag((Object) null);
        this.shareIcon.setTag((Object) null);
        this.reportIcon.setTag((Object) null);
        this.upVoteText.setTag((Object) null);
        this.downVoteText.setTag((Object) null);
        this.favoriteCountText.setTag((Object) null);
        this.overflowIcon.setTag((Object) null);
        this.commentCountText.setTag((Object) null);
        this.dateLabel.setTag((Object) null);
        this.voteIcon.setTag((Object) null);
        this.editIcon.setTag((Object) null);
        this.deleteIcon.setTag((Object) null);
        this.secondImageContainer.setTag((Object) null);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        // These two views are stored without clearing a tag, since they were located through
        // sViewsWithIds.
        this.linkText = (MaterialTextView) bindings[62];
        this.seyTextButton = (MaterialTextView) bindings[63];
        // Slot 13 holds a plain View here; it is kept in this class's own field, not in a
        // base-class field.
        this.downVoteDivider = (View) bindings[13];
        this.downVoteDivider.setTag((Object) null);
        this.nickText.setTag((Object) null);
        this.flagIcon.setTag((Object) null);
        this.footerActions.setTag((Object) null);
        this.thumbIcon.setTag((Object) null);
        this.badgeIcon.setTag((Object) null);
        this.sponsorIcon.setTag((Object) null);
        this.pinIcon.setTag((Object) null);
        this.avatarIcon.setTag((Object) null);
        this.statsLayout.setTag((Object) null);
        this.viewsText.setTag((Object) null);
        this.likesText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.hintIcon.setTag((Object) null);
        this.expandIcon.setTag((Object) null);
        this.collapseIcon.setTag((Object) null);
        this.topDivider.setTag((Object) null);
        this.middleDivider.setTag((Object) null);
        this.bottomDivider.setTag((Object) null);
        this.spacerView.setTag((Object) null);
        // Marks the root view as belonging to this binding before any callbacks or bindings are
        // set up.
        setRootTag(view);
        // The ids passed here are what onClick switches on; the field name does not decide the
        // action, because every id takes the same path.
        this.videoThumbCallback = new ClickCallback(this, 2);
        this.hotIconCallback = new ClickCallback(this, 14);
        this.headerCallback = new ClickCallback(this, 1);
        this.bottomActionCallback = new ClickCallback(this, 15);
        this.videoPlayCallback = new ClickCallback(this, 3);
        this.actionFrameCallback = new ClickCallback(this, 8);
        this.footerEndIconCallback = new ClickCallback(this, 24);
        this.favoriteCallback = new ClickCallback(this, 11);
        this.hiddenShareEndCallback = new ClickCallback(this, 23);
        this.actionIconCallback = new ClickCallback(this, 13);
        this.favoriteCountCallback = new ClickCallback(this, 12);
        this.actionTextCallback = new ClickCallback(this, 6);
        this.nickCallback = new ClickCallback(this, 18);
        this.likeCountCallback = new ClickCallback(this, 9);
        this.hiddenShareCallback = new ClickCallback(this, 21);
        this.entryOptionsCallback = new ClickCallback(this, 7);
        this.hiddenShareMiddleCallback = new ClickCallback(this, 22);
        this.downVoteCallback = new ClickCallback(this, 10);
        this.entryPinCallback = new ClickCallback(this, 4);
        this.commentCallback = new ClickCallback(this, 16);
        this.entryDateCallback = new ClickCallback(this, 19);
        this.avatarCallback = new ClickCallback(this, 17);
        this.topicTitleCallback = new ClickCallback(this, 5);
        this.footerIconCallback = new ClickCallback(this, 20);
        // Runs last so that the first executeBindings call does a full pass (bit 0x80) after all
        // fields and callbacks exist; until this point mDirtyFlags starts at -1.
        invalidateAll();
    }

    @Override
    public final void onClick(int i, View view) {
        // Every id from 1 to 24 does the same thing: it reads entry, actionMenu and position at
        // click time, not at bind time, and calls onEntryAction with the clicked view. The
        // receiver must tell the source apart by the view.
        switch (i) {
            case 1:
                EntryResponse item = this.entry;
                EntryActionListener entryActionListener = this.actionMenu;
                Integer num = this.position;
                // With no listener set, the click is dropped silently.
                if (entryActionListener != null) {
                    entryActionListener.onEntryAction(view, num, item);
                    return;
                }
                return;
            case 2:
                EntryResponse item2 = this.entry;
                EntryActionListener entryActionListener2 = this.actionMenu;
                Integer num2 = this.position;
                if (entryActionListener2 != null) {
                    entryActionListener2.onEntryAction(view, num2, item2);
                    return;
                }
                return;
            case 3:
                EntryResponse item3 = this.entry;
                EntryActionListener entryActionListener3 = this.actionMenu;
                Integer num3 = this.position;
                if (entryActionListener3 != null) {
                    entryActionListener3.onEntryAction(view, num3, item3);
                    return;
                }
                return;
            case 4:
                EntryResponse item4 = this.entry;
                EntryActionListener entryActionListener4 = this.actionMenu;
                Integer num4 = this.position;
                if (entryActionListener4 != null) {
                    entryActionListener4.onEntryAction(view, num4, item4);
                    return;
                }
                return;
            case 5:
                EntryResponse item5 = this.entry;
                EntryActionListener entryActionListener5 = this.actionMenu;
                Integer num5 = this.position;
                if (entryActionListener5 != null) {
                    entryActionListener5.onEntryAction(view, num5, item5);
                    return;
                }
                return;
            case 6:
                EntryResponse item6 = this.entry;
                EntryActionListener entryActionListener6 = this.actionMenu;
                Integer num6 = this.position;
                if (entryActionListener6 != null) {
                    entryActionListener6.onEntryAction(view, num6, item6);
                    return;
                }
                return;
            case 7:
                EntryResponse item7 = this.entry;
                EntryActionListener entryActionListener7 = this.actionMenu;
                Integer num7 = this.position;
                if (entryActionListener7 != null) {
                    entryActionListener7.onEntryAction(view, num7, item7);
                    return;
                }
                return;
            case 8:
                EntryResponse item8 = this.entry;
                EntryActionListener entryActionListener8 = this.actionMenu;
                Integer num8 = this.position;
                if (entryActionListener8 != null) {
                    entryActionListener8.onEntryAction(view, num8, item8);
                    return;
                }
                return;
            case 9:
                EntryResponse item9 = this.entry;
                EntryActionListener entryActionListener9 = this.actionMenu;
                Integer num9 = this.position;
                if (entryActionListener9 != null) {
                    entryActionListener9.onEntryAction(view, num9, item9);
                    return;
                }
                return;
            case 10:
                EntryResponse item10 = this.entry;
                EntryActionListener entryActionListener10 = this.actionMenu;
                Integer num10 = this.position;
                if (entryActionListener10 != null) {
                    entryActionListener10.onEntryAction(view, num10, item10);
                    return;
                }
                return;
            case 11:
                EntryResponse item11 = this.entry;
                EntryActionListener entryActionListener11 = this.actionMenu;
                Integer num11 = this.position;
                if (entryActionListener11 != null) {
                    entryActionListener11.onEntryAction(view, num11, item11);
                    return;
                }
                return;
            case 12:
                EntryResponse item12 = this.entry;
                EntryActionListener entryActionListener12 = this.actionMenu;
                Integer num12 = this.position;
                if (entryActionListener12 != null) {
                    entryActionListener12.onEntryAction(view, num12, item12);
                    return;
                }
                return;
            case 13:
                EntryResponse item13 = this.entry;
                EntryActionListener entryActionListener13 = this.actionMenu;
                Integer num13 = this.position;
                if (entryActionListener13 != null) {
                    entryActionListener13.onEntryAction(view, num13, item13);
                    return;
                }
                return;
            case 14:
                EntryResponse item14 = this.entry;
                EntryActionListener entryActionListener14 = this.actionMenu;
                Integer num14 = this.position;
                if (entryActionListener14 != null) {
                    entryActionListener14.onEntryAction(view, num14, item14);
                    return;
                }
                return;
            case 15:
                EntryResponse item15 = this.entry;
                EntryActionListener entryActionListener15 = this.actionMenu;
                Integer num15 = this.position;
                if (entryActionListener15 != null) {
                    entryActionListener15.onEntryAction(view, num15, item15);
                    return;
                }
                return;
            case 16:
                EntryResponse item16 = this.entry;
                EntryActionListener entryActionListener16 = this.actionMenu;
                Integer num16 = this.position;
                if (entryActionListener16 != null) {
                    entryActionListener16.onEntryAction(view, num16, item16);
                    return;
                }
                return;
            case 17:
                EntryResponse item17 = this.entry;
                EntryActionListener entryActionListener17 = this.actionMenu;
                Integer num17 = this.position;
                if (entryActionListener17 != null) {
                    entryActionListener17.onEntryAction(view, num17, item17);
                    return;
                }
                return;
            case 18:
                EntryResponse item18 = this.entry;
                EntryActionListener entryActionListener18 = this.actionMenu;
                Integer num18 = this.position;
                if (entryActionListener18 != null) {
                    entryActionListener18.onEntryAction(view, num18, item18);
                    return;
                }
                return;
            case 19:
                EntryResponse item19 = this.entry;
                EntryActionListener entryActionListener19 = this.actionMenu;
                Integer num19 = this.position;
                if (entryActionListener19 != null) {
                    entryActionListener19.onEntryAction(view, num19, item19);
                    return;
                }
                return;
            case 20:
                EntryResponse item20 = this.entry;
                EntryActionListener entryActionListener20 = this.actionMenu;
                Integer num20 = this.position;
                if (entryActionListener20 != null) {
                    entryActionListener20.onEntryAction(view, num20, item20);
                    return;
                }
                return;
            case 21:
                EntryResponse item21 = this.entry;
                EntryActionListener entryActionListener21 = this.actionMenu;
                Integer num21 = this.position;
                if (entryActionListener21 != null) {
                    entryActionListener21.onEntryAction(view, num21, item21);
                    return;
                }
                return;
            case 22:
                EntryResponse item22 = this.entry;
                EntryActionListener entryActionListener22 = this.actionMenu;
                Integer num22 = this.position;
                if (entryActionListener22 != null) {
                    entryActionListener22.onEntryAction(view, num22, item22);
                    return;
                }
                return;
            case 23:
                EntryResponse item23 = this.entry;
                EntryActionListener entryActionListener23 = this.actionMenu;
                Integer num23 = this.position;
                if (entryActionListener23 != null) {
                    entryActionListener23.onEntryAction(view, num23, item23);
                    return;
                }
                return;
            case 24:
                EntryResponse item24 = this.entry;
                EntryActionListener entryActionListener24 = this.actionMenu;
                Integer num24 = this.position;
                if (entryActionListener24 != null) {
                    entryActionListener24.onEntryAction(view, num24, item24);
                    return;
                }
                return;
            // Ids outside 1 to 24 are ignored.
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reads and clears the dirty bits in one locked step; a setter that runs during this pass
        // sets fresh bits and calls requestRebind, so its change is picked up by a later pass
        // instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Snapshots every input once, so the whole pass works from one consistent set of values.
        EntryActionListener entryActionListener = this.actionMenu;
        EntryResponse entry = this.entry;
        Integer position = this.position;
        String currentNick = this.label;
        Boolean favorite = this.isSelected;
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility value below.
        int goneVisibility = 8;
        CommentSummaryResponse commentSummaryResponse = null;
        int hotVisibility;
        String avatarUrl;
        int amaVisibility;
        int sponsoredVisibility;
        int commentCount;
        boolean hasCommentSummary;
        String favoritedAuthors;
        int favoritedAuthorsVisibility;
        String nick;
        StatusBadgeResponse statusBadge;
        String lastUpdated;
        boolean isFavorite;
        String created;
        String topicTitle;
        int likeCount;
        String videoThumbUrl;
        Integer favoriteCount;
        int topicVisibility;
        int sponsoredVideoVisibility;
        int commentCountVisibility;
        int favoriteCountVisibility;
        // 0xd2 covers entry (0x2), current nick (0x10), favorite (0x40) and a full pass (0x80):
        // any of them means entry-derived values must be computed.
        if ((j & 0xd2L) != 0L) {
            // Entry-only fields are read just when the entry changed or a full pass runs;
            // otherwise their defaults are never written to views, because the block at the bottom
            // uses the same 0x82 test.
            long entryDirty = j & 0x82L;
            hasCommentSummary = true;
            if (entryDirty != 0L) {
                boolean hot;
                Boolean sponsoredVideo;
                Boolean entryFavorite;
                List<AuthorResponse> favoritedAuthorResponse;
                boolean sponsored;
                TopicResponse topicResponse;
                boolean amaTopic;
                // A null entry yields nulls, zeros and false, which later hide the hot, sponsored,
                // AMA, topic, comment and favorite views.
                if (entry != null) {
                    avatarUrl = entry.getAvatarUrl();
                    statusBadge = entry.getStatusBadge();
                    lastUpdated = entry.getLastUpdated();
                    hot = entry.isHot();
                    sponsoredVideo = entry.isSponsoredVideo();
                    created = entry.getCreated();
                    entryFavorite = entry.isFavorite();
                    commentCount = entry.getCommentCount();
                    videoThumbUrl = entry.getVideoThumbUrl();
                    likeCount = entry.getLikeCount();
                    favoritedAuthorResponse = entry.getFavoritedAuthorResponse();
                    sponsored = entry.isSponsored();
                    topicResponse = entry.getTopicResponse();
                    amaTopic = entry.isAmaTopic();
                    favoriteCount = entry.getFavoriteCount();
                } else {
                    avatarUrl = null;
                    statusBadge = null;
                    lastUpdated = null;
                    sponsoredVideo = null;
                    created = null;
                    entryFavorite = null;
                    videoThumbUrl = null;
                    favoritedAuthorResponse = null;
                    topicResponse = null;
                    favoriteCount = null;
                    hot = false;
                    commentCount = 0;
                    likeCount = 0;
                    sponsored = false;
                    amaTopic = false;
                }
                // Bits above 0x80 are ORed only into the local copy j and are never written back
                // to mDirtyFlags, so they last for this pass alone.
                if (entryDirty != 0L) {
                    j |= hot ? 2097152L : 1048576L;
                }
                if ((j & 0x82L) != 0L) {
                    j |= sponsored ? 33554432L : 16777216L;
                }
                if ((j & 0x82L) != 0L) {
                    j |= amaTopic ? 134217728L : 67108864L;
                }
                // Visible only when hot; for example hot false gives 8, and editIcon is hidden at
                // the bottom.
                hotVisibility = hot ? 0 : 8;
                boolean isSponsoredVideo = FragmentBinding.safeUnbox(sponsoredVideo);
                isFavorite = FragmentBinding.safeUnbox(entryFavorite);
                boolean hasComments = commentCount > 0;
                sponsoredVisibility = sponsored ? 0 : 8;
                boolean hasTopic = topicResponse != null;
                amaVisibility = amaTopic ? 0 : 8;
                // A null favorite count counts as 0; for example null gives 0, hasFavorites false,
                // and both middleDivider and bottomDivider become GONE.
                int favoriteCountValue = favoriteCount == null ? 0 : favoriteCount.intValue();
                if ((j & 0x82L) != 0L) {
                    j |= isSponsoredVideo ? 32768L : 16384L;
                }
                if ((j & 0x82L) != 0L) {
                    j |= hasComments ? 131072L : 65536L;
                }
                if ((j & 0x82L) != 0L) {
                    j |= hasTopic ? 512L : 256L;
                }
                int favoritedAuthorCount;
                // The author list supplies both the count that decides visibility and the text
                // shown, which is the list's toString result; an empty list gives count 0 and
                // hides dateLabel.
                if (favoritedAuthorResponse != null) {
                    favoritedAuthorCount = favoritedAuthorResponse.size();
                    favoritedAuthors = favoritedAuthorResponse.toString();
                } else {
                    favoritedAuthors = null;
                    favoritedAuthorCount = 0;
                }
                // With no topic the title is null and hasTopic is false, so statsLayout is hidden.
                topicTitle = topicResponse != null ? topicResponse.getTitle() : null;
                sponsoredVideoVisibility = isSponsoredVideo ? 0 : 8;
                commentCountVisibility = hasComments ? 0 : 8;
                topicVisibility = hasTopic ? 0 : 8;
                boolean hasFavorites = favoriteCountValue > 0;
                boolean hasFavoritedAuthors = favoritedAuthorCount != 0;
                if ((j & 0x82L) != 0L) {
                    j |= hasFavorites ? 524288L : 262144L;
                }
                if ((j & 0x82L) != 0L) {
                    j |= hasFavoritedAuthors ? 536870912L : 268435456L;
                }
                favoriteCountVisibility = hasFavorites ? 0 : 8;
                favoritedAuthorsVisibility = hasFavoritedAuthors ? 0 : 8;
            } else {
                avatarUrl = null;
                statusBadge = null;
                lastUpdated = null;
                created = null;
                videoThumbUrl = null;
                favoritedAuthors = null;
                topicTitle = null;
                favoriteCount = null;
                hotVisibility = 0;
                sponsoredVideoVisibility = 0;
                isFavorite = false;
                commentCountVisibility = 0;
                commentCount = 0;
                likeCount = 0;
                sponsoredVisibility = 0;
                amaVisibility = 0;
                topicVisibility = 0;
                favoriteCountVisibility = 0;
                favoritedAuthorsVisibility = 0;
            }
            // The author nick is needed when the entry or the current nick changed, because the
            // own-entry check compares the two.
            if ((j & 0x92L) != 0L) {
                AuthorResponse authorResponse;
                if (entry != null) {
                    authorResponse = entry.getAuthorResponse();
                } else {
                    authorResponse = null;
                }
                if (authorResponse != null) {
                    nick = authorResponse.getNick();
                } else {
                    nick = null;
                }
            } else {
                nick = null;
            }
            // 0xc2 covers entry, favorite and a full pass: the summary row's visibility depends on
            // both the entry's summary and the favorite flag.
            long commentSummaryDirty = j & 0xc2L;
            if (commentSummaryDirty != 0L) {
                if (entry != null) {
                    commentSummaryResponse = entry.getCommentSummary();
                }
                // A missing summary or one whose entry id is 0 counts as no summary; for example
                // an entry id of 0 gives hasCommentSummary false, and the row is later hidden.
                if ((commentSummaryResponse != null ? commentSummaryResponse.getEntryId() : 0L) == 0L) {
                    hasCommentSummary = false;
                }
                if (commentSummaryDirty != 0L) {
                    if (hasCommentSummary) {
                        // Bit 0x800 carries summary present to the test below, where the favorite
                        // flag is unboxed only if it is set.
                        j |= 0x800L;
                    } else {
                        j |= 0x400L;
                    }
                }
            } else {
                // hasCommentSummary is only meaningful under 0xc2; the false value here is never
                // applied because the rootLayout update uses the same mask.
                hasCommentSummary = false;
            }
        } else {
            // Nothing tied to the entry, nick or favorite changed, so no view update that reads
            // these values runs this pass.
            favoriteCount = null;
            nick = null;
            statusBadge = null;
            lastUpdated = null;
            topicTitle = null;
            created = null;
            favoritedAuthors = null;
            videoThumbUrl = null;
            avatarUrl = null;
            amaVisibility = 0;
            topicVisibility = 0;
            favoritedAuthorsVisibility = 0;
            sponsoredVisibility = 0;
            hotVisibility = 0;
            hasCommentSummary = false;
            isFavorite = false;
            commentCount = 0;
            likeCount = 0;
            commentCountVisibility = 0;
            favoriteCountVisibility = 0;
            sponsoredVideoVisibility = 0;
        }
        // The own-entry rule runs when the entry, the current nick or everything is dirty.
        long nickDirty = j & 0x92L;
        int ownEntryVisibility;
        if (nickDirty != 0L) {
            boolean equals;
            if (nick != null) {
                // A null nick never matches; for example nick "abc" with currentNick "abc" gives
                // GONE, while a null author nick keeps the views visible.
                equals = nick.equals(currentNick);
            } else {
                equals = false;
            }
            if (nickDirty != 0L) {
                j |= equals ? 8388608L : 4194304L;
            }
            // The author's own entry hides these views.
            if (equals) {
                ownEntryVisibility = 8;
            } else {
                ownEntryVisibility = 0;
            }
        } else {
            ownEntryVisibility = 0;
        }
        boolean showCommentSummary;
        // The favorite flag counts only when a summary exists; with no summary the flag is never
        // read.
        if ((j & 0x800L) != 0L) {
            showCommentSummary = FragmentBinding.safeUnbox(favorite);
        } else {
            showCommentSummary = false;
        }
        // The summary row is shown only when a summary exists and the favorite flag is true. For
        // example, entry id 42 with favorite true gives 0 (visible), and entry id 42 with favorite
        // false gives 8.
        long summaryDirty = j & 0xc2L;
        int commentSummaryVisibility;
        if (summaryDirty != 0L) {
            if (!hasCommentSummary) {
                showCommentSummary = false;
            }
            if (summaryDirty != 0L) {
                j |= showCommentSummary ? 8192L : 4096L;
            }
            commentSummaryVisibility = showCommentSummary ? 0 : goneVisibility;
        } else {
            commentSummaryVisibility = 0;
        }
        // rootLayout is the view passed in slot 36, which hosts the included summary layout.
        if ((j & 0xc2L) != 0L) {
            this.rootLayout.setVisibility(commentSummaryVisibility);
        }
        // Click listeners are attached only on a full pass; the callbacks are final, so doing this
        // once after invalidateAll is enough.
        if ((j & 0x80L) != 0L) {
            this.metaLayout.setOnClickListener(this.commentCallback);
            this.favoriteIcon.setOnClickListener(this.downVoteCallback);
            this.shareIcon.setOnClickListener(this.entryOptionsCallback);
            this.reportIcon.setOnClickListener(this.entryPinCallback);
            this.upVoteText.setOnClickListener(this.entryDateCallback);
            this.downVoteText.setOnClickListener(this.topicTitleCallback);
            this.favoriteCountText.setOnClickListener(this.nickCallback);
            this.overflowIcon.setOnClickListener(this.favoriteCallback);
            this.commentCountText.setOnClickListener(this.favoriteCountCallback);
            this.voteIcon.setOnClickListener(this.actionIconCallback);
            this.editIcon.setOnClickListener(this.hotIconCallback);
            this.secondImageContainer.setOnClickListener(this.actionFrameCallback);
            this.nickText.setOnClickListener(this.actionTextCallback);
            this.flagIcon.setOnClickListener(this.bottomActionCallback);
            this.footerActions.setOnClickListener(this.headerCallback);
            this.thumbIcon.setOnClickListener(this.footerIconCallback);
            this.badgeIcon.setOnClickListener(this.footerEndIconCallback);
            this.sponsorIcon.setOnClickListener(this.hiddenShareCallback);
            this.pinIcon.setOnClickListener(this.hiddenShareEndCallback);
            this.avatarIcon.setOnClickListener(this.hiddenShareMiddleCallback);
            this.timeText.setOnClickListener(this.likeCountCallback);
            this.hintIcon.setOnClickListener(this.avatarCallback);
            this.expandIcon.setOnClickListener(this.videoPlayCallback);
            this.collapseIcon.setOnClickListener(this.videoThumbCallback);
        }
        // Pushes all entry-derived text, images, tint and visibility in one block, guarded by the
        // same 0x82 mask that computed them.
        if ((j & 0x82L) != 0L) {
            this.metaLayout.setVisibility(amaVisibility);
            DateUtils.setCountText(this.dateText, commentCount);
            // The child summary binding receives the entry here and is flushed by
            // executePendingBindings at the end of this method.
            this.userSection.setEntry(entry);
            DateUtils.setEntryDate(this.upVoteText, created, lastUpdated);
            AccessTokenManager.bindText(this.downVoteText, topicTitle);
            AccessTokenManager.bindText(this.favoriteCountText, nick);
            AppCompatImageView favoriteView = this.overflowIcon;
            // Clearing the filter in the false branch removes a tint left by an earlier bind of
            // this same binding when the entry stops being a favorite.
            if (isFavorite) {
                favoriteView.setColorFilter(ContextCompat.getColor(favoriteView.getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
            } else {
                favoriteView.clearColorFilter();
            }
            DateUtils.setCountText(this.commentCountText, favoriteCount);
            AccessTokenManager.bindText(this.dateLabel, favoritedAuthors);
            this.dateLabel.setVisibility(favoritedAuthorsVisibility);
            this.editIcon.setVisibility(hotVisibility);
            StatusBadgeBinder.bind(this.deleteIcon, statusBadge);
            this.statsLayout.setVisibility(topicVisibility);
            this.viewsText.setVisibility(sponsoredVisibility);
            this.likesText.setVisibility(sponsoredVideoVisibility);
            DateUtils.setCountText(this.timeText, likeCount);
            // Image URLs may be null when the entry is null or lacks them; they are passed on
            // unchanged.
            ImageLoader.loadAvatar(avatarUrl, this.hintIcon);
            ImageLoader.loadThumbnail(videoThumbUrl, this.collapseIcon);
            // topDivider and spacerView both follow whether the comment count is above zero; for
            // example 0 comments hides both.
            this.topDivider.setVisibility(commentCountVisibility);
            this.middleDivider.setVisibility(favoriteCountVisibility);
            this.bottomDivider.setVisibility(favoriteCountVisibility);
            this.spacerView.setVisibility(commentCountVisibility);
        }
        if ((j & 0x88L) != 0L) {
            // Position and listener reach the child only when they change or on a full pass, so
            // the child's clicks see the same values as this row's.
            this.userSection.setPosition(position);
        }
        if ((j & 0x84L) != 0L) {
            this.userSection.setListener(entryActionListener);
        }
        if ((j & 0x92L) != 0L) {
            // Both views disappear when the entry's author nick equals the current nick.
            this.favoriteIcon.setVisibility(ownEntryVisibility);
            this.downVoteDivider.setVisibility(ownEntryVisibility);
        }
        // Runs every pass so the child's pending changes are applied in the same frame as this
        // row's.
        this.userSection.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // A pending change in either this binding or its included child counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.userSection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-pass bit, so the next executeBindings refreshes
            // every view; the child is invalidated too and then a rebind is requested.
            this.mDirtyFlags = 128;
        }
        this.userSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Local field 0 is the included summary binding; local field 1 is the entry registered by
        // setEntry through updateRegistration.
        if (localFieldId == 0) {
            CommentSummaryLayoutBinding commentSummaryLayoutBinding = (CommentSummaryLayoutBinding) observable;
            return onChangeCommentSummaryLayout(fieldId);
        } else if (localFieldId != 1) {
            return false;
        } else {
            EntryResponse entry = (EntryResponse) observable;
            // Only field id 0 of the entry marks it dirty; other entry field ids return false and
            // trigger no rebind.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Maps variable ids to inputs: 2 listener, 9 entry, 1 position, 12 current nick, 3
        // favorite flag. Id 4 is accepted as well, and any other id returns false.
        if (2 == i) {
            // The listener path sets the field directly instead of calling a setter, but it marks
            // the same bit 0x4 and notifies the same id.
            this.actionMenu = (EntryActionListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (9 == i) {
            setEntry((EntryResponse) obj);
            return true;
        } else if (1 == i) {
            setPosition((Integer) obj);
            return true;
        } else if (12 == i) {
            setCurrentNick((String) obj);
            return true;
        } else if (4 == i) {
            Boolean ads = (Boolean) obj;
            return true;
        } else if (3 == i) {
            setFavorite((Boolean) obj);
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeCommentSummaryLayout(int i) {
        // A change on field id 0 of the child binding sets bit 0x1; no block in executeBindings
        // tests that bit by itself.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Dirty bit 0x8 only reaches the child binding's position, at the 0x88 check in
     * executeBindings.
     */
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Bit 0x40 re-runs the comment summary visibility check; it is stored in the field named
     * isSelected.
     */
    public final void setFavorite(Boolean favorite) {
        this.isSelected = favorite;
        synchronized (this) {
            this.mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public final void setEntry(EntryResponse entry) {
        // Moves the observation from any previous entry to this one, so the entry's own change
        // events come back through onFieldChange with local field id 1.
        updateRegistration(1, entry);
        this.entry = entry;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public final void setCurrentNick(String currentNick) {
        // Stored in the field named label; bit 0x10 re-runs the nick comparison that hides
        // favoriteIcon and downVoteDivider.
        this.label = currentNick;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
