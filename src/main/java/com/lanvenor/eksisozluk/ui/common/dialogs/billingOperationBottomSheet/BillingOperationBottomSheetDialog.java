package com.lanvenor.eksisozluk.ui.common.dialogs.billingOperationBottomSheet;

import app.core.BillingCallback;
import app.core.BillingOperationBinding;
import app.core.BundleKeys;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.dialogs.BaseBottomSheetDialogFragment;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingFragmentNewDesign;
import kotlin.jvm.functions.Function0;

/**
 * A BottomSheet dialog that hosts {@link BillingFragmentNewDesign}.
 */
public final class BillingOperationBottomSheetDialog extends BaseBottomSheetDialogFragment {

    /**
     * Mask 3 sets both default bits, which gives a null request and forceBillingMode false.
     */
    public BillingOperationBottomSheetDialog() {
        this( null, false, 3 );
    }

    /**
     * @param request          The request kept by the dialog
     * @param forceBillingMode Passed to BillingFragmentNewDesign in its arguments
     * @param defaultsMask     Bit 1 ignores request, bit 2 ignores forceBillingMode
     */
    public BillingOperationBottomSheetDialog(
            final Function0 request,
            final boolean forceBillingMode,
            final int defaultsMask
    ) {
        // For example, mask 2 keeps the given request but sets forceBillingMode to false, and mask
        // 0 keeps both arguments.
        final Function0 requestValue = ( defaultsMask & 1 ) != 0 ? null : request;
        final boolean forceBillingModeValue = ( defaultsMask & 2 ) != 0 ? false : forceBillingMode;
        this.request = requestValue;
        this.forceBillingMode = forceBillingModeValue;
        layoutResId = R.layout.custom_billing_operation_bottom_sheet_dialog;
        cancelable = true;
    }

    public final Function0 request;

    public final boolean forceBillingMode;
    public final int layoutResId;
    public final boolean cancelable;

    /**
     * Adds the billing fragment to the bottom sheet.
     */
    @Override
    public final void setupContent() {
        final var bb_ = ( BillingOperationBinding ) binding;

        final BillingCallback fallbackCallback = new BillingCallback( this, 0 );
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        final BillingCallback subscriptionCallback = new BillingCallback( this, 1 );

        final var bundle_ = new Bundle();
        // The child fragment reads from its arguments that it runs inside a bottom sheet (its
        // subscription flow) and whether billing mode is forced.
        bundle_.putBoolean( BundleKeys.IS_SUBSCRIPTION_FLOW, true );
        bundle_.putBoolean( BundleKeys.FORCE_BILLING_MODE, forceBillingMode );
        final Fragment fragment_ = new BillingFragmentNewDesign();
        fragment_.setArguments( bundle_ );
        // These callbacks are static fields of BillingFragmentNewDesign, so each call replaces the
        // ones set by any earlier dialog. They are assigned before the transaction is committed.
        BillingFragmentNewDesign.fallbackCallback = fallbackCallback;
        BillingFragmentNewDesign.subscriptionCallback = subscriptionCallback;
        // Added as a child fragment into cvBillingFragment, with no tag.
        transaction.add( R.id.cvBillingFragment, fragment_ );
        transaction.commit();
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

    @Override
    public final Dialog onCreateDialog( final Bundle savedInstanceState ) {
        final Dialog dialog = super.onCreateDialog( savedInstanceState );
        dialog.setOnShowListener( dialogInterface -> {
            setupBottomSheet( ( BottomSheetDialog ) dialog );
        } );
        return dialog;
    }
}
