/*
 * Maps a failed send's general response into view states through the view model's shared mapper
 * and keeps no state between calls.
 */
package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import io.reactivex.rxjava3.core.Flowable

internal class SendEntryFailureMapper(
    private val viewModel: WriteEntryVM,
) : (GeneralResponseEntity) -> Flowable<ViewState<*>> {
    override fun invoke(entity: GeneralResponseEntity): Flowable<ViewState<*>> =
        viewModel.generalResponseMapper.Flowable(entity)
}
