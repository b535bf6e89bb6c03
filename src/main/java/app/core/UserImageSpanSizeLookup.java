/*
 * Tells a grid how many spans each item takes, by asking the fragment's image adapter for the
 * item's view type.
 */
package app.core;

import androidx.recyclerview.widget.GridLayoutManager;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;

/**
 * Gives items of the adapter's full-span view type a span of 3, all others a span of 1.
 */
public final class UserImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final UserImageListFragment fragment;

    public UserImageSpanSizeLookup(UserImageListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // The adapter is read from the fragment on every call, so a replaced adapter takes effect
        // without a new lookup.
        UserImageListFragment imageListFragment = fragment;
        UserImageAdapter imageAdapter = imageListFragment.imageAdapter;
        if (imageAdapter == null) {
            imageAdapter = null;
        }

        if (imageAdapter.getItemViewType(position) == imageAdapter.fullSpanViewType) {
            return 3;
        }
        else {
            return 1;
        }
    }
}
