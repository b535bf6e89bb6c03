/*
 * Drives the settings screen: initViews fills the layout from the session and the Refresher view
 * model, wires rows and switches to this fragment, and picks which optional rows show. onClick and
 * onCheckedChanged then route each event by view id. Clicks mostly navigate to other destinations
 * or open a dialog, a bottom sheet, a popup menu or a web page. Switch changes write to
 * preferences and push values into the view model's live data. observeViewModel subscribes to four
 * view-model sources tied to the view lifecycle, and refreshOnResume logs a screen event.
 * initViews dereferences this.binding, this.viewModel and this.userSession, so all three must be
 * set before it runs.
 */
package com.lanvenor.eksisozluk.ui.settings;

import androidx.appcompat.app.AlertDialog;

import app.core.BindingHolder;
import app.core.BundleFactory;
import app.core.BundleFactory2;
import app.core.BundleKeys;
import app.core.AnalyticsTracker;
import app.core.AppUtils;
import app.core.BaseSearchViewModel;
import app.core.ConfirmDialog;
import app.core.DialogClickListener;
import app.core.DispatchTask;
import app.core.EntryPopupMenu;
import app.core.ImageLoader;
import app.core.Keys;
import app.core.MenuClickListener;
import app.core.MultiFunction;
import app.core.BackPressCallback;
import app.core.Refresher;
import app.core.ResultTransformer;
import app.core.ServerUrls;
import app.core.SessionManager;
import app.core.SettingsLayoutBinding;
import app.core.SettingsObserver;
import app.core.StateDispatcher;
import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.common.dialogs.billingOperationBottomSheet.BillingOperationBottomSheetDialog;

import kotlin.Pair;
import io.reactivex.Flowable;

/**
 * The fragment is its own click and checked-change listener, so one instance handles every wired
 * row, and the view id is the only thing that tells the events apart.
 */
