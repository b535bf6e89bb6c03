/*
 * loadInitial and loadAfter share one path. Each posts a loading state to networkLoading, fetches
 * a page through pageOf and adds the subscription to the disposables it was given, so the owner
 * ends pending requests by clearing them. Success and error go to handler objects built with this
 * source and the Paging callback. A failed load can be repeated through RetryLoadInitial or
 * RetryLoadAfter once set with setRetry. Pages only go forward: loadBefore loads nothing.
 */
package com.lanvenor.eksisozluk.helper.pagings.topicsPaging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.lanvenor.data.repository.topicsListRepository.TopicListRepository
import com.lanvenor.domain.entities.topics.TopicsModelResponseEntity
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.topics.TopicResponse
import com.lanvenor.eksisozluk.entities.topics.TopicsModelEntityMapper
import com.lanvenor.eksisozluk.entities.topics.TopicsModelResponse
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Pages of a topic index list (queryPath such as "debe" or "channel/…"), page by page from the
 * repository. Topics already shown are left out of later pages; a failed load keeps a retry.
 */
class TopicsPagingDataSource(
    private val repository: TopicListRepository,
    private val queryPath: String,
    private val disposables: CompositeDisposable,
) : PageKeyedDataSource<Int, Any?>() {

    val mapper = TopicsModelEntityMapper()
    val networkLoading = MutableLiveData<ViewState<List<*>>>()
    val topicMap = HashMap<Long, TopicResponse>()
    /**
     * loadInitial requests this page, which starts at 1; later pages use the key that Paging
     * passes in.
     */
    var page = 1
    /**
     * Once true, loadAfter returns before posting a state or calling its callback.
     */
    var endReached = false
    private var retry: (() -> Unit)? = null

    fun setRetry(retry: (() -> Unit)?) {
        this.retry = retry
    }

    /** Runs the load that failed last, if any. */
    fun retry() {
        retry?.invoke()
    }

    /**
     * With initial true and items empty or null, it posts emptyList; with initial false, an empty
     * list still posts success. A failure with no message posts an error with an empty string.
     */
    fun updateState(success: Boolean, initial: Boolean = false, items: List<*>? = null, error: Throwable? = null) {
        networkLoading.postValue(
            when {
                !success -> ViewState.error(error?.message.orEmpty())
                initial && items.isNullOrEmpty() -> ViewState.emptyList()
                else -> ViewState.success(items)
            }
        )
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread; an answer
     * that does not map to a Flowable fails the cast as the stream's error.
     */
    private fun pageOf(page: Int): Flowable<TopicsModelResponse> =
        repository.getTopicsListWithPath(queryPath, page)
            .flatMap { TopicsPagingDataSourceLoadInitial1(this).invoke(it as TopicsModelResponseEntity) as Flowable<TopicsModelResponse> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Any?>) {
        networkLoading.postValue(ViewState.loading())
        disposables.add(
            pageOf(page).subscribe(
                TopicsPagingDataSourceLoadInitial2(this, callback)::invoke,
                TopicsPagingDataSourceLoadInitial3(this, params, callback)::invoke,
            )
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any?>) {
        if (endReached) return
        networkLoading.postValue(ViewState.loading())
        disposables.add(
            pageOf(params.key).subscribe(
                TopicsPagingDataSourceLoadAfter2(this, params, callback)::invoke,
                TopicsPagingDataSourceLoadAfter3(this, params, callback)::invoke,
            )
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any?>) {
    }
}

/** Retries a failed first page with the same params and callback. */
internal class RetryLoadInitial(
    private val dataSource: TopicsPagingDataSource,
    private val params: PageKeyedDataSource.LoadInitialParams<Int>,
    private val callback: PageKeyedDataSource.LoadInitialCallback<Int, Any?>,
) : () -> Unit {
    /**
     * loadInitial asks again for the page field's value, not for anything in params.
     */
    override fun invoke() = dataSource.loadInitial(params, callback)
}

/** Retries a failed later page with the same params and callback. */
internal class RetryLoadAfter(
    private val dataSource: TopicsPagingDataSource,
    private val params: PageKeyedDataSource.LoadParams<Int>,
    private val callback: PageKeyedDataSource.LoadCallback<Int, Any?>,
) : () -> Unit {
    override fun invoke() = dataSource.loadAfter(params, callback)
}
