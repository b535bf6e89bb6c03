package com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews;

import app.core.BundleFactory2;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * An edit text that catches exceptions thrown by context menu actions (such as
 * clipboard access) and shows an error message instead of crashing.
 */
public final class ProtectedClipboardEdittext extends TextInputEditText {

    public ProtectedClipboardEdittext( final Context context, final AttributeSet attrs ) {
        super( context, attrs );
    }


    @Override
    public final boolean onTextContextMenuItem( final int id ) {
        // Any exception from the menu action is swallowed. The user sees errorFailText only when a
        // MainActivity is found for this context, and returning false reports the item as not
        // handled.
        try {
           return super.onTextContextMenuItem( id );
        } catch ( final Exception e ) {
            final MainActivity mainActivity = BundleFactory2.findMainActivity( getContext() );
            if ( mainActivity != null )
                mainActivity.showSnackbar( getContext().getString( R.string.errorFailText ), true );
            return false;
        }
    }
}
