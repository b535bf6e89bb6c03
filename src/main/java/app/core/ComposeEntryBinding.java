/*
 * Data-binding class that keeps final references to the views of one layout. These are eight
 * action text views, title, subtitle and caption texts, an input field of type
 * ProtectedClipboardEdittext, a close icon, a RecyclerView, a scroll container, three
 * ConstraintLayout panels, footer texts, a status TextView and an overlay View. Every field is set
 * once in the constructor and never reassigned here.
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

import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textview.MaterialTextView;

public abstract class ComposeEntryBinding extends FragmentBinding {
    public final MaterialTextView actionEight;
    public final MaterialTextView actionFive;
    public final MaterialTextView actionFour;
    public final MaterialTextView actionOne;
    public final MaterialTextView actionSeven;
    public final MaterialTextView actionSix;
    public final MaterialTextView actionThree;
    public final MaterialTextView actionTwo;
    public final LinearLayoutCompat buttonBar;
    public final AppCompatImageView closeIcon;
    public final MaterialTextView captionText;
    public final RecyclerView itemList;
    public final NestedScrollView scrollContainer;
    public final ConstraintLayout footerPanel;
    public final ConstraintLayout headerPanel;
    public final ConstraintLayout rootPanel;
    public final TextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public final MaterialTextView footerLabel;
    public final MaterialTextView footerHint;
    public final View overlay;
    public final ProtectedClipboardEdittext inputField;

    /**
     * Arguments are bound by position, and their order differs from the field declarations. The
     * order is: three MaterialTextViews (title, subtitle, caption), the scroll container, the
     * button bar, the eight action views in order one to eight, the input field, the close icon,
     * the header panel, the item list, the overlay, the footer panel, the footer label, the footer
     * hint, the status text and the root panel. Swapping two arguments of the same type still
     * compiles but binds the wrong view.
     */
    public ComposeEntryBinding(DataBindingComponent bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, NestedScrollView nestedScrollView, LinearLayoutCompat linearLayoutCompat, MaterialTextView actionView1, MaterialTextView actionView2, MaterialTextView actionView3, MaterialTextView actionView4, MaterialTextView actionView5, MaterialTextView actionView6, MaterialTextView actionView7, MaterialTextView actionView8, ProtectedClipboardEdittext protectedClipboardEdittext, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, View view2, ConstraintLayout constraintLayout2, MaterialTextView materialTextView4, MaterialTextView materialTextView5, TextView textView, ConstraintLayout constraintLayout3) {
        // Passes the root view, the constant 0 and the binding component to FragmentBinding. The
        // other bindings in this package pass 2 and 1, so the number is chosen per layout class.
        super(view, 0, bindingComponent);
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.captionText = materialTextView3;
        this.scrollContainer = nestedScrollView;
        this.buttonBar = linearLayoutCompat;
        this.actionOne = actionView1;
        this.actionTwo = actionView2;
        this.actionThree = actionView3;
        this.actionFour = actionView4;
        this.actionFive = actionView5;
        this.actionSix = actionView6;
        this.actionSeven = actionView7;
        this.actionEight = actionView8;
        this.inputField = protectedClipboardEdittext;
        this.closeIcon = appCompatImageView;
        this.headerPanel = constraintLayout;
        this.itemList = recyclerView;
        // The overlay is held as a plain View, so only View methods are reachable without a cast.
        this.overlay = view2;
        this.footerPanel = constraintLayout2;
        this.footerLabel = materialTextView4;
        this.footerHint = materialTextView5;
        this.statusText = textView;
        this.rootPanel = constraintLayout3;
    }
}
