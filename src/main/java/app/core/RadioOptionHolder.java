/*
 * Data-binding holder exposing a radio group with yes and no buttons, plus title and subtitle
 * texts, as final fields.
 */
package app.core;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.textview.MaterialTextView;

public abstract class RadioOptionHolder extends FragmentBinding {
    public final AppCompatRadioButton noRadio;
    public final MaterialTextView subtitleText;
    public final RadioGroup optionGroup;
    public final MaterialTextView titleText;
    public final AppCompatRadioButton yesRadio;

    /**
     * Arguments map in order: the first button to yesRadio, the second to noRadio, the first text
     * to titleText, the second to subtitleText, then the group.
     */
    public RadioOptionHolder(
            DataBindingComponent dataBindingComponent,
            View view,
            AppCompatRadioButton appCompatRadioButton,

            AppCompatRadioButton appCompatRadioButton2,
            MaterialTextView materialTextView,
            MaterialTextView materialTextView2,
            RadioGroup radioGroup) {
        // The root view goes to the superclass together with the binding component.
        super(view, 0, dataBindingComponent);

        this.yesRadio = appCompatRadioButton;
        this.noRadio = appCompatRadioButton2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.optionGroup = radioGroup;
    }
}
