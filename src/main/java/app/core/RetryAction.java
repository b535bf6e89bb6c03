package app.core;

import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Retries of the screens, by target and kind (other screens add theirs). The user image grid's:
 * kind 0 (pull to refresh) loads the grid anew from the first page, kind 1 (the footer row) runs
 * the failed page's retry.
 */
public final class RetryAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public RetryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        UserImageListFragment fragment = (UserImageListFragment) target;
        UserImageDataSource dataSource = fragment.viewModel.userImageDataSource;
        BaseViewModel source = dataSource != null ? (BaseViewModel) dataSource.state.getValue() : null;
        if (source != null) {
            if (kind == 0) {
                source.invalidate();
            } else {
                source.dispatchPending();
            }
        }
        return Unit.INSTANCE;
    }
}
