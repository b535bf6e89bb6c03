package app.core;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the messages tab is selected from a message notification: kind 0 opens the message
 * the notification is about, kind 1 (several senders) leaves the inbox shown.
 */
public final class TabSelectAction implements Function0<Unit> {
    public final MainActivity activity;
    public final int kind;

    public TabSelectAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.handlePendingMessage(null);
        }
        return Unit.INSTANCE;
    }
}
