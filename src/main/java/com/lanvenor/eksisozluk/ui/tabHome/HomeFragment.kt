/*
 * Builds the home screen's swipeable tab strip and links it to a ViewPager2 through a
 * TabPagerAdapter and a TabLayoutMediator; which tab keys appear depends on whether the user is
 * logged in. initViews runs setupTabs first, then registers a FragmentLifeCycle observer on the
 * view lifecycle and observes the activity's search query. On Android 13 and later it also asks
 * for notification permission. The first tab is selected by a runnable posted shortly after setup,
 * and the lifecycle observer is removed again in onDestroyView.
 */
package com.lanvenor.eksisozluk.ui.tabHome

import android.Manifest
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.helper.listeners.FragmentLifeCycle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.core.DispatchTask
import app.core.FragmentHomeBinding
import app.core.DefaultViewState
import app.core.StateObserver
import app.core.TabConfigurator
import app.core.TabPagerAdapter
import app.core.TabSelectRunnable
import app.core.TabSelectedListener
import app.core.ViewPagerHelper
import kotlin.jvm.internal.Ref

class HomeFragment : BaseFragment<FragmentHomeBinding, DefaultViewState>() {

    lateinit var pagerAdapter: TabPagerAdapter
    /**
     * Stays null when construction fails, so onDestroyView skips removal in that case.
     */
    var lifeCycleObserver:FragmentLifeCycle? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun observeViewModel() {

    }

    override fun initViews() {
        setupTabs()
        try {
            // Wrapped in try so a failure here leaves the screen usable, since the tabs are
            // already built above.
            lifeCycleObserver  = FragmentLifeCycle(DispatchTask(this, 12))
            viewLifecycleOwner.lifecycle.addObserver(lifeCycleObserver!!)
        } catch (e: Exception) {
            // the lifecycle observer is optional
        }
        mainActivityViewModel?.searchQueryLiveData?.observe(viewLifecycleOwner, StateObserver(this, 3))
        // Bildirim izni isteme
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The outcome arrives in the permission result callback tagged with request code 4000.
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                4000
            )
        }
    }

    fun setupTabs() {
        // Without an attached host, childFragmentManager and the binding cannot be used, so setup
        // is skipped.
        if (isAdded.not()) return

        // Insertion order is tab order. Logged out gives 5 tabs: popular, IS_HOMEPAGE_LIST, debe,
        // takip and todayinpast. Logged in gives 9, with today first, caylak before todayinpast,
        // and last and drafts at the end.
        val itemList: ArrayList<String> = arrayListOf()
        if (userSession.isLoggedIn) {
            itemList.add("today")
        }
        itemList.add("popular")
        itemList.add("IS_HOMEPAGE_LIST")
        itemList.add("debe")
        itemList.add("takip")
        if (userSession.isLoggedIn) {
            itemList.add("caylak")
        }
        itemList.add("todayinpast")
        if (userSession.isLoggedIn) {
            itemList.add("last")
            itemList.add("drafts")
        }

        // Starts at 0 and is shared with the TabSelectedListener added below.
        val selectedTabPosition = Ref.IntRef()
        pagerAdapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, itemList)
        ViewPagerHelper.disableOverScroll(ViewPagerHelper.getRecyclerView(binding.viewpager))

        // Clamps the preload limit to the tab count, so for example 12 with 9 tabs gives 9.
        if (selectedTabPosition.element > 0) {
            binding.viewpager.offscreenPageLimit =
                if (selectedTabPosition.element > itemList.size) itemList.size else selectedTabPosition.element
        }
        binding.viewpager.adapter = pagerAdapter;
        // Relies on ViewPager2 keeping its RecyclerView as child 0. Caching one view per tab keeps
        // every page's view alive when swiping back and forth.
        binding.viewpager.getChildAt(0)
            .let { it as androidx.recyclerview.widget.RecyclerView }
            .setItemViewCacheSize(itemList.size)

        // Must come after setting the adapter, because TabLayoutMediator.attach throws when the
        // ViewPager2 has none.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager,
            TabConfigurator(itemList, 0)
        ).attach()
        selectTabDelayed(binding.tabLayout.getTabAt(0), 1)
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this, selectedTabPosition, 0))
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }


    fun selectTabDelayed(tabView: TabLayout.Tab?, position: Int) {
        try {
            // Nothing is posted when the view is null, for example after it is destroyed;
            // otherwise the runnable runs about 20 ms later.
            view?.postDelayed(TabSelectRunnable(tabView, position, this, 5), 20)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        lifeCycleObserver?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
    }
}
