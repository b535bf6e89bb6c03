/*
 * Holds the list and single-item view states, a refresh event and a retry Completable for a paged
 * data source, all tied to one CompositeDisposable host. setRetryAction wraps an Action.
 * dispatchPending runs it on the io scheduler, delivers its result on the main thread and adds its
 * observer to the host. subscribeRetry disposes the host and invalidates the source. postState
 * maps a loading, done or error outcome to one of the two state holders.
 */
package app.core

import android.os.Looper

import com.lanvenor.eksisozluk.entities.ViewState

import androidx.paging.PageKeyedDataSource
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.schedulers.Schedulers

abstract class BaseViewModel(
    @JvmField val host: CompositeDisposable,
) : PageKeyedDataSource<Int, Any?>() {

    @JvmField
    val refreshSignal = EventLiveData()

    @JvmField
    val listState = MutableViewState<ViewState<Any?>>()

    @JvmField
    val singleState = MutableViewState<ViewState<Any?>>()

    @JvmField
    var retryAction: Completable? = null

    @JvmField
    var retryEnabled = false

    /**
     * Open so a subclass can supply another host; subscribeRetry and dispatchPending both reach
     * the host through this method, not through the field.
     */
    open fun getHost(): CompositeDisposable = this.host

    fun subscribeRetry() {
        val disposables = getHost()
        if (!disposables.isDisposed) {
            synchronized(disposables) {
                // Only reads the disposed flag under the lock
                if (disposables.isDisposed) {
                }
            }
        }
        // Once a CompositeDisposable is disposed, it disposes anything added to it later, so a
        // retry queued by dispatchPending after this point is cancelled at once.
        getHost().dispose()
        // Invalidation tells the paged list's builder to load a fresh data source.
        invalidate()
    }

    fun dispatchPending() {
        if (this.retryAction != null) {
            val disposables = getHost()
            val action = this.retryAction
            val observedOn = action!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // This observer ignores completion; in RxJava 2 an error reaching it goes to the
            // RxJavaPlugins error handler.
            val observer = EmptyCompletableObserver()
            observedOn.subscribe(observer)
            disposables.add(observer)
        }
    }

    fun setRetryAction(action: Action?) {
        // A null action clears the retry, so dispatchPending does nothing; otherwise fromAction
        // runs the Action again on each subscription.
        retryAction = action?.let { Completable.fromAction(it) }
    }

    companion object {
        /**
         * Posts the loading, result or error state. Set bits of [defaults] mark arguments left at
         * their defaults: 2 the list flag (then false), 4 the error, 8 the items.
         */
        @JvmStatic
        fun postState(
            viewModel: BaseViewModel,
            isCompleted: Boolean,
            error: Throwable?,
            items: List<*>?,
            defaults: Int,
        ) {
            // Example: defaults 6 sets bits 2 and 4, so isList is false and the error is dropped
            // while the items are kept; the call then posts to singleState.
            val isList = (defaults and 2) == 0
            val throwable = if ((defaults and 4) != 0) null else error
            val list = if ((defaults and 8) != 0) null else items

            if (isCompleted) {
                viewModel.refreshSignal.postValue(true)
            }

            val singleState = viewModel.singleState
            val listState = viewModel.listState
            if (throwable != null) {
                val message = throwable.message
                // An error with no message posts a fixed text to the chosen state and returns
                // before sanitizing.
                if (message == null) {
                    if (isList) {
                        listState.postValue(ViewState.error("hata"))
                    } else {
                        singleState.postValue(ViewState.error("hata"))
                    }
                    return
                }

                val sanitizedMessage = AccessTokenManager.sanitize(message)
                if (isList) {
                    listState.postValue(ViewState.error(sanitizedMessage))
                } else {
                    singleState.postValue(ViewState.error(sanitizedMessage))
                }
            } else if (isCompleted) {
                if (isList) {
                    if (!list.isNullOrEmpty()) {
                        listState.postValue(ViewState.success())
                    } else {
                        listState.postValue(ViewState.emptyList())
                    }
                } else {
                    singleState.postValue(ViewState.success())
                }
            } else if (isList) {
                listState.postValue(ViewState.loading())
            } else {
                singleState.postValue(ViewState.loading())
            }
        }
    }
}
