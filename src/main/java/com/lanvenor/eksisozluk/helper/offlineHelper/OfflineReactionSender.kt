package com.lanvenor.eksisozluk.helper.offlineHelper

import android.content.Context
import app.core.AppUtils
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository
import com.lanvenor.domain.usecases.entryOperation.OfflineOperationHandler
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Sends the votes and favourites kept while offline (OfflineOperationHandler's table) to the
 * server once the device has a network (initOfflineReactionOperation), then clears them.
 */
class OfflineReactionOperationHelper(
    context: Context,
    val localRepository: OfflineOperationHandler,
    val remoteRepository: OfflineEntryRepository
) {
    val compositeDisposable = CompositeDisposable()
    val networkHelper = NetworkHelper(context)

    /** Whether the device is online now. */
    class NetworkHelper(private val context: Context) {
        fun isNetworkAvailable() = AppUtils.isNetworkAvailable(context)
    }
}

/** The request runs on the io scheduler, its answer comes back on the main thread. */
internal fun <T> Flowable<T>.observeOnIoSubscribeOnMainThread(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Subscribes with the two outcomes of sending stored data. */
internal fun <T> Flowable<T>.sendLocalData(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
