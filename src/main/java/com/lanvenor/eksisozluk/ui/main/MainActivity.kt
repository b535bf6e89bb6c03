/*
 * Hosts the bottom-navigation screens. setupNavigation finds or adds one nav host fragment per tab
 * and keeps only the selected one attached. That host's controller is the one other screens
 * navigate with. handleIntent reads incoming intents (a fragment destination extra, ACTION_VIEW
 * links, shared plain text and message flags) on every start and on each new intent, then clears
 * them so they act once. Most routes end in selectTabThen, which selects a tab and hands a
 * follow-up action to the fragment manager. onCreate sets up ad consent, the download receiver and
 * dynamic links, and onResume and onStop open and close the SignalR connection.
 */
package com.lanvenor.eksisozluk.ui.main

import com.lanvenor.eksisozluk.helper.offlineHelper.initOfflineReactionOperation
import app.core.ActionBarHost
import app.core.ActivityCallback
import app.core.AppUtils
import app.core.BottomNavBinding
import app.core.BundleKeys
import app.core.CompatUtils
import app.core.ConsentCallback
import app.core.ConsentErrorListener
import app.core.ConsentManager
import app.core.ContentAction
import app.core.DirectMessageArgs
import app.core.DismissSnackbar
import app.core.DownloadReceiver
import app.core.DynamicLinkFailureListener
import app.core.EventLiveData
import app.core.LayoutListener
import app.core.LiveDataObserver
import app.core.MainNavigationIds
import app.core.NavigateAction
import app.core.PrefKeys
import app.core.StartupTask
import app.core.SuccessListenerAdapter
import app.core.SwitchCallback
import app.core.TabSelectAction
import app.core.ThreadUtils
import app.core.ViewStateObserver
import app.core.BackStackListener
import app.core.BottomNavReselectListener
import app.core.BottomNavSelectListener
import app.core.formatError

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.lanvenor.eksisozluk.R
import com.google.android.material.badge.BadgeDrawable
import com.lanvenor.eksisozluk.helper.ext.findOrAddNavHost
import com.lanvenor.eksisozluk.helper.ext.removeBackStackAndNavigate
import com.lanvenor.eksisozluk.notifications.NotificationService
import com.lanvenor.eksisozluk.ui.common.dialogs.favList.FavListBottomSheetDialog
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.Firebase
import com.vungle.ads.VunglePrivacySettings

import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

class MainActivity : app.core.Source() {

    /**
     * Registered in onCreate for ACTION_DOWNLOAD_COMPLETE and unregistered in onDestroy, so the
     * two calls must stay paired within one activity lifetime.
     */
    private val downloadReceiver = DownloadReceiver(this, 6)
    val pendingLiveData = EventLiveData()
    /**
     * Null until the end of setupNavigation; until then the controller getter falls back to
     * super.controller and showDrawerIcon returns false.
     */
    private var navigationState: MutableLiveData<NavController>? = null

    /** The selected tab's controller (set as the tab is selected): screens navigate in the tab the user sees. */
    override val controller: NavController
        get() = navigationState?.value ?: super.controller
    private var favListDialog: FavListBottomSheetDialog? = null

    /**
     * Stays null when the ads-disabled preference is true, so every use goes through a safe call;
     * onCreate also hands it to the consent manager.
     */
    var sessionHelper: ActionBarHost? = null
    var searchRequested = false

