/*
 * Finds the code input's twenty slots in one scan of the root and keeps them as typed fields: slot
 * 1 is the text field, and each of the six boxes has a layout, a text and an image at fixed slot
 * offsets. The constructor reads the slots in that fixed order, then sets every dirty bit, retags
 * the root and calls invalidateAll.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/custom_code_input_layout.xml (built by DataBinderMapperImpl): the code's text field and its six
 * boxes, each with a digit text and a dot, that CodeInputCustomLayout drives.
 */
public class CustomCodeInputLayoutBinding extends FragmentBinding {
    /**
     * Maps each view id to its slot; no id is mapped to slot 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.codeInput, 1);
        // Box k's layout is in slot k+1, so codeLayout1 to codeLayout6 take slots 2 to 7.
        viewsWithIds.put(R.id.codeLayout1, 2);
        viewsWithIds.put(R.id.codeLayout2, 3);
        viewsWithIds.put(R.id.codeLayout3, 4);
        viewsWithIds.put(R.id.codeLayout4, 5);
        viewsWithIds.put(R.id.codeLayout5, 6);
        viewsWithIds.put(R.id.codeLayout6, 7);
        // Box k's text is in slot k+7: codeText1 is slot 8 and codeText6 is slot 13.
        viewsWithIds.put(R.id.codeText1, 8);
        viewsWithIds.put(R.id.codeText2, 9);
        viewsWithIds.put(R.id.codeText3, 10);
        viewsWithIds.put(R.id.codeText4, 11);
        viewsWithIds.put(R.id.codeText5, 12);
        viewsWithIds.put(R.id.codeText6, 13);
        // Box k's image is in slot k+13; for box 4 that is slot 17, beside layout slot 5 and text
        // slot 11.
        viewsWithIds.put(R.id.codeImage1, 14);
        viewsWithIds.put(R.id.codeImage2, 15);
        viewsWithIds.put(R.id.codeImage3, 16);
        viewsWithIds.put(R.id.codeImage4, 17);
        viewsWithIds.put(R.id.codeImage5, 18);
        viewsWithIds.put(R.id.codeImage6, 19);
    }

    public final AppCompatEditText codeInput;
    public final LinearLayoutCompat codeLayout1;
    public final LinearLayoutCompat codeLayout2;
    public final LinearLayoutCompat codeLayout3;
    public final LinearLayoutCompat codeLayout4;
    public final LinearLayoutCompat codeLayout5;
    public final LinearLayoutCompat codeLayout6;
    public final MaterialTextView codeText1;
    public final MaterialTextView codeText2;
    public final MaterialTextView codeText3;
    public final MaterialTextView codeText4;
    public final MaterialTextView codeText5;
    public final MaterialTextView codeText6;
    /**
     * These are numbered 1 to 6 like the layouts and texts, so box k uses codeLayoutk, codeTextk
     * and codeImagek.
     */
    public final AppCompatImageView codeImage1;
    public final AppCompatImageView codeImage2;
    public final AppCompatImageView codeImage3;
    public final AppCompatImageView codeImage4;
    public final AppCompatImageView codeImage5;
    public final AppCompatImageView codeImage6;

    public CustomCodeInputLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover the mapped ids 1 to 19 plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewsWithIds));
    }

    private CustomCodeInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        // Each cast must match the slot given in viewsWithIds; if a slot changes there without the
        // same change here, a field gets the wrong view or the cast fails.
        codeInput = (AppCompatEditText) bindings[1];
        codeLayout1 = (LinearLayoutCompat) bindings[2];
        codeLayout2 = (LinearLayoutCompat) bindings[3];
        codeLayout3 = (LinearLayoutCompat) bindings[4];
        codeLayout4 = (LinearLayoutCompat) bindings[5];
        codeLayout5 = (LinearLayoutCompat) bindings[6];
        codeLayout6 = (LinearLayoutCompat) bindings[7];
        codeText1 = (MaterialTextView) bindings[8];
        codeText2 = (MaterialTextView) bindings[9];
        codeText3 = (MaterialTextView) bindings[10];
        codeText4 = (MaterialTextView) bindings[11];
        codeText5 = (MaterialTextView) bindings[12];
        codeText6 = (MaterialTextView) bindings[13];
        codeImage1 = (AppCompatImageView) bindings[14];
        codeImage2 = (AppCompatImageView) bindings[15];
        codeImage3 = (AppCompatImageView) bindings[16];
        codeImage4 = (AppCompatImageView) bindings[17];
        codeImage5 = (AppCompatImageView) bindings[18];
        codeImage6 = (AppCompatImageView) bindings[19];
        // -1L sets all 64 bits of the dirty mask before invalidateAll runs.
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
