/*
 * Shows a user profile: a header, a tabbed pager of entry lists, follow and block state, and
 * avatar picking, cropping and upload. The nick comes from the arguments and is kept in the view
 * model. initViews builds either the full profile or, when canRefresh() is true, a reduced view.
 * In that reduced case observeViewModel subscribes to nothing, and onResume shows the force-login
 * layout in place of the swipe layout. Menu, dialog and click handlers read the latest
 * profileState value. Image picking goes from openImagePicker to onActivityResult to uploadAvatar.
 */
package com.lanvenor.eksisozluk.ui.tabProfile

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.AppInfo
import app.core.BottomNavBinding
import app.core.BundleFactory2
import app.core.BundleKeys
import app.core.ClickDispatcher
import app.core.CropImageHelper
import androidx.appcompat.app.AlertDialog
import app.core.DialogClickListener
import app.core.EntryPopupMenu
import app.core.FragmentAction
import app.core.ProfileActionListener
import app.core.ImageLoader
import pl.aprilapps.easyphotopicker.EasyImage
import app.core.ImagePickerCallback
import app.core.ProfileHeaderViewHolder
import app.core.ProfileListener
import app.core.ProfileMenuListener
import app.core.ProfilePagerAdapter
import app.core.ProfilePictureDialog
import app.core.ProfileStateObserver2
import com.google.android.material.tabs.TabLayoutMediator
import app.core.ProfileTabListener
import app.core.UserProfileViewModel
import app.core.ViewPagerHelper
import app.core.hide
import app.core.setVisible
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.ui.basicEntryList.BasicEntryListFragment
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerActivity
import pl.aprilapps.easyphotopicker.ChooserType