public final class SettingsFragment extends BaseFragment<SettingsLayoutBinding, Refresher> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Override
    public final int getLayoutId() {
        return com.lanvenor.eksisozluk.R.layout.fragment_settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The context is fetched before the id is checked, so requireContext throws if the
        // fragment is detached, even for branches that never use it.
        Context context = requireContext();
        int id = buttonView.getId();
        Object obj = null;
        // Notification switch: the choice is stored through the view model's session manager first
        // and then posted to notificationsEnabled. postValue delivers on the main thread later, so
        // observers see the new value only after this method returns.
        if (id == com.lanvenor.eksisozluk.R.id.swNotifications) {
            BaseSearchViewModel baseSearchViewModel = this.viewModel;
            if (baseSearchViewModel == null) {
                obj = null;
            } else {
                obj = baseSearchViewModel;
            }
            Refresher refresher = (Refresher) obj;
            refresher.sessionManager.putBoolean(Keys.notificationsKey, isChecked);
            refresher.notificationsEnabled.postValue(isChecked);
        } else if (id == com.lanvenor.eksisozluk.R.id.swDeveloper) {
            BaseSearchViewModel baseSearchViewModel2 = this.viewModel;
            if (baseSearchViewModel2 == null) {
                obj = null;
            } else {
                obj = baseSearchViewModel2;
            }
            ((Refresher) obj).developerOverride = true;
            SessionManager userSession = this.userSession;
            if (userSession == null) {
                userSession = null;
            }
            userSession.putBoolean(Keys.developerKey, isChecked);
            // refreshSettings is called only after the preference write above has been applied.
            BaseSearchViewModel baseSearchViewModel3 = this.viewModel;
            if (baseSearchViewModel3 != null) {
                obj = baseSearchViewModel3;
            }
            ((Refresher) obj).refreshSettings();
        } else if (id == com.lanvenor.eksisozluk.R.id.swNightMode) {
            // Night switch: the theme key is written before the mode changes, because
            // setDefaultNightMode can recreate running activities. Mode 2 is MODE_NIGHT_YES, and
            // the return keeps the light branch from also running.
            if (isChecked) {
                context.getSharedPreferences("EksiSozlukPrefKey", 0).edit().putString(Keys.themeKey, "dark").apply();
                AppCompatDelegate.setDefaultNightMode(2);
                return;
            }
            // Unchecked means light, MODE_NIGHT_NO (1). This switch only ever writes "dark" or
            // "light", never "default".
            context.getSharedPreferences("EksiSozlukPrefKey", 0).edit().putString(Keys.themeKey, "light").apply();
            AppCompatDelegate.setDefaultNightMode(1);
        }
    }

    @Override
    public final void onClick(View v) {
        // A null view leaves valueOf null, so none of the id comparisons below match and the click
        // is ignored.
        View view = null;
        if (v != null) {
            view = v;
        }
        Integer valueOf = null;
        if (view != null) {
            valueOf = Integer.valueOf(v.getId());
        }
        int i = com.lanvenor.eksisozluk.R.id.tvPrefs;
        if (valueOf != null && valueOf.intValue() == i) {
            // The plain navigation rows pass no arguments and the same trailing 6. The trash row
            // below passes a bundle with 4 instead.
            navigate(this, com.lanvenor.eksisozluk.R.id.preferencesFragment, null, 6);
        } else {
            int i2 = com.lanvenor.eksisozluk.R.id.tvTextSize;
            if (valueOf != null && valueOf.intValue() == i2) {
                navigate(this, com.lanvenor.eksisozluk.R.id.changeFontScaleFragment, null, 6);
            } else {
                int i3 = com.lanvenor.eksisozluk.R.id.tvConnectedAccounts;
                if (valueOf != null && valueOf.intValue() == i3) {
                    navigate(this, com.lanvenor.eksisozluk.R.id.connectedAccountsFragment, null, 6);
                } else {
                    int i4 = com.lanvenor.eksisozluk.R.id.tvPrivacySecurity;
                    if (valueOf != null && valueOf.intValue() == i4) {
                        navigate(this, com.lanvenor.eksisozluk.R.id.privacySecurityFragment, null, 6);
                    } else {
                        int i5 = com.lanvenor.eksisozluk.R.id.tvNotificationsRoot;
                        if (valueOf != null && valueOf.intValue() == i5) {
                            navigate(this, com.lanvenor.eksisozluk.R.id.notificationSettingsFragment, null, 6);
                        } else {
                            int i6 = com.lanvenor.eksisozluk.R.id.tvNightModeRoot;
                            if (valueOf != null && valueOf.intValue() == i6) {
                                navigate(this, com.lanvenor.eksisozluk.R.id.themeSettingsFragment, null, 6);
                            } else {
                                int i7 = com.lanvenor.eksisozluk.R.id.tvAdFree;
                                if (valueOf != null && valueOf.intValue() == i7) {
                                    // Ad-free row: the purchase sheet opens only when Play
                                    // Services are available. Otherwise an alert with the
                                    // googlePlayMissingPurchase message and a close button is
                                    // shown. Both paths return, so no later branch is tested.
                                    if (AppUtils.isPlayServicesAvailable(requireContext())) {
                                        FragmentManager childFragmentManager = getChildFragmentManager();
                                        // The sheet is shown on the child fragment manager, so it
                                        // belongs to this fragment rather than to the activity.
                                        new BillingOperationBottomSheetDialog(null, true, 1).show(childFragmentManager, "verified click");
                                        return;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                    String localizeText = BundleFactory.localizeText("tr", getString(com.lanvenor.eksisozluk.R.string.warningDialogText));
                                    builder.setTitle(localizeText);
                                    builder.setMessage(getString(com.lanvenor.eksisozluk.R.string.googlePlayMissingPurchase));
                                    builder.setNegativeButton(getString(com.lanvenor.eksisozluk.R.string.close), new DialogClickListener(13));
                                    builder.show();
                                    return;
                                }
                                int i8 = com.lanvenor.eksisozluk.R.id.tvBuddiesBlocked;
                                if (valueOf != null && valueOf.intValue() == i8) {
                                    BindingHolder bindingHolder = this.binding;
                                    // Follow/block row: a popup menu anchored on leadingIcon is
                                    // inflated from settings_buddies_blocked_menu. Item selections
                                    // go to a MenuClickListener that wraps a MultiFunction bound
                                    // to this fragment.
                                    EntryPopupMenu entryPopupMenu = new EntryPopupMenu(requireContext(), ((SettingsLayoutBinding) bindingHolder).leadingIcon, null, null, 12);
                                    MultiFunction multiFunction = new MultiFunction(this, 6);
                                    entryPopupMenu.getMenuInflater().inflate(com.lanvenor.eksisozluk.R.menu.settings_buddies_blocked_menu, entryPopupMenu.getMenu());
                                    SessionManager session = entryPopupMenu.userSession;
                                    // The item at index 3, the fourth entry, is hidden when the
                                    // session reports follow-block off. With no session on the
                                    // menu, every item stays visible. The menu needs at least four
                                    // items, or getItem throws.
                                    if (session != null && !session.isFollowBlockEnabled()) {
                                        entryPopupMenu.getMenu().getItem(3).setVisible(false);
                                    }
                                    entryPopupMenu.setOnMenuItemClickListener(new MenuClickListener(multiFunction, 1));
                                    entryPopupMenu.show();
                                    return;
                                }
                                int i9 = com.lanvenor.eksisozluk.R.id.tvTrashEntry;
                                if (valueOf != null && valueOf.intValue() == i9) {
                                    // Trash row: the destination receives its toolbar title, the
                                    // trashToolbarTitle string, in a bundle under
                                    // BundleKeys.titleKey.
                                    navigate(this, com.lanvenor.eksisozluk.R.id.trashEntryFragment, BundleFactory2.createBundle(new Pair<>(BundleKeys.titleKey, getString(com.lanvenor.eksisozluk.R.string.trashToolbarTitle))), 4);
                                } else {
                                    int i10 = com.lanvenor.eksisozluk.R.id.tvContact;
                                    if (valueOf != null && valueOf.intValue() == i10) {
                                        // Contact row: opens an https address built from
                                        // ServerUrls.defaultHost plus a fixed path, passing the
                                        // clicked view along.
                                        AppUtils.openWebview(view, "https://" + ServerUrls.defaultHost + "/iletisim");
                                    } else {
                                        int i11 = com.lanvenor.eksisozluk.R.id.tvLogout;
                                        if (valueOf != null && valueOf.intValue() == i11) {
                                            Context context = requireContext();
                                            String warningTitle = getString(com.lanvenor.eksisozluk.R.string.warningDialogText);
                                            String logoutDescText = getString(com.lanvenor.eksisozluk.R.string.logoutDescText);
                                            String logout = getString(com.lanvenor.eksisozluk.R.string.logout);
                                            String cancel = getString(com.lanvenor.eksisozluk.R.string.cancel);
                                            // Logout row: only a confirmation dialog is shown
                                            // here. The logout work sits in the DispatchTask
                                            // handed to the dialog together with the logout and
                                            // cancel labels.
                                            new ConfirmDialog(context, warningTitle, logoutDescText, new DispatchTask(this, 18), logout, cancel, 64).show();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One SettingsObserver per source, told apart by index 0, 1 and 2, all bound to this fragment's view.
     */
    @Override
    public final void observeViewModel() {
        // Each source is observed with the view lifecycle owner. Observers are therefore dropped
        // when the view is destroyed and are added fresh for each new view, so they never pile up.
        BaseSearchViewModel baseSearchViewModel = this.viewModel;
        if (baseSearchViewModel == null) {
            baseSearchViewModel = null;
        }
        ((Refresher) baseSearchViewModel).profile.observe(getViewLifecycleOwner(), new SettingsObserver(this, 0));
        BaseSearchViewModel baseSearchViewModel2 = this.viewModel;
        if (baseSearchViewModel2 == null) {
            baseSearchViewModel2 = null;
        }
        ((Refresher) baseSearchViewModel2).developerMode.observe(getViewLifecycleOwner(), new SettingsObserver(this, 1));
        BaseSearchViewModel baseSearchViewModel3 = this.viewModel;
        ((Refresher) baseSearchViewModel3).notificationsEnabled.observe(getViewLifecycleOwner(), new SettingsObserver(this, 2));
        ((Refresher) viewModel).logoutState.observe(getViewLifecycleOwner(), new SettingsObserver(this, 3));
    }

    /**
     * Runs once per created view and sets up the toolbar, the login-dependent profile header, back
     * handling, optional row two, notification state, the username label, all listeners and the
     * follow-block label text.
     */
    @Override
    public final void initViews() {
        BindingHolder bindingHolder = this.binding;
        BindingHolder holder = null;
        if (bindingHolder == null) {
            bindingHolder = null;
        }
        BaseFragment.setupToolbar(this, ((SettingsLayoutBinding) bindingHolder).headerBinding, getString(com.lanvenor.eksisozluk.R.string.settings), 50);
        SessionManager userSession = this.userSession;
        if (userSession == null) {
            userSession = null;
        }
        // Binding variable 4 carries the logged-in flag into the layout. For a logged-in user, the
        // profile source depends on whether arguments were passed.
        if (userSession.isLoggedIn()) {
            BindingHolder bindingHolder2 = this.binding;
            if (bindingHolder2 == null) {
                bindingHolder2 = null;
            }
            ((SettingsLayoutBinding) bindingHolder2).setVariable(4, Boolean.TRUE);
            // With arguments, the profile comes from BundleKeys.profileKey and no request is made.
            // If the arguments hold no profile, neither branch loads one.
            if (getArguments() != null) {
                BaseBundle arguments = getArguments();
                UserProperityResponse userProperityResponse = (UserProperityResponse) (arguments == null ? null : arguments.get(BundleKeys.profileKey));
                if (userProperityResponse != null) {
                    BindingHolder bindingHolder3 = this.binding;
                    if (bindingHolder3 == null) {
                        bindingHolder3 = null;
                    }
                    AppCompatImageView trailingIcon = ((SettingsLayoutBinding) bindingHolder3).trailingIcon;
                    ImageLoader.load(userProperityResponse.getPicture(), trailingIcon);
                    BaseSearchViewModel baseSearchViewModel = this.viewModel;
                    if (baseSearchViewModel == null) {
                        baseSearchViewModel = null;
                    }
                    // The passed profile seeds the live data only while it is still empty, so a
                    // value the view model already holds, such as after the view is recreated, is
                    // kept.
                    if (((Refresher) baseSearchViewModel).profile.getValue() == null) {
                        BaseSearchViewModel baseSearchViewModel2 = this.viewModel;
                        if (baseSearchViewModel2 == null) {
                            baseSearchViewModel2 = null;
                        }
                        ((Refresher) baseSearchViewModel2).profile.setValue(userProperityResponse);
                    }
                }
            } else {
                // Without arguments, the profile is requested for the stored username. The
                // Flowable is flat-mapped through ResultTransformer with one StateDispatcher and
                // handed to subscribeFlow with another.
                BaseSearchViewModel baseSearchViewModel3 = this.viewModel;
                if (baseSearchViewModel3 == null) {
                    baseSearchViewModel3 = null;
                }
                Refresher refresher = (Refresher) baseSearchViewModel3;
                String username = refresher.sessionManager.getUserName();
                Flowable profileRequest = refresher.repository.getUserProfile(username);
                StateDispatcher stateDispatcher = new StateDispatcher(refresher, 13);
                refresher.subscribeFlow(profileRequest.flatMap(new ResultTransformer(28, stateDispatcher)), new StateDispatcher(refresher, 14));
            }
        } else {
            BindingHolder bindingHolder4 = this.binding;
            if (bindingHolder4 == null) {
                bindingHolder4 = null;
            }
            ((SettingsLayoutBinding) bindingHolder4).setVariable(4, Boolean.FALSE);
        }
        // Registering the back callback with the view lifecycle owner lets the dispatcher remove
        // it when this view is destroyed, so recreated views don't stack callbacks.
        BackPressCallback backPressCallback = new BackPressCallback(this, 4);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
        SessionManager userSession2 = this.userSession;
        if (userSession2 == null) {
            userSession2 = null;
        }
        // Row two is hidden for premium users. Otherwise it shows only when rowTwoKey is true, and
        // it stays hidden when the key was never set. When it shows, primarySwitch mirrors
        // developerKey, which defaults to false.
        if (userSession2.hasPremium()) {
            BindingHolder bindingHolder5 = this.binding;
            if (bindingHolder5 == null) {
                bindingHolder5 = null;
            }
            AppUtils.hide(((SettingsLayoutBinding) bindingHolder5).rowTwo);
        } else {
            SessionManager userSession3 = this.userSession;
            if (userSession3 == null) {
                userSession3 = null;
            }
            if (!userSession3.preferences.getBoolean(Keys.rowTwoKey, false)) {
                BindingHolder bindingHolder6 = this.binding;
                if (bindingHolder6 == null) {
                    bindingHolder6 = null;
                }
                AppUtils.hide(((SettingsLayoutBinding) bindingHolder6).rowTwo);
            } else {
                BindingHolder bindingHolder7 = this.binding;
                if (bindingHolder7 == null) {
                    bindingHolder7 = null;
                }
                ((SettingsLayoutBinding) bindingHolder7).rowTwo.setVisibility(View.VISIBLE);
                SessionManager userSession4 = this.userSession;
                if (userSession4 == null) {
                    userSession4 = null;
                }
                boolean developerEnabled = userSession4.preferences.getBoolean(Keys.developerKey, false);
                BindingHolder bindingHolder8 = this.binding;
                if (bindingHolder8 == null) {
                    bindingHolder8 = null;
                }
                // Detach the listener so restoring the saved state does not trigger it
                ((SettingsLayoutBinding) bindingHolder8).primarySwitch.setOnCheckedChangeListener(null);
                BindingHolder bindingHolder9 = this.binding;
                if (bindingHolder9 == null) {
                    bindingHolder9 = null;
                }
                ((SettingsLayoutBinding) bindingHolder9).primarySwitch.setChecked(developerEnabled);
                BindingHolder bindingHolder10 = this.binding;
                if (bindingHolder10 == null) {
                    bindingHolder10 = null;
                }
                ((SettingsLayoutBinding) bindingHolder10).primarySwitch.setOnCheckedChangeListener(this);
            }
        }
        BaseSearchViewModel baseSearchViewModel4 = this.viewModel;
        if (baseSearchViewModel4 == null) {
            baseSearchViewModel4 = null;
        }
        Refresher refresher2 = (Refresher) baseSearchViewModel4;
        // Notification state is re-published from preferences every time the view is built, and it
        // defaults to enabled when the key is absent.
        refresher2.notificationsEnabled.postValue(refresher2.sessionManager.preferences.getBoolean(Keys.notificationsKey, true));
        BindingHolder bindingHolder11 = this.binding;
        if (bindingHolder11 == null) {
            bindingHolder11 = null;
        }
        TextView textView = ((SettingsLayoutBinding) bindingHolder11).rowThreeLabel;
        BaseSearchViewModel baseSearchViewModel5 = this.viewModel;
        if (baseSearchViewModel5 == null) {
            baseSearchViewModel5 = null;
        }
        // The label shows the username stored in the view model's session manager.
        textView.setText(((Refresher) baseSearchViewModel5).sessionManager.getUserName());
        BindingHolder bindingHolder12 = this.binding;
        if (bindingHolder12 == null) {
            bindingHolder12 = null;
        }
        ((SettingsLayoutBinding) bindingHolder12).rowFiveLabel.setOnClickListener(this);
        BindingHolder bindingHolder13 = this.binding;
        if (bindingHolder13 == null) {
            bindingHolder13 = null;
        }
        ((SettingsLayoutBinding) bindingHolder13).rowSixLabel.setOnClickListener(this);
        BindingHolder bindingHolder14 = this.binding;
        if (bindingHolder14 == null) {
            bindingHolder14 = null;
        }
        ((SettingsLayoutBinding) bindingHolder14).rowSevenLabel.setOnClickListener(this);
        BindingHolder bindingHolder15 = this.binding;
        if (bindingHolder15 == null) {
            bindingHolder15 = null;
        }
        ((SettingsLayoutBinding) bindingHolder15).secondaryLabel.setOnClickListener(this);
        BindingHolder bindingHolder16 = this.binding;
        if (bindingHolder16 == null) {
            bindingHolder16 = null;
        }
        ((SettingsLayoutBinding) bindingHolder16).primaryLabel.setOnClickListener(this);
        BindingHolder bindingHolder17 = this.binding;
        if (bindingHolder17 == null) {
            bindingHolder17 = null;
        }
        ((SettingsLayoutBinding) bindingHolder17).secondarySwitch.setOnCheckedChangeListener(this);
        BindingHolder bindingHolder18 = this.binding;
        if (bindingHolder18 == null) {
            bindingHolder18 = null;
        }
        ((SettingsLayoutBinding) bindingHolder18).rowEightLabel.setOnClickListener(this);
        BindingHolder bindingHolder19 = this.binding;
        if (bindingHolder19 == null) {
            bindingHolder19 = null;
        }
        ((SettingsLayoutBinding) bindingHolder19).rowFour.setOnClickListener(this);
        BindingHolder bindingHolder20 = this.binding;
        if (bindingHolder20 == null) {
            bindingHolder20 = null;
        }
        ((SettingsLayoutBinding) bindingHolder20).rowFive.setOnClickListener(this);
        BindingHolder bindingHolder21 = this.binding;
        if (bindingHolder21 == null) {
            bindingHolder21 = null;
        }
        ((SettingsLayoutBinding) bindingHolder21).rowOneLabel.setOnClickListener(this);
        BindingHolder bindingHolder22 = this.binding;
        if (bindingHolder22 == null) {
            bindingHolder22 = null;
        }
        ((SettingsLayoutBinding) bindingHolder22).rowTwoLabel.setOnClickListener(this);
        // The connected-accounts row and the night switch, which the binding holds no field for.
        bindingHolder22.getRoot().findViewById(com.lanvenor.eksisozluk.R.id.tvConnectedAccounts).setOnClickListener(this);
        ((CompoundButton) bindingHolder22.getRoot().findViewById(com.lanvenor.eksisozluk.R.id.swNightMode)).setOnCheckedChangeListener(this);
        SessionManager userSession5 = this.userSession;
        if (userSession5 == null) {
            userSession5 = null;
        }
        // The label text is followBlockedText or followBlockedTextOld, chosen by the same
        // follow-block flag that hides the popup menu's fourth item.
        if (userSession5.isFollowBlockEnabled()) {
            BindingHolder bindingHolder23 = this.binding;
            if (bindingHolder23 != null) {
                holder = bindingHolder23;
            }
            ((SettingsLayoutBinding) holder).secondaryLabel.setText(getString(com.lanvenor.eksisozluk.R.string.followBlockedText));
            return;
        }
        BindingHolder bindingHolder24 = this.binding;
        if (bindingHolder24 != null) {
            holder = bindingHolder24;
        }
        ((SettingsLayoutBinding) holder).secondaryLabel.setText(getString(com.lanvenor.eksisozluk.R.string.followBlockedTextOld));
    }

    @Override
    public final void refreshOnResume() {
        // An analytics event is logged only when a main navigator is available. It is named
        // "settings" and carries ContentType "settings" in its bundle.
        AnalyticsTracker analyticsTracker = getMainNavigator();
        if (analyticsTracker != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ContentType", "settings");
            analyticsTracker.logEvent(bundle, "settings", null);
        }
    }
}
