/*
 * List adapter for notifications that shows three kinds of rows: notification rows chosen by
 * notification type, ad rows at positions AdUnitType picks, and a loading row at the end while the
 * last view state is not a success. getItemViewType decides the kind, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder fills it. These three must agree, because binding
 * casts the holder according to the same view type. The loading row's retry tells the fragment's
 * current page source to dispatch its pending load again.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.ads.AdUnitType;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationResponse;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationType;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment;

import kotlin.NoWhenBranchMatchedException;

public final class NotificationAdapter extends TopicListHolder {
    public final NotificationListFragment fragment;
    public final ClickDispatcher callbacks;
    public final ActionBarHost adHolder;
    /**
     * Negative sentinel view types for the loading row and ad rows; notification rows use the type
     * number from their response.
     */
    public final int loadingViewType;
    public final int adViewType;
    /**
     * Set from outside; it decides whether the loading row is shown and what it displays.
     */
    public ViewState viewState;

    public NotificationAdapter(NotificationListFragment fragment, ClickDispatcher callbacks, ActionBarHost adHolder) {
        super(UserNotificationResponse.Companion.getDiffUtil());
        this.fragment = fragment;
        this.callbacks = callbacks;
        this.adHolder = adHolder;
        this.loadingViewType = -2314;
        this.adViewType = -9999;
    }

    public final boolean hasLoadingItem() {
        // An empty list never gets a loading row, whatever the state.
        if (getCurrentList() == null || getCurrentList().size() == 0) return false;
        ViewState state = this.viewState;
        // A null state hides the row; any non-success status shows it.
        return (state != null && state.getStatus() != ViewStatus.SUCCESS);
    }

    @Override
    public final int getItemCount() {
        // For example, 20 notifications while loading give 21 rows, and the last one is the
        // loading row.
        return super.getItemCount() + (hasLoadingItem() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // The loading row is checked first, so the last position is never turned into an ad.
        if (hasLoadingItem() && (position == getItemCount() - 1)) return this.loadingViewType;

        // Ads are chosen only by position; when adHolder is null, that position shows a normal
        // notification row.
        if (AdUnitType.Companion.getAdUnitIfNeeded(position, AdUnitType.NOTIFICATION) != null && this.adHolder != null) {
            return this.adViewType;
        } else {
            UserNotificationResponse response = (UserNotificationResponse) getItem(position);
            if (response != null) {
                return response.getNotificationType();
            } else {
                // A missing item falls back to view type 2.
                return 2;
            }
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        int viewType = getItemViewType(i);
        // The cast relies on onCreateViewHolder having built a LoadingViewHolder for this view
        // type.
        if (viewType == this.loadingViewType) {
            ((LoadingViewHolder) viewHolder).bind(this.viewState);
        } else if (viewType == this.adViewType) {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            // Ad rows get no list item; the holder is cleared and then loads its own content.
            holder.setAdItem(null);
            holder.load();
        } else {
            BaseViewBinder holder2 = (BaseViewBinder) viewHolder;
            BindingHolder binding = holder2.binding;
            if (binding != null) {
                // Binding variable 1 gets the position and variable 2 the fragment, before the
                // item is bound and pending bindings are run.
                binding.setVariable(1, Integer.valueOf(i));
            }
            if (binding != null) {
                binding.setVariable(2, this.fragment);
            }
            holder2.bindItem(getItem(i));
            holder2.executePending();
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationBinding binding;
        if (viewType == this.loadingViewType) {
            // The loading row's retry action calls retryLastPage.
            return new LoadingViewHolder(parent, this::retryLastPage);
        }
        if (viewType == this.adViewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemNotificationAdBinding adBinding = (ItemNotificationAdBinding) BindingHolder.inflate(inflater, R.layout.item_notification_ad_layout, parent, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
            AdViewHolder adViewHolder = new AdViewHolder(adBinding);
            // The ad holder shares the adapter's adHolder for loading ads.
            adViewHolder.host = this.adHolder;
            return adViewHolder;
        }

        // The view type number is mapped to a notification type, and the switch uses its enum
        // ordinal. Ordinals 0, 2, 13, 14 and 15 use the multiple layout with click callbacks.
        // Ordinal 1 uses the normal layout. The rest use ItemNotificationBinding. An ordinal with
        // no case throws NoWhenBranchMatchedException.
        int notificationTypeInt = UserNotificationType.INSTANCE.getNotificationType(viewType).ordinal();
        switch (notificationTypeInt) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return new MultipleNotificationHolder((ItemNotificationMultipleBinding) BindingHolder.inflate(inflater, R.layout.item_notification_multiple_layout, parent, false, androidx.databinding.DataBindingUtil.getDefaultComponent()), this.callbacks);
            case 1:
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                return new NotificationViewHolder((ItemNotificationNormalBinding) BindingHolder.inflate(inflater2, R.layout.item_notification_normal_layout, parent, false, androidx.databinding.DataBindingUtil.getDefaultComponent()), 1);
            case 2:
            case 13:
            case 14:
            case 15:
                LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
                return new MultipleNotificationHolder((ItemNotificationMultipleBinding) BindingHolder.inflate(inflater3, R.layout.item_notification_multiple_layout, parent, false, androidx.databinding.DataBindingUtil.getDefaultComponent()), this.callbacks);
            case 3:
            case 4:
                binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NotificationViewHolder(binding, 0);
            case 5:
            case 11:
                binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NotificationViewHolder(binding, 0);
            case 6:
                binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NotificationViewHolder(binding, 0);
            case 7:
                binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NotificationViewHolder(binding, 0);
            case 8:
                binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NotificationViewHolder(binding, 0);
            case 9:
                binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NotificationViewHolder(binding, 0);
            case 10:
                binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NotificationViewHolder(binding, 0);
            case 12:
                binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new NotificationViewHolder(binding, 0);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The footer's retry: the current page source loads its failed page again. */
    private kotlin.Unit retryLastPage() {
        // Reads the page source currently held by the fragment's view model; only a BaseViewModel
        // value is retried, and null or any other value is ignored.
        Object source = ((Presenter) this.fragment.viewModel).holder().sourceLiveData.getValue();
        if (source instanceof BaseViewModel) {
            ((BaseViewModel) source).dispatchPending();
        }
        // Returns Unit to satisfy the Kotlin function type used by the retry callback.
        return kotlin.Unit.INSTANCE;
    }
}
