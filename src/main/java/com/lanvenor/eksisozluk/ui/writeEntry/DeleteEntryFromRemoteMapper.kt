/*
 * Turns a general remote response for entry deletion into a Flowable of view states by handing it
 * to the view model's shared mapper.
 */
package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import io.reactivex.rxjava3.core.Flowable

internal class DeleteEntryFromRemoteMapper(
    private val viewModel: WriteEntryVM,
) : (GeneralResponseEntity) -> Flowable<ViewState<*>> {
    /**
     * Holds no state, so each call's output depends only on the view model's mapper.
     */
    override fun invoke(entity: GeneralResponseEntity): Flowable<ViewState<*>> =
        viewModel.generalResponseMapper.Flowable(entity)
}