class ProfileFragmentNewDesign :
    BaseFragment<ProfileHeaderViewHolder, UserProfileViewModel>(),
    View.OnClickListener {

    /**
     * Set only on the full-profile path in initViews. When canRefresh() is true it stays null, so
     * filterEntries does nothing.
     */
    var pagerAdapter: ProfilePagerAdapter? = null
    /**
     * Holds the picker that opened the chooser, so onActivityResult can hand the result back to
     * that same instance. It stays null until openImagePicker runs.
     */
    var imagePicker: EasyImage? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile_new_design

    /**
     * Logs a "profile" event on every resume. The content type includes the nick, so nick "abc"
     * gives "profile_abc".
     */
    override fun refreshOnResume() {
        mainNavigator?.logEvent(
            Bundle().apply { putString("ContentType", "profile_${viewModel.resolveNick()}") },
            "profile",
            null
        )
    }

    override fun initViews() {
        // Read nick from args
        arguments?.getString(BundleKeys.NICK)?.let { rawNick ->
            viewModel.nick = rawNick.replace("@", "")
        } ?: viewModel.resolveNick()

        // Trigger load unless in force-login mode
        if (!viewModel.canRefresh()) {
            viewModel.loadUser(false)
        }

        // When the nick is not resolved, the toolbar gets a back icon. A pending avatarUploading
        // flag is logged once and then cleared.
        if (!viewModel.nickResolved) {
            if (viewModel.avatarUploading) {
                mainNavigator?.logEvent(Bundle(), "profil_event", null)
                viewModel.avatarUploading = false
            }
            val toolbar = binding.badgeView.toolbar
            toolbar.setNavigationIcon(R.drawable.ic_back_btn)
            toolbar.setNavigationOnClickListener(ProfileActionListener(this, 11))
        }

        // Bind initial UI with whatever we have in memory
        bindUserInfo(null)

        // In the force-login case, pull-to-refresh is turned off and no pager or tab listeners are
        // created.
        if (viewModel.canRefresh()) {
            binding.swipeRefreshLayout.isEnabled = false
        } else {
            binding.swipeRefreshLayout.isEnabled = true
            // Start the shimmer only when it is attached and not already running
            binding.shimmerLayout.startShimmer()

            // The likes tab is added only when the nick is resolved and a session is logged in.
            // For own nick "abc" the list is entries, favorites, likes and a final empty path,
            // four pages in all. Otherwise it has three pages.
            val isOwn = viewModel.nickResolved && userSession.isLoggedIn()
            val fragmentList = mutableListOf(
                "user/${viewModel.resolveNick()}/entries",
                "user/${viewModel.resolveNick()}/favorites"
            )
            if (isOwn) fragmentList.add("user/${viewModel.resolveNick()}/likes")
            fragmentList.add("")

            pagerAdapter = ProfilePagerAdapter(
                this,
                fragmentList,
                viewModel.resolveNick()
            )
            ViewPagerHelper.setup(binding.viewPager)
            // Swiping is turned off, so pages change only through the tab layout.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.adapter = pagerAdapter
            (binding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(fragmentList.size)
            // The starting page is taken from retryCount without animation. It must be a valid
            // index into fragmentList.
            binding.viewPager.setCurrentItem(viewModel.retryCount, false)

            TabLayoutMediator(binding.tabLayout, binding.viewPager, ProfileListener(this, isOwn)).attach()

            binding.tabLayout.addOnTabSelectedListener(ProfileTabListener(this, 3))

            binding.appBarLayout.setOnStateChangeListener(ProfileListener(this))

            binding.headlineTextView.setOnClickListener(ProfileActionListener(this, 1))

            binding.swipeRefreshLayout.setOnRefreshListener(ProfileListener(this))
        }
    }

    override fun observeViewModel() {
        // Nothing is observed in the force-login case, because no profile UI was built to receive
        // updates.
        if (viewModel.canRefresh()) return

        viewModel.profileState.observe(viewLifecycleOwner, ProfileStateObserver2(this, 0))

        viewModel.blockFlow.observe(viewLifecycleOwner, ProfileStateObserver2(this, 1))

        viewModel.followFlow.observe(viewLifecycleOwner, ProfileStateObserver2(this, 2))
    }

    override fun onPermissionGranted() {
        openImagePicker()
    }

    /**
     * Returns if the fragment is detached. The picker offers both camera and gallery.
     */
    fun openImagePicker() {
        val context = context ?: return
        val builder = EasyImage.Builder(context)
        builder.chooserType = ChooserType.CAMERA_AND_GALLERY
        builder.chooserTitle = getString(R.string.select)
        val imagePicker = builder.build()
        this.imagePicker = imagePicker
        requireContext()
        // Above Android 9 (API 28) the scoped chooser is used. Older versions use the plain
        // chooser.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            imagePicker.openScopedChooser(this)
        } else {
            imagePicker.openChooser(this)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = activity ?: return
        val imagePicker = imagePicker ?: return
        imagePicker.handleActivityResult(requestCode, resultCode, data, activity, ImagePickerCallback(this, 1))
        if (requestCode == CropImageHelper.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImageHelper.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val uri = CropImageHelper.getCroppedUri(result, requireContext())
                uri?.let { viewModel.uploadAvatar(it) }
            }
        }
    }

    /**
     * Only the entry button is handled. It shows the pager and hides the stats layout.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llUserEntryButton -> {
                binding.viewPager.visibility = View.VISIBLE
                binding.statsLayout.hide()
            }
        }
    }

    /**
     * Does nothing when logged out. Any view except the follow-count view opens with
     * FOLLOWING_LIST set to true.
     */
    fun openFollowList(view: View) {
        if (userSession.isLoggedIn()) {
            val followingList = view.id != R.id.llProfileFollowCount
            val nick = viewModel.resolveNick()
            navigate(
                this, R.id.userListFollowBaseFragment,
                BundleFactory2.createBundle(BundleKeys.NICK to nick, BundleKeys.FOLLOWING_LIST to followingList), 4
            )
        }
    }

    fun onFollowClicked() {
        viewModel.toggleFollow()
        // After the toggle, the button stays enabled and isFollowing, the new follow state, picks the label.
        if (viewModel.isFollowing) {
            binding.followButton.text = getString(R.string.unfollowText)
            return
        }
        binding.followButton.text = getString(R.string.followText)
    }

    /**
     * A non-empty message replaces the default text. In queue mode the default is the first
     * description, then queueText, then a blank line and the queue description. Otherwise it is
     * the entry-limit text.
     */
    fun showNoobDialog(isQueue: Boolean, message: String = "", queueText: SpannableStringBuilder? = null) {
        val dialog = AlertDialog.Builder(requireContext())
        val defaultMessage: CharSequence = if (isQueue) {
            val queuePart = SpannableStringBuilder(queueText ?: "")
            val header = SpannableStringBuilder(getString(R.string.noobQueueDialogTextDesc1))
            header.append(queuePart.append("\n\n").append(getString(R.string.noobQueueDialogDesc)))
        } else {
            getString(R.string.noobEntryLimitDialogDesc)
        }
        dialog.setMessage(if (message == "") defaultMessage else message)
        dialog.setPositiveButton(getString(R.string.okey), DialogClickListener(11))
        dialog.show()
    }

    // ── Data binding ──────────────────────────────────────────────────────────

    fun bindUserInfo(data: UserProperityResponse?) {
        setupActionBar(binding.badgeView.toolbar)
        val nick = viewModel.resolveNick()

        binding.badgeView.headerText.text = nick

        data?.let {
            ImageLoader.load(it.picture, binding.badgeView.profileIcon)
        }
    }

    /**
     * A non-blank picture opens the full-screen viewer, or does nothing if newIntent returns null.
     * A null or blank picture shows ProfilePictureDialog instead.
     */
    fun showProfilePicture(response: UserProperityResponse) {
        val picture = response.picture
        if (!picture.isNullOrBlank()) {
            val context = requireContext()
            val intent = ImageViewerActivity.newIntent(context, response.picture, null) ?: return
            context.startActivity(intent)
            return
        }
        ProfilePictureDialog(requireContext(), response, ClickDispatcher(this, 6)).show()
    }

    // ── Menu actions ──────────────────────────────────────────────────────────

    fun showOptionsMenu(view: View?) {
        // The menu needs both an anchor view and loaded profile data. If either is missing,
        // nothing is shown.
        view ?: return
        val current = viewModel.profileState.value?.data ?: return
        val userInfo = current.userInfo

        val popup = EntryPopupMenu(requireContext(), view, rootView = requireView())
        // A resolved nick gets the own-profile menu with its own listener. Any other nick uses the
        // popup's user menu.
        if (viewModel.nickResolved) {
            popup.menuInflater.inflate(R.menu.own_profile_three_dots_menu, popup.menu)
            popup.setOnMenuItemClickListener(
                ProfileMenuListener(
                    FragmentAction(this, 5),
                    FragmentAction(this, 6),
                    viewModel,
                    userInfo
                )
            )
            popup.show()
        } else {
            popup.showUserMenu(userInfo, viewModel)
        }
    }

    /**
     * Only entry-list pages whose label ends in "/entries", such as "user/abc/entries", receive
     * the text.
     */
    fun filterEntries(text: String) {
        val fragments = pagerAdapter?.fragments
        if (fragments.isNullOrEmpty()) return
        fragments.forEach { fragment ->
            if (fragment is BasicEntryListFragment && fragment.viewModel.label?.endsWith("/entries") == true) {
                fragment.updateAvatarUrls(text)
            }
        }
    }

    // ── Options menu ──────────────────────────────────────────────────────────

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first means every early return below leaves the menu empty.
        menu.clear()

        // Unresolved nick with no login, or a nick equal to the session user name while
        // unresolved: no menu.
        if (!viewModel.nickResolved && !userSession.isLoggedIn()) return

        if (viewModel.nick == userSession.getUserName() && !viewModel.nickResolved) return

        // When logged out with a resolved nick, the own-profile menu is shown.
        if (!userSession.isLoggedIn()) {
            inflater.inflate(R.menu.profile_own_menu, menu)
            return
        }

        if (viewModel.nickResolved) {
            // When logged in, the menu appears only if the selected bottom-nav item is at index 4.
            // In a five-item bar that is the last tab. Without the binding or bottom nav, no menu
            // is shown.
            val mainBinding = mainActivity?.binding as BottomNavBinding? ?: return
            val bottomNav = mainBinding.bottomNav ?: return
            val navMenu = bottomNav.menu
            var selectedIndex = 0
            for (index in 0 until navMenu.size()) {
                if (navMenu.getItem(index).itemId == bottomNav.selectedItemId) {
                    selectedIndex = index
                    break
                }
            }
            if (selectedIndex == 4) {
                inflater.inflate(R.menu.profile_own_menu, menu)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.messageWrite -> {
                mainActivity
                    ?.openWithMessage(AppInfo.createMessageArgs(viewModel.nick), viewModel.nick)
            }
            R.id.blocking -> showOptionsMenu(activity?.findViewById<View>(R.id.blocking))
            R.id.settings -> {
                // When logged in, settings open only after profileState reports SUCCESS. Otherwise
                // the item is passed to the superclass.
                if (userSession.isLoggedIn() && viewModel.profileState.value?.status != ViewStatus.SUCCESS) return super.onOptionsItemSelected(item)
                navigate(
                    this, R.id.settingsFragment,
                    BundleFactory2.createBundle(BundleKeys.USER_PROPERTIES to viewModel.profileState.value?.data?.copy()), 4
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // ── Force login ───────────────────────────────────────────────────────────

    fun setHeaderVisible(show: Boolean) {
        binding.badgeView.profileIcon.setVisible(show)
        binding.badgeView.headerText.setVisible(show)
        binding.badgeView.countText.setVisible(show)
    }

    override fun onResume() {
        super.onResume()
        // Chosen again on each resume. The force-login view hides the header and swipe layout,
        // while the other case hides the stats root and shows the swipe layout.
        if (viewModel.canRefresh()) {
            bindForceLoginView(
                getString(R.string.forceLoginProfileDescText),
                binding.statsAdapter
            )
            setHeaderVisible(false)
            binding.swipeRefreshLayout.hide()
        } else {
            BaseFragment.hideLayoutRoot(binding.statsAdapter)
            binding.swipeRefreshLayout.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // Hidden on every stop; onResume decides again whether to show it.
        BaseFragment.hideLayoutRoot(binding.statsAdapter)
    }
}
