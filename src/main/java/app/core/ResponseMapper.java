/*
 * Adapts a ListViewModel to a one-argument function chosen by type. Type 2 pushes the incoming
 * ViewState into the view model's retryJob and returns UnitValue.INSTANCE. Every other type,
 * including unknown values, passes the GeneralResponseEntity to responseMapper.Flowable and
 * returns its result. An argument of the wrong class fails with ClassCastException.
 */
package app.core;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;

public final class ResponseMapper implements UnaryFunction {
    public final int type;
    public final ListViewModel viewModel;

    public ResponseMapper(ListViewModel listViewModel, int type) {
        this.type = type;
        this.viewModel = listViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.type;
        if (kind == 0) {
            return this.viewModel.responseMapper.Flowable((GeneralResponseEntity) obj);
        } else if (kind == 1) {
            return this.viewModel.responseMapper.Flowable((GeneralResponseEntity) obj);
        } else if (kind == 2) {
            this.viewModel.retryJob.setValue((ViewState) obj);
            return UnitValue.INSTANCE;
        } else {
            return this.viewModel.responseMapper.Flowable((GeneralResponseEntity) obj);
        }
    }
}
