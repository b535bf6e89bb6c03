package app.core;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** Runs the action of a dialog's button; kind tells which call site made it. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0<?> action;

    public DialogActionListener(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
