/*
 * Binds fragment_verification_code_input by forwarding all ten of its views (a button, the code
 * input layout, the root layout and five text views) to VerificationCodeInputBinding. It adds no
 * view field of its own.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;

/**
 * Binding for layout/fragment_verification_code_input.xml (built by DataBinderMapperImpl).
 */
public class FragmentVerificationCodeInputBinding extends VerificationCodeInputBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Each view is passed on in the same position. Four arguments are MaterialTextView, so a
     * swapped pair would still compile and bind the wrong text.
     */
    public FragmentVerificationCodeInputBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton8, CodeInputCustomLayout codeInputCustomLayout5, LinearLayoutCompat rootLayout, MaterialTextView materialTextView12, MaterialTextView materialTextView3, MaterialTextView materialTextView6, MaterialTextView materialTextView7, AppCompatTextView appCompatTextView11) {
        super(bindingComponent, root, materialButton8, codeInputCustomLayout5, rootLayout, materialTextView12, materialTextView3, materialTextView6, materialTextView7, appCompatTextView11);
    }
}
