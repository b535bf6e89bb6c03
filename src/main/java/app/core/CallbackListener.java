package app.core;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** Closes the dialog and goes on with the task it was shown before (the optional update prompt). */
public final class CallbackListener implements DialogInterface.OnClickListener {
    public final Function0<?> task;
    public final int kind;

    public CallbackListener(Function0<?> task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        task.invoke();
    }
}
