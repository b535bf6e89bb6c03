package app.core;

import android.view.View;
import android.widget.PopupMenu;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerMenuListener;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;
import com.lanvenor.eksisozluk.ui.otherMessages.OtherMessagesFragment;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;

/**
 * Click listeners of several screens, by kind: 3 closes the page-number dialog, 7 opens the image
 * viewer's menu over its button, 8 clears the other-messages search and loads that list anew, and
 * 11 (the trash's first-page button) loads the trash from its first page.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((DigitSelectDialog) target).dismiss();
                return;
            case 7: {
                ImageViewerNewApiActivity activity = (ImageViewerNewApiActivity) target;
                PopupMenu menu = new PopupMenu(activity, view);
                menu.getMenuInflater().inflate(R.menu.image_viewer_menu, menu.getMenu());
                menu.setOnMenuItemClickListener(new ImageViewerMenuListener(activity));
                menu.show();
                return;
            }
            case 8:
                new OtherMessagesCallback((OtherMessagesFragment) target, 0).invoke();
                return;
            default: {
                TopicStateHolder holder = ((ListViewModel) ((TrashEntryFragment) target).viewModel).viewState;
                holder.page = 1;
                Object source = holder.sourceLiveData.getValue();
                if (source != null) {
                    ((BaseViewModel) source).invalidate();
                }
            }
        }
    }
}
