package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * The views of layout/fragment_archive_message.xml that MessagesArchiveFragment and MessagesArchiveObserver reads;
 * FragmentArchiveMessageBinding, which the mapper builds for the layout, extends it.
 */
public abstract class MessagesArchiveBinding extends FragmentBinding {
    public final ToolbarLayoutBinding toolbar;
    public final RecyclerWithPagingView messageList;

    protected MessagesArchiveBinding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbar, RecyclerWithPagingView messageList) {
        super(root, 1, bindingComponent);
        this.toolbar = toolbar;
        this.messageList = messageList;
    }
}
