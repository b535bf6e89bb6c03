/*
 * Shows a user's follower and followed lists as two tabs, a ViewPager bound to a TabLayout.
 * initViews reads the nick and a boolean flag from the fragment arguments and stores the nick on
 * the view model. It then builds the adapter, attaches the tab mediator and registers a tab
 * listener that shares a mutable index. Last, it posts a delayed tab selection and jumps the pager
 * to page 1 when the flag is false.
 */
package com.lanvenor.eksisozluk.ui.userListFragment

import androidx.recyclerview.widget.RecyclerView
import app.core.BundleKeys
import app.core.TabConfigurator
import app.core.TabPagerBinding
import app.core.TabSelectRunnable
import app.core.TabSelectedListener
import app.core.UserListFollowAdapter
import app.core.ViewPagerHelper
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref
import app.core.UserListFollowViewModel

class UserListFollowBaseFragment : BaseFragment<TabPagerBinding, UserListFollowViewModel>() {
    var tabAdapter: UserListFollowAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_user_follow_base_fragment

    override fun initViews() {
        // Arguments'tan username ve showFollow bilgilerini al
        viewModel.username = requireArguments().getString(BundleKeys.NICK) ?: ""
        val toolbar = binding.includedToolbar
        setupToolbar(this, toolbar, viewModel.username, 58)
        val showFollow = requireArguments().getBoolean(BundleKeys.FOLLOWING_LIST)

        // Tab başlıklarını ayarla
        val tabTitles = ArrayList<String>().apply {
            add(getString(R.string.userFollower))  // Takipçiler tabı
            add(getString(R.string.userFollow))    // Takip edilenler tabı
        }

        // Tab seçim dinleyicisi ile paylaşılan değer
        val currentTabIndex = Ref.IntRef()
        // A boxed Int lets TabSelectedListener change the index after this method returns. It
        // starts at 1.
        currentTabIndex.element = 1

        // ViewPager adapter'ını oluştur
        tabAdapter = UserListFollowAdapter(this, tabTitles, viewModel.username)
        // Overscroll is turned off on the RecyclerView that sits inside the ViewPager2.
        ViewPagerHelper.disableOverScroll(ViewPagerHelper.getRecyclerView(binding.pager))
        binding.pager.adapter = tabAdapter

        // RecyclerView önbellek boyutunu tab sayısına göre ayarla
        (binding.pager.getChildAt(0) as RecyclerView).apply {
            // With two titles, up to two offscreen pages stay cached instead of being rebound.
            setItemViewCacheSize(tabTitles.size)
        }

        // TabLayout ile ViewPager'ı bağla
        val layoutMediator = TabLayoutMediator(
            binding.tabs,
            binding.pager,
            TabConfigurator(tabTitles, 1)
        )
        // The adapter must be set before attach, or TabLayoutMediator throws.
        layoutMediator.attach()

        selectTabLater(binding.tabs.getTabAt(0), 1)

        // Tab seçim olayını dinle
        binding.tabs.addOnTabSelectedListener(TabSelectedListener(this, currentTabIndex))
        // tabGravity'yi FILL yap
        binding.tabs.tabGravity = TabLayout.GRAVITY_FILL

        // showFollow false ise Takip Edilenler tabını seç (index 1)
        if (!showFollow) {
            // Passing false jumps to the page without a smooth-scroll animation.
            binding.pager.setCurrentItem(1, false)
        }
    }

    fun selectTabLater(tab: TabLayout.Tab?, menuItemID: Int) {
        // When the fragment has no view, nothing is posted.
        view?.postDelayed(TabSelectRunnable(tab, menuItemID, this), 20)
    }

    override fun observeViewModel() {
    }
}
