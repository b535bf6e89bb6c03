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
import app.core.DialogBuilder
import app.core.DialogClickListener
import app.core.EntryPopupMenu
import app.core.FragmentAction
import app.core.FragmentClickListener
import app.core.ImageLoader
import app.core.ImagePicker
import app.core.ImagePickerCallback
import app.core.ProfileHeaderViewHolder
import app.core.ProfileListener
import app.core.ProfileMenuListener
import app.core.ProfilePagerAdapter
import app.core.ProfilePictureDialog
import app.core.ProfileStateObserver
import app.core.ProfileTabConfigurer
import app.core.ProfileTabListener
import app.core.UserProfileViewModel
import app.core.ViewPagerHelper
import app.core.hide
import app.core.setVisible
import com.canhub.cropper.CropImage
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerActivity
import pl.aprilapps.easyphotopicker.ChooserType

class ProfileFragmentNewDesign :
    BaseFragment<ProfileHeaderViewHolder, UserProfileViewModel>(),
    View.OnClickListener {

    var pagerAdapter: ProfilePagerAdapter? = null
    var imagePicker: ImagePicker? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile_new_design

    override fun sendScreenView() {
        analytics()?.logEvent(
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

        if (!viewModel.isOwnProfile) {
            // The flag is cleared right after logging, so the event fires once per upload.
            if (viewModel.avatarUploading) {
                trackEvent("profil_event")
                viewModel.avatarUploading = false
            }
            val toolbar = binding.headerBinding.toolbar
            toolbar.setNavigationIcon(R.drawable.ic_back_btn)
            toolbar.setNavigationOnClickListener(FragmentClickListener(this, 11))
        }

        // Bind initial UI with whatever we have in memory
        bindUserInfo(null)

        // canRefresh() marks force-login mode. Refresh stays off and the pager, tabs and listeners
        // are never set up; onResume shows the force-login layout instead.
        if (viewModel.canRefresh()) {
            binding.swipeRefreshLayout.isEnabled = false
        } else {
            binding.swipeRefreshLayout.isEnabled = true
            // Start the shimmer only when it is attached and not already running
            val shimmerDrawable = binding.shimmerLayout.shimmerDrawable
            val animator = shimmerDrawable.valueAnimator
            if (animator != null && !animator.isStarted && shimmerDrawable.callback != null) {
                animator.start()
            }

            // The likes page is shown only on the user's own profile, and only when the session
            // can see likes.
            val isOwn = viewModel.isOwnProfile && userSession.canSeeLikes()
            val fragmentList = mutableListOf(
                "user/${viewModel.resolveNick()}/entries",
                "user/${viewModel.resolveNick()}/favorites"
            )
            if (isOwn) fragmentList.add("user/${viewModel.resolveNick()}/likes")
            // The page list always ends with an extra empty endpoint, giving 3 pages, or 4 when
            // the likes page is added.
            fragmentList.add("")

            pagerAdapter = ProfilePagerAdapter(
                this,
                fragmentList,
                viewModel.resolveNick()
            )
            ViewPagerHelper.setup(binding.viewPager)
            // Swiping is off, so pages change only through the tab layout.
            binding.viewPager.isUserInputEnabled = false
            binding.viewPager.adapter = pagerAdapter
            (binding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(fragmentList.size)
            // Opens on the page index held in viewModel.retryCount, without a scroll animation.
            binding.viewPager.setCurrentItem(viewModel.retryCount, false)

            ImagePicker(binding.tabLayout, binding.viewPager, ProfileTabConfigurer(this, isOwn)).attach()

            binding.tabLayout.addOnTabSelectedListener(ProfileTabListener(this, 3))

            binding.appBarLayout.setOnStateChangeListener(ProfileListener(this))

            binding.headlineTextView.setOnClickListener(FragmentClickListener(this, 1))

            binding.swipeRefreshLayout.setOnRefreshListener(ProfileListener(this))
        }
    }

    override fun observeViewModel() {
        // In force-login mode no observers are registered, so profile, block and follow updates
        // never reach this view.
        if (viewModel.canRefresh()) return

        viewModel.profileState.observe(viewLifecycleOwner, ProfileStateObserver(this, 0))

        viewModel.blockFlow.observe(viewLifecycleOwner, ProfileStateObserver(this, 1))

        viewModel.followFlow.observe(viewLifecycleOwner, ProfileStateObserver(this, 2))
    }

    override fun onPermissionGranted() {
        openImagePicker()
    }

    fun openImagePicker() {
        val context = context ?: return
        val builder = ImagePicker(context)
        builder.chooserType = ChooserType.CAMERA_AND_GALLERY
        builder.chooserTitle = getString(R.string.select)
        val imagePicker = builder.build()
        this.imagePicker = imagePicker
        requireContext()
        // Above API 28 (Android 10 and later) the scoped chooser is used, in line with scoped
        // storage.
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
        // With no picker from openImagePicker, crop results are dropped too, because this returns
        // before the crop check.
        val imagePicker = imagePicker ?: return
        imagePicker.handleActivityResult(requestCode, resultCode, data, activity, ImagePickerCallback(this, 1))
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImageHelper.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val uri = BundleFactory2.getCroppedUri(result, requireContext())
                // A null cropped URI means nothing is uploaded.
                uri?.let { viewModel.uploadProfilePicture(it) }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llUserEntryButton -> {
                binding.viewPager.visibility = View.VISIBLE
                binding.entryStats.statsContent.hide()
            }
        }
    }

    fun openFollowList(view: View) {
        if (userSession.isAuthenticated()) {
            // Every view except llProfileFollowCount opens the following list; that one passes
            // FOLLOWING_LIST as false.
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
        // After the toggle, the enabled state mirrors isFollowing and picks the label.
        binding.followButton.isEnabled = viewModel.isFollowing
        if (binding.followButton.isEnabled) {
            binding.followButton.text = getString(R.string.unfollowText)
            return
        }
        binding.followButton.text = getString(R.string.followText)
    }

    fun showNoobDialog(isQueue: Boolean, message: String = "", queueText: SpannableStringBuilder? = null) {
        val dialog = DialogBuilder(requireContext())
        val defaultMessage: CharSequence = if (isQueue) {
            val queuePart = SpannableStringBuilder(queueText)
            val header = SpannableStringBuilder(getString(R.string.noobQueueDialogTextDesc1))
            // Builds desc1, then the queue text, a blank line and the closing description.
            header.append(queuePart.append("\n\n").append(getString(R.string.noobQueueDialogDesc)))
        } else {
            getString(R.string.noobEntryLimitDialogDesc)
        }
        // An empty message falls back to the built default text.
        dialog.params.message = if (message == "") defaultMessage else message
        dialog.setPositiveButton(getString(R.string.okey), DialogClickListener(11))
        dialog.show()
    }

    // ── Data binding ──────────────────────────────────────────────────────────

    fun bindUserInfo(data: UserProperityResponse?) {
        setupToolbar(this, binding.headerBinding.toolbar, null, 62)
        val nick = viewModel.resolveNick()

        binding.headerBinding.nickText.text = nick

        data?.let {
            ImageLoader.load(it.picture, binding.headerBinding.avatarImage)
        }
    }

    fun showProfilePicture(response: UserProperityResponse) {
        val picture = response.picture
        if (!picture.isNullOrBlank()) {
            val context = requireContext()
            // If no viewer intent can be built, nothing opens and the dialog is not shown either.
            val intent = ImageViewerActivity.newIntent(context, response.picture, null) ?: return
            context.startActivity(intent)
            return
        }
        // A null or blank picture opens the picture dialog instead of the viewer.
        ProfilePictureDialog(requireContext(), response, ClickDispatcher(this, 6)).show()
    }

    // ── Menu actions ──────────────────────────────────────────────────────────

    fun showOptionsMenu(view: View?) {
        view ?: return
        // Does nothing until profile data has loaded.
        val current = viewModel.profileState.value?.data ?: return
        val userInfo = current.userInfo

        val popup = EntryPopupMenu(requireContext(), view, rootView = requireView())
        if (viewModel.isOwnProfile) {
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

    fun filterEntries(text: String) {
        val fragments = pagerAdapter?.fragments
        if (fragments.isNullOrEmpty()) return
        fragments.forEach { fragment ->
            if (fragment.viewModel.endpoint?.endsWith("/entries") == true) {
                fragment.filterEntries(text)
            }
        }
    }

    // ── Options menu ──────────────────────────────────────────────────────────

    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears earlier items so repeated menu creation does not stack entries.
        menu.clear()

        // A logged-out user viewing someone else's profile gets no menu.
        if (!viewModel.isOwnProfile && !userSession.isLoggedIn()) return

        // Opening one's own nick as a non-own profile also gets no menu.
        if (viewModel.nick == userSession.currentNick() && !viewModel.isOwnProfile) return

        // Reaching here while logged out implies isOwnProfile, given the first check.
        if (!userSession.isLoggedIn()) {
            inflater.inflate(R.menu.profile_own_menu, menu)
            return
        }

        if (viewModel.isOwnProfile) {
            val mainBinding = mainActivity()?.binding as BottomNavBinding? ?: return
            val bottomNav = mainBinding.bottomNav ?: return
            val navMenu = bottomNav.menu
            var selectedIndex = 0
            for (index in 0 until navMenu.size()) {
                if (navMenu.getItem(index).itemId == bottomNav.selectedItemId) {
                    selectedIndex = index
                    break
                }
            }
            // The own menu appears only when the bottom nav's item at index 4 is selected. If no
            // item matches the selected id, the index stays 0 and no menu is added.
            if (selectedIndex == 4) {
                inflater.inflate(R.menu.profile_own_menu, menu)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.messageWrite -> {
                mainActivity()
                    ?.openMessageScreen(AppInfo.createMessageArgs(viewModel.nick), viewModel.nick)
            }
            R.id.blocking -> showOptionsMenu(activity?.findViewById<View>(R.id.blocking))
            R.id.settings -> {
                // While logged in, settings does nothing until the profile state is SUCCESS.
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
        binding.headerBinding.avatarImage.setVisible(show)
        binding.headerBinding.nickText.setVisible(show)
        binding.headerBinding.headerInfo.setVisible(show)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.canRefresh()) {
            bindForceLoginView(
                getString(R.string.forceLoginProfileDescText),
                binding.forceLoginLayout
            )
            // Force-login mode hides the header and the content so only the login prompt shows.
            setHeaderVisible(false)
            binding.swipeRefreshLayout.hide()
        } else {
            BaseFragment.hideLayoutRoot(binding.forceLoginLayout)
            binding.swipeRefreshLayout.visibility = View.VISIBLE
        }
    }

    override fun onStop() {
        super.onStop()
        // Hidden on stop; onResume shows it again whenever force-login mode still applies.
        BaseFragment.hideLayoutRoot(binding.forceLoginLayout)
    }
}
