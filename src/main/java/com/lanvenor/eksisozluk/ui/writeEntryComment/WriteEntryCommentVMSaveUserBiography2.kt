/*
 * Stores each ViewState it receives in viewModel.saveBiographyState via setValue, replacing
 * whatever state that field held before.
 */
package com.lanvenor.eksisozluk.ui.writeEntryComment

import com.lanvenor.eksisozluk.entities.ViewState

class WriteEntryCommentVMSaveUserBiography2(val viewModel: WriteEntryCommentVM) : (ViewState<*>) -> Unit {
    override fun invoke(it: ViewState<*>) = viewModel.saveBiographyState.setValue(it)
}
