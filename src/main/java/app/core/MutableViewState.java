package app.core;

import androidx.lifecycle.MutableLiveData;

/** The LiveData a view model keeps a screen's state in, usually a ViewState. */
public class MutableViewState<T> extends MutableLiveData<T> {
    public MutableViewState() {
    }

    public MutableViewState(T value) {
        super(value);
    }
}
