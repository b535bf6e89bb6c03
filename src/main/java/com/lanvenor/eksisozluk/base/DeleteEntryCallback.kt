/*
 * Forwards each received ViewState unchanged into the LiveData using setValue, which requires the
 * main thread.
 */
package com.lanvenor.eksisozluk.base

import androidx.lifecycle.MutableLiveData

import com.lanvenor.eksisozluk.entities.ViewState

class DeleteEntryCallback(private val liveData: MutableLiveData<ViewState<Any?>>) : (ViewState<Any?>) -> Unit {
    override fun invoke(response: ViewState<Any?>) {
        liveData.setValue(response)
    }
}
