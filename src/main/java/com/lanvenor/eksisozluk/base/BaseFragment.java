/*
 * Base for the app's data-bound screens: a subclass supplies its layout and names its view model
 * type as the second type argument. The lifecycle callbacks inflate the binding in onCreateView,
 * then in onActivityCreated build the view model through the injected factory, call initViews,
 * observeViewModel and setupBinding in that order, and run any pending action held by the view
 * model. Most other members hand work to the host activity, cast to MainActivity or Source:
 * navigation, loading and progress flags, messages, toolbar and action bar setup, and the refresh
 * after login. It also builds alert dialogs for warnings, denied permissions and updates, gates
 * actions behind login for guests, fills the force-login panel and shows an entry's popup menu,
 * with static helpers taking packed int flags.
 */
package com.lanvenor.eksisozluk.base;

import app.core.ActionBarHost;
import app.core.ActivityAction;
import app.core.AnalyticsTracker;
import app.core.AppInfo;
import app.core.AnimationEndListener;
import app.core.AppUtils;
import app.core.AppUtils2;
import app.core.BaseSearchViewModel;
import androidx.databinding.DataBindingUtil;
import app.core.BundleKeys;
import app.core.CallbackListener;
import app.core.Constants;
import app.core.DateUtils;
import app.core.DialogActionListener;
import app.core.BundleFactory;
import app.core.DialogClickListener;
import app.core.DispatchTask;
import app.core.EntryActionsBase;
import app.core.EntryPopupMenuClickListener;
import app.core.EntryPopupMenu;
import app.core.FragmentActionListener;
import app.core.FragmentBinding;
import androidx.lifecycle.ViewModelProvider;
import app.core.LoginInfoBinding;
import app.core.Refresher;
import app.core.SessionManager;
import app.core.Source;
import app.core.ThreadUtils;
import app.core.ToolbarLayoutBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.common.dialogs.forceLoginBottomSheet.ForceLoginBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import dagger.android.support.DaggerFragment;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

import javax.inject.Inject;
import kotlin.jvm.functions.Function0;

public abstract class BaseFragment<DB extends FragmentBinding, VM extends BaseSearchViewModel> extends DaggerFragment {

    /**
     * Injected factory that onActivityCreated passes to ViewModelProvider, so it must be set
     * before that callback runs.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Injected session read by requireLogin to decide whether a guest must log in first.
     */
    @Inject
    public AppInfo userSession;

    /**
     * Set in onCreateView from the inflated layout; onDestroyView and setupBinding rely on it
     * being non-null.
     */
    public DB binding;

    /**
     * Null until onActivityCreated creates it, so requireLogin and showEntryPopupMenu work only
     * after that point.
     */
    public VM viewModel;

    /**
     * Layout resource that onCreateView inflates into binding.
     */
    public abstract int getLayoutId();

    /**
     * Called from onActivityCreated after viewModel is set, and before observeViewModel.
     */
    public abstract void initViews();

    public abstract void observeViewModel();

    /**
     * Returns the tracker of the host; unlike getMainController it casts to MainActivity without
     * first checking the type.
     */
    public final AnalyticsTracker getMainNavigator() {
        if (getActivity() != null) return ((MainActivity) getActivity()).analyticsTracker;
        else return null;
    }

    public final ActionBarHost getMainController() {
        if (getActivity() instanceof MainActivity) return ((MainActivity) getActivity()).getSessionHelper();
        else return null;
    }

    public final MainActivity getMainActivity() {
        if (getActivity() instanceof MainActivity) return (MainActivity) getActivity();
        else return null;
    }

    /**
     * Returns null only when the fragment is detached; otherwise the host is cast to MainActivity
     * and its view model to MainViewModel.
     */
    public final MainViewModel getMainActivityViewModel() {
        if(getActivity() == null) return null;
        return (MainViewModel) ((MainActivity) getActivity()).viewModel;
    }

