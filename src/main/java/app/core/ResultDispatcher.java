/*
 * Implements one UnaryFunction whose behaviour is picked by a kind fixed at construction, with
 * target holding the object each branch casts and acts on. Most branches are mapping steps: they
 * cast the incoming value to a response type, give it to a mapper held in target, and return the
 * mapper's result. The other branches are callbacks that update a fragment, activity, list or task
 * and return UnitValue.INSTANCE. Kinds 9 and 27 have no case, so they fall to the default branch,
 * which expects a NotificationSettingsFragment. A target or value of the wrong type throws
 * ClassCastException.
 */
package app.core;

import android.widget.TextView;

import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvenor.data.entities.clientInfo.ClientInfoEntityMapper;
import com.lanvenor.data.entities.clientInfo.ClientInfoResponseData;
import com.lanvenor.data.entities.comments.CommentSummaryListResponseData;
import com.lanvenor.data.entities.comments.CommentSummeryListDataEntityMapper;
import com.lanvenor.data.entities.directMessage.SendingMessageEntityMapper;
import com.lanvenor.data.entities.directMessage.SendingMessageResponseData;
import com.lanvenor.data.entities.directMessage.UserCanMessageResponseData;
import com.lanvenor.data.entities.directMessage.UserCanMessageResponseEntityMapper;
import com.lanvenor.data.entities.general.DeveloperEntityMapper;
import com.lanvenor.data.entities.general.DeveloperResponseData;
import com.lanvenor.data.entities.general.TopicCreatorInfoResponseData;
import com.lanvenor.data.entities.general.TopicCreatorResponseDataEntityMapper;
import com.lanvenor.data.entities.general.UnreadUserDataEntityMapper;
import com.lanvenor.data.entities.trashEntry.TrashEntriesDataEntityMapper;
import com.lanvenor.data.entities.trashEntry.TrashEntriesResponseData;
import com.lanvenor.data.entities.userNotification.UserNotificationBaseResponseData;
import com.lanvenor.data.entities.userNotification.UserNotificationResponseData;
import com.lanvenor.data.entities.userNotification.UserNotificationResponseEntityMapper;
import com.lanvenor.domain.entities.comments.CommentSummaryListResponseEntity;
import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountInfoResponseEntity;
import com.lanvenor.domain.entities.deleteAccountInfo.UserAppRatingInfoResponseEntity;
import com.lanvenor.domain.entities.directMessage.UserCanMessageResponseEntity;
import com.lanvenor.domain.entities.editEntryContent.EditEntryContentResponseEntity;
import com.lanvenor.domain.entities.general.SeylerSeedingResponseEntity;
import com.lanvenor.domain.entities.subscriptionDetail.SubscriptionPageDetailResponseEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.adModels.AdOperationDataModel;
import com.lanvenor.eksisozluk.entities.comments.CommentSummaryListMapper;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.DeleteAccountInfoEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.UserAppRatingInfoEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.directMessage.UserCanMessageEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponseMapper;
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponse;
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponseMapper;
import com.lanvenor.eksisozluk.entities.general.UnreadUserEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.loginToken.BirthDate;
import com.lanvenor.eksisozluk.entities.subscriptionDetail.SubscriptionPageDetailEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.badgeSort.BadgeSortFragment;
import com.lanvenor.eksisozluk.ui.badgeSort.BadgeSortInitializer;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.settings.NotificationSettingsFragment;
import com.lanvenor.eksisozluk.ui.signIn.externalRegister.ExternalRegisterFragment;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.EmptyList;

