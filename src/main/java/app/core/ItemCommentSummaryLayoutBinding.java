/*
 * Binds the comment summary layout by running CommentSummaryLayoutBinding's setup and calling
 * mapBindings on the root with a count of 1. It then marks every flag dirty and requests a full
 * rebind.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_comment_summary_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemCommentSummaryLayoutBinding extends CommentSummaryLayoutBinding {

    public ItemCommentSummaryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        mapBindings(bindingComponent, root, 1, null, null);
        // The value -1L sets every bit, so each binding counts as changed on the first pass.
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
