/*
 * invoke dispatches on caseId, and target must be of the type that case casts it to, or a
 * ClassCastException follows. Case 0 writes the day of the latest offline-list update into the
 * database and passes the changed-row count on through Rx. Cases 1 and 17 turn a loaded page into
 * a mapped Flowable. Case 4 pairs a stream of failures with attempt numbers and maps them to
 * delays. Case 13 posts a view state. Every case that only has side effects returns the shared
 * unit value.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseEntityMapper;
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseEntityMapper;
import com.lanvenor.data.entities.editEntryContent.EditEntryContentEntityMapper;
import com.lanvenor.data.entities.editEntryContent.EditEntryContentResponseData;
import com.lanvenor.data.entities.general.ProfileImageUploadEntityMapper;
import com.lanvenor.data.entities.general.UserProfileImageUploadResponseData;
import com.lanvenor.data.entities.images.UserImagesResponseData;
import com.lanvenor.data.entities.images.UserImagesResponseEntityMapper;
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseData;
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseDataEntityMapper;
import com.lanvenor.data.entities.topicsModels.TopicSearchDataEntityMapper;
import com.lanvenor.data.entities.topicsModels.TopicSearchResponseData;
import com.lanvenor.data.entities.user.badges.UserBadgesDataEntityMapper;
import com.lanvenor.data.entities.user.badges.UserBadgesResponseData;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.domain.entities.trashEntry.TrashEntriesResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenEntityMapper;
import com.lanvenor.eksisozluk.entities.settings.BirthDate;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.settings.PersonalInfoFragment;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment;
import com.lanvenor.eksisozluk.ui.tabNotifications.TabNotificationsFragment;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustDeviceInfo.ThrustDeviceInfoFragment;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.reflect.KVariance;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * Cases of MultiFunction that nothing in the app builds (0: the offline list's day stamp, 1 and 17:
 * paging steps of other versions' lists, 4: a retry back-off, 13: a state relay), moved aside so
 * MultiFunction compiles; they wait for the classes they name. Left out of the build.
 */
final class MultiFunctionUnreached {
    /**
     * Set at construction; it decides both the branch that invoke takes and the type that target
     * is cast to.
     */
    public final int caseId;
    public final Object target;

    MultiFunctionUnreached(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    public final Object invoke(Object obj) {
        // Returned by each branch that only has side effects, and by any caseId the switch does
        // not know.
        Object unitValue = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 0:
                Integer num = (Integer) obj;
                ScreenDependencies screenDependencies = (ScreenDependencies) this.target;
                // Throws NullPointerException when target is null, before any preference is
                // written.
                screenDependencies.getClass();
                // A null, zero or negative count leaves the stored time and the database
                // untouched; for example, 0 only returns the unit value.
                if (num != null && num.intValue() > 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    SessionManager sessionManager = screenDependencies.store;
                    // The time just written is read back, and the 0 fallback is what the next
                    // check treats as no stored time.
                    sessionManager.putLong(currentTimeMillis, "OFFLINE_DEBE_LAST_UPDATE_TIME");
                    long j = sessionManager.preferences.getLong("OFFLINE_DEBE_LAST_UPDATE_TIME", 0L);
                    if (j != 0) {
                        // Formats the time as year, month and day joined by hyphens; Locale.ROOT
                        // keeps the digits ASCII whatever the device language, while the default
                        // time zone makes it the local day.
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
                        simpleDateFormat.setTimeZone(TimeZone.getDefault());
                        String format = simpleDateFormat.format(new Date(j));
                        OfflineDebeDao offlineDebeDao = screenDependencies.config.offlineDebeDao;
                        LocalDatabase database = offlineDebeDao.database;
                        database.assertNotSuspendingTransaction();
                        SharedStatement sharedStatement = offlineDebeDao.sharedStatement;
                        // The DAO's statement is shared between calls, so it is acquired here, and
                        // the finally below always releases it, even when the update throws.
                        BoundStatement boundStatement = sharedStatement.acquire();
                        // The formatted day fills the statement's first placeholder.
                        boundStatement.bindString(1, format);
                        database.beginTransaction();
                        int updatedRows;
                        try {
                            // The number of rows the statement changed becomes the value that the
                            // rest of the chain carries.
                            updatedRows = boundStatement.statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            // The transaction is ended before the statement is released, on
                            // success and on failure alike.
                            database.endTransaction();
                            sharedStatement.release(boundStatement);
                        }
                        // Wraps the count so that the follow-up step, built from
                        // screenDependencies and the same day string, runs in Rx rather than
                        // inline.
                        Flowable updatedRowsObservable = Flowable.just(updatedRows);
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(10, screenDependencies, format);
                        Flowable mappedObservable = updatedRowsObservable.map(new FunctionWrapper(callbackDispatcher, 5));
                        Scheduler lazyScheduler = Schedulers.io();
                        // Subscription and delivery both happen on the io scheduler, so the
                        // mapping step is off the caller's thread.
                        Flowable scheduledObservable = mappedObservable.subscribeOn(lazyScheduler).observeOn(lazyScheduler);
                        LambdaSubscriber subscriber = new LambdaSubscriber(new MultiTaskCallback(17, new ResultCallback(24)), new FunctionWrapper(new ResultCallback(22), 2), ThreadUtils.EMPTY_ACTION);
                        scheduledObservable.subscribe(subscriber);
                        // Kept in screenDependencies.cache so the subscription can still be
                        // reached after this call returns.
                        screenDependencies.cache.add(subscriber);
                    }
                }
                return unitValue;
            case 1:
                List list = (List) obj;
                PagingViewModel pagingViewModel = (PagingViewModel) this.target;
                // A short page marks the end. With pageSize 20, a page of 7 items sets nextPage to
                // -1, while a page of exactly 20 leaves it unchanged for another request.
                if (list.size() < pagingViewModel.pageSize) {
                    pagingViewModel.nextPage = -1;
                }
                // The page is mapped whether or not it was the last, so the items of the final
                // page are shown too.
                return pagingViewModel.mapper.Flowable(list);
            case 4:
                // Each element of this stream is one upstream failure; zipWith completes when
                // either side completes, so retrying stops once the paired stream built below runs
                // out.
                Flowable errors = (Flowable) obj;
                PathFactory pathFactory = (PathFactory) this.target;
                int bufferSize = Flowable.bufferSize();
                if (5 + 1 > 2147483647L) {
                    throw new IllegalArgumentException("Integer overflow");
                }
                io.reactivex.internal.operators.flowable.g range = new io.reactivex.internal.operators.flowable.g(6);
                // Combines each failure with its paired element using the same pathFactory.
                RetryAttemptZipper retryAttemptZipper = new RetryAttemptZipper(pathFactory);
                Flowable attempts = errors.zipWith(range, new FunctionWrapper(retryAttemptZipper, 27));
                // Maps each combined pair to its delay with a transformer bound to the same
                // pathFactory.
                ResultTransformer2 delayTransformer = new ResultTransformer2(pathFactory, 0);
                return attempts.map(new FunctionWrapper(delayTransformer, 28));
            case 13:
                // Relays the state unchanged to the view model's viewState.
                ViewState viewState2 = (ViewState) obj;
                ((StateViewModel) this.target).viewState.setValue(viewState2);
                viewState2.getData();
                return unitValue;
            case 17:
                List list2 = (List) obj;
                // Unlike case 1, the page is mapped without any end-of-list check.
                return ((EntryListViewModel) this.target).mapper.Flowable(list2);
            default:
                return unitValue;
        }
    }
}
