/*
 * Shows a six-position verification code as a row of boxes, each holding a text view and a dot,
 * over a data-bound code input field inflated into this layout. The constructor inflates the
 * layout and keeps its binding, except in the editor preview, where no binding is made.
 * onFinishInflate then hooks a text watcher and a long-click paste listener onto that field. The
 * box, text and dot lists are built lazily on first use, and displayCode reads the dot and text
 * lists at the same index for each position.
 */
package com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput;

import app.core.AppUtils;
import app.core.BindingHolder;
import androidx.databinding.DataBindingUtil;
import app.core.CodeInputViewsProvider;
import androidx.core.content.ContextCompat;
import app.core.CustomCodeInputLayoutBinding;
import app.core.EntryTextWatcher;
import kotlin.Lazy;
import app.core.PasteCodeListener;
import app.core.UnaryFunction;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.LazyKt;

public final class CodeInputCustomLayout extends LinearLayoutCompat {
    public static final int INITIAL_INDEX;
    public CustomCodeInputLayoutBinding binding;
    public UnaryFunction onTextChangeListener;
    /**
     * Kotlin lazy delegates: each provider runs once, on the first getValue call, and its result
     * is reused after that; the three differ only in the second argument, 0, 1 or 2.
     */
    public final Lazy inputBoxes$delegate = LazyKt.lazy( new CodeInputViewsProvider( this, 0 ) );
    public final Lazy inputTexts$delegate = LazyKt.lazy( new CodeInputViewsProvider( this, 1 ) );
    public final Lazy inputDots$delegate = LazyKt.lazy( new CodeInputViewsProvider( this, 2 ) );

    static {
        INITIAL_INDEX = 0;
    }

    public CodeInputCustomLayout( final Context context, final AttributeSet attrs ) {
        super( context, attrs, 0 );
        // In the editor preview the layout is inflated without data binding, so binding stays null
        // and onFinishInflate attaches no listeners.
        if ( isInEditMode() ) {
            LayoutInflater.from( context ).inflate( R.layout.custom_code_input_layout, this, true );
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from( context );
        // The layout is attached to this view, and getInputText and onFinishInflate both reach the
        // code field through the binding kept here.
        setBinding( ( CustomCodeInputLayoutBinding ) BindingHolder.inflateInternal( inflater, R.layout.custom_code_input_layout, this, true, DataBindingUtil.getDefaultComponent() ) );
    }

    private List<LinearLayoutCompat> getInputBoxes() {
        return ( List<LinearLayoutCompat> ) inputBoxes$delegate.getValue();
    }

    private List<AppCompatImageView> getInputDots() {
        return ( List<AppCompatImageView> ) inputDots$delegate.getValue();
    }

    private List<MaterialTextView> getInputTexts() {
        return ( List<MaterialTextView> ) inputTexts$delegate.getValue();
    }

    /**
     * Pads the code to six characters with spaces and shows each digit in its box,
     * or the dot for positions that hold no digit.
     */
    public static final void displayCode( final CodeInputCustomLayout layout, final String code ) {
        for ( int i = 0; i < 6; i++ ) {
            CharSequence sequence;
            if ( 6 <= code.length() ) {
                sequence = code.subSequence( 0, code.length() );
            } else {
                final StringBuilder builder = new StringBuilder( 6 );
                builder.append( ( CharSequence ) code );
                // padLength is at least 1 here, because codes of six or more characters take the
                // other branch unpadded and untruncated; the loop below appends exactly that many
                // spaces.
                final int padLength = 6 - code.length();
                int padIndex = 1;
                if ( 1 <= padLength ) {
                    while ( true ) {
                        builder.append( ' ' );
                        if ( padIndex == padLength ) {
                            break;
                        }
                        padIndex++;
                    }
                }
                sequence = builder;
            }
            // For the code "12", padLength is 4, giving "12" followed by four spaces. Positions 0
            // and 1 show their digits with the dot hidden, while positions 2 to 5 get empty text
            // and a visible dot, because a space fails TextUtils.isDigitsOnly.
            final String padded = sequence.toString();
            int charIndex = 0;
            int boxIndex = 0;
            while ( charIndex < padded.length() ) {
                final char charAt = padded.charAt( charIndex );
                final int nextBoxIndex = boxIndex + 1;
                final String digit = String.valueOf( charAt );
                final boolean digitsOnly = TextUtils.isDigitsOnly( digit );
                // The dot shows wherever the character is not a digit, padding spaces included, so
                // non-digit characters are blanked out rather than displayed.
                AppUtils.setVisible( ( View ) layout.getInputDots().get( boxIndex ), !digitsOnly );
                if ( digitsOnly ) {
                    layout.getInputTexts().get( boxIndex ).setText( digit );
                } else {
                    layout.getInputTexts().get( boxIndex ).setText( "" );
                }
                charIndex++;
                boxIndex = nextBoxIndex;
            }
        }
    }

    public final CustomCodeInputLayoutBinding getBinding() {
        final CustomCodeInputLayoutBinding binding = this.binding;
        if ( binding != null ) {
            return binding;
        }
        return null;
    }

    /**
     * Needs the binding set by the constructor; String.valueOf turns a null text into the string
     * "null".
     */
    public final String getInputText() {
        return String.valueOf( getBinding().codeInput.getText() );
    }

    /**
     * true gives red-stroked boxes with red dots and digits; false restores the grey stroke and
     * colors dots and digits from the theme's buttonStoreColor attribute.
     */
    public final void setErrorState( final boolean state ) {
        final int background = state ? R.drawable.stroke_red_bg_hot_balloon_desc : R.drawable.stroke_grey_bg_hot_balloon_desc;
        for ( final LinearLayoutCompat box : getInputBoxes() ) {
            box.setBackgroundResource( background );
        }
        final int color;
        if ( state ) {
            color = ContextCompat.getColor( getContext(), R.color.red );
        } else {
            color = AppUtils.resolveThemeAttribute( getContext(), R.attr.buttonStoreColor );
        }
        for ( final AppCompatImageView dot : getInputDots() ) {
            dot.setColorFilter( color );
        }
        for ( final MaterialTextView text : getInputTexts() ) {
            text.setTextColor( color );
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        final CustomCodeInputLayoutBinding binding = getBinding();
        // A null binding means the view was inflated for the editor preview, so nothing is hooked
        // up.
        if ( binding == null ) {
            return;
        }
        binding.codeInput.addTextChangedListener( new EntryTextWatcher( this, 1 ) );
        final PasteCodeListener longClickListener = new PasteCodeListener( this, binding );
        binding.codeInput.setOnLongClickListener( longClickListener );
    }

    public final void setBinding( final CustomCodeInputLayoutBinding binding ) {
        this.binding = binding;
    }

    public final void setOnTextChangeListener( final UnaryFunction action ) {
        this.onTextChangeListener = action;
    }
}
