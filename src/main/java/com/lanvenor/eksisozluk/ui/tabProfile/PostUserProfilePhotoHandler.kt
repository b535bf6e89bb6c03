/*
 * Forwards every profile photo upload ViewState to photoUploadState unchanged, with no status
 * check, and returns Unit.
 */
package com.lanvenor.eksisozluk.ui.tabProfile

import com.lanvenor.eksisozluk.entities.ViewState

internal class PostUserProfilePhotoHandler(private val vm: ProfileVM) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val state = p1 as ViewState<com.lanvenor.domain.entities.profile.PostUserProfilePhotoResponseEntity>
        vm.photoUploadState.emit(state)
        return Unit
    }
}
