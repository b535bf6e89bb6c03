/*
 * Shows a paged list of user notifications in a RecyclerWithPagingView and handles taps on its
 * rows. initViews builds the adapter and list view, then observeViewModel wires the Presenter's
 * live data into the fragment and adapter. onResume decides whether to show a banner saying
 * notifications are off, checking only when no warning time is stored or the stored one is over
 * three days old. onItemClick routes by the tapped view's id: following an author, opening
 * MainActivity with a URL derived from the notification type, or opening an entry by id.
 */
package com.lanvenor.eksisozluk.ui.notificationList;

import app.core.ActionBarHost;
import app.core.AppUtils;
import app.core.BindingHolder;
import app.core.DispatchTask;
import app.core.EntryActionListener;
import app.core.EventLiveData;
import app.core.FollowResultListener;
import app.core.FragmentNotificationListBinding;
import app.core.LiveDataObserver;
import app.core.NavAnimations;
import app.core.NotificationAdapter;
import app.core.Presenter;
import app.core.RecyclerBinder;
import app.core.ServerUrls;
import kotlin.text.StringsKt;
import app.core.ThreadUtils;
import app.core.TopicStateHolder;
import app.core.PrefKeys;
import app.core.ListObserver;
import app.core.MapperFunction;
import app.core.ConfirmDialog;
import app.core.ClickDispatcher;
import app.core.NotifButtonListener;
import app.core.BaseSearchViewModel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationResponse;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationType;
import com.lanvenor.eksisozluk.notifications.NotificationService;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;
import com.lanvenor.eksisozluk.ui.main.MainActivity;

import java.util.Calendar;
import java.util.Date;

