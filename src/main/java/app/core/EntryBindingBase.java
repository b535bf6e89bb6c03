package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding with a toolbar and up to eight option rows. The first five have a text and a frame, and
 * the sixth to eighth have text only. selected may be null.
 */
public abstract class EntryBindingBase extends FragmentBinding {
    public Boolean selected;
    public final ToolbarLayoutBinding includedToolbar;
    public final LinearLayoutCompat optionsContainer;
    public final MaterialTextView firstOptionText;
    public final FrameLayout firstOptionFrame;
    public final MaterialTextView secondOptionText;
    public final FrameLayout secondOptionFrame;
    public final MaterialTextView thirdOptionText;
    public final FrameLayout thirdOptionFrame;
    public final MaterialTextView fourthOptionText;
    public final FrameLayout fourthOptionFrame;
    public final MaterialTextView fifthOptionText;
    public final FrameLayout fifthOptionFrame;
    public final MaterialTextView sixthOptionText;
    public final MaterialTextView seventhOptionText;
    public final MaterialTextView eighthOptionText;

    /**
     * Fields are taken strictly in parameter order, so callers must pass the views in that same
     * sequence.
     */
    public EntryBindingBase(DataBindingComponent bindingComponent, View view, ToolbarLayoutBinding toolbarLayoutBinding, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, FrameLayout frameLayout, MaterialTextView materialTextView2, FrameLayout frameLayout2, MaterialTextView materialTextView3, FrameLayout frameLayout3, MaterialTextView materialTextView4, FrameLayout frameLayout4, MaterialTextView materialTextView5, FrameLayout frameLayout5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {
        super(view, 1, bindingComponent);
        this.includedToolbar = toolbarLayoutBinding;
        this.optionsContainer = linearLayoutCompat;
        this.firstOptionText = materialTextView;
        this.firstOptionFrame = frameLayout;
        this.secondOptionText = materialTextView2;
        this.secondOptionFrame = frameLayout2;
        this.thirdOptionText = materialTextView3;
        this.thirdOptionFrame = frameLayout3;
        this.fourthOptionText = materialTextView4;
        this.fourthOptionFrame = frameLayout4;
        this.fifthOptionText = materialTextView5;
        this.fifthOptionFrame = frameLayout5;
        this.sixthOptionText = materialTextView6;
        this.seventhOptionText = materialTextView7;
        this.eighthOptionText = materialTextView8;
    }
}
