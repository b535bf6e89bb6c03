/*
 * Holds the views of an entry row for data binding, together with the row's bound values. The
 * constructor receives each view and stores it in a final field of the same name. The position,
 * selection flag, entry, action listener and label are public mutable values. They start null and
 * are filled in later by whatever binds the row.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EntryItemBinding2 extends BindingHolder {

    /**
     * The value is assigned in a static block rather than in the declaration. That makes it not a
     * compile-time constant, so other classes read it at run time instead of copying 0 into their
     * own code.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Boxed, so null, its starting value, stays distinct from position 0.
     */
    public Integer position;

    /**
     * Also boxed: null means no selection value has been set yet, as opposed to true or false.
     */
    public Boolean isSelected;

    /**
     * The entry this row shows. It is null until set, so any reader must allow for a row that is
     * not yet bound.
     */
    public EntryResponse entry;

    /**
     * Receives the row's menu actions once set; nothing in this class assigns it.
     */
    public EntryActionListener actionMenu;

    /**
     * Free text for the row, null until set.
     */
    public String label;

    /**
     * From here to shareIcon, each field is final and assigned exactly once, in the constructor,
     * from the argument of the same name.
     */
    public final AppCompatImageView avatarIcon;

    public final AppCompatImageView badgeIcon;

    public final ConstraintLayout bottomLayout;

    public final AppCompatImageView bookmarkIcon;

    public final View bottomDivider;

    public final AppCompatImageView collapseIcon;

    public final FrameLayout imageContainer;

    public final AppCompatImageView pinIcon;

    public final AppCompatImageView sponsorIcon;

    public final MaterialTextView nickText;

    public final MaterialTextView viewsText;

    public final AppCompatImageView deleteIcon;

    public final AppCompatImageView reportIcon;

    public final MaterialTextView downVoteText;

    public final MaterialTextView dateText;

    public final MaterialTextView commentCountText;

    public final View divider;

    public final ConstraintLayout infoLayout;

    public final LinearLayoutCompat actionLayout;

    public final LinearLayoutCompat metaLayout;

    public final MaterialTextView timeText;

    public final AppCompatImageView expandIcon;

    public final AppCompatImageView overflowIcon;

    public final FrameLayout secondImageContainer;

    public final LinearLayoutCompat statsLayout;

    /**
     * The only field of type NonScrollingTextView; the other text fields are MaterialTextView.
     */
    public final NonScrollingTextView contentText;

    public final AppCompatImageView thumbIcon;

    public final LinearLayout tagLayout;

    public final LinearLayoutCompat headerLayout;

    public final ConstraintLayout extraLayout;

    public final AppCompatImageView hintIcon;

    public final LinearLayoutCompat footerLayout;

    public final AppCompatImageView flagIcon;

    /**
     * Passed in as its own argument, so it is a view inside the row and can differ from the root
     * given to BindingHolder.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView voteIcon;

    public final MaterialTextView upVoteText;

    public final LinearLayoutCompat votesLayout;

    public final MaterialTextView favoriteCountText;

    public final AppCompatImageView favoriteIcon;

    public final View topDivider;

    public final MaterialTextView dateLabel;

    public final MaterialTextView likesText;

    public final View middleDivider;

    public final AppCompatImageView editIcon;

    /**
     * Typed as another binding class, not a View, so that section's views are reached through it
     * rather than held here.
     */
    public final CommentSummaryLayoutBinding userSection;

    public final LinearLayoutCompat footerActions;

    public final View endDivider;

    public final View spacerView;

    public final AppCompatImageView shareIcon;
    /** The first row's link to the topic's video, and the button to the entry's seyler page. */
    public MaterialTextView linkText;
    public MaterialTextView seyTextButton;

    /**
     * The parameters come in a different order from the field declarations, and long runs of them
     * share a type such as AppCompatImageView or MaterialTextView. Swapping two arguments of the
     * same type still compiles but silently wires the wrong view, so callers must follow this
     * parameter order exactly.
     */
    public EntryItemBinding2(DataBindingComponent _bindingComponent, View _root, LinearLayoutCompat headerLayout,
                                LinearLayoutCompat footerLayout, ConstraintLayout rootLayout,
                                LinearLayoutCompat metaLayout, MaterialTextView dateText,
                                CommentSummaryLayoutBinding userSection, LinearLayoutCompat actionLayout,
                                AppCompatImageView favoriteIcon, NonScrollingTextView contentText,
                                ConstraintLayout bottomLayout, AppCompatImageView shareIcon,
                                AppCompatImageView reportIcon, LinearLayoutCompat votesLayout,
                                MaterialTextView upVoteText, MaterialTextView downVoteText,
                                MaterialTextView favoriteCountText, AppCompatImageView overflowIcon,
                                MaterialTextView commentCountText, MaterialTextView dateLabel,
                                AppCompatImageView voteIcon, AppCompatImageView editIcon,
                                AppCompatImageView deleteIcon, FrameLayout imageContainer,
                                FrameLayout secondImageContainer, MaterialTextView nickText,
                                AppCompatImageView flagIcon, LinearLayoutCompat footerActions,
                                AppCompatImageView thumbIcon, AppCompatImageView badgeIcon,
                                LinearLayout tagLayout, AppCompatImageView sponsorIcon,
                                AppCompatImageView pinIcon, AppCompatImageView avatarIcon,
                                LinearLayoutCompat statsLayout, MaterialTextView viewsText,
                                MaterialTextView likesText, MaterialTextView timeText,
                                AppCompatImageView bookmarkIcon, ConstraintLayout infoLayout,
                                AppCompatImageView hintIcon, View divider, ConstraintLayout extraLayout,
                                AppCompatImageView expandIcon, AppCompatImageView collapseIcon,
                                View topDivider, View middleDivider, View bottomDivider,
                                View spacerView, View endDivider) {
        // Hands the root view, the binding component and the value 2 to BindingHolder before any
        // field here is set.
        super(_root, 2, _bindingComponent);
        // Assignments follow the parameter list. linkText and seyTextButton are not assigned here
        // and stay null until set later.
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.rootLayout = rootLayout;
        this.metaLayout = metaLayout;
        this.dateText = dateText;
        this.userSection = userSection;
        this.actionLayout = actionLayout;
        this.favoriteIcon = favoriteIcon;
        this.contentText = contentText;
        this.bottomLayout = bottomLayout;
        this.shareIcon = shareIcon;
        this.reportIcon = reportIcon;
        this.votesLayout = votesLayout;
        this.upVoteText = upVoteText;
        this.downVoteText = downVoteText;
        this.favoriteCountText = favoriteCountText;
        this.overflowIcon = overflowIcon;
        this.commentCountText = commentCountText;
        this.dateLabel = dateLabel;
        this.voteIcon = voteIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.imageContainer = imageContainer;
        this.secondImageContainer = secondImageContainer;
        this.nickText = nickText;
        this.flagIcon = flagIcon;
        this.footerActions = footerActions;
        this.thumbIcon = thumbIcon;
        this.badgeIcon = badgeIcon;
        this.tagLayout = tagLayout;
        this.sponsorIcon = sponsorIcon;
        this.pinIcon = pinIcon;
        this.avatarIcon = avatarIcon;
        this.statsLayout = statsLayout;
        this.viewsText = viewsText;
        this.likesText = likesText;
        this.timeText = timeText;
        this.bookmarkIcon = bookmarkIcon;
        this.infoLayout = infoLayout;
        this.hintIcon = hintIcon;
        this.divider = divider;
        this.extraLayout = extraLayout;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.spacerView = spacerView;
        this.endDivider = endDivider;
    }
}
