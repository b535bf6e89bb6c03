package app.core;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The steps of the write-entry/comment screen's requests. Kinds 0, 3, 5 and 7 map the server's
 * answer to its message; kinds 1, 2, 4 and 6 take the request's view states: loading goes to
 * viewState, success to viewState and successEvent (the message), an error to errorEvent.
 */
public final class ScreenStateCallback implements Function1<Object, Object> {
    public final EntryScreenState state;
    public final int kind;

    public ScreenStateCallback(EntryScreenState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 3:
            case 5:
            case 7:
                return value instanceof GeneralResponseEntity ? ((GeneralResponseEntity) value).getMessage() : value;
            default:
                ViewState viewState = (ViewState) value;
                if (viewState.getStatus() == ViewStatus.ERROR) {
                    // The error's message is shown once, by errorEvent; viewState only ends the loading.
                    state.viewState.setValue(ViewState.Companion.emptyList());
                    state.errorEvent.setValue(viewState.getMessage());
                } else {
                    state.viewState.setValue(viewState);
                    if (viewState.getStatus() == ViewStatus.SUCCESS) {
                        if (kind == 2 && state.userProperty != null) {
                            state.userProperty.setBiograpyh(""); // removed: the biography screen and the profile below show none
                        }
                        state.successEvent.setValue(viewState.getData());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
