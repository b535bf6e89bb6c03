/*
 * Shows the messages screen as a two-page pager for a logged-in user, and a force-login view for
 * anyone else. initViews builds the pager once, while onResume switches between the login prompt
 * and the content each time the screen returns, and onStop hides the prompt again. The options
 * menu offers writing a new message and opening the archive, each by navigating with a string
 * passed in a bundle.
 */
package com.lanvenor.eksisozluk.ui.tabMessagesWithViewPager

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.core.AppUtils
import app.core.BundleFactory2
import app.core.BundleKeys
import app.core.MessagesTabBinding
import app.core.DefaultViewState
import app.core.TabConfigurator
import app.core.TabPagerAdapter
import app.core.TabSelectRunnable
import app.core.TabSelectedListener
import app.core.ViewPagerHelper
import kotlin.jvm.internal.Ref

class MessagesTabViewPagerFragment :
    BaseFragment<MessagesTabBinding, DefaultViewState>() {
    lateinit var pagerAdapter: TabPagerAdapter

    override fun initViews() {
        // Returns before pagerAdapter is assigned, so a logged-out visit leaves it uninitialised
        // and reading it would throw.
        if (!userSession.isLoggedIn) {
            return
        }
        setupToolbar(this, binding.toolbar, "mesajlar\u0131m", 18)
        // Starts at 1 and is shared with the TabSelectedListener added below.
        val defaultSelectedTab = Ref.IntRef()
        defaultSelectedTab.element = 1
        // Two pages, so the view cache set below holds 2 views.
        val itemList: ArrayList<String> =
            arrayListOf(
                getString(R.string.messagesTitle),
                getString(R.string.otherMessagesTitle)
            )
        // This constructor takes the fragment itself, unlike the home screen, which passes
        // childFragmentManager and the view lifecycle.
        pagerAdapter = TabPagerAdapter(this, itemList)
        ViewPagerHelper.disableOverScroll(ViewPagerHelper.getRecyclerView(binding.viewpager))
        binding.viewpager.adapter = pagerAdapter
        binding.viewpager.getChildAt(0)
            .let { it as androidx.recyclerview.widget.RecyclerView }
            .setItemViewCacheSize(itemList.size)
        // Attached only after the adapter is set, because TabLayoutMediator.attach requires one.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager,
            TabConfigurator(itemList, 1)
        ).attach()
        selectTabDelayed(binding.tabLayout.getTabAt(0), 1)
        binding.tabLayout.addOnTabSelectedListener(
            TabSelectedListener(
                this,
                defaultSelectedTab,
                1
            )
        )
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }

    fun selectTabDelayed(tabView: TabLayout.Tab?, position: Int) {
        // Skips posting when there is no view; otherwise the runnable runs about 20 ms later.
        view?.postDelayed(TabSelectRunnable(tabView, position, this, 6), 20)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_messages_tab_with_view_pager
    }

    override fun observeViewModel() {}

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Cleared first so items inflated earlier into the same menu do not pile up; logged-out
        // users end up with an empty menu.
        menu.clear()
        if (!userSession.isLoggedIn) {
            return
        }
        inflater.inflate(R.menu.messages_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Neither branch consumes the click, so the result always comes from the superclass.
        when (item.itemId) {
            R.id.messageWrite -> {
                // BundleKeys.KEY carries the newMessage string to the user search destination.
                navigate(
                    this, R.id.action_to_search_user_fragment,
                    BundleFactory2.bundleOf(BundleKeys.KEY to getString(R.string.newMessage)), 4
                )
            }

            R.id.messageArchive -> {
                navigate(
                    this, R.id.messageArchiveList,
                    BundleFactory2.bundleOf(
                        BundleKeys.KEY to getString(R.string.archive)
                    ), 4
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the view follows the current login state, and the toolbar is
        // set again whenever the content is shown.
        if (!userSession.isLoggedIn) {
            bindForceLoginView(getString(R.string.forceLoginMessageDescText), binding.retryLayout)
            AppUtils.hide(binding.contentLayout)
            return
        } else {
            hideLayoutRoot(binding.retryLayout)
            binding.contentLayout.visibility = View.VISIBLE
            setupToolbar(this, binding.toolbar, "mesajlar\u0131m", 18)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the login prompt when leaving; onResume shows it again if the user is still logged
        // out.
        hideLayoutRoot(binding.retryLayout)
    }
}
