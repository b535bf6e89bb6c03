package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lanvenor.eksisozluk.R;

import kotlin.jvm.functions.Function1;

/**
 * The writers' macro dialog (custom_macro_input_dialog): asks for the text of a macro such as
 * "(bkz: {0})", starting from the selected text, and hands the macro with the text in place of
 * {0} to the callback. An empty answer adds nothing.
 */
public final class QuoteDialog {
    public final Context context;
    public final String format;
    public final String selectedText;
    /** The selection starts at the very beginning of the input. */
    public final boolean atStart;
    public final Function1<String, ?> callback;

    public QuoteDialog(Context context, String format, String selectedText, boolean atStart, Function1<String, ?> callback) {
        this.context = context;
        this.format = format;
        this.selectedText = selectedText;
        this.atStart = atStart;
        this.callback = callback;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_macro_input_dialog, null, false);
        EditText input = view.findViewById(R.id.macroInputText);
        input.setText(selectedText);
        input.setSelection(input.getText().length());
        new AlertDialog.Builder(context)
                .setTitle(format.replace("{0}", "…"))
                .setView(view)
                .setPositiveButton(R.string.okey, (dialog, which) -> {
                    String text = input.getText().toString();
                    if (!text.trim().isEmpty()) {
                        callback.invoke(format.replace("{0}", text));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
