package app.core;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The subscription sheet's callbacks handed to BillingFragmentNewDesign: kind 0 its fallback (the
 * billing client connected, or the purchase screen ended), kind 1 the end of its subscription flow
 * (the server answered the purchase, or the store could not be reached). Each closes the sheet.
 */
public final class BillingCallback implements Function0<Unit> {
    public final DialogFragment sheet;
    public final int kind;

    public BillingCallback(DialogFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (sheet.isAdded()) {
            sheet.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
