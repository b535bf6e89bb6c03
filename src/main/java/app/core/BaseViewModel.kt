package app.core

import android.os.Looper

import com.lanvenor.eksisozluk.entities.ViewState

import io.reactivex.internal.observers.EmptyCompletableObserver

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the disposables host and posts list and single ViewStates for screens to observe.
 */
abstract class BaseViewModel(
    @JvmField val host: DisposableContainer,
) : ForwardingBase() {

    @JvmField
    val refreshSignal = EventLiveData()

    @JvmField
    val listState = MutableViewState()

    @JvmField
    val singleState = MutableViewState()

    @JvmField
    var retryAction: ActionCompletable? = null

    @JvmField
    var retryEnabled = false

    open fun getHost(): DisposableContainer = this.host

    /**
     * Disposes the host, then invalidates only once: compareAndSet makes repeat calls skip the
     * callbacks.
     */
    fun subscribeRetry() {
        val disposables = getHost()
        if (!disposables.disposed) {
            synchronized(disposables) {
                // Only reads the disposed flag under the lock
                if (disposables.disposed) {
                }
            }
        }
        getHost().dispose()
        if (invalid.compareAndSet(false, true)) {
            for (callback in onInvalidatedCallbacks as CopyOnWriteArrayList<InvalidationCallback>) {
                val liveData = callback.liveData
                val executor = ArchTaskExecutor.getInstance()
                val invalidationRunnable = liveData.invalidationRunnable
                // Invalidation runs inline on the main thread and is posted there from any other
                // thread.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    invalidationRunnable.run()
                    continue
                }
                executor.postToMainThread(invalidationRunnable)
            }
        }
    }

    /**
     * Does nothing without a retry action. The action runs on the background scheduler and
     * finishes on the main thread. The observer is added to the host so disposing it cancels the
     * work.
     */
    fun dispatchPending() {
        if (this.retryAction != null) {
            val disposables = getHost()
            val action = this.retryAction
            val scheduler = SchedulerProvider.background
            NullChecks.requireNonNull(scheduler, "scheduler is null")
            val subscribedOn = io.reactivex.internal.operators.completable.a(action, scheduler, 1)
            val mainThread = MainThreadScheduler.get()
            val observedOn = io.reactivex.internal.operators.completable.a(subscribedOn, mainThread, 0)
            val observer = EmptyCompletableObserver()
            observedOn.subscribe(observer)
            disposables.add(observer)
        }
    }

    fun setRetryAction(action: CompletableAction) {
        retryAction = ActionCompletable(action, 0)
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
            // For example, defaults = 6 gives isList false and a null error, whatever was passed.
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
                // An error with no message posts the fixed text "hata" instead of a sanitized one.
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
                    // A completed list with null or no items posts emptyList, not success.
                    if (!list.isNullOrEmpty()) {
                        listState.postValue(ViewState.success())
                    } else {
                        listState.postValue(ViewState.emptyList())
                    }
                } else {
                    singleState.postValue(ViewState.success())
                }
            } else if (isList) {
                // With no error and no completion, the state is loading.
                listState.postValue(ViewState.loading())
            } else {
                singleState.postValue(ViewState.loading())
            }
        }
    }
}
