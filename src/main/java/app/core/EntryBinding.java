/*
 * Abstract view binding for an entry screen that holds final references to its text views, a
 * nested toolbar binding, two frame containers, a seek bar, a label and an icon. A subclass
 * supplies every view through the constructor, which stores each one exactly once. Callers then
 * reach the views through these fields instead of looking them up by id.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class EntryBinding extends FragmentBinding {

    public final MaterialTextView headerText;

    public final NonScrollingTextView contentText;

    public final MaterialTextView dateText;

    public final MaterialTextView authorText;

    public final MaterialTextView countText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * Binding of the included toolbar layout, so the toolbar's own views are reached through it
     * rather than through fields here.
     */
    public final ToolbarLayoutBinding innerBinding;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public final SeekBar seekBar;

    public final MaterialTextView labelText;

    public final AppCompatImageView iconImage;
    /**
     * Each argument maps one-to-one onto the field of the same name, and none of them is checked
     * for null.
     */
    public EntryBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView headerText, NonScrollingTextView contentText, MaterialTextView dateText, MaterialTextView authorText, MaterialTextView countText, TextView subtitleText, TextView footerText, ToolbarLayoutBinding innerBinding, FrameLayout leftContainer, FrameLayout rightContainer, SeekBar seekBar, MaterialTextView labelText, AppCompatImageView iconImage) {
        super(_root, 1, _bindingComponent);
        this.headerText = headerText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.innerBinding = innerBinding;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.seekBar = seekBar;
        this.labelText = labelText;
        this.iconImage = iconImage;
    }
}
