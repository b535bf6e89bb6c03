package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the user image grid does with the image viewer's reports: kind 0 (the viewer's shared
 * callback) gets the position of an image the user removed and loads the grid anew; kind 1 (the
 * view model's image events) gets an entry id from the viewer's "go to entry" and opens it.
 */
public final class ImageCallbackAction implements Function1<Object, Unit> {
    public final UserImageListFragment fragment;
    public final int kind;

    public ImageCallbackAction(UserImageListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            UserImageDataSource dataSource = fragment.viewModel.userImageDataSource;
            Object source = dataSource != null ? dataSource.state.getValue() : null;
            if (source != null) {
                ((BaseViewModel) source).invalidate();
            }
        } else if (value instanceof Long && (Long) value != 0L) {
            EntryResponse entry = new EntryResponse();
            entry.setId((Long) value);
            BaseFragment.navigate(fragment, R.id.action_entry_detail,
                    androidx.core.os.BundleKt.bundleOf(new Pair<>(BundleKeys.ENTRY, entry)), 4);
        }
        return Unit.INSTANCE;
    }
}
