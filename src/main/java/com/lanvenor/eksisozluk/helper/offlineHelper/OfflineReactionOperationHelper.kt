/*
 * Sends reactions saved while offline to the server. It reads them on an IO coroutine and, only
 * when the list is not empty and the network is available, posts them in one batch, then deletes
 * the local list on success.
 */
package com.lanvenor.eksisozluk.helper.offlineHelper

import com.lanvenor.domain.entities.eksiEntries.EntryReactionLocalEntity
import com.lanvenor.domain.entities.eksiEntries.EntryReactionPostBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun OfflineReactionOperationHelper.initOfflineReactionOperation() {
    CoroutineScope(Dispatchers.IO).launch {
        val offlineList = localRepository.getOfflineOplistEntity()
        if (offlineList.isEmpty()){
            return@launch
        }
        if (networkHelper.isNetworkAvailable()){
            sendOfflineListToServer(offlineList)
        }
    }
}

private fun OfflineReactionOperationHelper.sendOfflineListToServer(offlineList: List<EntryReactionLocalEntity>) {
    val body = hashMapOf<String, Any>()
    // Each stored row becomes an EntryReactionPostBody of its entry id and operation value, and
    // all of them go under the single offlineEntryActions key.
    body["offlineEntryActions"] = offlineList.map {
        EntryReactionPostBody(
            it.entryId,
            it.operationInput.value
        )
    }
    // The subscription is kept in compositeDisposable so it can be disposed along with the
    // helper's other streams.
    compositeDisposable.add(
        remoteRepository.getOfflineReaction(
            postParams = body
        )
        .observeOnIoSubscribeOnMainThread()
        .sendLocalData(
            onSuccess = {
                // The server has the reactions now, so the stored ones are cleared
                CoroutineScope(Dispatchers.IO).launch {
                    localRepository.deleteOfflineOplist()
                }
            },
            onError = {

            }
        )
    )
}
