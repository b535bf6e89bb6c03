/*
 * Builds Flowables over the topic-list endpoints. Each answer passes a first step given the
 * repository. It is then cast to TopicsModelResponseData, TopicSearchResponseData or
 * FilterChannelBaseResponseData and mapped. Saving the user's channel filter stops after the first
 * step. The only branching is in getTopicsListWithPath, which picks one of two endpoints by page.
 */
package com.lanvenor.data.repository.topicsListRepository

import app.core.ApiService
import com.lanvenor.data.entities.filterChannels.FilterChannelListDataEntityMapper
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.data.entities.topicsModels.TopicListDataEntityMapper
import com.lanvenor.data.entities.topicsModels.TopicSearchDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/**
 * Topic lists (index pages, popular, search), topic search and the channel filters: each answer is
 * checked (ResponseUtils) and mapped to its entity.
 */
class TopicListRepository(val apiService: ApiService) {
    /**
     * These two are public fields, while the search and channel mappers below are private and
     * passed straight to the second step.
     */
    val topicsModelMapper = TopicListDataEntityMapper()
    val generalMapper = GeneralResponseDataEntityMapper()
    private val topicSearchMapper = TopicSearchDataEntityMapper()
    /**
     * Shared by the full channel list and the user's own filter list, which answer with the same
     * type.
     */
    private val filterChannelMapper = FilterChannelListDataEntityMapper()

    /** A page of the index list at queryPath ("gundem", "debe", "channel/…"); page 0 asks without a page. */
    fun getTopicsListWithPath(queryPath: String, page: Int): Flowable<Any?> =
        if (page <= 0) {
            // Taken for any page up to 0, negatives included: page 0 or -3 both call
            // getIndex(queryPath) with no page.
            apiService.getIndex(queryPath)
                .map(TopicListRepositoryImplGetTopicsListWithPath1(this)::invoke)
                .map { TopicListRepositoryImplGetTopicsListWithPath2(this).invoke(it as com.lanvenor.data.entities.topicsModels.TopicsModelResponseData) }
        } else {
            // Page 2 calls getIndexQueryPage(queryPath, 2). Both branches cast to the same
            // TopicsModelResponseData, so callers get one entity type either way.
            apiService.getIndexQueryPage(queryPath, page)
                .map(TopicListRepositoryImplGetTopicsListWithPath3(this)::invoke)
                .map { TopicListRepositoryImplGetTopicsListWithPath4(this).invoke(it as com.lanvenor.data.entities.topicsModels.TopicsModelResponseData) }
        }

    /**
     * Unlike the index list, the page is always sent, 0 included.
     */
    fun getPopularTopicsWithPath(queryPath: String, page: Int): Flowable<Any?> =
        apiService.postIndexQuery(queryPath, page)
            .map(TopicListRepositoryImplGetPopularTopicsWithPath1(this)::invoke)
            .map { TopicListRepositoryImplGetPopularTopicsWithPath2(this).invoke(it as com.lanvenor.data.entities.topicsModels.TopicsModelResponseData) }

    /**
     * The filter map is forwarded as is, together with the page.
     */
    fun getPopularTopicsListWithFilter(filter: HashMap<String, Any>, page: Int): Flowable<Any?> =
        apiService.getPopularIndex(filter, page)
            .map(TopicListRepositoryImplGetPopularTopicsListWithFilter1(this)::invoke)
            .map { TopicListRepositoryImplGetPopularTopicsListWithFilter2(this).invoke(it as com.lanvenor.data.entities.topicsModels.TopicsModelResponseData) }

    /**
     * Page comes first here, before the params map, the reverse of getPopularTopicsListWithFilter.
     */
    fun getPerfectSearchList(page: Int, params: HashMap<String, Any>): Flowable<Any?> =
        apiService.searchIndex(page, params)
            .map(TopicListRepositoryImplGetPerfectSearchList1(this)::invoke)
            .map { TopicListRepositoryImplGetPerfectSearchList2(this).invoke(it as com.lanvenor.data.entities.topicsModels.TopicsModelResponseData) }

    /**
     * Maps with topicSearchMapper, not the topic list mapper, because the answer is a
     * TopicSearchResponseData.
     */
    fun findTopicId(term: String): Flowable<Any?> =
        apiService.searchTopics(term)
            .map(TopicListRepositoryImplFindTopicId1(this)::invoke)
            .map { TopicListRepositoryImplFindTopicId2(topicSearchMapper).invoke(it as com.lanvenor.data.entities.topicsModels.TopicSearchResponseData) }

    fun getFilterChannelList(): Flowable<Any?> =
        apiService.getFilterChannels()
            .map(TopicListRepositoryImplGetFilterChannelList1(this)::invoke)
            .map { TopicListRepositoryImplGetFilterChannelList2(filterChannelMapper).invoke(it as com.lanvenor.data.entities.filterChannels.FilterChannelBaseResponseData) }

    fun getUserFilterChannelList(): Flowable<Any?> =
        apiService.getUserChannelFilters()
            .map(TopicListRepositoryImplGetUserFilterChannelList1(this)::invoke)
            .map { TopicListRepositoryImplGetUserFilterChannelList2(filterChannelMapper).invoke(it as com.lanvenor.data.entities.filterChannels.FilterChannelBaseResponseData) }

    /**
     * The filter is sent as given, and only the first step runs on the answer.
     */
    fun setUserFilterChannelList(filter: HashMap<String, Any>): Flowable<Any?> =
        apiService.setChannelFilter(filter).map(TopicListRepositoryImplSetUserFilterChannelList1(this)::invoke)
}
