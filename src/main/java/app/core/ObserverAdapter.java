package app.core;

import androidx.lifecycle.Observer;

/**
 * Hands a LiveData value to a screen's observer lambda; kind names the call site.
 */
public final class ObserverAdapter extends LambdaAdapter implements Observer {
    public ObserverAdapter(int kind, Object target) {
        super(target, kind);
    }

    @Override
    public void onChanged(Object value) {
        invoke(value);
    }
}
