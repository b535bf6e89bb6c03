/*
 * Data-binding class holding final references to one settings-style layout. It has two switches,
 * labelled rows made of frames and MaterialTextViews, leading and trailing icons, an options list,
 * a divider and a nested ToolbarLayoutBinding. One extra field, enabledState, is the only
 * non-final member.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsLayoutBinding extends FragmentBinding {
    public final View divider;
    /**
     * Not set by the constructor, so enabledState stays null until something assigns it.
     */
    public Boolean enabledState;
    public final AppCompatImageView leadingIcon;
    public final ConstraintLayout contentRoot;
    public final LinearLayout optionsList;
    public final FrameLayout primaryFrame;
    public final SwitchMaterial primarySwitch;
    public final MaterialTextView primaryLabel;
    public final ConstraintLayout rowOne;
    public final MaterialTextView rowThreeLabel;
    public final FrameLayout rowOneFrame;
    public final MaterialTextView rowOneLabel;
    public final AppCompatImageView trailingIcon;
    public final ToolbarLayoutBinding headerBinding;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final MaterialTextView rowFiveLabel;
    public final FrameLayout rowFiveFrame;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final FrameLayout rowSixFrame;
    public final MaterialTextView rowSixLabel;
    public final MaterialTextView rowTwoLabel;
    public final FrameLayout rowSevenFrame;
    public final FrameLayout rowEightFrame;
    public final MaterialTextView rowSevenLabel;
    public final MaterialTextView secondaryLabel;
    public final MaterialTextView rowEightLabel;
    public final SwitchMaterial secondarySwitch;

    /**
     * Arguments bind by position, not in field order. The order is: toolbar binding, leading and
     * trailing icons, content root, options list, primary and secondary switches, primary label
     * and frame, secondary label, row one with its frame and label, rows two and three with
     * labels, row four, row five, then label-and-frame pairs for rows five to eight, and finally
     * the divider.
     */
    public SettingsLayoutBinding(DataBindingComponent bindingComponent, View view, ToolbarLayoutBinding toolbarLayoutBinding, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, LinearLayout linearLayout, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, MaterialTextView materialTextView, FrameLayout frameLayout, MaterialTextView materialTextView2, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, MaterialTextView materialTextView3, LinearLayout linearLayout2, MaterialTextView materialTextView4, LinearLayout linearLayout3, MaterialTextView materialTextView5, LinearLayout linearLayout4, LinearLayout linearLayout5, MaterialTextView materialTextView6, FrameLayout frameLayout3, MaterialTextView materialTextView7, FrameLayout frameLayout4, MaterialTextView materialTextView8, FrameLayout frameLayout5, MaterialTextView materialTextView9, FrameLayout frameLayout6, View view2) {
        // Passes the root view, the constant 1 and the binding component to FragmentBinding.
        super(view, 1, bindingComponent);
        this.headerBinding = toolbarLayoutBinding;
        this.leadingIcon = appCompatImageView;
        this.trailingIcon = appCompatImageView2;
        this.contentRoot = constraintLayout;
        this.optionsList = linearLayout;
        this.primarySwitch = switchMaterial;
        this.secondarySwitch = switchMaterial2;
        this.primaryLabel = materialTextView;
        this.primaryFrame = frameLayout;
        this.secondaryLabel = materialTextView2;
        this.rowOne = constraintLayout2;
        this.rowOneFrame = frameLayout2;
        this.rowOneLabel = materialTextView3;
        this.rowTwo = linearLayout2;
        this.rowTwoLabel = materialTextView4;
        this.rowThree = linearLayout3;
        this.rowThreeLabel = materialTextView5;
        this.rowFour = linearLayout4;
        this.rowFive = linearLayout5;
        this.rowFiveLabel = materialTextView6;
        this.rowFiveFrame = frameLayout3;
        // From row five on, each label argument comes before its frame argument, and the
        // assignments follow that order.
        this.rowSixLabel = materialTextView7;
        this.rowSixFrame = frameLayout4;
        this.rowSevenLabel = materialTextView8;
        this.rowSevenFrame = frameLayout5;
        this.rowEightLabel = materialTextView9;
        this.rowEightFrame = frameLayout6;
        this.divider = view2;
    }
}
