/*
 * Binds a trash entry row. Deleted entries collapse to an invisible, zero-size container, and
 * other entries show with their original layout params. The content text is either fully expanded
 * or shown with a line limit and an expand callback.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntryResponse;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;

public final class TrashEntryItemBinder
extends BaseViewBinder {
    /**
     * Holds the container's original params, captured on the first bind, so a recycled view that
     * was collapsed as deleted can get its real size back.
     */
    public ItemLayoutParams cachedParams;

    @Override
    public final int getViewType() {
        return 9;
    }

    @Override
    public final void bind() {
        TrashEntryResponse trashEntryResponse = (TrashEntryResponse)this.item;
        TrashEntryItemBinding itemBinding = (TrashEntryItemBinding)this.binding;
        // Binding does nothing until both the item and the view binding are present.
        if (trashEntryResponse != null && itemBinding != null) {
            View view = itemBinding.container;
            // Visibility handling runs only when the container uses ItemLayoutParams.
            if (view.getLayoutParams() instanceof ItemLayoutParams) {
                if (this.cachedParams == null) {
                    this.cachedParams = (ItemLayoutParams)view.getLayoutParams();
                }
                if (trashEntryResponse.isDelete()) {
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new ItemLayoutParams(0, 0));
                } else {
                    view.setVisibility(View.VISIBLE);
                    ItemLayoutParams params = this.cachedParams;
                    view.setLayoutParams(params);
                }
            }
            if (trashEntryResponse.getEntryContent() != null) {
                boolean expandFlag = trashEntryResponse.getExpandFlag();
                NonScrollingTextView contentText = itemBinding.contentText;
                // Expanded entries hide the expand button and lift the line limit. Other entries
                // get limited text, with a callback holding this binder and its binding.
                if (expandFlag) {
                    AppUtils.hide(itemBinding.expandButton);
                    contentText.setMaxLines(Integer.MAX_VALUE);
                } else {
                    AppUtils.setTextWithLimit(contentText, trashEntryResponse.getEntryContent(), new CallbackDispatcher(20, this, itemBinding));
                }
                // Content is applied in both cases, after the line setup.
                EventPersister.applyContent(contentText, trashEntryResponse.getEntryContent(), false, 6);
            }
        }
    }

    public TrashEntryItemBinder(BindingHolder bindingHolder) {
        super(bindingHolder);
    }
}