public final class ResultDispatcher
        implements UnaryFunction {

    /**
     * Chooses the switch branch in invoke and, through it, which type target must have.
     */
    public final int kind;
    public final Object target;

    /**
     * This constructor always sets kind 3, which makes target the DispatchTask used by the error
     * branch; the marker argument is ignored.
     */
    public ResultDispatcher(DispatchTask task, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.kind = 3;
        this.target = task;
    }

    public ResultDispatcher(Object base, int kind) {
        this.kind = kind;
        this.target = base;
    }

    @Override
    public final Object invoke(Object value) {

        // These constants are read once up front and shared by the status checks and the
        // Unit-returning branches.
        ViewStatus error = ViewStatus.ERROR;
        ViewStatus success = ViewStatus.SUCCESS;
        UnitValue unit = UnitValue.INSTANCE;
        Object owner = target;
        switch (this.kind) {

            case 0:
                // Returns "(this Collection)" when the element is the collection itself, which
                // keeps a self-containing collection from recursing while it is turned into text;
                // any other element, null included, goes through String.valueOf.
                return value == (java.util.Collection) owner ? "(this Collection)" : String.valueOf(value);

            case 1: {
                // handleViewState always runs first. On SUCCESS the badge sort data is loaded with
                // an initializer bound to this fragment, on ERROR the fragment pops back, and any
                // other status has no further effect.
                ViewState state = (ViewState) value;
                BadgeSortFragment fragment = (BadgeSortFragment) owner;
                fragment.handleViewState(state, false);
                if (state.getStatus() == success) {
                    BaseSearchViewModel viewModel = fragment.viewModel;
                    ((BadgeSortViewModel) viewModel).load(new BadgeSortInitializer(fragment));
                } else if (state.getStatus() == error) {
                    fragment.popBackStack();
                }

                return unit;
            }

            case 2:
                ((ChatAction) owner).invoke(value);
                return unit;

            case 3: {
                // The task runs before the error is printed, and the task itself never receives
                // the throwable.
                Throwable throwable = (Throwable) value;
                ((DispatchTask) owner).invoke();
                BaseSearchViewModel.printError(throwable);
                return unit;
            }

            // Cases 4 to 13 and 16 to 25 all cast the value to the type the mapper expects and
            // return the mapper's result unchanged.
            case 4: {
                SubscriptionPageDetailResponseEntity pageDetailResponseEntity = (SubscriptionPageDetailResponseEntity) value;
                return ((SubscriptionPageDetailEntityResponseMapper) owner).Flowable(pageDetailResponseEntity);
            }

            case 5: {
                DeleteAccountInfoResponseEntity deleteAccountInfoResponseEntity = (DeleteAccountInfoResponseEntity) value;
                return ((DeleteAccountInfoEntityResponseMapper) owner).Flowable(deleteAccountInfoResponseEntity);
            }

            case 6: {
                SendingMessageResponseData sendingMessageResponseData = (SendingMessageResponseData) value;
                return ((SendingMessageEntityMapper) owner).mapToEntity(sendingMessageResponseData);
            }

            case 7: {
                UserCanMessageResponseData userCanMessageResponseData = (UserCanMessageResponseData) value;
                return ((UserCanMessageResponseEntityMapper) owner).mapToEntity(userCanMessageResponseData);
            }

            case 8: {
                UserCanMessageResponseEntity userCanMessageResponseEntity = (UserCanMessageResponseEntity) value;
                return ((UserCanMessageEntityResponseMapper) owner).Flowable(userCanMessageResponseEntity);
            }

            case 10: {
                TopicCreatorInfoResponseData topicCreatorInfoResponseData = (TopicCreatorInfoResponseData) value;
                return ((TopicCreatorResponseDataEntityMapper) owner).mapToEntity(topicCreatorInfoResponseData);
            }

            case 11: {
                TrashEntriesResponseData trashEntriesResponseData = (TrashEntriesResponseData) value;
                return ((TrashEntriesDataEntityMapper) owner).mapToEntity(trashEntriesResponseData);
            }

            case 12: {
                CommentSummaryListResponseEntity commentSummaryListResponseEntity = (CommentSummaryListResponseEntity) value;
                return ((CommentSummaryListMapper) owner).Flowable(commentSummaryListResponseEntity);
            }

            case 13: {
                CommentSummaryListResponseData commentSummaryListResponseData = (CommentSummaryListResponseData) value;
                return ((CommentSummeryListDataEntityMapper) owner).mapToEntity(commentSummaryListResponseData);
            }

            case 14: {
                // The selection passed in is not used; the date is read back from the picker
                // instead, and both reads return the same value.
                Long selection = (Long) value;
                ExternalRegisterFragment fragment = (ExternalRegisterFragment) owner;
                TextView birthDateText = ((RegisterBinding) fragment.binding).etBirthday;
                birthDateText.setText(fragment.datePicker.getHeaderText());
                DateUtils.setLabel(((RegisterBinding) fragment.binding).birthDateLayout, R.string.birthday, false);
                // The picker must have a selection when this runs, because unboxing a null Long
                // here would throw NullPointerException.
                long selectedMillis = ((Long) fragment.datePicker.getSelection()).longValue();
                Date selectedDate = new Date(selectedMillis);
                Locale defaultLocale = Locale.getDefault();
                // Formats in UTC, the picker's zone, in the default locale with no zone suffix; for
                // example 0 ms gives 1970-01-01T00:00:00.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", defaultLocale);
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                long pickerMillis = ((Long) fragment.datePicker.getSelection()).longValue();
                String formattedDateday = inputFormat.format(new Date(pickerMillis));
                // The Calendar uses UTC, the same zone as the formatted string, so both describe
                // the same calendar day.
                Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                day.setTime(selectedDate);
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so a
                // selection of 0 ms gives year 1970, month 0 and day 1.
                int year = day.get(1);
                int month = day.get(2);
                int dayOfMonth = day.get(5);
                fragment.birthDate = new BirthDate(year, month, dayOfMonth, formattedDateday, true);

                return unit;
            }

            case 15: {
                // Adds the string to the target list; a value that is not a String throws before
                // anything is added.
                String notification = (String) value;
                ((ArrayList) owner).add(notification);
                return unit;
            }

            case 16: {
                List list16 = (List) value;
                return ((UnreadUserDataEntityMapper) owner).mapToList(list16);
            }

            case 17: {
                List<UserNotificationResponseData> notifications = ((UserNotificationBaseResponseData) value)
                        .getNotifications();
                // A null notification list is replaced with EmptyList, so the mapper always
                // receives a list.
                List userNotificationResponseData = notifications == null ? EmptyList.INSTANCE : notifications;
                return ((UserNotificationResponseEntityMapper) owner).mapToListEntity(userNotificationResponseData);
            }

            case 18: {
                DeveloperResponseData developerResponseData = (DeveloperResponseData) value;
                return ((DeveloperEntityMapper) owner).mapToEntity(developerResponseData);
            }

            case 19: {
                ClientInfoResponseData clientInfoResponseData = (ClientInfoResponseData) value;
                return ((ClientInfoEntityMapper) owner).mapToEntity(clientInfoResponseData);
            }

            case 20: {
                // true swaps in the landing graph starting at the splash screen; false shows the
                // error text through a task posted to the main thread.
                Boolean isInternetAvailable = (Boolean) value;
                int requestCode = LauncherActivity.DEFAULT_VALUE;
                LauncherActivity activity = (LauncherActivity) owner;
                if (isInternetAvailable.booleanValue()) {
                    // The activity must contain nav_host_fragment; a missing fragment would make
                    // getNavController throw.
                    NavHostFragment fragment = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                    NavGraph navGraph = fragment.getNavController().getNavInflater().inflate(R.navigation.landing);
                    // The start destination is set before setGraph, so the NavController opens the
                    // splash screen when the new graph is installed.
                    navGraph.setStartDestination(R.id.splashFragment);

                    // Set the modified graph in the NavController
                    fragment.getNavController().setGraph(navGraph, null);
                } else {
                    String message = activity.getString(R.string.errorFailText);
                    ThreadUtils.runOnMainThread(new DeferredTask(11, activity, message));
                }
                return unit;
            }

            case 21: {
                GetTokenResponseEntity getTokenResponseEntity = (GetTokenResponseEntity) value;
                // Mapping goes through the presenter's responseMapper field, not through the
                // presenter itself.
                return ((FacebookLoginPresenter) owner).responseMapper.Flowable(getTokenResponseEntity);
            }

            case 22: {
                EditEntryContentResponseEntity editEntryContentResponseEntity = (EditEntryContentResponseEntity) value;
                return ((EditEntryContentResponseMapper) owner).Flowable(editEntryContentResponseEntity);
            }

            case 23: {
                UserAppRatingInfoResponseEntity userAppRatingInfoResponseEntity = (UserAppRatingInfoResponseEntity) value;
                return ((UserAppRatingInfoEntityResponseMapper) owner).Flowable(userAppRatingInfoResponseEntity);
            }

            case 24: {
                ArrayList<com.lanvenor.domain.entities.general.UnreadUserResponseEntity> unreadUserEntityList = (ArrayList) value;
                return ((UnreadUserEntityResponseMapper) owner).Flowable(unreadUserEntityList);
            }

            case 25: {
                SeylerSeedingResponseEntity seylerSeedingResponseEntity = (SeylerSeedingResponseEntity) value;
                return ((SeylerSeedingResponseMapper) owner).Flowable(seylerSeedingResponseEntity);
            }

            case 26: {
                // Copies the ad unit and title ids from the target onto this response and returns
                // the same object, changed in place.
                SeylerSeedingResponse seylerSeedingResponse = (SeylerSeedingResponse) value;
                seylerSeedingResponse.setAdUnitId(((AdOperationDataModel) owner).getAdUnitId());
                seylerSeedingResponse.setTitleId(((AdOperationDataModel) owner).getTitleId());
                return seylerSeedingResponse;
            }

            case 28: {
                List conversations = (List) value;
                int size = conversations.size();
                MessagesArchiveRequest request = (MessagesArchiveRequest) owner;
                // A short page marks the end. With pageSize 20, a page of 7 conversations sets
                // isThatLastPage, an empty page does too, and exactly 20 leaves the flag
                // unchanged, because the flag is never reset to false here.
                if (size < request.pageSize) {
                    request.isThatLastPage = true;
                }
                // The mapping runs whether or not the page was marked last.
                return request.conversationMapper.Flowable((Object) conversations);
            }

            default: {
                // Follows the same status handling as case 1, but applies notification preferences
                // on success.
                ViewState state = (ViewState) value;
                NotificationSettingsFragment fragment = (NotificationSettingsFragment) owner;
                fragment.handleViewState(state, false);
                if (state.getStatus() == success) {
                    UserNotificationPreferenceResponse preferences = (UserNotificationPreferenceResponse) state.getData();
                    // If SUCCESS carries no data, every switch keeps its current state.
                    if (preferences != null) {
                        // The listeners are cleared first, so the twelve setChecked calls below
                        // run while setCheckedChangeListeners holds null instead of the fragment.
                        // The fragment is set again only after the last switch.
                        fragment.setCheckedChangeListeners(null);
                        ((NotificationSettingsBinding) fragment.binding).switchFavorite.setChecked(preferences.getFavoriteNotificationEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchLike.setChecked(preferences.getLikeNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchFollower.setChecked(preferences.getFollowerNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchMessage.setChecked(preferences.getMessageNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchAma.setChecked(preferences.getAmaNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchEksiSeyler.setChecked(preferences.getEksiSeylerNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchPena.setChecked(preferences.getPenaNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchChannel.setChecked(preferences.getChannelNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchReminder.setChecked(preferences.getReminderNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchLocation.setChecked(preferences.getLocationNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchDebe.setChecked(preferences.getDebeNotificationsEnabled());
                        ((NotificationSettingsBinding) fragment.binding).switchRecommendation.setChecked(preferences.getRecommendationNotificationsEnabled());
                        fragment.setCheckedChangeListeners(fragment);
                    }
                } else if (state.getStatus() == error) {
                    fragment.popBackStack();
                }

                return unit;
            }
        }
    }
}
