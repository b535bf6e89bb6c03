/*
 * Shows the account preferences screen and saves each change to the server as soon as it is made.
 * initViews starts a fetch when flagged and feeds the result to onPreferenceRetrieveFinished.
 * observeViewModel binds each preferencesState update along with the switch, spinner, help-button
 * and page-size listeners. On SUCCESS it binds the received data, and on ERROR or FAILED it binds
 * the stored EksiPreferences instance. The switch, spinner and page-size listeners end in
 * savePreferences, which rebuilds a copy of the held preferences from the current widget values
 * and posts it.
 */
package com.lanvenor.eksisozluk.ui.settings

import app.core.PageChangeListener
import app.core.PreferencesBinding
import app.core.Refresher
import app.core.SwitchButton
import app.core.SwitchChangeListener
import app.core.hide
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.lanvenor.domain.entities.settings.PreferencesEntity
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.settings.EksiPreferences
import com.lanvenor.eksisozluk.entities.settings.PreferencesMapper
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

class PreferencesFragment :
    BaseFragment<PreferencesBinding, Refresher>(),
    AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Forwards switch toggles from the bound layout to savePreferences. The nested class holds
     * only the fragment reference.
     */
    private val changeListener = PreferenceChangeListener(this)
    private class PreferenceChangeListener(private val fragment: PreferencesFragment) : SwitchChangeListener {
        override fun onSwitchChanged(switch: SwitchButton, isChecked: Boolean) {  fragment.savePreferences() }
    }

    override fun getLayoutId() = R.layout.fragment_preferences

    override fun initViews() {
        // A held state that is not SUCCESS forces a new fetch. With no held state, the flag keeps
        // its current value.
        viewModel.preferencesState.value?.apply { if (status != ViewStatus.SUCCESS) viewModel.shouldRefresh = true }

        if (viewModel.shouldRefresh) {
            // Cleared before fetching, so later initViews calls reuse the held state unless the
            // check above sets the flag again.
            viewModel.shouldRefresh = false
            viewModel.execute(viewModel.preferencesUseCase.getPreferences()
                .flatMap(this.viewModel::unwrapObservable), viewModel::onPreferenceRetrieveFinished)
        }

        setupToolbar(this, binding.holder, getString(R.string.prefs), 58)

        if (viewModel.sessionManager.isLoggedIn()) {
            binding.clSettingsHolder.visibility = View.VISIBLE
            binding.chlsSettingsNotices.visibility = View.VISIBLE
        } else {
            binding.clSettingsHolder.hide()
            binding.chlsSettingsNotices.hide()
        }
    }

    override fun observeViewModel() {
        viewModel.preferencesState.observe(viewLifecycleOwner, this::onPreferencesLoadStateReceived)
    }

    private fun onPreferencesLoadStateReceived(state: ViewState<EksiPreferences>) {
        when (state.status) {
            ViewStatus.LOADING -> {}
            // Stores the data as the shared instance that the ERROR and FAILED branch falls back
            // to, then binds it before attaching the listeners.
            ViewStatus.SUCCESS -> {
                EksiPreferences.setInstance(state.data!!)
                binding.preferences = state.data!!
                binding.changeListener = changeListener
                binding.spMessages.onItemSelectedListener = this
                binding.btnMessageHelp.setOnClickListener { showMessageHelpDialog() }

                // The page index maps to entries per page: 0 gives 25, 1 gives 50, 2 gives 75, 3
                // gives 100, and anything else gives 25. For example, page 2 writes 75 to the
                // bound preferences before saving.
                binding.sbNumberOfEntries.setPageSize(state.data!!.indexPageSize)
                binding.sbNumberOfEntries.setPageChangeListener(object : PageChangeListener {
                    override fun onPageChanged(page: Int) {
                        binding.preferences!!.indexPageSize = when (page) {
                            0 -> 25
                            1 -> 50
                            2 -> 75
                            3 -> 100
                            else -> 25
                        }

                        savePreferences()
                    }
                })
            }
            // Binds whichever EksiPreferences instance was last stored, with the same listeners as
            // SUCCESS, then shows the state message or the generic error text.
            ViewStatus.ERROR, ViewStatus.FAILED -> {
                binding.preferences = EksiPreferences.getInstance()
                binding.changeListener =  changeListener
                binding.spMessages.onItemSelectedListener = this
                binding.btnMessageHelp.setOnClickListener { showMessageHelpDialog() }
                binding.sbNumberOfEntries.setPageSize(EksiPreferences.getInstance().indexPageSize)
                binding.sbNumberOfEntries.setPageChangeListener(object : PageChangeListener {
                    override fun onPageChanged(page: Int) {
                        binding.preferences!!.indexPageSize = when (page) {
                            0 -> 25
                            1 -> 50
                            2 -> 75
                            3 -> 100
                            else -> 25
                        }

                        savePreferences()
                    }
                })

                showMainMessage(state.message ?: getString(R.string.errorFailText), true)
            }
            else -> {}
        }
    }

    /**
     * Reads every widget first, then applies the values to a copy of the held state data rather
     * than to binding.preferences. The held state object itself is not modified here.
     */
    private fun savePreferences() {
        val isSkipTrashingChecked = binding.swSkipTrashing.isChecked
        val isSeylersChecked = binding.swLetSeylers.isChecked
        val isPenalistChecked = binding.swLetPenalist.isChecked
        // The stored flag is the inverse of the switch.
        val isSubsetStateHidden = !binding.swShowSubsetState.isChecked
        val isLinkOpeningInApp = binding.swOpeningInApp.isChecked
        val whoMessageMe = binding.spMessages.selectedItemPosition
        val whatIsDisplayedPerPage = binding.sbNumberOfEntries.selectedTabPosition

        // Without held data this is null, and every assignment below is skipped.
        val tempPreferences = viewModel.preferencesState.value?.data?.copy()

        tempPreferences?.skipTrash = isSkipTrashingChecked
        tempPreferences?.seylerDisallow = isSeylersChecked
        tempPreferences?.penaDisallow = isPenalistChecked
        tempPreferences?.hideSubscriptionStatusBadge = isSubsetStateHidden
        tempPreferences?.isLinkOpenInApp = isLinkOpeningInApp

        // The spinner position sets the three messaging flags together, and at most one of them is
        // true. Only position 2 sets caylaksCanSendMessage. A position outside 0 to 3 keeps the
        // copied flags unchanged.
        when(whoMessageMe) {
            0 -> { // Yalnızca yazarlar
                tempPreferences?.onlyBuddiesCanSendMessage = false
                tempPreferences?.messagingDisabled = false
                tempPreferences?.caylaksCanSendMessage = false
            }

            1 -> { // Yalnızca takipçiler
                tempPreferences?.onlyBuddiesCanSendMessage = true
                tempPreferences?.messagingDisabled = false
                tempPreferences?.caylaksCanSendMessage = false
            }

            2 -> { // Herkes
                tempPreferences?.onlyBuddiesCanSendMessage = false
                tempPreferences?.messagingDisabled = false
                tempPreferences?.caylaksCanSendMessage = true
            }

            3 -> { // Hiç kimse
                tempPreferences?.onlyBuddiesCanSendMessage = false
                tempPreferences?.messagingDisabled = true
                tempPreferences?.caylaksCanSendMessage = false
            }
        }

        // Recomputed from the selected tab rather than read from the bound object, using the same
        // mapping as the page listener. For example, tab 3 saves 100.
        tempPreferences?.indexPageSize = when (whatIsDisplayedPerPage) {
            0 -> 25
            1 -> 50
            2 -> 75
            3 -> 100
            else -> 25
        }

        // Posts straight through the repository api. The result goes to onPreferencePostFinished
        // together with the edited copy and the in-app link flag read above.
        val preferencesEntity: PreferencesEntity = PreferencesMapper().mapFrom(tempPreferences)
        val preferencesRepository = viewModel.preferencesUseCase.repository
        viewModel.execute(
            preferencesRepository.api.setPreferences(preferencesEntity)
                .map(preferencesRepository::handleResponse),
            { result -> viewModel.onPreferencePostFinished(result, tempPreferences, isLinkOpeningInApp) })
    }

    /**
     * A spinner choice first updates the remark text for that position, then saves.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        updateMessageDescription(position)
        savePreferences()
    }

    /**
     * Saves on any checked change this fragment receives, whatever the new value.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) { savePreferences() }

    /**
     * Positions outside 0 to 3 leave the remark text unchanged.
     */
    private fun updateMessageDescription(index: Int)  {
        when (index) {
            0 -> binding.tvMessageRemark.text = getString(R.string.message_description_authors)
            1 -> binding.tvMessageRemark.text = getString(R.string.message_description_followed)
            2 -> binding.tvMessageRemark.text = getString(R.string.message_description_all)
            3 -> binding.tvMessageRemark.text = getString(R.string.message_description_noone)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /** Tells what each choice of who may send messages means. */
    private fun showMessageHelpDialog() {
        // Lists the four descriptions one per line, in spinner order from position 0 to 3.
        AlertDialog.Builder(requireContext())
            .setMessage(listOf(R.string.message_description_authors, R.string.message_description_followed,
                R.string.message_description_all, R.string.message_description_noone).joinToString("\n") { getString(it) })
            .setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