    companion object {
        /**
         * The current [MainActivity] instance, cleared in [onDestroy].
         */
        @JvmField
        var instance: MainActivity? = null

        /**
         * Updates the badge number for a navigation item.
         *
         * @param activity The active [MainActivity].
         * @param menuItemId The resource ID of the navigation menu item (e.g. R.id.search).
         * @param badgeNumber The new badge number. Pass 0 to hide; pass -1 to decrement.
         */
        @JvmStatic
        fun updateBadge(activity: MainActivity, menuItemId: Int, badgeNumber: Int) {
            // getOrCreateBadge makes the badge if it is absent, so even a call with 0 creates and
            // styles the badge before removing it below.
            val badge = (activity.binding as BottomNavBinding).bottomNav.getOrCreateBadge(menuItemId)

            val backgroundColor = ContextCompat.getColor(activity, R.color.colorAccent)
            // Each style property is written only when it differs, so repeated calls leave an
            // already styled badge untouched.
            if (badge.backgroundColor != backgroundColor) badge.backgroundColor = backgroundColor

            val textColor = ContextCompat.getColor(activity, R.color.white)
            if (badge.badgeTextColor != textColor) badge.badgeTextColor = textColor

            if (badge.badgeGravity != 3) badge.badgeGravity = 3

            // Example: a badge showing 3 with -1 drops to 2 and stays shown, while one showing 1
            // with -1 reaches 0 and is removed. Any other value, such as 5, is set as it is.
            when (badgeNumber) {
                0 -> (activity.binding as BottomNavBinding).bottomNav.removeBadge(menuItemId)
                -1 -> {
                    badge.number = badge.number - 1
                    val viewModel = activity.viewModel as MainViewModel
                    // openCount falls by one along with the badge and is clamped so it never goes
                    // below zero.
                    viewModel.openCount--
                    if (viewModel.openCount < 0) viewModel.openCount = 0
                    if (badge.number == 0) {
                        (activity.binding as BottomNavBinding).bottomNav.removeBadge(menuItemId)
                    }
                }
                else -> badge.number = badgeNumber
            }
        }
    }

    override val layoutId: Int get() = R.layout.activity_main
    override val viewModelClass: Class<*> get() = MainViewModel::class.java

    /** Delegates to the selected tab's nav controller; false when none is set. */
    override fun showDrawerIcon(): Boolean {
        val state = navigationState ?: return false
        val controller = state.value ?: return false
        return controller.navigateUp()
    }

    override fun setupViews() {}

