/*
 * Abstract data-binding holder for an entry row: it keeps direct references to the row's layouts,
 * text views and icons, plus the bound entry data, for subclasses to fill and bind. The
 * constructor only stores its view arguments, and the entry-data fields stay null until set.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.google.android.material.textview.MaterialTextView;

public abstract class EntryViewHolder extends BindingHolder {
    public final AppCompatImageView badgeIcon;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerLayout;
    /**
     * Held as a nested binding rather than a plain view.
     */
    public final CommentSummaryLayoutBinding footerBar;
    public final MaterialTextView titleView;
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView bookmarkIcon;
    public final MaterialTextView voteCountText;
    public final MaterialTextView commentCountText;
    public final MaterialTextView dateText;
    public final AppCompatImageView menuIcon;
    public final MaterialTextView authorText;
    public final MaterialTextView authorMetaText;
    public final AppCompatImageView avatarIcon;
    public final MaterialTextView usernameText;
    public final LinearLayoutCompat tagsLayout;
    public final AppCompatImageView pinIcon;
    public final AppCompatImageView flagIcon;
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView editIcon;
    public final ConstraintLayout extraLayout;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final View divider;
    public final AppCompatImageView reactionIcon;
    public final AppCompatImageView moreIcon;
    /**
     * Bound entry data; none of these is assigned by the constructor, so each stays null until a
     * caller or subclass sets it.
     */
    public String entryId;
    public EntryResponse entry;
    /**
     * Boxed types, so null stays distinct from false or 0.
     */
    public Boolean isLiked;
    public Integer position;
    public EntryActionListener ratingState;

    /**
     * Many parameters share a type and are positional, so callers must follow this exact order,
     * where badgeIcon comes after usernameText; swapping two of the same type compiles but binds
     * the wrong view.
     */
    public EntryViewHolder(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout containerLayout, MaterialTextView titleView, CommentSummaryLayoutBinding footerBar, AppCompatImageView likeIcon, AppCompatImageView shareIcon, AppCompatImageView bookmarkIcon, MaterialTextView voteCountText, MaterialTextView commentCountText, MaterialTextView dateText, AppCompatImageView menuIcon, MaterialTextView authorText, MaterialTextView authorMetaText, AppCompatImageView avatarIcon, MaterialTextView usernameText, AppCompatImageView badgeIcon, LinearLayoutCompat tagsLayout, AppCompatImageView pinIcon, AppCompatImageView flagIcon, AppCompatImageView deleteIcon, AppCompatImageView editIcon, ConstraintLayout extraLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon, View divider, AppCompatImageView reactionIcon, AppCompatImageView moreIcon) {
        // Base construction runs first with the root view and component; every view argument is
        // then assigned to the field of the same name.
        super(root, 2, bindingComponent);
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.footerBar = footerBar;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.voteCountText = voteCountText;
        this.commentCountText = commentCountText;
        this.dateText = dateText;
        this.menuIcon = menuIcon;
        this.authorText = authorText;
        this.authorMetaText = authorMetaText;
        this.avatarIcon = avatarIcon;
        this.usernameText = usernameText;
        this.badgeIcon = badgeIcon;
        this.tagsLayout = tagsLayout;
        this.pinIcon = pinIcon;
        this.flagIcon = flagIcon;
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.extraLayout = extraLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.reactionIcon = reactionIcon;
        this.moreIcon = moreIcon;
    }
}
