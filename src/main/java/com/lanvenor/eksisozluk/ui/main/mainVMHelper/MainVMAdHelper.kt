package com.lanvenor.eksisozluk.ui.main.mainVMHelper

import androidx.lifecycle.viewModelScope
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponse
import com.lanvenor.eksisozluk.entities.general.SeylerSeedingResponseMapper
import com.lanvenor.eksisozluk.ui.main.MainViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Any cached entry, including the empty placeholder set below, is re-sent without a new request,
 * so an emission during loading gets an empty response.
 */
fun MainViewModel.setSeylerGenericAdListener() {
    viewModelScope.launch {
        adOperationFlow.onEach { adDataModel ->
            val seedingResponseMapper = SeylerSeedingResponseMapper()
            val seedingResponse = sharedValues[adDataModel.adUnitId]

            if (seedingResponse != null) tabChangeEvent.postValue(seedingResponse)
            else {
                // Empty placeholder keeps the ad unit from being requested again while loading
                sharedValues[adDataModel.adUnitId] = SeylerSeedingResponse()

                val titleId = adDataModel.titleId
                val seedingRepository = repositories.budge
                // An empty title id is sent as "0".
                execute(seedingRepository.api.getSeylerSeeding(titleId.ifEmpty { "0" })
                    .d(seedingRepository::handleResponse)
                    .map { it.data }
                    .d(seedingResponseMapper::mapFrom)
                    .map { seedingResponse ->
                        seedingResponse?.apply {
                            adsDataModel = adDataModel
                        }}, { seedingResponse ->
                        sharedValues[adDataModel.adUnitId] = seedingResponse
                        tabChangeEvent.postValue(seedingResponse)
                    }
                )
            }
        }.collect()
    }
}
