package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * The views of layout/item_comment_summary_layout.xml that other bindings and screens reach; ItemCommentSummaryLayoutBinding fills them.
 */
public abstract class CommentSummaryLayoutBinding extends FragmentBinding {

    protected CommentSummaryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
