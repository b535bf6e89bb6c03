/*
 * Builds the account security screen: a list backed by CommentAdapter and two switches driven by
 * ViewModel state. Three LiveData streams go to separate AccountSecurityObserver handlers bound to
 * this fragment. Two nullable state flows are copied onto the switches, with listeners removed and
 * reattached around each write so code-driven updates do not fire them. A third collector combines
 * both states to set whether the deletion switch is enabled.
 */
package com.lanvenor.eksisozluk.ui.userVerification.accountSecurity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AccountSecurityObserver
import app.core.AccountSecurityViewModel
import app.core.ClickDispatcher
import app.core.CommentAdapter
import app.core.FragmentAccountSecurityBinding
import app.core.LiveDataObserver
import app.core.TwoFactorSwitchListener
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class AccountSecurityFragment : BaseFragment<FragmentAccountSecurityBinding, AccountSecurityViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_account_security
    @JvmField var adapter: CommentAdapter? = null

    override fun initViews() {
        setupToolbar(this, binding.toolbar, getString(R.string.hesap_guvenligi), 50)
        // Clears both switch listeners; they are attached only from the state collectors, so no
        // listener is active until a state value arrives.
        detachListeners()
        val clickListener = ClickDispatcher(this, 0)
        // The adapter starts with an empty ArrayList and gets the dispatcher above as its
        // listener.
        adapter = CommentAdapter(4).apply {
            listener = clickListener
            items = ArrayList<Any?>()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun attachListeners() {
        // The integer argument, 0 or 1, is the only thing that differs between the two switch
        // listeners.
        binding.trustedDevicesSwitch.setOnCheckedChangeListener(TwoFactorSwitchListener(this, 0))
        binding.deletionSwitch.setOnCheckedChangeListener(TwoFactorSwitchListener(this, 1))
    }

    private fun detachListeners() {
        binding.trustedDevicesSwitch.setOnCheckedChangeListener(null)
        binding.deletionSwitch.setOnCheckedChangeListener(null)
    }

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner ties each observer to the fragment's view rather than
        // the fragment itself.
        viewModel.pendingRequests.observe(viewLifecycleOwner, LiveDataObserver(0, AccountSecurityObserver(this, 0)))

        viewModel.deviceActions.observe(viewLifecycleOwner, LiveDataObserver(0, AccountSecurityObserver(this, 1)))

        viewModel.deviceResults.observe(viewLifecycleOwner, LiveDataObserver(0, AccountSecurityObserver(this, 2)))

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            viewModel.trustedDevicesState.collectLatest {
                // Null values are skipped, so the switch keeps its current state; detach, set,
                // then attach keeps the isChecked write from reaching either listener.
                it?.let {
                    detachListeners()
                    binding.trustedDevicesSwitch.isChecked = it
                    attachListeners()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            viewModel.deletionState.collectLatest {
                it?.let {
                    detachListeners()
                    binding.deletionSwitch.isChecked = it
                    attachListeners()
                }
            }
        }

        // The deletion switch stays enabled unless both options are turned on
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            // combine emits only after both filtered flows have produced a value; for example,
            // true and true gives false and disables the switch.
            combine(
                viewModel.deletionState.filterNotNull(), viewModel.trustedDevicesState.filterNotNull()
            ) { deletionEnabled, devicesEnabled -> !deletionEnabled || !devicesEnabled }.collectLatest {
                binding.deletionSwitch.isEnabled = it
            }
        }
    }
}
