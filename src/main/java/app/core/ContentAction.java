package app.core;

import android.os.Bundle;

import com.lanvenor.eksisozluk.ui.main.MainActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs shared text as a search once the search tab is selected: its start screen sets the text on
 * its query field and submits it (MainViewModel.debeLiveData), as a typed query.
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
        ((com.lanvenor.eksisozluk.ui.main.MainViewModel) activity.viewModel).debeLiveData.setValue(data);
        return Unit.INSTANCE;
    }
}
