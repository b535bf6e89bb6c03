/*
 * Keeps entry text from shifting when the view would otherwise scroll its own content.
 */
package com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that ignores scroll requests outside of edit mode.
 */
public final class NonScrollingTextView extends AppCompatTextView {

    public NonScrollingTextView( final Context context, final AttributeSet attrs ) {
        super( context, attrs );
    }

    @Override
    public final void scrollTo( final int x, final int y ) {
        // Dropping every scrollTo call, including ones the framework issues itself, keeps the text
        // pinned at its origin.
        if ( isInEditMode() )
            super.scrollTo( x, y );
    }
}
