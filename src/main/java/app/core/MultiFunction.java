/*
 * Packs many one-argument callbacks into one class. The constructor stores a target object and a
 * case number. invoke switches on that number, casts the target to the type that case expects, and
 * then either updates a screen or maps a network response. The screen cases handle date picker
 * results, search queries, settings list navigation, a notification tab label and a device trust
 * view state, and they return the unit value. The mapper cases hand the argument to the target's
 * mapping method and return its result. A target whose type does not match its case number fails
 * with a ClassCastException.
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

public final class MultiFunction implements UnaryFunction {
    /**
     * Selects the branch of invoke; numbers without their own branch fall to the edit entry
     * content mapper.
     */
    public final int caseId;
    /**
     * Fragment or mapper that the chosen branch casts and acts on; set once at construction.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        // Result for every branch that only changes UI state rather than mapping a value.
        Object unitValue = UnitValue.INSTANCE;
        // Fallback tab text style for case 11, which is 1 (Typeface.BOLD) when reading the real
        // style fails.
        int typeface = 1;
        MaterialDatePicker selectedPicker = null;
        switch (this.caseId) {
            case 2:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                // Formats the picker selection, in epoch milliseconds, in UTC so the text shows
                // the picked day rather than a day shifted by the local zone; selection 0 becomes
                // 1970-01-01T00:00:00.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
                MaterialDatePicker materialDatePicker = personalInfoFragment.datePicker;
                if (materialDatePicker == null) {
                    materialDatePicker = null;
                }
                // Precondition: the picker holds a selection, because the selection is unboxed
                // from Long here.
                Date date = new Date(((Long) materialDatePicker.getSelection()).longValue());
                String dateString = simpleDateFormat2.format(date);
                FragmentBinding personalInfoBinding = personalInfoFragment.binding;
                if (personalInfoBinding == null) {
                    personalInfoBinding = null;
                }
                // Shows the formatted date in the birthday field of the personal info binding.
                DateUtils.setTextValue(((PersonalInfoBinding) personalInfoBinding).etBirthday, dateString);
                // A UTC calendar reads back the same day that the text shows.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                calendar.setTime(date);
                // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, so
                // selection 0 yields BirthDate(1970, 0, 1, text, true).
                personalInfoFragment.birthDate = new BirthDate(calendar.get(1), calendar.get(2), calendar.get(5), dateString, true);
                return unitValue;
            case 3:
                // Register screen: copies the picker's header text into the birthday field,
                // relabels its layout, then stores a date-only string in dateText.
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                FragmentBinding registerFragmentBinding = registerFragment.binding;
                if (registerFragmentBinding == null) {
                    registerFragmentBinding = null;
                }
                MaterialDatePicker headerPicker = registerFragment.datePicker;
                if (headerPicker == null) {
                    headerPicker = null;
                }
                ((RegisterFragmentBinding) registerFragmentBinding).birthdayEditText.setText(headerPicker.getHeaderText());
                FragmentBinding registerFragmentBinding2 = registerFragment.binding;
                if (registerFragmentBinding2 == null) {
                    registerFragmentBinding2 = null;
                }
                // Sets the birthday layout's label from R.string.birthday after the field is
                // filled.
                DateUtils.setLabel(((RegisterFragmentBinding) registerFragmentBinding2).birthdayLayout, R.string.birthday, false);
                // Date only, in UTC as in case 2; selection 86400000 gives 1970-01-02.
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                simpleDateFormat3.setTimeZone(TimeZone.getTimeZone("UTC"));
                MaterialDatePicker materialDatePicker2 = registerFragment.datePicker;
                if (materialDatePicker2 != null) {
                    selectedPicker = materialDatePicker2;
                }
                registerFragment.dateText = simpleDateFormat3.format(new Date(((Long) selectedPicker.getSelection()).longValue()));
                return unitValue;
            case 5:
                // Blank or whitespace-only text is ignored. Any other text is put in the search
                // view and submitted at once, because the second setQuery argument asks for
                // submission.
                String str = (String) obj;
                if (!StringsKt.isBlank(str)) {
                    FragmentBinding searchBinding = ((SearchFragment) this.target).binding;
                    if (searchBinding == null) {
                        searchBinding = null;
                    }
                    ((FragmentSearchBinding) searchBinding).searchView.setQuery(str, true);
                }
                return unitValue;
            case 6:
                // Value 1 opens a follow list; any other value opens the new user list screen with
                // that value as its list type.
                int listType = ((Integer) obj).intValue();
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                if (listType == 1) {
                    SessionManager sessionManager2 = settingsFragment.userSession;
                    if (sessionManager2 == null) {
                        sessionManager2 = null;
                    }
                    // The session decides which follow screen opens: either the follow-base list
                    // with the user's nick and a true follow flag, or the user list with list type
                    // 8 and the nick.
                    if (sessionManager2.useFollowBaseList()) {
                        String nickKey = BundleKeys.NICK;
                        BaseSearchViewModel baseSearchViewModel = settingsFragment.viewModel;
                        BaseFragment.openScreen(settingsFragment, R.id.userListFollowBaseFragment, BundleFactory2.bundleOf(new Pair(nickKey, ((Refresher) baseSearchViewModel).userNick.get()), new Pair(BundleKeys.FOLLOW_FLAG, Boolean.TRUE)), 4);
                    } else {
                        String typeKey = BundleKeys.LIST_TYPE;
                        String nickKey2 = BundleKeys.NICK;
                        BaseSearchViewModel baseSearchViewModel2 = settingsFragment.viewModel;
                        BaseFragment.openScreen(settingsFragment, R.id.userListFragment, BundleFactory2.bundleOf(new Pair(typeKey, 8), new Pair(nickKey2, ((Refresher) baseSearchViewModel2).userNick.get())), 4);
                    }
                } else {
                    BaseSearchViewModel baseSearchViewModel3 = settingsFragment.viewModel;
                    if (baseSearchViewModel3 == null) {
                        baseSearchViewModel3 = null;
                    }
                    // The new list screen opens only when the view model holds a non-blank nick;
                    // otherwise the tap does nothing.
                    if (!StringsKt.isBlank(((Refresher) baseSearchViewModel3).userNick.get())) {
                        String typeKey2 = BundleKeys.LIST_TYPE;
                        String nickKey3 = BundleKeys.NICK;
                        BaseSearchViewModel baseSearchViewModel4 = settingsFragment.viewModel;
                        BaseFragment.openScreen(settingsFragment, R.id.userListNewFragment, BundleFactory2.bundleOf(new Pair(typeKey2, Integer.valueOf(listType)), new Pair(nickKey3, ((Refresher) baseSearchViewModel4).userNick.get())), 4);
                    }
                }
                return unitValue;
            case 7:
                // Cases 7 to 10, 14, 15 and 18 to 20 forward the argument to a mapper that is the
                // target or is reached from it, and return its result unchanged.
                return ((DeleteAccountInfoResponseEntityMapper) this.target).mapToEntity((DeleteAccountInfoResponseData) obj);
            case 8:
                return ((SubscriptionPageDetailResponseDataEntityMapper) this.target).mapToEntity((SubscriptionPageDetailResponseData) obj);
            case 9:
                return ((UserAppRatingInfoResponseEntityMapper) this.target).mapToEntity((UserAppRatingInfoResponseData) obj);
            case 10:
                return ((GetTokenEntityMapper) this.target).Flowable((GetTokenResponseEntity) obj);
            case 11:
                // The argument is the pending follow notification count shown on the second tab.
                Integer num2 = (Integer) obj;
                TabNotificationsFragment tabNotificationsFragment = (TabNotificationsFragment) this.target;
                String string = tabNotificationsFragment.getString(R.string.notificationsPagerTabFollow);
                FragmentBinding tabBinding = tabNotificationsFragment.binding;
                if (tabBinding == null) {
                    tabBinding = null;
                }
                // Tab index 1 is the follow tab; if it does not exist, nothing changes.
                TabLayout.Tab itemAt = ((TabNotificationsBinding) tabBinding).tabLayout.getTabAt(1);
                if (itemAt != null) {
                    try {
                        int position = itemAt.getPosition();
                        FragmentBinding tabBinding2 = tabNotificationsFragment.binding;
                        if (tabBinding2 == null) {
                            tabBinding2 = null;
                        }
                        // Reads the current text style of the tab's label by walking the TabLayout
                        // child views; on any failure the exception is printed and the style stays
                        // at 1.
                        typeface = ((TextView) ((LinearLayout) ((ViewGroup) ((TabNotificationsBinding) tabBinding2).tabLayout.getChildAt(0)).getChildAt(position)).getChildAt(1)).getTypeface().getStyle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A positive count is appended in parentheses, so 3 gives the label plus "
                    // (3)"; zero or a negative count shows the bare label.
                    if (num2.intValue() > 0) {
                        itemAt.setText(string + " (" + num2 + ")");
                    } else {
                        itemAt.setText(string);
                    }
                    // Hands the tab and the style captured before the text change to the
                    // fragment's delayed tab selection.
                    tabNotificationsFragment.selectTabDelayed(itemAt, typeface);
                }
                return unitValue;
            case 12:
                // The fragment renders the state first; the branches below add only the follow-up
                // actions.
                ViewState viewState = (ViewState) obj;
                ((ThrustDeviceInfoFragment) this.target).handleViewState(viewState, false);
                // Status ordinal 0 refreshes after login. Ordinal 2 with a message shows it in a
                // snackbar when the main activity is available. Other statuses need nothing more.
                int ordinal = viewState.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        String message = viewState.getMessage();
                        if (message != null) {
                            MainActivity mainActivity = ((ThrustDeviceInfoFragment) this.target).getMainActivity();
                            if (mainActivity != null) {
                                MainActivity lastActivity = MainActivity.instance;
                                mainActivity.showSnackbar(message, false);
                            }
                        }
                    }
                } else {
                    ((ThrustDeviceInfoFragment) this.target).refreshAfterLogin();
                }
                return unitValue;
            case 14:
                return ((TopicSearchDataEntityMapper) this.target).mapToEntity((TopicSearchResponseData) obj);
            case 15:
                return ((TrashPage) this.target).mapper.Flowable((TrashEntriesResponseEntity) obj);
            case 18:
                return ((UserBadgesDataEntityMapper) this.target).mapToEntity((UserBadgesResponseData) obj);
            case 19:
                return ((ProfileImageUploadEntityMapper) this.target).mapToEntity((UserProfileImageUploadResponseData) obj);
            case 20:
                return ((UserImagesResponseEntityMapper) this.target).mapToEntity((UserImagesResponseData) obj);
            default:
                // Any case number without its own branch, such as 0, 1 or 4, maps edit entry
                // content.
                return ((EditEntryContentEntityMapper) this.target).mapToEntity((EditEntryContentResponseData) obj);
        }
    }

    /**
     * Argument order is target first, then case number.
     */
    public MultiFunction(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }
}
