package app.core;

import com.lanvenor.data.repository.generalInfo.GeneralInfoRepository;
import com.lanvenor.domain.entities.userNotification.UserNotificationResponseEntity;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationEntityResponseMapper;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * One source of the notification list's pages (TopicStateHolder kind 3): GET
 * v2/notification/lastnotifications?page=… through the general-info repository, each page mapped
 * to the UI's UserNotificationResponse rows. The answer carries no page count, so the next page is
 * asked for as long as the last one was not empty. A failed later page keeps its retry; a refresh
 * (invalidate) loads the list anew from the holder's page.
 */
public final class NotificationPage extends BaseViewModel {
    public final TopicStateHolder holder;
    public final GeneralInfoRepository repository;
    public final UserNotificationEntityResponseMapper mapper = new UserNotificationEntityResponseMapper();

    public NotificationPage(TopicStateHolder holder) {
        super(new CompositeDisposable());
        this.holder = holder;
        this.repository = new GeneralInfoRepository(holder.repository.api.apiService);
        if (holder.disposables != null) {
            holder.disposables.add(getHost());
        }
    }

    /** The page of the user's notifications as the UI's rows. */
    @SuppressWarnings("unchecked")
    public final Flowable<List<Object>> pageOf(int page) {
        Flowable<List<Object>> rows = repository.getUserNotificationList(page)
                .flatMap(it -> (Flowable) mapper.Flowable((List<UserNotificationResponseEntity>) it));
        // The first page gets a blank row at the ad's place (ResultTransformer2's notification
        // branch), so the ad row hides no notification.
        return page == 1 ? rows.flatMap(it -> (Flowable<List<Object>>) new ResultTransformer2(-1).invoke(it)) : rows;
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Object> callback) {
        int page = Math.max(holder.page, 1);
        postState(this, false, null, null, 0);
        setRetryAction(this::invalidate);
        getHost().add(pageOf(page).subscribe(items -> {
            holder.currentPage = page;
            postState(this, true, null, items, 0);
            callback.onResult((List) items, null, items.isEmpty() ? null : page + 1);
        }, error -> postState(this, false, error, null, 0)));
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        int page = params.key;
        postState(this, false, null, null, 2);
        getHost().add(pageOf(page).subscribe(items -> {
            holder.currentPage = page;
            postState(this, true, null, items, 2);
            callback.onResult((List) items, items.isEmpty() ? null : page + 1);
        }, error -> {
            postState(this, false, error, null, 2);
            setRetryAction(() -> loadAfter(params, callback));
        }));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Object> callback) {
        // pages are only appended
    }
}
