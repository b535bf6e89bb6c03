package com.lanvenor.eksisozluk.ui.writeEntry

import com.lanvenor.domain.entities.general.GeneralResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import io.reactivex.rxjava3.core.Flowable

/** Maps the result of sending an entry into view states. */
internal class SendEntryMapper(
    private val viewModel: WriteEntryVM,
) : (GeneralResponseEntity) -> Flowable<ViewState<*>> {
    /**
     * This matches the other remote mappers, which all delegate to the view model's
     * general-response mapper.
     */
    override fun invoke(entity: GeneralResponseEntity): Flowable<ViewState<*>> =
        viewModel.generalResponseMapper.Flowable(entity)
}
