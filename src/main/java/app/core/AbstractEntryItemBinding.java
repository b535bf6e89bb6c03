/*
 * Holds final, public references to the views of one entry item layout: two header text views, a
 * content container with a body view, seven further text views, an input field, a divider, and a
 * footer group with its own title, text and body. A subclass passes every view through the
 * constructor, and the root view goes only to BindingBase.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractEntryItemBinding extends BindingBase {
    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final ConstraintLayout container;

    public final NonScrollingTextView bodyView;

    public final MaterialTextView authorView;

    public final MaterialTextView dateView;

    public final MaterialTextView countView;

    public final MaterialTextView voteView;

    public final MaterialTextView favoriteView;

    public final MaterialTextView shareView;

    public final MaterialTextView replyView;

    public final ProtectedClipboardEdittext inputView;

    public final View divider;

    public final ConstraintLayout footer;

    public final MaterialTextView footerTitle;

    public final MaterialTextView footerText;

    public final NonScrollingTextView footerBody;

    public final ConstraintLayout footerContainer;

    /**
     * Parameters are bound by position, not by type. The eleven MaterialTextView arguments fill
     * title, subtitle, author, date, count, vote, favorite, share, reply, footerTitle and
     * footerText in that order. The two NonScrollingTextViews fill bodyView then footerBody, and
     * the three ConstraintLayouts fill container, footer and footerContainer. Reordering arguments
     * moves views between fields without any error.
     */
    public AbstractEntryItemBinding(DataBindingComponent bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, NonScrollingTextView nonScrollingTextView, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, ProtectedClipboardEdittext protectedClipboardEdittext, View view2, ConstraintLayout constraintLayout2, MaterialTextView materialTextView10, MaterialTextView materialTextView11, NonScrollingTextView nonScrollingTextView2, ConstraintLayout constraintLayout3) {
        super(view, 0, bindingComponent);
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.container = constraintLayout;
        this.bodyView = nonScrollingTextView;
        this.authorView = materialTextView3;
        this.dateView = materialTextView4;
        this.countView = materialTextView5;
        this.voteView = materialTextView6;
        this.favoriteView = materialTextView7;
        this.shareView = materialTextView8;
        this.replyView = materialTextView9;
        this.inputView = protectedClipboardEdittext;
        this.divider = view2;
        this.footer = constraintLayout2;
        this.footerTitle = materialTextView10;
        this.footerText = materialTextView11;
        this.footerBody = nonScrollingTextView2;
        this.footerContainer = constraintLayout3;
    }
}
