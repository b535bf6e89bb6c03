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
public class FragmentVerificationCodeInputBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialButton materialButton8;
    public final CodeInputCustomLayout codeInputCustomLayout5;
    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView materialTextView12;
    public final MaterialTextView materialTextView3;
    public final MaterialTextView materialTextView6;
    public final MaterialTextView materialTextView7;
    public final AppCompatTextView appCompatTextView11;

    public FragmentVerificationCodeInputBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton8, CodeInputCustomLayout codeInputCustomLayout5, LinearLayoutCompat rootLayout, MaterialTextView materialTextView12, MaterialTextView materialTextView3, MaterialTextView materialTextView6, MaterialTextView materialTextView7, AppCompatTextView appCompatTextView11) {
        super(root, 0, bindingComponent);
        this.materialButton8 = materialButton8;
        this.codeInputCustomLayout5 = codeInputCustomLayout5;
        this.rootLayout = rootLayout;
        this.materialTextView12 = materialTextView12;
        this.materialTextView3 = materialTextView3;
        this.materialTextView6 = materialTextView6;
        this.materialTextView7 = materialTextView7;
        this.appCompatTextView11 = appCompatTextView11;
    }
}
