package app.core;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shows a short toast with the message; AppUtils.showMessage runs it on the main thread. */
public final class MessageTask implements Function0<Unit> {
    public final String message;
    public final Context context;

    public MessageTask(String message, Context context) {
        this.message = message;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