    public final Class getViewModelClass() {
        // Reads the second actual type argument of the direct generic superclass, the VM of
        // BaseFragment<DB, VM>. The concrete class must extend BaseFragment directly with concrete
        // type arguments; otherwise getGenericSuperclass does not yield a ParameterizedType whose
        // argument is a Class, and the cast throws.
        return (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    public final void popBackStack() {
        // Does nothing when no NavController is found for this fragment.
        final NavController navController = DateUtils.findNavController(this);
        if (navController != null) {
            navController.popBackStack();
        }
    }

    /**
     * Navigates through the hosting activity. Bits of flags: 2 drops the bundle, 4 clears the last option.
     */
    public static void navigate(BaseFragment fragment, int destinationId, Bundle bundle, int flags) {
        // Example: flags 6 sets both bits, so the bundle is dropped and defaultBehaviour becomes
        // false; flags 0 keeps the bundle with defaultBehaviour true.
        if ((flags & 2) != 0) {
            bundle = null;
        }
        boolean defaultBehaviour = (flags & 4) == 0;
        // The host must implement Source or the cast throws; a detached fragment (null activity)
        // skips navigation silently.
        Source activity = (Source) fragment.getActivity();
        if (activity != null) {
            activity.navigate(destinationId, bundle, defaultBehaviour);
        }
    }

    /**
     * The host must implement Source, because it is cast without a check.
     */
    public final void handleViewState(ViewState viewState, boolean hideMessages) {
        // The loading flag mirrors the status on every call, so any status other than LOADING
        // turns loading off.
        if (viewState.getStatus() == ViewStatus.LOADING) {
            ((Source) getActivity()).setLoading(true);
        } else {
            ((Source) getActivity()).setLoading(false);
        }
        // An error with no message falls back to the generic failure text; hideMessages suppresses
        // both.
        if (!hideMessages && viewState.getStatus() == ViewStatus.ERROR) {
            if (viewState.getMessage() != null) {
                showMainMessage(viewState.getMessage(), true);
                return;
            }
            showMainMessage(getString(R.string.errorFailText), true);
        }
    }

    public final void showMainMessage(final String message, boolean hideKeyboard) {
        // Displays only when the host is MainActivity; otherwise the message is dropped.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).showSnackbar(message, hideKeyboard);
    }

    public final void showSnackbar(final String message) {
        // Only hands the message to the tracker's logAction; nothing is displayed here, unlike
        // showMainMessage.
        AnalyticsTracker tracker = getMainNavigator();
        if (tracker != null) tracker.logAction(message);
    }

    public final void setProgressVisible(final boolean visible) {
        if (getActivity() instanceof Source) {
            ((Source) getActivity()).setProgress(visible);
        }
    }

    /**
     * Shows a warning dialog. Bit 4 of flags drops the given action.
     */
    public static void showWarningDialog(BaseFragment fragment, final String title, final String message, Function0 okAction, int flags) {
        // With bit 4 set the dialog gets an OK button with a null listener, so pressing it only
        // dismisses the dialog.
        if ((flags & 4) != 0) {
            okAction = null;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.requireContext());
        // A null message falls back to warningDialogText; either text goes through
        // BundleFactory.localize with "tr".
        String localizedMessage = BundleFactory.localize("tr", (message == null) ? fragment.getString(R.string.warningDialogText) : message);
        dialogBuilder.setMessage(localizedMessage);
        dialogBuilder.setTitle(title);
        if (okAction != null) {
            if (!"".equals("")) {
                dialogBuilder.setPositiveButton("", new DialogActionListener(0, okAction));
            } else {
                // The OK button runs okAction through DialogActionListener with code 1.
                DialogActionListener listener = new DialogActionListener(1, okAction);
                dialogBuilder.setPositiveButton(R.string.okey, listener);
            }
        } else {
            dialogBuilder.setPositiveButton(R.string.okey, null);
        }
        dialogBuilder.show();
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass receives the context returned by Constants.withFontScale, not the raw
        // one.
        super.onAttach(Constants.withFontScale(context));
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the slide_in_right transition is replaced, by the same animation with an
        // AnimationEndListener attached; every other transition uses the default handling.
        if (nextAnim == R.anim.slide_in_right) {
            Animation fadeOut = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right);

            fadeOut.setAnimationListener(new AnimationEndListener(this, 0));
            return fadeOut;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // View model creation comes first so that initViews and observeViewModel can use
        // viewModel.
        super.onActivityCreated(savedInstanceState);
        // create ViewModel
        if (getViewModelClass().equals(Refresher.class)) {
            viewModel = (VM) new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        } else {
            viewModel = (VM) new ViewModelProvider(this, viewModelFactory).get(getViewModelClass());
        }
        initViews();
        observeViewModel();
        // setupBinding runs last so pending bindings execute after the views and observers are set
        // up.
        setupBinding();

        Objects.toString(viewModel.pendingAction);

        // The pending action runs only when the state reports a logged-in user, and is cleared in
        // either case, so it runs at most once and a logged-out user loses it.
        if (viewModel.state.isLoggedIn()) {
            Objects.toString(viewModel.pendingAction);
            if (viewModel.pendingAction != null) viewModel.pendingAction.invoke();
        }
        viewModel.pendingAction = null;
    }

    public void setupBinding() {
        // Subclasses that override this should keep calling it or pending bindings are not flushed
        // here.
        binding.executePendingBindings();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getClass().toString();
        // Declares that this fragment contributes options menu items.
        setHasOptionsMenu(true);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        getClass().toString();
        super.onDestroyView();
        // Runs after super.onDestroyView and still uses binding's root, so binding must stay
        // assigned at this point.
        AppUtils.hideKeyboard(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any exception thrown by a subclass's refreshOnResume is swallowed, so a failed refresh
        // never crashes onResume.
        try {
            refreshOnResume();
        } catch (Exception ignored) {
        }
        getClass().toString();
    }

    /**
     * Hook for subclasses, called on every resume; empty here.
     */
    public void refreshOnResume() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        getClass().toString();
    }

    @Override
    public void onPause() {
        super.onPause();
        getClass().toString();
    }

    @Override
    public void onStop() {
        super.onStop();
        getClass().toString();
    }

    @Override
    public final void onDetach() {
        getClass().toString();
        super.onDetach();
    }

    /** navigate under the name the click listeners call. */
    public static void openScreen(BaseFragment fragment, int destinationId, Bundle bundle, int flags) {
        navigate(fragment, destinationId, bundle, flags);
    }

    /**
     * Sets up the toolbar of the page. Bits of flags: 4 clears the given title,
     * 8 shows the title on the left, 32 shows the back button.
     */
    public static void setupToolbar(final BaseFragment baseFragment,
                                    final ToolbarLayoutBinding toolbarLayoutBinding,
                                    String toolbarTitle,
                                    int flags) {

        // Example: flags 40 (8 plus 32) keeps the given title, shows it on the left and adds a
        // back button; flags 4 blanks the title so the arguments' TITLE is used.
        if ((flags & 4) != 0) {
            toolbarTitle = "";
        }
        String titleText = toolbarTitle;
        // centerTitle is 0 for a left title and 1 for a centered one.
        int centerTitle = (flags & 8) != 0 ? 0 : 1;
        boolean showBackButton = (flags & 32) != 0;
        // A screen without a toolbar layout returns before anything is touched.
        if (toolbarLayoutBinding == null) {
            baseFragment.getClass();
            return;
        }
        BaseBundle arguments = baseFragment.getArguments();
        String argumentTitle = arguments != null ? arguments.getString(BundleKeys.TITLE) : null;
        String fallbackTitle = argumentTitle == null ? "" : argumentTitle;
        // A null or empty title falls back to the TITLE argument, and to an empty string when that
        // is missing.
        if (titleText == null || titleText.length() == 0) {
            titleText = fallbackTitle;
        }
        try {
            Toolbar toolbar = toolbarLayoutBinding.toolbar;
            baseFragment.setupActionBar(toolbar);

            View container = toolbarLayoutBinding.container;

            try {
                container.setVisibility(View.VISIBLE);
                // Left mode hides and clears the center title and shows the left title and its
                // root.
                if (centerTitle == 0) {
                    toolbar.findViewById(R.id.toolbarCenterTitle).setVisibility(View.GONE);
                    TextView textView = toolbar.findViewById(R.id.toolbarCenterTitle);
                    textView.setText("");
                    TextView toolbarLeftTitle = toolbar.findViewById(R.id.toolbarLeftTitle);
                    toolbarLeftTitle.setVisibility(View.VISIBLE);
                    toolbar.findViewById(R.id.toolbarLeftTitleRoot).setVisibility(View.VISIBLE);
                    // An empty title leaves the left title's current text in place.
                    if (titleText.length() > 0)
                        toolbarLeftTitle.setText(titleText);

                } else {
                    // Center mode hides and clears the left title and shows the center title.
                    TextView hiddenLeftTitle = toolbar.findViewById(R.id.toolbarLeftTitle);
                    hiddenLeftTitle.setVisibility(View.GONE);

                    toolbar.findViewById(R.id.toolbarLeftTitleRoot).setVisibility(View.GONE);

                    TextView clearedLeftTitle = toolbar.findViewById(R.id.toolbarLeftTitle);
                    clearedLeftTitle.setText("");
                    TextView textView = toolbar.findViewById(R.id.toolbarCenterTitle);
                    textView.setVisibility(View.VISIBLE);
                    if (titleText.length() > 0)
                        textView.setText(titleText);

                }
                // The back button uses FragmentActionListener with code 0; without the flag the
                // icon is removed.
                if (showBackButton) {
                    toolbar.setNavigationIcon(R.drawable.ic_back_btn);
                    toolbar.setNavigationOnClickListener(new FragmentActionListener(baseFragment, 0));
                } else {
                    toolbar.setNavigationIcon(null);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void hideLayoutRoot(LoginInfoBinding binding) {
        AppUtils.hide(binding.getRoot());
    }


    /**
     * Both steps are no-ops when the host is not MainActivity; the host is looked up again before
     * reading the action bar.
     */
    public final void setupActionBar(Toolbar toolbar) {
        MainActivity host = this.getMainActivity();
        if (host != null) {
            // AppCompat resets and detaches the old bar, reroutes the window callback to the
            // toolbar bar and invalidates the menu; it throws IllegalStateException when the
            // window decor already supplies an action bar.
            host.setSupportActionBar(toolbar);
        }
        host = this.getMainActivity();
        if (host != null) {
            ActionBar supportActionBar = host.getSupportActionBar();
            if (supportActionBar != null) {
                // The toolbar shows its own title views.
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    public final void showPermissionDeniedDialog(int messageResId) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext());
        String deny = getString(R.string.permissionDenyHeader);
        // The localized header becomes the dialog message, while the text of messageResId becomes
        // the title.
        String localizedHeader = BundleFactory.localize("tr", deny);
        alertBuilder.setMessage(localizedHeader);
        String denyDesc = getString(messageResId);
        alertBuilder.setTitle(denyDesc);
        String denyCancel = getString(R.string.cancel);
        alertBuilder.setNegativeButton(denyCancel, new DialogClickListener(2));
        String titleGoToSettings = getString(R.string.permissionDenyGoSettings);
        // The positive button opens this app's settings page via openAppSettings.
        alertBuilder.setPositiveButton(titleGoToSettings, new DialogActionListener(2, () -> { openAppSettings(); return null; }));
        alertBuilder.show();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked; 0 is PackageManager.PERMISSION_GRANTED.
        if (permissions.length == 0) return;
        if (grantResults.length != 0) {
            if (grantResults[0] == 0) {
                onPermissionGranted();
            } else if (requestCode != 4000) {
                // The current state of camera and storage permissions picks the message: both
                // denied gives the general text, only camera denied gives the camera text,
                // otherwise the file text.
                boolean cameraGranted = ContextCompat.checkSelfPermission(requireActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
                boolean storageGranted = ContextCompat.checkSelfPermission(requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                if (!cameraGranted && !storageGranted) {
                    showPermissionDeniedDialog(R.string.permissionDenyDesc);
                } else if (!cameraGranted) {
                    showPermissionDeniedDialog(R.string.permissionDenyDescCamera);
                } else {
                    showPermissionDeniedDialog(R.string.permissionDenyDescFile);
                }
            }
        }
    }

    public final void showUpdateDialog(boolean optional, DispatchTask dispatchTask) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(requireContext());
        // An optional update gets a Close button and stays cancelable; a forced one cannot be
        // cancelled by back or outside touches and has only the Update button.
        if (optional) {
            String infoText = getString(R.string.updateVersionOptiInfoText);
            alertBuilder.setTitle(infoText);

        } else {
            String forceInfoText = getString(R.string.updateVersionForceInfoText);
            alertBuilder.setTitle(forceInfoText);
            alertBuilder.setCancelable(false);

        }
        String updateTitle = getString(R.string.update);
        // Update opens the store page; AlertDialog also dismisses the dialog on any button press,
        // the forced one included.
        alertBuilder.setPositiveButton(updateTitle, new DialogActionListener(3, () -> { openStorePage(); return null; }));
        if (optional) {
            String closeTitle = getString(R.string.close);
            // Close hands dispatchTask to CallbackListener with code 0.
            alertBuilder.setNegativeButton(closeTitle, new CallbackListener(dispatchTask, 0));
        }
        alertBuilder.show();
    }

    public void onPermissionGranted() {
    }

    /** Opens this app's page of the system settings, where a denied permission can be granted. */
    public final void openAppSettings() {
        // The package URI targets this app's own details page.
        startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().getPackageName(), null)));
    }

    /** Opens this app's page of the store, for an update. */
    public final void openStorePage() {
        try {
            // Tries the store app's market scheme first and falls back to the web page when no
            // activity handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
        }
    }

    public final void refreshAfterLogin() {
        //refresh mainActivity views
        MainViewModel mainViewModel = getMainActivityViewModel();
        // The SignalR client is re-initialized only when one already exists.
        if (mainViewModel != null && mainViewModel.signalRClient != null) {
            mainViewModel.signalRClient.initSignalR();
        }
        mainViewModel = getMainActivityViewModel();
        if (mainViewModel != null) {
            mainViewModel.initialize();
        }
        MainActivity activity = getMainActivity();
        // ActivityAction with true is posted to the main thread, then this screen is popped.
        if (activity != null) ThreadUtils.runOnMain(new ActivityAction(activity, true));
        popBackStack();
    }

    public final void requireLogin(int event, Function0 action) {
        // Guests get the force-login sheet carrying the event type, the action and this viewModel;
        // logged-in users run the action at once.
        if (userSession.isGuest()) {
            ForceLoginBottomSheetDialog bottomSheetDialog = new ForceLoginBottomSheetDialog();
            bottomSheetDialog.type = event;
            bottomSheetDialog.onLoginRequired = action;
            bottomSheetDialog.sessionHolder = viewModel;
            bottomSheetDialog.show(this.getChildFragmentManager(), bottomSheetDialog.getTag());
        } else {
            action.invoke();
        }
    }

    public final void bindForceLoginView(String message, LoginInfoBinding loginInfoBinding) {
        // The panel is shown and the message text set before the matching below picks the icon and
        // header.
        loginInfoBinding.root.setVisibility(View.VISIBLE);
        loginInfoBinding.descriptionText.setText(message);
        // The message is compared with four string resources and the first match wins; an
        // unmatched message leaves the icons and header as they were.
        if (message.equals(getString(R.string.forceLoginMessageDescText))) {
            loginInfoBinding.messageIcon.setVisibility(View.VISIBLE);
            AppUtils.hide(loginInfoBinding.notificationIcon);
            AppUtils.hide(loginInfoBinding.profileIcon);
            loginInfoBinding.messageIcon.setImageResource(R.drawable.ic_force_login_message);
            loginInfoBinding.headerText.setText(getString(R.string.forceLoginMessages));
        } else if (message.equals(getString(R.string.forceLoginNotificationDescText))) {
            AppUtils.hide(loginInfoBinding.messageIcon);
            loginInfoBinding.notificationIcon.setVisibility(View.VISIBLE);
            AppUtils.hide(loginInfoBinding.profileIcon);
            loginInfoBinding.notificationIcon.setImageResource(R.drawable.ic_force_login_notification);
            loginInfoBinding.headerText.setText(getString(R.string.followed_pref));
        } else if (message.equals(getString(R.string.forceLoginProfileDescText))) {
            AppUtils.hide(loginInfoBinding.messageIcon);
            AppUtils.hide(loginInfoBinding.notificationIcon);
            loginInfoBinding.profileIcon.setVisibility(View.VISIBLE);
            loginInfoBinding.profileIcon.setImageResource(R.drawable.ic_profile_force_login);
            loginInfoBinding.headerText.setText(getString(R.string.forceLoginProfileHeader));
        }else if (message.equals(getString(R.string.forceLoginFollowTabDescText))) {
            AppUtils.hide(loginInfoBinding.messageIcon);
            AppUtils.hide(loginInfoBinding.notificationIcon);
            loginInfoBinding.profileIcon.setVisibility(View.VISIBLE);
            loginInfoBinding.profileIcon.setImageResource(R.drawable.ic_follow_login);
            loginInfoBinding.headerText.setText(getString(R.string.forceLoginFollowTabHeader));
        }
        // Login and register are wired to FragmentActionListener codes 1 and 2 whatever the
        // message.
        FragmentActionListener fragmentActionListener = new FragmentActionListener(this, 1);
        loginInfoBinding.loginButton.setOnClickListener(fragmentActionListener);
        FragmentActionListener fragmentActionListener2 = new FragmentActionListener(this, 2);
        loginInfoBinding.registerButton.setOnClickListener(fragmentActionListener2);
    }

    public final void showEntryPopupMenu(View anchorView, EntryResponse currentEntry, Function0 callback) {

        // The menu is shown only when viewModel implements EntryActionsBase and the entry and its
        // author are present; otherwise the call returns without effect.
        EntryActionsBase entryActions = viewModel instanceof EntryActionsBase ? (EntryActionsBase) viewModel : null;
        if (entryActions == null) return;

        EntryPopupMenu popupMenu = new EntryPopupMenu(requireContext(), anchorView, entryActions, null, 8);
        EntryActionsBase entryActionsBase = popupMenu.entryActions;
        if (entryActionsBase == null || currentEntry == null) return;

        AuthorResponse entryAuthor = currentEntry.getAuthorResponse();
        if (entryAuthor == null) return;

        // Own entry when the author's nick equals the session's user name; with no session the
        // nick is compared with null.
        if (AppUtils2.areEqual(entryAuthor.getNick(), popupMenu.userSession != null ? popupMenu.userSession.getUserName() : null)) {
            popupMenu.getMenuInflater().inflate(R.menu.own_entry_popup_menu, popupMenu.getMenu());
            // Of the pinned and unpinned groups, the one matching the entry's current state is
            // hidden.
            if (currentEntry.isPinned()) {
                popupMenu.getMenu().setGroupVisible(R.id.pinnedGroup, false);
            } else {
                popupMenu.getMenu().setGroupVisible(R.id.unPinnedGroup, false);
            }
        } else {
            popupMenu.getMenuInflater().inflate(R.menu.entry_popup_menu, popupMenu.getMenu());
            // The logged-user group is hidden only when a session exists and is not logged in;
            // with no session it stays visible.
            if (popupMenu.userSession != null && !popupMenu.userSession.isLoggedIn()) {
                popupMenu.getMenu().setGroupVisible(R.id.loggedUserGroup, false);
            }
        }
        // The click listener gets the entry, menu, author, actions and callback.
        popupMenu.setOnMenuItemClickListener(new EntryPopupMenuClickListener(currentEntry, popupMenu, entryAuthor, entryActionsBase, callback));
        popupMenu.show();
    }
}
