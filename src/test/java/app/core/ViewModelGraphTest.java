/*
 * Checks that the injected view model factory builds every listed view model class with the shared
 * session and its dependencies set. A SettingsFragment is injected through the application's
 * androidInjector only to obtain a factory and the session. For each class, the result must be an
 * instance of that class, hold that same AppInfo in state and have a subscriptionJob. Then every
 * field whose type's simple name matches GRAPH_PART is read by reflection and must be non-null. A
 * local ApiServer, set through the system property for the whole class, answers any requests the
 * view models start while being built.
 */
package app.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingNewVM;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingOldVM;
import com.lanvenor.eksisozluk.ui.userVerification.codeInput.VerificationCodeInputViewModel;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryVM;

import androidx.paging.DataSource;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** The application's graph builds the view model every screen asks its factory for. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelGraphTest {

    /** The view-model class of each screen in the build (BaseFragment's type argument, Source's viewModelClass). */
    private static final Class<?>[] SCREEN_VIEW_MODELS = {
            LauncherViewModel.class, MainViewModel.class, WebviewViewModel.class, UserImageState.class,
            ClientInfoViewModel.class, FacebookLoginPresenter.class, FacebookLoginViewModel.class, RegisterViewModel.class,
            DefaultViewState.class, FilterChannelViewModel.class, TopicViewModel.class, EntryDetailViewModel.class,
            SessionState.class, FilterViewModel.class, TopicState.class, EntryScreenState.class, WriteEntryVM.class,
            ListViewModel.class, SearchViewModel.class, AutoCompleteViewModel.class, UserProfileDraft.class,
            UserProfileViewModel.class, BadgeSortViewModel.class, UserImageListVM.class, BuddyListViewModel.class,
            UserFollowViewModel.class, UserListFollowViewModel.class, Presenter.class, MessageListPresenter.class,
            MessagesArchiveController.class, OtherMessagesViewModel.class, DirectMessageChatPresenter.class,
            Refresher.class, ConnectedAccountsViewModel.class, DeleteAccountViewModel.class, BillingNewVM.class,
            BillingOldVM.class, AccountSecurityViewModel.class, AuthAppSetupViewModel.class,
            VerificationCodeInputViewModel.class, ThrustDeviceInfoViewModel.class};

    /** The graph's parts a view model is handed: repositories, data sources, use cases, the session. */
    private static final Pattern GRAPH_PART = Pattern.compile(
            ".*(Repository|Respository|RepositoryImpl?|DataSource|UseCase|Checker|SessionManager|AppInfo|Tracker|SearchState|Dependencies)");

    private static ApiServer server;

    /** The requests some view models start at once go to the stand-in server. */
    @BeforeClass
    public static void startServer() {
        server = ApiServer.start(0);
        System.setProperty(ServerUrls.API_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerUrls.API_URL_PROPERTY);
        server.stop();
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void everyScreensViewModelComesFromTheGraphWithItsRepositoriesAndSession() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        SettingsFragment screen = new SettingsFragment();
        // Injection fills the fragment's viewModelFactory and userSession; the fragment is never
        // attached, so no view is made.
        app.androidInjector().inject(screen);
        for (Class type : SCREEN_VIEW_MODELS) {
            // The cast fails with ClassCastException, before any assertion runs, for a view model
            // that does not extend BaseSearchViewModel.
            assertBuiltFromTheGraph(type, (BaseSearchViewModel) screen.viewModelFactory.create(type), screen.userSession);
        }
    }

    private static void assertBuiltFromTheGraph(Class<?> type, BaseSearchViewModel viewModel, AppInfo session) throws Exception {
        assertTrue(type.getSimpleName(), type.isInstance(viewModel));
        // assertSame rather than equals: each view model must hold the very session instance the
        // fragment got, so all screens share one session.
        assertSame(type.getSimpleName(), session, viewModel.state);
        assertNotNull(type.getSimpleName(), viewModel.subscriptionJob);
        // Walks from the concrete class up to, but not including, BaseSearchViewModel, because
        // getDeclaredFields sees only the fields one class declares; fields of intermediate
        // superclasses are checked this way too.
        for (Class<?> c = viewModel.getClass(); c != BaseSearchViewModel.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Paged sources are the screen's own, made once it knows what to list.
                if (GRAPH_PART.matcher(field.getType().getSimpleName()).matches()
                        && !DataSource.Factory.class.isAssignableFrom(field.getType())) {
                    // Lets get() read the field whatever its access modifier is.
                    field.setAccessible(true);
                    Object part = field.get(viewModel);
                    assertNotNull(type.getSimpleName() + "." + field.getName(), part);
                    // For an EntryDataSource the check goes one level deeper, into its own two
                    // dependencies.
                    if (part instanceof EntryDataSource) {
                        // Votes and favourites update the offline copy, and failed ones are kept.
                        assertNotNull(((EntryDataSource) part).entryStore);
                        assertNotNull(((EntryDataSource) part).reverter);
                    }
                }
            }
        }
    }
}
