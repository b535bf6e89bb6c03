package app.core;

import android.os.Bundle;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens shared content once its tab is selected: the destination of navData with its arguments
 * (the shared text is in them under KEY_SHARED_DATA).
 */
public final class ContentAction implements Function0<Unit> {
    public final MainActivity activity;
    public final Triple<Integer, Bundle, Integer> navData;
    public final String data;
    public final int kind;

    public ContentAction(MainActivity activity, Triple<Integer, Bundle, Integer> navData, String data, int kind) {
        this.activity = activity;
        this.navData = navData;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        activity.navigateTo(navData.getFirst(), navData.getSecond());
        return Unit.INSTANCE;
    }
}
