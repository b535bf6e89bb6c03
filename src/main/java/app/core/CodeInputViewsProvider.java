/*
 * Supplies the six per-digit views of a code input layout as a list, choosing the view family by
 * kind. Each invoke call reads the binding again and builds a fresh list, ordered from digit 1 to
 * digit 6, so callers can index it by position.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;
import com.google.android.material.textview.MaterialTextView;

public final class CodeInputViewsProvider implements VoidCallback {
    /**
     * 0 selects the container layouts, 1 the text views, and any other value the image views.
     */
    public final int kind;

    public final CodeInputCustomLayout layout;

    public CodeInputViewsProvider(CodeInputCustomLayout codeInputCustomLayout, int i) {
        this.kind = i;
        this.layout = codeInputCustomLayout;
    }

    /**
     * Returns Object to fit VoidCallback, so callers must cast the result to a list of the view
     * type that matches kind.
     */
    @Override
    public final Object invoke() {
        CodeInputCustomLayout codeInputCustomLayout = this.layout;
        switch (this.kind) {
            case 0:
                int i = CodeInputCustomLayout.INITIAL_INDEX;
                // Each list is fixed at six entries, so a seventh digit would mean extending all
                // three branches.
                return CollectionsKt.listOf(new LinearLayoutCompat[]{codeInputCustomLayout.getBinding().codeLayout1, codeInputCustomLayout.getBinding().codeLayout2, codeInputCustomLayout.getBinding().codeLayout3, codeInputCustomLayout.getBinding().codeLayout4, codeInputCustomLayout.getBinding().codeLayout5, codeInputCustomLayout.getBinding().codeLayout6});
            case 1:
                int i2 = CodeInputCustomLayout.INITIAL_INDEX;
                return CollectionsKt.listOf(new MaterialTextView[]{codeInputCustomLayout.getBinding().codeText1, codeInputCustomLayout.getBinding().codeText2, codeInputCustomLayout.getBinding().codeText3, codeInputCustomLayout.getBinding().codeText4, codeInputCustomLayout.getBinding().codeText5, codeInputCustomLayout.getBinding().codeText6});
            default:
                int i3 = CodeInputCustomLayout.INITIAL_INDEX;
                return CollectionsKt.listOf(new AppCompatImageView[]{codeInputCustomLayout.getBinding().codeImage1, codeInputCustomLayout.getBinding().codeImage2, codeInputCustomLayout.getBinding().codeImage3, codeInputCustomLayout.getBinding().codeImage4, codeInputCustomLayout.getBinding().codeImage5, codeInputCustomLayout.getBinding().codeImage6});
        }
    }
}
