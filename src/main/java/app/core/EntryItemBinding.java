/*
 * Binds one entry to a data-bound row layout. Setters store the entry, position, action listener,
 * current nick and a Boolean flag. Each one marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The entry, position and listener are also handed to an included layout binding, whose
 * own pass runs at the end of each pass here. Twenty ClickCallback objects route every clickable
 * view back into onClick, which passes the view, position and entry to the listener.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class EntryItemBinding extends EntryViewHolder implements ClickHandler {

    /**
     * Binding index 25 hosts the included comment-summary layout, whose own binding sits at index
     * 26 of the mapped array.
     */
    @NonNull
    public static final IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 27–44 of the mapped view array; of these slots only 41 is
     * handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each callback carries a fixed id from 1 to 20 and calls onClick with it; all are final and
     * built once in the constructor.
     */
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback10;
    public final ClickCallback mCallback11;
    public final ClickCallback mCallback12;
    public final ClickCallback mCallback13;
    public final ClickCallback mCallback14;
    public final ClickCallback mCallback15;
    public final ClickCallback mCallback16;
    public final ClickCallback mCallback17;
    public final ClickCallback mCallback18;
    public final ClickCallback mCallback19;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback20;
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback6;
    public final ClickCallback mCallback7;
    public final ClickCallback mCallback8;
    public final ClickCallback mCallback9;
    // Dirty bits: 0x1 comment summary binding, 0x2 entry, 0x4 handler, 0x8 position,
    // 0x10 current nick, 0x40 favorite flag, 0x80 full rebind.
    public long mDirtyFlags;

    static {
        // 45 slots cover indexes 0 to 44, the highest index used in the table below.
        IncludedLayouts includedLayouts = new IncludedLayouts(45);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(25, new String[]{"item_comment_summary_layout"}, new int[]{26}, new int[]{R.layout.item_comment_summary_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adTopViewHolder, 27);
        sparseIntArray.put(R.id.disambiguationsContainer, 28);
        sparseIntArray.put(R.id.videoContainer, 29);
        sparseIntArray.put(R.id.entryPinRoot, 30);
        sparseIntArray.put(R.id.entryPinDescText, 31);
        sparseIntArray.put(R.id.contentContainer, 32);
        sparseIntArray.put(R.id.entryContent, 33);
        sparseIntArray.put(R.id.entryOperationContainer, 34);
        sparseIntArray.put(R.id.favSubContainer, 35);
        sparseIntArray.put(R.id.favInfoContainer, 36);
        sparseIntArray.put(R.id.commentImage, 37);
        sparseIntArray.put(R.id.userContainer, 38);
        sparseIntArray.put(R.id.llUsernameRoot, 39);
        sparseIntArray.put(R.id.llUsernameSubRoot, 40);
        sparseIntArray.put(R.id.verticalLine, 41);
        sparseIntArray.put(R.id.shareHiddenContainer, 42);
        sparseIntArray.put(R.id.shareHiddenSubContainer, 43);
        sparseIntArray.put(R.id.addViewHolder, 44);
    }

    /**
     * Maps the inflated view tree into a 45-slot array and passes it to the private constructor,
     * which casts each slot to its view type.
     */
    public EntryItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count here must equal the IncludedLayouts size, or indexes up to 44 would fall
        // outside the array.
        this(dataBindingComponent, view, BindingHolder.mapBindings(dataBindingComponent, view, 45, sIncludes, sViewsWithIds));
    }

    // The bound views are taken from the mapped view array by their binding index.
    private EntryItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass receives the views in its own parameter order; bindings[0], the root
        // LinearLayoutCompat, is not passed and only has its tag reset, and bindings[26] is the
        // included layout's binding.
        super(dataBindingComponent, view,
                (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[15], (MaterialTextView) bindings[16],
                (CommentSummaryLayoutBinding) bindings[26], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[20],
                (MaterialTextView) bindings[6], (MaterialTextView) bindings[18], (AppCompatImageView) bindings[12],
                (MaterialTextView) bindings[13], (MaterialTextView) bindings[7], (AppCompatImageView) bindings[19],
                (MaterialTextView) bindings[8], (AppCompatImageView) bindings[14], (LinearLayoutCompat) bindings[1],
                (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[22], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[17], (View) bindings[41], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2]);
        // -1 marks every bit dirty; invalidateAll at the end of this constructor replaces it with
        // the full-rebind bit 0x80 alone.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is reset to null now that the array has been built.
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        // When the included binding exists it is linked back to this one as its containing
        // binding.
        BindingHolder bindingHolder = this.footerBar;
        if (bindingHolder != null) {
            bindingHolder.containingBinding = this;
        }
        this.likeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.voteCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.dateText.setTag(null);
        this.menuIcon.setTag(null);
        this.authorText.setTag(null);
        this.authorMetaText.setTag(null);
        this.avatarIcon.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.usernameText.setTag(null);
        this.badgeIcon.setTag(null);
        this.tagsLayout.setTag(null);
        this.pinIcon.setTag(null);
        this.flagIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.editIcon.setTag(null);
        this.extraLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.reactionIcon.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(view);
        // The callbacks are built before invalidateAll so that the full-rebind pass, which
        // attaches them as click listeners, finds every one of them set; their order among
        // themselves does not matter since each only carries its id.
        this.mCallback20 = new ClickCallback(this, 20);
        this.mCallback8 = new ClickCallback(this, 8);
        this.mCallback9 = new ClickCallback(this, 9);
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback18 = new ClickCallback(this, 18);
        this.mCallback6 = new ClickCallback(this, 6);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback7 = new ClickCallback(this, 7);
        this.mCallback19 = new ClickCallback(this, 19);
        this.mCallback16 = new ClickCallback(this, 16);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback12 = new ClickCallback(this, 12);
        this.mCallback5 = new ClickCallback(this, 5);
        this.mCallback17 = new ClickCallback(this, 17);
        this.mCallback10 = new ClickCallback(this, 10);
        this.mCallback14 = new ClickCallback(this, 14);
        this.mCallback13 = new ClickCallback(this, 13);
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback15 = new ClickCallback(this, 15);
        this.mCallback11 = new ClickCallback(this, 11);
        // Schedules the first pass with only the full-rebind bit set, so every view block runs
        // once.
        invalidateAll();
    }

    @Override // app.core.ClickHandler
    public final void onClick(int i, View view) {
        switch (i) {
            case 1:
                EntryResponse entryResponse = this.entry;
                EntryActionListener entryActionListener = this.ratingState;
                // Position is passed on as it stands, null included.
                Integer num = this.position;
                if (entryActionListener != null) {
                    entryActionListener.onEntryAction(view, num, entryResponse);
                    return;
                }
                return;
            case 2:
                EntryResponse entryResponse2 = this.entry;
                EntryActionListener entryActionListener2 = this.ratingState;
                Integer num2 = this.position;
                if (entryActionListener2 != null) {
                    entryActionListener2.onEntryAction(view, num2, entryResponse2);
                    return;
                }
                return;
            case 3:
                EntryResponse entryResponse3 = this.entry;
                EntryActionListener entryActionListener3 = this.ratingState;
                Integer num3 = this.position;
                if (entryActionListener3 != null) {
                    entryActionListener3.onEntryAction(view, num3, entryResponse3);
                    return;
                }
                return;
            case 4:
                EntryResponse entryResponse4 = this.entry;
                EntryActionListener entryActionListener4 = this.ratingState;
                Integer num4 = this.position;
                if (entryActionListener4 != null) {
                    entryActionListener4.onEntryAction(view, num4, entryResponse4);
                    return;
                }
                return;
            case 5:
                EntryResponse entryResponse5 = this.entry;
                EntryActionListener entryActionListener5 = this.ratingState;
                Integer num5 = this.position;
                if (entryActionListener5 != null) {
                    entryActionListener5.onEntryAction(view, num5, entryResponse5);
                    return;
                }
                return;
            case 6:
                EntryResponse entryResponse6 = this.entry;
                EntryActionListener entryActionListener6 = this.ratingState;
                Integer num6 = this.position;
                if (entryActionListener6 != null) {
                    entryActionListener6.onEntryAction(view, num6, entryResponse6);
                    return;
                }
                return;
            case 7:
                EntryResponse entryResponse7 = this.entry;
                EntryActionListener entryActionListener7 = this.ratingState;
                Integer num7 = this.position;
                if (entryActionListener7 != null) {
                    entryActionListener7.onEntryAction(view, num7, entryResponse7);
                    return;
                }
                return;
            case 8:
                EntryResponse entryResponse8 = this.entry;
                EntryActionListener entryActionListener8 = this.ratingState;
                Integer num8 = this.position;
                if (entryActionListener8 != null) {
                    entryActionListener8.onEntryAction(view, num8, entryResponse8);
                    return;
                }
                return;
            case 9:
                EntryResponse entryResponse9 = this.entry;
                EntryActionListener entryActionListener9 = this.ratingState;
                Integer num9 = this.position;
                if (entryActionListener9 != null) {
                    entryActionListener9.onEntryAction(view, num9, entryResponse9);
                    return;
                }
                return;
            case 10:
                EntryResponse entryResponse10 = this.entry;
                EntryActionListener entryActionListener10 = this.ratingState;
                Integer num10 = this.position;
                if (entryActionListener10 != null) {
                    entryActionListener10.onEntryAction(view, num10, entryResponse10);
                    return;
                }
                return;
            case 11:
                EntryResponse entryResponse11 = this.entry;
                EntryActionListener entryActionListener11 = this.ratingState;
                Integer num11 = this.position;
                if (entryActionListener11 != null) {
                    entryActionListener11.onEntryAction(view, num11, entryResponse11);
                    return;
                }
                return;
            case 12:
                EntryResponse entryResponse12 = this.entry;
                EntryActionListener entryActionListener12 = this.ratingState;
                Integer num12 = this.position;
                if (entryActionListener12 != null) {
                    entryActionListener12.onEntryAction(view, num12, entryResponse12);
                    return;
                }
                return;
            case 13:
                EntryResponse entryResponse13 = this.entry;
                EntryActionListener entryActionListener13 = this.ratingState;
                Integer num13 = this.position;
                if (entryActionListener13 != null) {
                    entryActionListener13.onEntryAction(view, num13, entryResponse13);
                    return;
                }
                return;
            case 14:
                EntryResponse entryResponse14 = this.entry;
                EntryActionListener entryActionListener14 = this.ratingState;
                Integer num14 = this.position;
                if (entryActionListener14 != null) {
                    entryActionListener14.onEntryAction(view, num14, entryResponse14);
                    return;
                }
                return;
            case 15:
                EntryResponse entryResponse15 = this.entry;
                EntryActionListener entryActionListener15 = this.ratingState;
                Integer num15 = this.position;
                if (entryActionListener15 != null) {
                    entryActionListener15.onEntryAction(view, num15, entryResponse15);
                    return;
                }
                return;
            case 16:
                EntryResponse entryResponse16 = this.entry;
                EntryActionListener entryActionListener16 = this.ratingState;
                Integer num16 = this.position;
                if (entryActionListener16 != null) {
                    entryActionListener16.onEntryAction(view, num16, entryResponse16);
                    return;
                }
                return;
            case 17:
                EntryResponse entryResponse17 = this.entry;
                EntryActionListener entryActionListener17 = this.ratingState;
                Integer num17 = this.position;
                if (entryActionListener17 != null) {
                    entryActionListener17.onEntryAction(view, num17, entryResponse17);
                    return;
                }
                return;
            case 18:
                EntryResponse entryResponse18 = this.entry;
                EntryActionListener entryActionListener18 = this.ratingState;
                Integer num18 = this.position;
                if (entryActionListener18 != null) {
                    entryActionListener18.onEntryAction(view, num18, entryResponse18);
                    return;
                }
                return;
            case 19:
                EntryResponse entryResponse19 = this.entry;
                EntryActionListener entryActionListener19 = this.ratingState;
                Integer num19 = this.position;
                if (entryActionListener19 != null) {
                    entryActionListener19.onEntryAction(view, num19, entryResponse19);
                    return;
                }
                return;
            case 20:
                EntryResponse entryResponse20 = this.entry;
                EntryActionListener entryActionListener20 = this.ratingState;
                Integer num20 = this.position;
                if (entryActionListener20 != null) {
                    entryActionListener20.onEntryAction(view, num20, entryResponse20);
                    return;
                }
                return;
            // None of this class's callbacks carries an id outside 1 to 20.
            default:
                return;
        }
    }

    @Override // app.core.BindingHolder
    public final void executeBindings() {
        long j;
        // Copying and clearing under the lock means a setter that runs after this point sets its
        // bit in the cleared field, and the next pass handles it instead of losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are read once here; a setter that changes one mid-pass reaches the views only
        // through its new dirty bit.
        EntryActionListener entryActionListener = this.ratingState;
        EntryResponse entryResponse = this.entry;
        Integer num = this.position;
        String currentNick = this.entryId;
        Boolean bool = this.isLiked;
        // 8 is View.GONE; the 0 used below is View.VISIBLE.
        int hiddenVisibility = 8;
        CommentSummaryResponse commentSummaryResponse = null;
        int favoritedAuthorsVisibility;
        boolean hasCommentSummary;
        int amaVisibility;
        boolean favorite;
        int topicVisibility;
        String created;
        String avatarUrl;
        StatusBadgeResponse statusBadge;
        Integer favoriteCount;
        String nick;
        String lastUpdated;
        String title;
        String commentCount;
        String favoritedAuthors;
        String videoThumbUrl;
        // 0xd2 combines full rebind, favorite flag, nick and entry. When none of these is set
        // (only the listener or position changed), every derived value falls to a default that no
        // later block writes.
        if ((j & 0xd2L) != 0L) {
            // 0x82 is entry or full rebind; the entry getters run only in that case.
            long entryDirty = j & 0x82L;
            hasCommentSummary = true;
            if (entryDirty != 0L) {
                Boolean isFavorite;
                int commentCountValue;
                List<AuthorResponse> favoritedAuthorResponse;
                TopicResponse topicResponse;
                boolean amaTopic;
                // A null entry yields null strings, count 0 and no AMA topic. The text views are
                // cleared and the AMA, topic and favorited-author views are hidden.
                if (entryResponse != null) {
                    avatarUrl = entryResponse.getAvatarUrl();
                    statusBadge = entryResponse.getStatusBadge();
                    lastUpdated = entryResponse.getLastUpdated();
                    created = entryResponse.getCreated();
                    isFavorite = entryResponse.isFavorite();
                    commentCountValue = entryResponse.getCommentCount();
                    videoThumbUrl = entryResponse.getVideoThumbUrl();
                    favoritedAuthorResponse = entryResponse.getFavoritedAuthorResponse();
                    topicResponse = entryResponse.getTopicResponse();
                    amaTopic = entryResponse.isAmaTopic();
                    favoriteCount = entryResponse.getFavoriteCount();
                } else {
                    avatarUrl = null;
                    statusBadge = null;
                    lastUpdated = null;
                    created = null;
                    isFavorite = null;
                    videoThumbUrl = null;
                    favoritedAuthorResponse = null;
                    topicResponse = null;
                    favoriteCount = null;
                    commentCountValue = 0;
                    amaTopic = false;
                }
                if (entryDirty != 0L) {
                    j |= amaTopic ? 131072L : 65536L;
                }
                // The favorite flag is unboxed through BindingHolder.safeUnbox before it picks the
                // menu icon tint.
                favorite = BindingHolder.safeUnbox(isFavorite);
                // The count becomes text here, e.g. 3 becomes "3" and a null entry gives "0".
                commentCount = String.valueOf(commentCountValue);
                boolean hasTopic = topicResponse != null;
                // AMA topics show the view fed by amaVisibility (0); other entries hide it (8).
                amaVisibility = amaTopic ? 0 : 8;
                if ((j & 0x82L) != 0L) {
                    j |= hasTopic ? 512L : 256L;
                }
                int size;
                if (favoritedAuthorResponse != null) {
                    size = favoritedAuthorResponse.size();
                    // The text shown for favorited authors is the list's own toString result.
                    favoritedAuthors = favoritedAuthorResponse.toString();
                } else {
                    favoritedAuthors = null;
                    size = 0;
                }
                // The title stays null when the entry has no topic.
                title = topicResponse != null ? topicResponse.getTitle() : null;
                topicVisibility = hasTopic ? 0 : 8;
                // An empty list and a null list both give size 0 and hide the favorited-author
                // text; two authors give size 2 and VISIBLE.
                boolean hasFavoritedAuthors = size != 0;
                if ((j & 0x82L) != 0L) {
                    j |= hasFavoritedAuthors ? 524288L : 262144L;
                }
                if (hasFavoritedAuthors) {
                    favoritedAuthorsVisibility = 0;
                } else {
                    favoritedAuthorsVisibility = 8;
                }
            } else {
                avatarUrl = null;
                statusBadge = null;
                lastUpdated = null;
                created = null;
                commentCount = null;
                videoThumbUrl = null;
                favoritedAuthors = null;
                title = null;
                favoriteCount = null;
                favorite = false;
                topicVisibility = 0;
                amaVisibility = 0;
                favoritedAuthorsVisibility = 0;
            }
            // The author nick is needed whenever the own-entry check may change: on full rebind, a
            // new current nick or a new entry.
            if ((j & 0x92L) != 0L) {
                AuthorResponse authorResponse;
                if (entryResponse != null) {
                    authorResponse = entryResponse.getAuthorResponse();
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
            // 0xc2 is full rebind, favorite flag or entry, which are the inputs of the summary
            // visibility.
            long summaryDirty = j & 0xc2L;
            if (summaryDirty != 0L) {
                if (entryResponse != null) {
                    commentSummaryResponse = entryResponse.getCommentSummary();
                }
                // A missing summary counts as entry id 0, so a summary counts as present only with
                // a non-zero entry id. For example, id 42 keeps hasCommentSummary true, while id 0
                // or a null summary makes it false.
                if ((commentSummaryResponse != null ? commentSummaryResponse.getEntryId() : 0L) == 0L) {
                    hasCommentSummary = false;
                }
                if (summaryDirty != 0L) {
                    if (hasCommentSummary) {
                        // Bit 0x800 in the local copy records that a summary exists; it later
                        // gates the unboxing of the flag.
                        j |= 0x800L;
                    } else {
                        j |= 0x400L;
                    }
                }
            } else {
                // The summary view is not touched in this case, since its block tests this same
                // mask.
                hasCommentSummary = false;
            }
        } else {
            // Only the position or listener changed. None of these defaults is written to a view,
            // because every block that uses them tests a mask this case cannot match.
            commentCount = null;
            favoritedAuthors = null;
            nick = null;
            favoriteCount = null;
            avatarUrl = null;
            statusBadge = null;
            lastUpdated = null;
            title = null;
            created = null;
            amaVisibility = 0;
            favoritedAuthorsVisibility = 0;
            topicVisibility = 0;
            favorite = false;
            videoThumbUrl = null;
            hasCommentSummary = false;
        }
        // 0x92 is full rebind, nick or entry, the inputs of the own-entry check.
        long nickDirty = j & 0x92L;
        int ownEntryVisibility;
        if (nickDirty != 0L) {
            boolean isOwnEntry;
            if (nick != null) {
                // The author's nick is compared with the value stored by setNick; a null author
                // nick or a null current nick never matches. For example, author "abc" with
                // current "abc" hides likeIcon and leftIcon, while "abc" against "xyz" shows them.
                isOwnEntry = nick.equals(currentNick);
            } else {
                isOwnEntry = false;
            }
            if (nickDirty != 0L) {
                j |= isOwnEntry ? 32768L : 16384L;
            }
            if (isOwnEntry) {
                ownEntryVisibility = 8;
            } else {
                ownEntryVisibility = 0;
            }
        } else {
            ownEntryVisibility = 0;
        }
        boolean showSummary;
        // The flag is unboxed only when a summary exists; otherwise showSummary stays false
        // without reading it.
        if ((j & 0x800L) != 0L) {
            showSummary = BindingHolder.safeUnbox(bool);
        } else {
            showSummary = false;
        }
        long summaryVisibilityDirty = j & 0xc2L;
        int summaryVisibility;
        if (summaryVisibilityDirty != 0L) {
            if (!hasCommentSummary) {
                showSummary = false;
            }
            if (summaryVisibilityDirty != 0L) {
                j |= showSummary ? 8192L : 4096L;
            }
            // rootLayout is VISIBLE only when the entry has a summary with a non-zero entry id and
            // the flag is true. For example, summary id 42 with flag TRUE gives 0, while flag
            // FALSE or no summary gives 8.
            summaryVisibility = showSummary ? 0 : hiddenVisibility;
        } else {
            summaryVisibility = 0;
        }
        if ((j & 0xc2L) != 0L) {
            this.rootLayout.setVisibility(summaryVisibility);
        }
        // Listeners are attached only on a full rebind, because the callbacks never change after
        // construction.
        if ((j & 0x80L) != 0L) {
            this.containerLayout.setOnClickListener(this.mCallback13);
            this.likeIcon.setOnClickListener(this.mCallback8);
            this.shareIcon.setOnClickListener(this.mCallback7);
            this.bookmarkIcon.setOnClickListener(this.mCallback4);
            this.voteCountText.setOnClickListener(this.mCallback16);
            this.commentCountText.setOnClickListener(this.mCallback5);
            this.dateText.setOnClickListener(this.mCallback15);
            this.menuIcon.setOnClickListener(this.mCallback10);
            this.authorText.setOnClickListener(this.mCallback11);
            this.usernameText.setOnClickListener(this.mCallback6);
            this.badgeIcon.setOnClickListener(this.mCallback12);
            this.tagsLayout.setOnClickListener(this.mCallback1);
            this.pinIcon.setOnClickListener(this.mCallback20);
            this.flagIcon.setOnClickListener(this.mCallback17);
            this.deleteIcon.setOnClickListener(this.mCallback19);
            this.editIcon.setOnClickListener(this.mCallback18);
            this.leftIcon.setOnClickListener(this.mCallback9);
            this.rightIcon.setOnClickListener(this.mCallback14);
            this.reactionIcon.setOnClickListener(this.mCallback3);
            this.moreIcon.setOnClickListener(this.mCallback2);
        }
        // Each entry-derived view gets one value. titleView shows the comment count, voteCountText
        // the created and last-updated dates, commentCountText the topic title, dateText the
        // author nick and authorText the favorite count. authorMetaText shows the favorited-author
        // text, avatarIcon the status badge, rightIcon the avatar image and moreIcon the video
        // thumbnail.
        if ((j & 0x82L) != 0L) {
            this.containerLayout.setVisibility(amaVisibility);
            AccessTokenManager.setText(this.titleView, commentCount);
            // The included binding receives the whole entry; its own pass runs at the end of this
            // method.
            this.footerBar.setEntry(entryResponse);
            DateUtils.setEntryDate(this.voteCountText, created, lastUpdated);
            AccessTokenManager.setText(this.commentCountText, title);
            AccessTokenManager.setText(this.dateText, nick);
            AppCompatImageView appCompatImageView = this.menuIcon;
            // The else branch clears the filter so that a tint applied for an earlier entry on the
            // same view does not remain.
            if (favorite) {
                appCompatImageView.setColorFilter(ContextCompat.getColor(appCompatImageView.getContext(), R.color.colorAccent),
                        PorterDuff.Mode.SRC_ATOP);
            } else {
                appCompatImageView.clearColorFilter();
            }
            DateUtils.setCountText(this.authorText, favoriteCount);
            AccessTokenManager.setText(this.authorMetaText, favoritedAuthors);
            this.authorMetaText.setVisibility(favoritedAuthorsVisibility);
            StatusBadgeBinder.bind(this.avatarIcon, statusBadge);
            this.extraLayout.setVisibility(topicVisibility);
            ImageLoader.loadAvatar(avatarUrl, this.rightIcon);
            ImageLoader.loadImage(videoThumbUrl, this.moreIcon);
        }
        // 0x88 is position or full rebind.
        if ((j & 0x88L) != 0L) {
            this.footerBar.setPosition(num);
        }
        // 0x84 is listener or full rebind.
        if ((j & 0x84L) != 0L) {
            this.footerBar.setListener(entryActionListener);
        }
        if ((j & 0x92L) != 0L) {
            // Both views follow the own-entry result: hidden for the current user's own entries,
            // shown otherwise.
            this.likeIcon.setVisibility(ownEntryVisibility);
            this.leftIcon.setVisibility(ownEntryVisibility);
        }
        // This runs on every pass, even when none of this object's bits were dirty, so the
        // included binding applies the entry, position and listener just pushed into it.
        this.footerBar.executePendingBindings();
    }

    @Override // app.core.BindingHolder
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // app.core.BindingHolder
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.footerBar.invalidateAll();
        requestRebind();
    }

    @Override // app.core.BindingHolder
    public final boolean onFieldChange(int i, int i2, Object observable) {
        if (i != 0) {
            if (i == 1) {
                EntryResponse entryResponse = (EntryResponse) observable;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            }
            return false;
        }
        CommentSummaryLayoutBinding commentSummaryLayoutBinding = (CommentSummaryLayoutBinding) observable;
        return unchecked(i2);
    }

    @Override // app.core.BindingHolder
    public final boolean setVariable(int i, Object obj) {
        if (2 == i) {
            // The listener is stored directly here, following the same order as the setters below:
            // field, dirty bit, notification, rebind request.
            this.ratingState = (EntryActionListener) obj;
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
            setNick((String) obj);
            return true;
        } else if (4 == i) {
            Boolean bool = (Boolean) obj;
            return true;
        } else if (3 == i) {
            setFavorite((Boolean) obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks bit 0x1 when field id 0 of the included binding changes; any other id returns false.
     */
    public final boolean unchecked(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * The bit is set under the lock before requestRebind, so the scheduled pass sees it.
     */
    public final void setPosition(@Nullable Integer num) {
        this.position = num;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * The value lands in isLiked, which with a present comment summary decides rootLayout's
     * visibility; bit 0x40 reruns only that check.
     */
    public final void setFavorite(@Nullable Boolean bool) {
        this.isLiked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * updateRegistration registers the new entry under local id 1, the id onFieldChange turns into
     * bit 0x2. A field change inside the entry object therefore rebinds like calling setEntry
     * again.
     */
    public final void setEntry(@Nullable EntryResponse entryResponse) {
        updateRegistration(1, entryResponse);
        this.entry = entryResponse;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * The value lands in entryId, the field the own-entry check compares the author nick against;
     * bit 0x10 reruns only the nick-dependent views.
     */
    public final void setNick(@Nullable String str) {
        this.entryId = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
