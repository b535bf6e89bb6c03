/*
 * Shows the notifications screen as a two-page pager for a logged-in user and a login prompt
 * otherwise. When logged in, initViews builds the toolbar and pager, watches the activity's
 * unread-notifications event and clears all posted system notifications. onResume switches between
 * the login prompt and the header each time the screen returns.
 */
package com.lanvenor.eksisozluk.ui.tabNotifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.core.AppUtils
import app.core.MultiFunction
import app.core.DefaultViewState
import app.core.ObserverAdapter
import app.core.TabConfigurator
import app.core.TabNotificationsBinding
import app.core.TabPagerAdapter
import app.core.TabSelectRunnable
import app.core.TabSelectedListener
import app.core.ViewPagerHelper
import kotlin.jvm.internal.Ref

class TabNotificationsFragment :
    BaseFragment<TabNotificationsBinding, DefaultViewState>() {
    lateinit var pagerAdapter: TabPagerAdapter

    override fun onResume() {
        super.onResume()
        // Logged out, the prompt is shown and the header hidden; logged in, the header is shown
        // and the prompt hidden.
        if (!userSession.isLoggedIn) {
            bindForceLoginView(
                getString(R.string.forceLoginNotificationDescText),
                binding.includeLoginInfo
            )
            AppUtils.hide(binding.headerLayout)
            return
        } else {
            if (userSession.isLoggedIn) {
                binding.headerLayout.visibility = View.VISIBLE
                hideLayoutRoot(binding.includeLoginInfo)
            }
        }
    }

    override fun observeViewModel() {
    }

    override fun initViews() {
        // Skipped while logged out, so pagerAdapter stays uninitialised and reading it would
        // throw.
        if (userSession.isLoggedIn) {
            setupToolbar(this, binding.includeToolbar, getString(R.string.tabNotificationTitle), 18)
            val itemList: ArrayList<String> =
                arrayListOf(
                    getString(R.string.notificationsPagerTab),
                    getString(R.string.notificationsPagerTabFollow),
                )
            // Starts at 1 and is shared with the TabSelectedListener added below.
            val defaultSelectedTab = Ref.IntRef()
            defaultSelectedTab.element = 1
            pagerAdapter = TabPagerAdapter(this, itemList)
            ViewPagerHelper.disableOverScroll(ViewPagerHelper.getRecyclerView(binding.viewPager))
            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.getChildAt(0)
                .let { it as androidx.recyclerview.widget.RecyclerView }
                .setItemViewCacheSize(itemList.size)
            // Attached only after the adapter is set, because TabLayoutMediator.attach requires
            // one.
            val tabConfigurator = TabConfigurator(itemList, 3)
            val tabLayoutMediator =
                TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator)
            tabLayoutMediator.attach()
            selectTabDelayed(binding.tabLayout.getTabAt(0), 1)
            binding.tabLayout.addOnTabSelectedListener(
                TabSelectedListener(
                    this,
                    defaultSelectedTab,
                    2
                )
            )

            binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
            mainActivityViewModel?.unreadNotificationsEvent?.observe(
                viewLifecycleOwner,
                ObserverAdapter(3, MultiFunction(this, 11))
            )

            // Skipped when the fragment has no context.
            context?.let { AppUtils.cancelAllNotifications(it) }
        }
    }

    fun selectTabDelayed(tabView: TabLayout.Tab?, position: Int) {
        // Skips posting when there is no view; otherwise the runnable runs about 20 ms later.
        view?.postDelayed(TabSelectRunnable(tabView, position, this, 9), 20)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_notifications
    }
}
