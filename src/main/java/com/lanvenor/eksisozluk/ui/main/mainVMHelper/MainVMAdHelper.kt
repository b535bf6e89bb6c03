/*
 * Fetches seyler seeding data once per ad unit and publishes it to tabChangeEvent as events arrive
 * on adOperationFlow, which is collected in viewModelScope. sharedValues, keyed by ad unit id, is
 * shared between each event and its request callback. A hit is posted at once. A miss starts a
 * request whose mapped result is cached and then posted.
 */
package com.lanvenor.eksisozluk.ui.main.mainVMHelper

import androidx.lifecycle.viewModelScope
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponse
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponseMapper
import com.lanvenor.domain.entities.general.SeylerSeedingResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.ui.main.MainViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun MainViewModel.setSeylerGenericAdListener() {
    viewModelScope.launch {
        adOperationFlow.onEach { adDataModel ->
            val seedingResponseMapper = SeylerSeedingResponseMapper()
            val seedingResponse = sharedValues[adDataModel.adUnitId]

            // Any cached value counts, so a repeat event while a request is pending posts the
            // empty placeholder.
            if (seedingResponse != null) tabChangeEvent.postValue(seedingResponse)
            else {
                val titleId = adDataModel.titleId
                // Without a repository the event is skipped and nothing is cached.
                val seedingRepository = generalInfoRepository ?: return@onEach

                // Empty placeholder keeps the ad unit from being requested again while loading
                sharedValues[adDataModel.adUnitId] = SeylerSeedingResponse()
                // An empty title id is sent as "0".
                subscribeFlow(seedingRepository.getSeylerSeeding(titleId.ifEmpty { "0" })
                    .flatMap { seedingResponseMapper.Flowable(it as SeylerSeedingResponseEntity) }
                    .map { seedingResponse ->
                        seedingResponse.apply {
                            this.adUnitId = adDataModel.adUnitId
                            this.titleId = adDataModel.titleId
                        }}) { state ->
                        ((state as ViewState<*>).data as SeylerSeedingResponse?)?.let { seedingResponse ->
                            sharedValues[adDataModel.adUnitId] = seedingResponse
                            tabChangeEvent.postValue(seedingResponse)
                        } ?: if (state.status != ViewStatus.LOADING) sharedValues.remove(adDataModel.adUnitId) else null
                        Unit
                    }
            }
        }.collect()
    }
}
