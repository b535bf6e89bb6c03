/*
 * Shows a user's profile screen: a toolbar header with the nick and picture, and a three-page tab
 * pager whose entry-list paths are built from the resolved nick. initViews sets the nick on the
 * view model, starts the load and wires the pager, tabs, app bar and refresh listeners, while
 * observeViewModel attaches observers for the profile, block and follow streams. initViews,
 * observeViewModel and onResume all branch on viewModel.canRefresh(): when it is true nothing is
 * loaded or observed, and a force-login prompt fills pagerHolder instead. The options menu depends
 * on login state, nick resolution and the selected bottom tab, and avatar changes go from the
 * EasyImage chooser through onActivityResult to uploadAvatar.
 */
package com.lanvenor.eksisozluk.ui.tabProfile

import app.core.AppUtils
import app.core.BottomNavBinding
import app.core.BundleFactory2
import app.core.BundleFactory
import app.core.BundleKeys
import app.core.CropImageHelper
import androidx.appcompat.app.AlertDialog
import app.core.DialogClickListener
import app.core.EntryPopupMenu
import app.core.ImageLoader
import pl.aprilapps.easyphotopicker.EasyImage
import app.core.ImagePickerCallback
import app.core.ProfileBinding
import app.core.ProfileListener
import com.google.android.material.tabs.TabLayoutMediator
import app.core.ProfilePagerAdapter
import app.core.ProfileStateObserver
import app.core.ProfileTabListener
import app.core.ViewPagerHelper
import app.core.UserProfileViewModel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment

import pl.aprilapps.easyphotopicker.ChooserType

class ProfileFragment : BaseFragment<ProfileBinding, UserProfileViewModel>() {