public final class NotificationListFragment extends BaseFragment<FragmentNotificationListBinding, Presenter> implements EntryActionListener {
    /**
     * Set in initViews and dereferenced in observeViewModel and onItemClick, so initViews has to
     * run first; the submitList method reference captures whichever adapter is here at that
     * moment.
     */
    public NotificationAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_notification_list;
    }

    /**
     * Runs again on every resume, so the banner follows changes the user makes to notification
     * settings outside the app.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BaseSearchViewModel baseSearchViewModel = this.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        Presenter presenter = (Presenter) baseSearchViewModel;
        // 0 is the default when no time is stored, which forces the settings check; otherwise the
        // check runs only once now is after the stored time plus 259,200,000 ms (3 × 86,400,000).
        // Example: a time stored at 1,000,000 ms is checked again only after 260,200,000 ms.
        long lastWarningTime = presenter.session.preferences.getLong(PrefKeys.NOTIFICATION_WARNING_TIME, 0L);
        boolean showWarning = false;
        // The warning is shown again only after 3 days have passed
        if (lastWarningTime == 0L
                || new Date(Calendar.getInstance().getTimeInMillis()).after(new Date(lastWarningTime + 259200000L))) {
            // "notification" is the Context.NOTIFICATION_SERVICE name, so the cast to
            // NotificationManager holds.
            NotificationManager notificationManager = (NotificationManager) requireContext().getSystemService("notification");
            int sdkInt = Build.VERSION.SDK_INT;
            // areNotificationsEnabled exists from API 24, so on older devices showWarning stays
            // false and the banner is hidden; channels exist from API 26, so only there is each
            // channel checked, and only when the app-wide switch is on.
            if (sdkInt >= 24) {
                if (!notificationManager.areNotificationsEnabled()) {
                    showWarning = true;
                } else if (sdkInt >= 26) {
                    // A channel switched off by the user (importance none) also counts as disabled
                    for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
                        if (channel.getImportance() == 0) {
                            showWarning = true;
                            // One muted channel is enough to warn, so the loop stops at the first.
                            break;
                        }
                    }
                }
            }
        }
        BindingHolder bindingHolder = this.binding;
        if (bindingHolder == null) {
            bindingHolder = null;
        }
        FragmentNotificationListBinding fragmentBinding = (FragmentNotificationListBinding) bindingHolder;
        // The two buttons get NotifButtonListener instances that differ only by the code 0 or 1;
        // they are set again on each resume that shows the banner.
        if (showWarning) {
            fragmentBinding.notificationWarningLayout.setVisibility(View.VISIBLE);
            fragmentBinding.notificationWarningActionButton.setOnClickListener(new NotifButtonListener(this, 0));
            fragmentBinding.notificationWarningCloseButton.setOnClickListener(new NotifButtonListener(this, 1));
        } else {
            // Hiding here also clears a banner left visible by an earlier resume, whether the
            // settings no longer call for it or the three-day window is still open.
            AppUtils.hide(fragmentBinding.notificationWarningLayout);
        }
    }

    /**
     * The null check skips release when getMainController returns null.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ActionBarHost mainController = getMainController();
        if (mainController != null) {
            mainController.release();
        }
    }

    /**
     * Every observer uses the view lifecycle owner, so each is removed when the fragment's view is
     * destroyed and added again with the next view.
     */
    @Override
    public final void observeViewModel() {
        BaseSearchViewModel baseSearchViewModel = this.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        TopicStateHolder topicStateHolder = ((Presenter) baseSearchViewModel).topicStateHolder;
        if (topicStateHolder == null) {
            topicStateHolder = null;
        }
        // Both switchMap chains read the same sourceLiveData; MapperFunction 19 and 20 map each
        // value to a LiveData, handled by ListObserver codes 0 and 1, and each switchMap drops its
        // previous inner source whenever sourceLiveData emits.
        MutableLiveData cVar = topicStateHolder.sourceLiveData;
        Transformations.switchMap(cVar, (kotlin.jvm.functions.Function1) new MapperFunction(19)).observe(getViewLifecycleOwner(), new LiveDataObserver(7, new ListObserver(this, 0)));
        BaseSearchViewModel baseSearchViewModel2 = this.viewModel;
        if (baseSearchViewModel2 == null) {
            baseSearchViewModel2 = null;
        }
        TopicStateHolder topicStateHolder2 = ((Presenter) baseSearchViewModel2).topicStateHolder;
        if (topicStateHolder2 == null) {
            topicStateHolder2 = null;
        }
        Transformations.switchMap(topicStateHolder2.sourceLiveData, (kotlin.jvm.functions.Function1) new MapperFunction(20)).observe(getViewLifecycleOwner(), new LiveDataObserver(7, new ListObserver(this, 1)));
        BaseSearchViewModel baseSearchViewModel3 = this.viewModel;
        if (baseSearchViewModel3 == null) {
            baseSearchViewModel3 = null;
        }
        MutableLiveData rs = ((Presenter) baseSearchViewModel3).actionLiveData;
        if (rs == null) {
            rs = null;
        }
        // ListObserver code 2 handles actionLiveData; the paged list then goes straight to
        // submitList on the adapter that is current at this call.
        rs.observe(getViewLifecycleOwner(), new LiveDataObserver(7, new ListObserver(this, 2)));
        ((Presenter) this.viewModel).pagedList.observe(getViewLifecycleOwner(), this.adapter::submitList);
        // lastTimestampLiveData is a static field on NotificationService, so every attached
        // fragment view observes the same stream, here through ListObserver code 3.
        EventLiveData eventLiveData = NotificationService.lastTimestampLiveData;
        eventLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(7, new ListObserver(this, 3)));
    }

    @Override
    public final void initViews() {
        // The fragment passes itself as the adapter's EntryActionListener, along with a
        // ClickDispatcher and the main controller, then gives the paging view a retry-swipe task
        // and the empty-list text.
        this.adapter = new NotificationAdapter(this, new ClickDispatcher(this, 4), getMainController());
        BindingHolder bindingHolder = this.binding;
        if (bindingHolder == null) {
            bindingHolder = null;
        }
        ((FragmentNotificationListBinding) bindingHolder).recyclerWithPagingView.setRetrySwipeAction(new DispatchTask(this, 14));
        BindingHolder bindingHolder2 = this.binding;
        if (bindingHolder2 == null) {
            bindingHolder2 = null;
        }
        ((FragmentNotificationListBinding) bindingHolder2).recyclerWithPagingView.setEmptyListErrorTextChange(getString(R.string.userNotificationListEmptyListErrorText));
        BindingHolder bindingHolder3 = this.binding;
        if (bindingHolder3 == null) {
            bindingHolder3 = null;
        }
        // The empty-list container's background is cleared, and swipeEnableWhenListEmpty is turned
        // on so swiping stays available with no rows.
        RecyclerWithPagingView pagingView = ((FragmentNotificationListBinding) bindingHolder3).recyclerWithPagingView;
        ((ConstraintLayout) pagingView.findViewById(R.id.listEmptyContainer)).setBackground(null);
        pagingView.swipeEnableWhenListEmpty = true;
        BindingHolder recyclerView = this.binding;
        if (recyclerView == null) {
            recyclerView = null;
        }
        RecyclerView recyclerViewInView = ((FragmentNotificationListBinding) recyclerView).recyclerWithPagingView.getRecyclerViewInView();
        // When getRecyclerViewInView gives null, setup is skipped and the adapter is not attached.
        if (recyclerViewInView != null) {
            NotificationAdapter adapter = this.adapter;
            RecyclerBinder.setup(recyclerViewInView, adapter != null ? adapter : null, 8);
        }
    }

    /**
     * Branches on the tapped view's id: followButtonRoot, clRoot or clNotificationRoot; a null
     * view, another id, or a null item in the chosen branch does nothing.
     */
    @Override
    public final void onItemClick(View view, int position, Object item) {
        long entryId;
        UserNotificationResponse userNotificationResponse = (UserNotificationResponse) item;
        if (view != null) {
            if (view.getId() == R.id.followButtonRoot) {
                if (userNotificationResponse != null) {
                    // The author is rebuilt from the notification's user id, nick, buddy and
                    // follower flags, with fixed values for the other fields.
                    AuthorResponse authorResponse = new AuthorResponse(userNotificationResponse.getUserId(), userNotificationResponse.getUserNick(), "", Boolean.valueOf(userNotificationResponse.isBuddy()), false, null, false, Boolean.valueOf(userNotificationResponse.isFollower()), false, false);
                    String nick = authorResponse.getNick();
                    // A null nick leaves the tap without effect.
                    if (nick != null) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(authorResponse.isBuddy(), Boolean.FALSE)) {
                            // When the author is not yet a buddy, the follow goes to the Presenter
                            // at once, the item is marked as buddy in place and only that row is
                            // redrawn, so the button changes without waiting for a reply.
                            BaseSearchViewModel baseSearchViewModel = this.viewModel;
                            if (baseSearchViewModel == null) {
                                baseSearchViewModel = null;
                            }
                            ((Presenter) baseSearchViewModel).followAuthor(authorResponse);
                            userNotificationResponse.setBuddy(true);
                            NotificationAdapter notificationAdapter = this.adapter;
                            notificationAdapter.notifyItemChanged(position);
                            return;
                        }
                        // Otherwise ConfirmDialog is shown, and FollowResultListener receives the
                        // author, the item and the row position.
                        new ConfirmDialog(view, nick).show(view, nick, new FollowResultListener(this, authorResponse, userNotificationResponse, position));
                        return;
                    }
                    return;
                }
                return;
            }
            if (view.getId() == R.id.clRoot) {
                if (userNotificationResponse != null) {
                    // MainActivity is opened with a VIEW action and the URL chosen below as data,
                    // built on ServerUrls.defaultHost for most types.
                    Intent intent = new Intent(requireContext(), (Class<?>) MainActivity.class);
                    intent.addFlags(536870912);
                    intent.setAction("android.intent.action.VIEW");
                    // Cases that find no value keep this initial one, as MessageNotification
                    // always does.
                    String uri = "";
                    String url;
                    switch (UserNotificationType.INSTANCE.getNotificationType(userNotificationResponse.getNotificationType())) {
                        case MessageNotification:
                            break;
                        case FollowerNotification:
                        case LikeNotification:
                            uri = userNotificationResponse.getUserNick();
                            uri = "https://" + ServerUrls.defaultHost + "/biri/" + StringsKt.replace(uri, " ", "-", false);
                            break;
                        case AnniversaryNotification:
                            uri = userNotificationResponse.getUserNick();
                            uri = "https://" + ServerUrls.defaultHost + "/biri/" + StringsKt.replace(uri, " ", "-", false);
                            break;
                        case BirthDayNotification:
                            uri = userNotificationResponse.getUserNick();
                            uri = "https://" + ServerUrls.defaultHost + "/biri/" + StringsKt.replace(uri, " ", "-", false);
                            break;
                        case FavoriteNotification:
                            entryId = userNotificationResponse.getEntryId();
                            uri = "https://" + ServerUrls.defaultHost + "/entry/" + entryId;
                            break;
                        case DebePublishedNotification:
                            uri = "https://" + ServerUrls.defaultHost + "/debe";
                            break;
                        case TitleNotification:
                            entryId = userNotificationResponse.getEntryId();
                            // The channel name, when present, becomes the second argument of
                            // buildTitleUrl, along with the fixed tag "dailynice".
                            String channelName3 = userNotificationResponse.getChannelName();
                            if (channelName3 != null) {
                                uri = channelName3;
                            }
                            uri = ThreadUtils.buildTitleUrl(entryId, uri, "dailynice");
                            break;
                        case FavoriteGroupNotification:
                            entryId = userNotificationResponse.getEntryId();
                            uri = "https://" + ServerUrls.defaultHost + "/entry/" + entryId;
                            break;
                        case CustomUrlNotification:
                            // A non-empty url from the notification is used as it is, while null
                            // or empty falls back to the host root; Pena and EksiSeyler follow the
                            // same rule.
                            url = userNotificationResponse.getUrl();
                            if (url != null && url.length() != 0) {
                                String url3 = userNotificationResponse.getUrl();
                                if (url3 != null) {
                                    uri = url3;
                                }
                                break;
                            }
                            uri = "https://" + ServerUrls.defaultHost + "/";
                            break;
                        case PenaNotification:
                            url = userNotificationResponse.getUrl();
                            if (url != null && url.length() != 0) {
                                String url2 = userNotificationResponse.getUrl();
                                if (url2 != null) {
                                    uri = url2;
                                }
                                break;
                            }
                            uri = "https://" + ServerUrls.defaultHost + "/";
                            break;
                        case EksiSeylerNotification:
                            url = userNotificationResponse.getUrl();
                            if (url != null && url.length() != 0) {
                                String url1 = userNotificationResponse.getUrl();
                                if (url1 != null) {
                                    uri = url1;
                                }
                                break;
                            }
                            uri = "https://" + ServerUrls.defaultHost + "/";
                            break;
                        case EntryNotification:
                            entryId = userNotificationResponse.getEntryId();
                            uri = "https://" + ServerUrls.defaultHost + "/entry/" + entryId;
                            break;
                        case QuestionAnsweredNotification:
                            entryId = userNotificationResponse.getEntryId();
                            uri = "https://" + ServerUrls.defaultHost + "/entry/" + entryId;
                            break;
                        case ChannelNotification:
                            String channelName = userNotificationResponse.getChannelName();
                            if (channelName != null) {
                                uri = channelName;
                            }
                            uri = "https://" + ServerUrls.defaultHost + "/basliklar/kanal/" + uri;
                            break;
                        default:
                            // Any other type opens the host root.
                            uri = "https://" + ServerUrls.defaultHost + "/";
                            break;
                    }
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                    return;
                }
                return;
            }
            // A tap on clNotificationRoot skips MainActivity and opens the entry directly from
            // this fragment's root view.
            if (view.getId() != R.id.clNotificationRoot || userNotificationResponse == null) {
                return;
            }
            Long valueOf = Long.valueOf(userNotificationResponse.getEntryId());
            // Entry id 0 counts as no entry, so nothing opens; nothing opens either once the
            // fragment's view is gone.
            if (valueOf != null && valueOf.longValue() != 0) {
                View view2 = getView();
                if (view2 != null) {
                    AppUtils.openEntry(view2, valueOf);
                }
            }
        }
    }
}
