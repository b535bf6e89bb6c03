package com.lanvenor.eksisozluk.ui.common.dialogs;

import app.core.BindingHolder;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lanvenor.eksisozluk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base class for bottom sheet dialogs that inflate a data-bound layout and open expanded to the screen height.
 * Subclasses should implement {@link #getLayoutResId()}, {@link #setupContent()}, and {@link #isCancelableOnTouchOutside()}.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public BindingHolder binding;

    /**
     * Stretches the sheet to the display height and opens it expanded. If the activity, window
     * manager or display is null, the metrics keep their default zero height.
     */
    public final void setupBottomSheet( final BottomSheetDialog dialog ) {
        final View bottomSheetInternal = ( FrameLayout ) dialog.findViewById( R.id.design_bottom_sheet );
        final var behavior = BottomSheetBehavior.from( bottomSheetInternal );
        final var layoutParams = bottomSheetInternal.getLayoutParams();

        final var metrics = new DisplayMetrics();
        final var activity = ( Activity ) getContext();
        if ( activity != null ) {
            final WindowManager windowManager = activity.getWindowManager();
            if ( windowManager != null ) {
                final Display defaultDisplay = windowManager.getDefaultDisplay();
                if ( defaultDisplay != null )
                    defaultDisplay.getMetrics( metrics );
            }
        }

        // heightPixels is the full display height, for example 2340 on a 1080x2340 screen, so the
        // expanded sheet covers the whole screen.
        final int maxPeekHeight = metrics.heightPixels;
        if ( layoutParams != null )
            layoutParams.height = maxPeekHeight;
        bottomSheetInternal.setLayoutParams( layoutParams );
        behavior.setState( BottomSheetBehavior.STATE_EXPANDED );
        behavior.setSkipCollapsed( true );
    }

    @Override
    public final void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is called
        // here.
        setStyle( STYLE_NORMAL, R.style.BottomSheetDialog );
    }

    @Override
    public Dialog onCreateDialog( final Bundle savedInstanceState ) {
        final Dialog dialog = super.onCreateDialog( savedInstanceState );
        // Setup waits until the dialog is shown, when it holds the design_bottom_sheet container
        // that setupBottomSheet looks up.
        dialog.setOnShowListener( dialogInterface -> {
            setupBottomSheet( ( BottomSheetDialog ) dialog );
        } );
        return dialog;
    }

    /**
     * Inflates the layout for the bottom sheet dialog.
     *
     * @param inflater           The LayoutInflater object to inflate the layout.
     * @param container          The parent container for the fragment's UI.
     * @param savedInstanceState Saved state bundle containing data.
     * @return The root view of the inflated layout.
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // Inflated without a parent; the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate( inflater, getLayoutResId(), null, false, DataBindingUtil.getDefaultComponent() );
        return binding.getRoot();
    }

    /**
     * Called when the fragment's UI is displayed. Sets up the content of the bottom sheet.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // setupContent runs on every start, after onCreateView, so subclasses can rely on their
        // binding being inflated here.
        setupContent();
    }

    /**
     * Subclasses should implement this method to provide the layout resource ID for the bottom sheet content.
     *
     * @return The layout resource ID.
     */
    public abstract int getLayoutResId();

    public abstract boolean isCancelableOnTouchOutside();

    /**
     * Subclasses should implement this method to set up the content of the bottom sheet.
     */
    public abstract void setupContent();
}