    /**
     * Built only in launchPhotoChooser, so until a chooser has been opened onActivityResult
     * ignores every result.
     */
    private var imagePicker: EasyImage? = null
    /**
     * Assigned only when initViews passes the canRefresh() check; while it is null
     * filterEntryLists does nothing.
     */
    private var pagerAdapter: ProfilePagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are handled only while an activity is attached and a picker exists; the picker
        // sees every result first, and request code 203 is then checked separately.
        super.onActivityResult(requestCode, resultCode, data)
        activity?.let {
            imagePicker?.let { picker ->
                picker.handleActivityResult(
                    requestCode, resultCode, data, it,
                    ImagePickerCallback(this, 0)
                )
                // result of the crop screen
                if (requestCode == 203) {
                    val result = CropImageHelper.getActivityResult(data)
                    if (resultCode == Activity.RESULT_OK) {
                        // A null crop result, a null file path or a non-OK result code all end
                        // without an upload.
                        val filePath = result?.getUriFilePath(requireContext())
                        val imageUri = if (filePath != null) Uri.parse(filePath) else null
                        if (imageUri != null) viewModel.uploadAvatar(imageUri)
                    }
                }
            }
        }
    }

    /**
     * Granting the permission goes straight to the chooser.
     */
    override fun onPermissionGranted() = launchPhotoChooser()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Cleared first so items from an earlier inflation never pile up before the menu is
        // decided again.
        menu.clear()

        // Either guard leaves the menu empty: an unresolved nick while logged out, or an
        // unresolved nick equal to the session's user name.
        when {
            !viewModel.nickResolved && !userSession.isLoggedIn -> return
            viewModel.nick == userSession.getUserName() && !viewModel.nickResolved -> return
        }

        when {
            // Example: logged out with a resolved nick gives the own menu; logged in with an
            // unresolved nick gives the user menu.
            !userSession.isLoggedIn -> inflater.inflate(R.menu.profile_own_menu, menu)
            !viewModel.nickResolved -> inflater.inflate(R.menu.profile_user_menu, menu)
            else -> {
                // Without a main activity or bottom navigation view, the menu stays empty.
                val navigationView = (mainActivity?.binding as BottomNavBinding?)?.bottomNav ?: return
                val navigationMenu = navigationView.menu
                var selectedIndex = 0
                // Finds the position of the selected item; if no item id matches, selectedIndex
                // stays 0 and no menu is inflated.
                for (index in 0 until navigationMenu.size()) {
                    if (navigationMenu.getItem(index).itemId == navigationView.selectedItemId) {
                        selectedIndex = index
                        break
                    }
                }
                // only while the fifth bottom navigation tab is selected
                if (selectedIndex == 4) {
                    inflater.inflate(R.menu.profile_own_menu, menu)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When true, a force-login prompt replaces the content in pagerHolder and the header and
        // refresh layout are hidden; otherwise the prompt is removed and the refresh layout is
        // shown.
        if (viewModel.canRefresh()) {
            bindForceLoginView(
                getString(R.string.forceLoginProfileDescText),
                binding.pagerHolder
            )
            setHeaderVisibility(false)
            AppUtils.hide(binding.refreshLayout)
        } else {
            hideLayoutRoot(binding.pagerHolder)
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the holder on stop lets onResume rebuild whichever state applies next time.
        hideLayoutRoot(binding.pagerHolder)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.messageWrite -> {
                mainActivity?.let {
                    val nick = viewModel.nick
                    it.openWithMessage(BundleFactory.createBundle(viewModel.nick), nick)
                }
            }
            R.id.blocking -> {
                // The popup is anchored to the toolbar item's view and shown only when that view
                // is found and profile data has loaded.
                val menuItemView = activity?.findViewById<View>(R.id.blocking)
                if (menuItemView != null) {
                    val profile = viewModel.profileState.value?.data
                    if (profile != null) {
                        EntryPopupMenu(
                            requireContext(), menuItemView, null, requireView(), 4
                        ).showUserMenu(profile.userInfo, viewModel)
                    }
                }
            }
            R.id.settings -> {
                // Logged-in users reach settings only after the profile state is SUCCESS;
                // logged-out users navigate with a copy of the data or null.
                if (userSession.isLoggedIn &&
                    viewModel.profileState.value?.status != ViewStatus.SUCCESS
                ) return super.onOptionsItemSelected(item)
                navigate(
                    this, R.id.settingsFragment,
                    BundleFactory2.create(
                        Pair(BundleKeys.USER, viewModel.profileState.value?.data?.copy())
                    ), 4
                )
            }
        }
        // Every branch, and any unhandled item, ends with the superclass result.
        return super.onOptionsItemSelected(item)
    }

    override fun refreshOnResume() {
        mainNavigator?.let {
            // Skipped when mainNavigator is null; for nick "abc" the content type is
            // "profile_abc".
            val nickName = viewModel.resolveNick()
            val bundle = Bundle().apply { putString("ContentType", "profile_$nickName") }
            it.logEvent(bundle, "profile", null)
        }
    }

    // ── Observers ─────────────────────────────────────────────────────────────

    override fun observeViewModel() {
        // Matches initViews, which also skips loading in this state, so no observers are attached.
        if (viewModel.canRefresh()) return

        // One observer class serves all three streams, told apart by the integer passed in.
        viewModel.profileState.observe(viewLifecycleOwner, ProfileStateObserver(this, 0))
        viewModel.blockFlow.observe(viewLifecycleOwner, ProfileStateObserver(this, 1))
        viewModel.followFlow.observe(viewLifecycleOwner, ProfileStateObserver(this, 2))
    }

    // ── Init ──────────────────────────────────────────────────────────────────

    override fun initViews() {
        val argsNick = arguments?.getString(BundleKeys.NICK)
        if (argsNick != null) {
            // Every "@" is removed, so "@abc" becomes "abc".
            viewModel.nick = argsNick.replace("@", "")
        } else {
            // Called for its effect on the view model; the returned nick is not used here.
            viewModel.resolveNick()
        }

        // The first load passes false, while the retry on emptyText passes true.
        if (!viewModel.canRefresh()) viewModel.loadUser(false)

        // With an unresolved nick, the toolbar gets a back arrow that pops the back stack.
        if (!viewModel.nickResolved) {
            val toolbar = binding.pagerBinding.toolbar
            toolbar.setNavigationIcon(R.drawable.ic_back_btn)
            toolbar.setNavigationOnClickListener { popBackStack() }
        }

        // With null, only the toolbar and nick text are set; the picture loads when a response is
        // passed later.
        bindProfileHeader(null)

        // In this state pull-to-refresh is disabled and the pager is never built, so pagerAdapter
        // stays null.
        if (viewModel.canRefresh()) {
            binding.refreshLayout.isEnabled = false
            return
        }
        binding.refreshLayout.isEnabled = true

        // start the shimmer only while its drawable is attached
        // Started only when not already running and while its drawable is attached.
        binding.shimmerLayout.startShimmer()

        // For nick "abc" the paths are "user/abc/entries", "user/abc/favorites" and an empty third
        // one.
        val pages = arrayListOf(
            "user/${viewModel.resolveNick()}/entries",
            "user/${viewModel.resolveNick()}/favorites",
            ""
        )
        pagerAdapter = ProfilePagerAdapter(this, pages, viewModel.resolveNick())
        ViewPagerHelper.setup(binding.viewPager)
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        (binding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(pages.size)
        binding.viewPager.setCurrentItem(viewModel.retryCount, false)

        // Separate ProfileListener instances handle tab setup, app bar state changes and refresh.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ProfileListener(this)).attach()
        binding.tabLayout.addOnTabSelectedListener(ProfileTabListener(this, 2))
        binding.appBar.addOnStateChangeListener(ProfileListener(this))
        binding.emptyText.setOnClickListener { viewModel.loadUser(true) }
        binding.refreshLayout.setOnRefreshListener(ProfileListener(this))
    }

    // ── Image picker ──────────────────────────────────────────────────────────

    fun launchPhotoChooser() {
        // Returns quietly when detached; the built picker is stored so onActivityResult can pass
        // results to it.
        val context = context ?: return
        imagePicker = EasyImage.Builder(context).apply {
            chooserType = ChooserType.CAMERA_AND_GALLERY
            chooserTitle = getString(R.string.select)
        }.build().also { it.openChooser(this@ProfileFragment) }
    }

    // ── Header and entry lists ────────────────────────────────────────────────

    fun filterEntryLists(avatarUrl: String?) {
        // Only BasicEntryListFragment pages whose label contains "/entries" (case-sensitive) get
        // the new avatar; "user/abc/favorites" is skipped, "user/abc/entries" is updated.
        pagerAdapter?.fragments
            ?.filterIsInstance<BasicEntryListFragment>()
            ?.filter { fragment ->
                val path = fragment.viewModel.label
                path != null && path.contains("/entries", false)
            }
            ?.forEach { it.updateAvatarUrls(avatarUrl) }
    }

    fun bindProfileHeader(basicEntry: UserProperityResponse?) {
        // The toolbar is set up on every call, including the initial call with null.
        setupActionBar(binding.pagerBinding.toolbar)
        binding.pagerBinding.headerText.text = viewModel.resolveNick()
        basicEntry?.let {
            ImageLoader.load(
                it.picture,
                binding.pagerBinding.profileIcon
            )
        }
    }

    fun setHeaderVisibility(isVisible: Boolean) {
        // Icon, nick and count text are always shown or hidden together.
        AppUtils.setVisible(binding.pagerBinding.profileIcon, isVisible)
        AppUtils.setVisible(binding.pagerBinding.headerText, isVisible)
        AppUtils.setVisible(binding.pagerBinding.countText, isVisible)
    }

    companion object {

        fun showNoobDialog(
            fragment: ProfileFragment,
            isQueue: Boolean,
            eidtMessage: String = "",
            queueMessage: SpannableStringBuilder? = null
        ) {
            AlertDialog.Builder(fragment.requireContext()).apply {
                // In queue mode, desc1 is followed by queueMessage, a blank line and the queue
                // description; appending mutates the caller's builder, and a null queueMessage
                // leaves only desc1.
                val defaultMessage: CharSequence = if (isQueue) {
                    SpannableStringBuilder(fragment.getString(R.string.noobQueueDialogTextDesc1))
                        .append(
                            queueMessage?.append("\n\n")
                                ?.append(fragment.getString(R.string.noobQueueDialogDesc)) ?: ""
                        )
                } else {
                    fragment.getString(R.string.noobEntryLimitDialogDesc)
                }
                // A non-empty eidtMessage replaces the whole default message.
                setMessage(if (eidtMessage == "") defaultMessage else eidtMessage)
                setPositiveButton(fragment.getString(R.string.okey), DialogClickListener(10))
            }.show()
        }
    }
}
