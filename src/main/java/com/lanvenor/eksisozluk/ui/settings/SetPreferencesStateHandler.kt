/*
 * Tracks a save-preferences request in preferencesState, holding the preferences that were sent
 * and the link flag chosen with them. On success it shows those sent preferences, not anything
 * from the response. Every other status keeps the preferences already displayed. It assigns value
 * directly rather than calling postValue, so LiveData requires it to run on the main thread.
 */
package com.lanvenor.eksisozluk.ui.settings

import app.core.Refresher
import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.settings.EksiPreferences
import com.lanvenor.eksisozluk.helper.enums.ViewStatus

/**
 * The preferences and openExternal are captured when the save starts, because only the response's
 * message is read back.
 */
internal class SetPreferencesStateHandler(
    private val viewModel: Refresher,
    private val preferences: EksiPreferences,
    private val openExternal: Boolean
) : (ViewState<GeneralResponseEntity>) -> Unit {
    override fun invoke(mutableLiveData: ViewState<GeneralResponseEntity>) {
        when (mutableLiveData.status) {
            ViewStatus.SUCCESS -> {
                viewModel.preferencesState.value =
                    ViewState(mutableLiveData.status, preferences, mutableLiveData.data?.message)
                // The flag is written only when the success state carries a body. A success with
                // null data still updates preferencesState but leaves appPreferences unchanged.
                if (mutableLiveData.data != null) {
                    viewModel.appPreferences.putBoolean("APP_LINK_OPEN_EXTERNAL", openExternal)
                }
            }
            ViewStatus.LOADING -> {
                // Loading keeps the shown preferences.
                viewModel.preferencesState.value =
                    ViewState(
                        mutableLiveData.status,
                        viewModel.preferencesState.value?.data,
                        mutableLiveData.data?.message
                    )
            }
            ViewStatus.ERROR -> {
                // keep the preferences already shown when saving fails
                viewModel.preferencesState.value =
                    ViewState(
                        mutableLiveData.status,
                        viewModel.preferencesState.value?.data,
                        mutableLiveData.message
                    )
            }
            else -> {
                // Any remaining status is handled like ERROR: it takes the state's own message
                // rather than the body's.
                viewModel.preferencesState.value =
                    ViewState(
                        mutableLiveData.status,
                        viewModel.preferencesState.value?.data,
                        mutableLiveData.message
                    )
            }
        }
    }
}
