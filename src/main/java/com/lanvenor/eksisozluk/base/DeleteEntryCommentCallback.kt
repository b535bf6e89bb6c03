package com.lanvenor.eksisozluk.base

import `__`.j52

import com.lanvenor.eksisozluk.entities.ViewState

class DeleteEntryCommentCallback(private val liveData: j52<ViewState>) : (ViewState) -> Unit {
    override fun invoke(response: ViewState) {
        // Forwards the ViewState unchanged to the live data given at construction.
        liveData.setValue(response)
    }
}
