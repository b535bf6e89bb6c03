package app.core;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.writeEntryComment.WriteEntryCommentFragment;

/**
 * The comment writer's observers: kind 0 shows the request state (progress, error message), kind
 * 1 switches between the input and the preview of the typed text.
 */
public final class ViewObserver implements Observer<Object> {
    public final WriteEntryCommentFragment fragment;
    public final int kind;

    public ViewObserver(WriteEntryCommentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            fragment.handleViewState((ViewState) value, false);
            return;
        }
        EntryPreviewBinding binding = (EntryPreviewBinding) fragment.binding;
        boolean preview = Boolean.TRUE.equals(value);
        if (preview) {
            EntryViewExtensions.setContent(binding.footerBody, fragment.getEntryText(), false, 0);
        }
        binding.footerBody.setVisibility(preview ? View.VISIBLE : View.GONE);
        binding.inputView.setVisibility(preview ? View.GONE : View.VISIBLE);
    }
}
