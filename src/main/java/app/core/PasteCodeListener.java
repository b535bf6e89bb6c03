/*
 * Handles a long click on the code input by reading the first clipboard item as text. The text
 * goes into binding.codeInput only when it is exactly six characters long; otherwise the input is
 * left unchanged.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;

// Pastes a six-character code from the clipboard on long click.
public final class PasteCodeListener implements View.OnLongClickListener {
    public final CodeInputCustomLayout layout;
    public final CustomCodeInputLayoutBinding binding;

    public PasteCodeListener(CodeInputCustomLayout codeInputCustomLayout, CustomCodeInputLayoutBinding searchLayoutBinding) {
        this.layout = codeInputCustomLayout;
        this.binding = searchLayoutBinding;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int initialIndex = CodeInputCustomLayout.INITIAL_INDEX;
        Context context = this.layout.getContext();
        String str = null;
        // A missing clipboard service, no primary clip or an empty clip all leave str null, so
        // nothing is pasted.
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            ClipData primaryClip = clipboardManager.getPrimaryClip();
            if (!(primaryClip == null || primaryClip.getItemCount() == 0)) {
                // Only item 0 is read, and coerceToText turns non-text items such as URIs into
                // text.
                CharSequence coerceToText = primaryClip.getItemAt(0).coerceToText(context);
                String text;
                if (coerceToText != null) {
                    text = coerceToText.toString();
                } else {
                    text = null;
                }
                // Blank text counts as no text.
                if (text != null && !StringsKt.isBlank(text)) {
                    str = text;
                }
            }
        }
        // Length is checked untrimmed, so " 12345" with a leading space also has length six and is
        // pasted as is.
        if (str != null && str.length() == 6) {
            this.binding.codeInput.setText(str);
        }
        // Returning true consumes the long click even when nothing was pasted.
        return true;
    }
}
