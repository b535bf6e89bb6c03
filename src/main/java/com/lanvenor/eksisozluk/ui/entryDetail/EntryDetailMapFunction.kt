/*
 * Maps an EksiEntriesResponseEntity to a nullable EntryResponse through the view model's
 * entryDetailMapper, so a null result passes straight through to callers.
 */
package com.lanvenor.eksisozluk.ui.entryDetail

import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse

internal class EntryDetailMapFunction(
    private val viewModel: EntryDetailVM,
) : Function1<EksiEntriesResponseEntity, EntryResponse?> {
    override fun invoke(eksiEntriesResponseEntity: EksiEntriesResponseEntity): EntryResponse? =
        viewModel.entryDetailMapper.Flowable(eksiEntriesResponseEntity)
}
