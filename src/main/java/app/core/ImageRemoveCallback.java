package app.core;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state of removing the viewer's image (by its key, kind 0, or by the key in its url, kind
 * 1), handed to the view model's listener: an answer that reports no success is an error with the
 * answer's message.
 */
public final class ImageRemoveCallback implements Function1<Object, Unit> {
    public final UserImageState viewModel;
    public final int kind;

    public ImageRemoveCallback(UserImageState viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        ViewState state = (ViewState) value;
        if (state.getStatus() == ViewStatus.SUCCESS && state.getData() instanceof GeneralResponseEntity
                && !((GeneralResponseEntity) state.getData()).getSuccess()) {
            state = ViewState.Companion.error(String.valueOf(((GeneralResponseEntity) state.getData()).getMessage()));
        }
        viewModel.listener.setValue(state);
        return Unit.INSTANCE;
    }
}
