/*
 * Handles clicks for several popups and profile views. The kind selects the action and decides how
 * the three Object fields are cast, so their roles differ per kind. The actions show a badge info
 * sheet, rebind an entry's disambiguations, copy text with a snackbar, or post a deferred task
 * before closing a popup.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgePropertyResponse;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgePropertyResponseKt;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse;
import com.lanvenor.eksisozluk.ui.common.dialogs.badgeInfoBottomSheet.BadgeInfoBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

public final class PopupClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;
	public final Object payload;
	public final Object popup;

    public PopupClickListener(Object target, Object payload, Object popup, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.popup = popup;
	}

    /**
     * Always builds the copy action (kind 2). The anchor supplies the Context, the text is copied,
     * and the popup is dismissed. The builder argument is not stored.
     */
    public PopupClickListener(LongClickBinding builder, View anchor, String text, PopupWindow popup) {
        this.kind = 2;
        this.target = anchor;
        this.payload = text;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
		Object target = this.target;
		Object payload = this.payload;
		Object popup = this.popup;
		switch (this.kind) {
			case 0 -> {
				ProfileFragmentNewDesign design = (ProfileFragmentNewDesign)target;
				StatusBadgeResponse badge = (StatusBadgeResponse)popup;
				StatusBadgePropertyResponse badgeProperty = (StatusBadgePropertyResponse)payload;
				FragmentManager fragmentManager = design.getChildFragmentManager();
				BaseSearchViewModel viewModel = design.viewModel;
				// Casts the fragment's view model to UserProfileViewModel, whose state supplies
				// the active flag passed to the dialog.
				AppInfo appInfo = ((UserProfileViewModel)viewModel).state;
				new BadgeInfoBottomSheetDialog(badgeProperty, appInfo.isActive(), StatusBadgePropertyResponseKt.isSubscriberBadge(badge), new Callback(design, 0)).show(fragmentManager, "badgeInfoBottomSheetDialog");
			}
			case 1 -> {
				((EntryViewHolder2)target).bindDisambiguations((EntryItemBinding2)payload, (EntryResponse)popup, true);
			}
			case 2 -> {
				Context context;
				context = ((View)target).getContext();
				// The popup is dismissed even when the view has no context. The snackbar appears
				// only when a MainActivity is found from the context.
				if (context != null) {
					AppUtils.copyToClipboard(context, (String)payload);
					MainActivity activity = BundleFactory2.findMainActivity(context);
					if (activity != null) {
						activity.showSnackbar(context.getString(R.string.copyEntryMessage), false);
					}
				}
				((PopupWindow)popup).dismiss();
			}
			case 3 -> {
				// Here target is the popup to dismiss, while payload and popup carry the binding
				// and the view for the posted task.
				ThreadUtils.post(new DeferredTask(16, (LongClickBinding)payload, (View)popup));
				((PopupWindow)target).dismiss();
			}
		}
    }
}
