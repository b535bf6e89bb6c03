/*
 * Holds the views of one bound layout: a root layout, two icons, a title and subtitle, an action
 * row with follow and block buttons, and a container view. The constructor stores each view in a
 * final field and gives the root view to BindingHolder.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentViewHolder extends BindingHolder {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatImageView secondIconView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final LinearLayoutCompat actionRow;
    public final MaterialButton followButton;
    public final MaterialButton blockButton;

    public final View containerView;
    public static final int DEFAULT_FLAG = 0;

    /**
     * The parameters come in a different order from the fields: followButton before rootLayout and
     * blockButton before actionRow. Two same-typed views passed the wrong way round still compile.
     */
    public FragmentViewHolder(DataBindingComponent bindingComponent, View view, MaterialButton followButton, ConstraintLayout rootLayout, MaterialButton blockButton, LinearLayoutCompat actionRow, AppCompatImageView iconView, AppCompatImageView secondIconView, MaterialTextView titleView, MaterialTextView subtitleView, View containerView) {
        // The 0 and bindingComponent go to BindingHolder unchanged.
        super(view, 0, bindingComponent);
        this.followButton = followButton;
        this.rootLayout = rootLayout;
        this.blockButton = blockButton;
        this.actionRow = actionRow;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerView = containerView;
    }
}
