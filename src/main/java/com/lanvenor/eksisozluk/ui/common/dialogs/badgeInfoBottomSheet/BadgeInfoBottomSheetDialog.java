package com.lanvenor.eksisozluk.ui.common.dialogs.badgeInfoBottomSheet;

import app.core.AppUtils;
import app.core.BadgeInfoClickListener;
import androidx.databinding.DataBindingUtil;
import app.core.Callback;
import app.core.EntryItemViewHolder;
import app.core.ImageLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgePropertyResponse;
import com.lanvenor.eksisozluk.ui.common.dialogs.BaseBottomSheetDialogFragment;

/**
 * A BottomSheet dialog used to display information about a status badge.
 */
public final class BadgeInfoBottomSheetDialog extends BaseBottomSheetDialogFragment {


    public final StatusBadgePropertyResponse badgeProperty;
    public final boolean showSecondaryButton;
    public final boolean hideSecondaryButton;
    public final Callback listener;

    /**
     * Displays information about a status badge.
     *
     * @param badgeProperty       All information about the badge.
     * @param hideSecondaryButton Hides the secondary button when showing content
     * @param showSecondaryButton Makes the secondary button visible when showing content
     * @param listener            Callback kept for the dialog's button actions
     */
    public BadgeInfoBottomSheetDialog(
            final StatusBadgePropertyResponse badgeProperty,
            final boolean hideSecondaryButton,
            final boolean showSecondaryButton,
            final Callback listener
    ) {
        // The layout and the cancel flag are fixed for this dialog.
        this.badgeProperty = badgeProperty;
        this.hideSecondaryButton = hideSecondaryButton;
        this.showSecondaryButton = showSecondaryButton;
        this.listener = listener;
        layoutResId = R.layout.custom_badge_info_bottom_sheet_dialog;
        cancelable = true;
    }

    /**
     * Used by the fragment manager when it recreates the dialog; the badge content is then empty.
     */
    public BadgeInfoBottomSheetDialog() {
        this( null, false, false, null );
    }

    public final int layoutResId;
    public final boolean cancelable;


    /**
     * Set by this class's own onCreateView, which replaces the base one. The inherited binding
     * therefore stays unset, and setupContent has to use this field.
     */
    public EntryItemViewHolder binding2;

    /**
     * Fills the bottom sheet with the badge information and attaches the click listeners.
     */
    @Override
    public final void setupContent() {
        // A null badgeProperty is allowed. The container is hidden, title and subtitle get null
        // text, and the icon loads with a null URL.
        final var customBadgeProperty = badgeProperty;
        // Check if the button text is null/empty
        if ( customBadgeProperty != null && customBadgeProperty.getButtonText() != null && !customBadgeProperty.getButtonText().isEmpty() ) {
            binding2.container.setVisibility( View.VISIBLE );
            binding2.secondaryButton.setText( customBadgeProperty != null ? customBadgeProperty.getButtonText() : null );
        } else {
            // Hide the text button view if the text is null or empty
            AppUtils.hide( binding2.container );

        }
        // Set visibility based on the secondary button flags
        if ( showSecondaryButton )
            binding2.secondaryButton.setVisibility( View.VISIBLE );
        // This runs after the show flag, so when both flags are true the secondary button ends up
        // hidden.
        if ( hideSecondaryButton )
            AppUtils.hide( binding2.secondaryButton );

        if ( customBadgeProperty != null )
            customBadgeProperty.getIconUrl();
        ImageLoader.loadImage( customBadgeProperty != null ? customBadgeProperty.getIconUrl() : null, binding2.secondIcon );

        binding2.subtitleText.setText( customBadgeProperty != null ? customBadgeProperty.getDescription() : null );
        binding2.titleText.setText( customBadgeProperty != null ? customBadgeProperty.getHeader() : null );

        binding2.container.setOnClickListener( new BadgeInfoClickListener( this, 0 ) );
        binding2.primaryButton.setOnClickListener( new BadgeInfoClickListener( this, 1 ) );
        binding2.firstIcon.setOnClickListener( new BadgeInfoClickListener( this, 2 ) );
    }

    /**
     * Provides the layout resource ID for the bottom sheet content.
     *
     * @return The layout resource ID.
     */
    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return cancelable;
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
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // Inflated against container without attaching; the fragment attaches the returned root.
        binding2 = ( EntryItemViewHolder ) DataBindingUtil.inflate( inflater, getLayoutResId(), container, false, DataBindingUtil.getDefaultComponent() );
        return binding2.root;
    }
}