    override fun observeData() {
        // Every stream is bound to this activity's lifecycle, so LiveData delivers only while the
        // activity is started and drops the observer on destroy. The integer given to each
        // observer picks its handler.
        with(viewModel as MainViewModel) {

            entryListLiveData.observe(this@MainActivity, ViewStateObserver(this@MainActivity, 4))

            favoriteLiveData.observe(this@MainActivity, ViewStateObserver(this@MainActivity, 6))

            messageHelper.state.observe(this@MainActivity, ViewStateObserver(this@MainActivity, 7))

            messageLiveData.observe(this@MainActivity, ViewStateObserver(this@MainActivity, 8))

            unreadNotificationsEvent.observe(this@MainActivity, LiveDataObserver(5, SwitchCallback(11)))

            redirectAppLiveData.observe(this@MainActivity, LiveDataObserver(5, ActivityCallback(this@MainActivity, 0)))

            unreadMessagesEvent.observe(this@MainActivity, LiveDataObserver(5, SwitchCallback(11)))

            eventBus.observe(this@MainActivity, ViewStateObserver(this@MainActivity, 0))

            // This LiveData belongs to NotificationService rather than the view model, but it is
            // observed with the same lifecycle, so its observer also goes away with this activity.
            NotificationService.timestampLiveData
                .observe(this@MainActivity, LiveDataObserver(5, ActivityCallback(this@MainActivity, 1)))

            topicLiveData.observe(this@MainActivity, ViewStateObserver(this@MainActivity, 1))

            billingLiveData.observe(this@MainActivity, ViewStateObserver(this@MainActivity, 3))

            notificationLiveData.observe(this@MainActivity, ViewStateObserver(this@MainActivity, 5))

            tabChangeEvent.observe(this@MainActivity, LiveDataObserver(5, ActivityCallback(this@MainActivity, 3)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = this

        // Crashlytics gets the user id, or a fixed string when the id is empty.
        val userId = appInfo.userId.ifEmpty { getString(R.string.firebaseUserIdNotLogin) }

        FirebaseCrashlytics.getInstance().setUserId(userId)

        // The flag is written after the try block, so an exception still marks the work as done
        // and the channel deletion is not retried.
        if (!appInfo.prefs.getBoolean(PrefKeys.NOTIFICATION_CHANNELS_CLEARED, false)) {
            try {
                // Notification channels exist only from API 26, so older devices skip straight to
                // storing the flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    val channels: List<NotificationChannel> = notificationManager.notificationChannels
                    channels
                        .forEach { channel ->
                            notificationManager.deleteNotificationChannel(channel.id)
                        }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            appInfo.putBoolean(PrefKeys.NOTIFICATION_CHANNELS_CLEARED, true)
        }

        // When there is saved state, onRestoreInstanceState calls setupNavigation instead, so it
        // runs once per creation either way.
        if (savedInstanceState == null) setupNavigation()
        // The day's debe list for reading offline, and the reactions kept while offline, sent now if online.
        (viewModel as MainViewModel).offlineDebe?.controlAndUpdateOfflineDebe()
        (viewModel as MainViewModel).offlineReactions?.initOfflineReactionOperation()
        // With no stored value, ads count as enabled and an ActionBarHost is built on the view
        // model's ad flow.
        val isDisabledAds = appInfo.prefs.getBoolean(PrefKeys.ADS_DISABLED, false)

        if (isDisabledAds.not()) {
            val adOperationFlow = (viewModel as MainViewModel).adOperationFlow
            sessionHelper = ActionBarHost(this, appInfo, adOperationFlow)
        }

        // The consent manager receives this activity, the possibly null sessionHelper and a fresh
        // false started flag before it serves as the callback for the consent request.
        val consentManager = ConsentManager(4, false)
        consentManager.activity = this
        consentManager.adHelper = sessionHelper
        consentManager.isStarted = AtomicBoolean(false)
        Calendar.getInstance().timeInMillis
        val requestParameters = ConsentRequestParameters.Builder().build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentManager.consentInformation = consentInformation
        // Success of the consent request goes to ConsentCallback and errors go to
        // ConsentErrorListener.
        consentInformation?.requestConsentInfoUpdate(
            this,
            requestParameters,
            ConsentCallback(consentManager, 1),
            ConsentErrorListener(1)
        )
        VunglePrivacySettings.setCCPAStatus(true)
        val content = (binding as BottomNavBinding).root
        // LayoutListener runs on each global layout pass of the root view.
        content.viewTreeObserver
            ?.addOnGlobalLayoutListener(LayoutListener(content, this))

        // From API 26 the receiver is registered through CompatUtils; older versions call
        // registerReceiver directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CompatUtils.registerActivityReceiver(this, downloadReceiver, IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        } else registerReceiver(downloadReceiver, IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // Passing this activity to both listener calls scopes them to the activity, so the Tasks
        // API removes them when it stops.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this, SuccessListenerAdapter(ActivityCallback(this, 2), 19))
            .addOnFailureListener(this, DynamicLinkFailureListener(15))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad host is released and the receiver from onCreate is unregistered, then the static
        // instance is cleared.
        sessionHelper?.release()
        unregisterReceiver(downloadReceiver)
        instance = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.toString()
        // The passed intent is handled at once, while clearIntentExtras inside handleIntent always
        // clears the activity's own intent.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        sessionHelper?.refresh()
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds the tab nav hosts after a restore, which is the path onCreate skips when
        // savedInstanceState is not null.
        setupNavigation()
    }

    override fun onResume() {
        // Each resume posts StartupTask to run after this callback, refreshes the ad host (as
        // onPause also does) and starts SignalR, which onStop closes again.
        super.onResume()
        ThreadUtils.postOnMainThread(StartupTask(this, false))
        sessionHelper?.refresh()

        (viewModel as MainViewModel).signalRClient.initSignalR()
    }

    override fun onStart() {
        super.onStart()
        // Every start rereads the activity's intent; intents already handled were emptied by
        // clearIntentExtras, so the same one does not act twice.
        handleIntent(intent)
    }

    override fun onStop() {
        super.onStop()
        AppUtils.clearNotificationChannels(this)
        (viewModel as MainViewModel).signalRClient.closeConnectionFromListener()
    }

    fun clearIntentExtras() {
        // Clears the action, the data and the two extras that handleIntent branches on, so a later
        // call on this intent matches none of its cases.
        intent.action = ""
        intent.data = null
        intent.removeExtra(BundleKeys.KEY_TYPE)
        intent.removeExtra(BundleKeys.KEY_FRAGMENT_DESTINATION)
    }

    fun handleIntent(intent: Intent?) {
        // A null intent does nothing.
        intent ?: return

        // Reads the intent passed in. -1 marks an absent
        // destination, and the return skips all action handling.
        val fragmentDest = intent.getIntExtra(BundleKeys.KEY_FRAGMENT_DESTINATION, -1)
        if (fragmentDest != -1) {
            (binding as BottomNavBinding).root.postDelayed({ navigateTo(fragmentDest, null) }, 500)
            // The delayed navigation runs 500 ms later on the root view, after the extras here are
            // already cleared.
            clearIntentExtras()
            return
        }

        when {
            // The cases are checked in order and only the first match runs: the view action, then
            // a shared text, then the KEY_TYPE flag.
            intent.action == Intent.ACTION_VIEW -> {
                // When the view model cannot map the link, the URL string goes to
                // AppUtils.postRequest instead of being navigated to.
                val navData = (viewModel as MainViewModel).handleDeepLink(intent.data)
                if (navData == null) {
                    intent.data?.let { AppUtils.postRequest(this, it.toString()) }
                } else {
                    val third = navData.third
                    if (third != null && third == R.id.search) searchRequested = true
                    navigateTo(navData)
                }
                clearIntentExtras()
            }
            intent.action == Intent.ACTION_SEND -> {
                // Only plain-text shares are read: the text is wrapped under KEY_SHARED_DATA and
                // aimed at R.id.channel_list in the search tab.
                if ("text/plain" == intent.type) {
                    intent.getStringExtra(Intent.EXTRA_TEXT)?.let { data ->
                        val bundle = androidx.core.os.bundleOf(BundleKeys.KEY_SHARED_DATA to data)
                        val navData = Triple(R.id.channel_list, bundle, R.id.search)
                        val menu = (binding as BottomNavBinding).bottomNav.menu
                        // Stays 0 when the menu has no search item. Example: with items [home,
                        // search, messages] the loop stops at i = 1.
                        var targetTab = 0
                        for (i in 0 until menu.size()) {
                            if (menu.getItem(i).itemId == R.id.search) { targetTab = i; break }
                        }
                        selectTabThen(targetTab, ContentAction(this, navData, data, 3))
                    }
                }
                // The extras are cleared even when the type is not text/plain or the text is
                // missing.
                clearIntentExtras()
            }
            intent.getBooleanExtra(BundleKeys.KEY_TYPE, false) -> {
                // This case wipes the unread counts and always switches to tab index 2. A
                // notification launch first stores the message id, or an empty string when it is
                // missing, and each kind of launch passes a different TabSelectAction variant.
                NotificationService.unreadCounts.clear()
                if (intent.getBooleanExtra(BundleKeys.FROM_NOTIFICATION, false)) {
                    (viewModel as MainViewModel).pendingMessageId = intent.getStringExtra(BundleKeys.KEY_MESSAGE_ID) ?: ""
                    selectTabThen(2, TabSelectAction(this, 0))
                } else {
                    selectTabThen(2, TabSelectAction(this, 1))
                }
                clearIntentExtras()
            }
        }
    }

    fun openWithMessage(customArguments: Bundle?, openTopic: String?) {
        // openTopic is stored both as the pending message id and as openTopic, then tab 2 is
        // selected with handlePendingMessage as the follow-up.
        val vm = viewModel as MainViewModel
        vm.pendingMessageId = openTopic
        vm.openTopic = openTopic
        selectTabThen(2) { handlePendingMessage(customArguments) }
    }

    fun handlePendingMessage(arguments: Bundle?): Boolean {
        val vm = viewModel as MainViewModel
        // A pending message is opened only while logged in. Otherwise this returns false and
        // nothing changes.
        if (appInfo.isLoggedIn()) {
            // isFirstLaunch is set on any logged-in call, even when no message is pending.
            vm.isFirstLaunch = true
            val pendingId = vm.pendingMessageId
            if (pendingId != null && pendingId.isNotEmpty()) {
                // A caller's bundle is reused and gains KEY_TYPE = true; without one, a
                // DirectMessageArgs bundle is built from the pending id.
                if (arguments != null) {
                    arguments.putBoolean(BundleKeys.KEY_TYPE, true)
                    navigateTo(R.id.action_to_directMessage_normalFragment, arguments)
                } else {
                    navigateTo(
                        R.id.action_to_directMessage_normalFragment,
                        DirectMessageArgs.createBundle(vm.pendingMessageId, null, null, 0, 46)
                    )
                }
                // Resetting the id makes the message open once; a second call returns false.
                vm.pendingMessageId = ""
                return true
            }
        }
        return false
    }

    fun navigateTo(navData: Triple<Int, Bundle?, Int?>?) {
        navData ?: return
        val bottomNav = (binding as BottomNavBinding).bottomNav
        // third is a bottom-nav menu item id whose tab index is searched for, falling back to 0
        // when no item matches. NavigateAction then carries the whole triple into selectTabThen.
        // Example: a third of R.id.search switches tabs first, while a null third skips this
        // block.
        navData.third?.let { menuItemId ->
            var targetTab = 0
            for (i in 0 until bottomNav.menu.size()) {
                if (bottomNav.menu.getItem(i).itemId == menuItemId) { targetTab = i; break }
            }
            selectTabThen(targetTab, NavigateAction(14, this, navData))
            return
        }
        // Without a menu item, the two-argument navigateTo runs with the destination id and
        // bundle.
        navigateTo(navData.first, navData.second)
    }

    /** Selects the bottom-nav tab at [tabIndex] and switches to it, passing [onSelected] along. */
    fun selectTabThen(tabIndex: Int, onSelected: () -> Unit) {
        val bottomNav = (binding as BottomNavBinding).bottomNav
        // An index outside the menu selects nothing, yet the fragment manager call below still
        // runs.
        for (i in 0 until bottomNav.menu.size()) {
            val item = bottomNav.menu.getItem(i)
            if (tabIndex == i) {
                // Setting selectedItemId fires the item-selected listener installed in
                // setupNavigation.
                bottomNav.selectedItemId = item.itemId
                bottomNav.selectedItemId
                break
            }
        }
        supportFragmentManager.removeBackStackAndNavigate(tabIndex, onSelected)
    }

    fun setupNavigation() {
        val bottomNavView = (binding as BottomNavBinding).bottomNav
        // Each entry in ids is a nav graph resource, and its host gets the tag
        // bottomNavigation#index, so the same fragment is found again after recreation.
        val ids = MainNavigationIds.ids
        val fragmentManager = supportFragmentManager
        val currentIntent = intent
        val unreadMessageCount = (viewModel as MainViewModel).billingLiveData
        val tagIds: SparseArray<String> = SparseArray()
        val newState = MutableLiveData<NavController>()
        // These Ref boxes are handed to the listeners built below, so those listeners share the
        // same mutable values.
        val firstItemId = Ref.IntRef()

        ids.forEachIndexed { index, navigationId ->
            val tag = "bottomNavigation#$index"
            val fragment = fragmentManager.findOrAddNavHost(tag, navigationId as Int)
            val itemId = fragment.navController.graph.id
            if (index == 0) firstItemId.element = itemId
            tagIds.put(itemId, tag)
            // Only the host whose graph id equals the selected item stays attached and publishes
            // its controller; all others are detached. commitNow applies each change before the
            // next host is looked up.
            val isRootFragment = bottomNavView.selectedItemId == itemId
            if (isRootFragment) {
                newState.setValue(fragment.navController)
                val shouldAttach = index == 0
                val transaction = fragmentManager.beginTransaction()
                transaction.attach(fragment)
                // Primary navigation is set only when the selected host is also the first one.
                if (shouldAttach) transaction.setPrimaryNavigationFragment(fragment)
                transaction.commitNow()
            } else {
                val transaction = fragmentManager.beginTransaction()
                transaction.detach(fragment)
                transaction.commitNow()
            }
        }

        val previousTag = Ref.ObjectRef<String?>()
        // previousTag holds the selected tab's tag and currentTag the first tab's, and
        // isRootSelected is true when they match. Example: with the first tab selected, both are
        // bottomNavigation#0.
        previousTag.element = tagIds.get(bottomNavView.selectedItemId)
        val currentTag: String? = tagIds.get(firstItemId.element)
        val isRootSelected = Ref.BooleanRef()
        isRootSelected.element = previousTag.element == currentTag
        bottomNavView.setOnItemSelectedListener(
            BottomNavSelectListener(fragmentManager, tagIds, previousTag, currentTag, isRootSelected, newState)
        )
        bottomNavView.setOnItemReselectedListener(
            BottomNavReselectListener(tagIds, fragmentManager, unreadMessageCount, 6)
        )

        // A second pass lets each host try the launch intent as a deep link and selects the tab of
        // any host that handles it.
        for (i in ids.indices) {
            val tag = "bottomNavigation#$i"
            val fragment = fragmentManager.findOrAddNavHost(tag, ids[i] as Int)
            if (fragment.navController.handleDeepLink(currentIntent) && bottomNavView.selectedItemId != fragment.navController.graph.id) {
                bottomNavView.selectedItemId = fragment.navController.graph.id
            }
        }

        val backStackListener = BackStackListener(isRootSelected, fragmentManager, currentTag, bottomNavView, firstItemId, newState)
        fragmentManager.addOnBackStackChangedListener(backStackListener)

        // Assigned last, so the controller getter sees the new state only once all hosts are set
        // up.
        navigationState = newState
        newState.observe(this, ViewStateObserver(this, 2))
    }

    /**
     * Shows a snackbar message.
     *
     * @param message The message text; if blank, a default message is shown.
     * @param isError When true, uses the error background style.
     */
    fun showSnackbar(message: String?, isError: Boolean) {
        // Example: (null, true) shows errorFailText and ("", false) shows success; any other text
        // passes through formatError. isError also picks the background.
        val displayText = if (message.isNullOrBlank()) {
            if (isError) getString(R.string.errorFailText) else getString(R.string.success)
        } else {
            message.formatError()
        }
        (binding as BottomNavBinding).titleText.text = displayText

        val background = if (isError) R.drawable.bg_error_snacbar_background
                         else         R.drawable.bg_success_snacbar_background
        (binding as BottomNavBinding).loginInfoLayout.setBackgroundResource(background)

        val layout = (binding as BottomNavBinding).loginInfoLayout
        // The layout slides down into view, and DismissSnackbar is posted to run 3000 ms later.
        layout.setVisibility(View.VISIBLE)
        layout.startAnimation(AnimationUtils.loadAnimation(layout.context, R.anim.slide_down_anim))
        (binding as BottomNavBinding).root.postDelayed(DismissSnackbar(this, 0), 3000)
    }
}
