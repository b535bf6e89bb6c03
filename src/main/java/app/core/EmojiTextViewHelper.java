/*
 * Routes a TextView's transformation method, input filters and enabled state through a
 * TextMaskHelper, but only once EmojiCompat.instance exists; until then the two filter methods
 * return their argument untouched and setEnabled does nothing.
 */
package app.core;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelper extends ImageLoader {
    public final TextMaskHelper helper;

    public EmojiTextViewHelper(TextView textView) {
        this.helper = new TextMaskHelper(textView);
    }

    @Override
    public final TransformationMethod filterTransformationMethod(TransformationMethod transformationMethod) {
        if (EmojiCompat.instance == null) {
            return transformationMethod;
        }
        return this.helper.wrapTransformation(transformationMethod);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        if (EmojiCompat.instance == null) {
            return filters;
        }
        return this.helper.updateFilters(filters);
    }

    @Override
    public final boolean isEmojiEnabled() {
        // Reads the helper's flag directly, so it reflects a value stored by setAllCaps even
        // before EmojiCompat is initialised.
        return this.helper.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (EmojiCompat.instance == null) {
            return;
        }
        this.helper.updateTransformation(enabled);
    }

    @Override
    public final void setAllCaps(boolean enabled) {
        // Without EmojiCompat only the flag is recorded; once it exists, helper.setEnabled is
        // called so the change can take effect.
        if (EmojiCompat.instance == null) {
            this.helper.enabled = enabled;
        } else {
            this.helper.setEnabled(enabled);
        }
    }
}
