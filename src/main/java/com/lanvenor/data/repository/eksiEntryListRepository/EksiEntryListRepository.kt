/*
 * Every call has the same two steps. First, flatMap with a source step given this repository turns
 * each answer into an inner stream whose items flow on. Then map with a mapper step turns each
 * item into its entity. The single entry and both searches share entryMapper, and the homepage,
 * action and index lists share buddyMapper. The trash and topic-creator calls build a new mapper
 * on each call.
 */
package com.lanvenor.data.repository.eksiEntryListRepository

import app.core.ApiService
import com.lanvenor.data.entities.buddyEntries.EksiBuddyEntityDataEntityMapper
import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper
import com.lanvenor.data.entities.general.TopicCreatorResponseDataEntityMapper
import com.lanvenor.data.entities.trashEntry.TrashEntriesDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/**
 * Entry lists: a single entry, the homepage, an action's or an index path's entries, the trash,
 * topic searches and a topic's creator. Each answer is checked into a stream (ResponseUtils) and
 * mapped to its entity.
 */
class EksiEntryListRepository(val apiService: ApiService) {
    /**
     * Kept in a field because three calls use it. The mapper steps receive the mapper itself, not
     * the repository.
     */
    private val entryMapper = EksiEntityDataEntityMapper()
    private val buddyMapper = EksiBuddyEntityDataEntityMapper()

    /**
     * This uses the same endpoint as EntryOperationRepositoryImpl.getEntryWithId, but here the
     * answer goes through flatMap into an inner stream rather than a plain map.
     */
    fun getEntryListWithId(entryId: Long): Flowable<Any?> =
        apiService.getEntry(entryId).flatMap(EntryListWithIdSource(this)).map(EntryListWithIdMapper(entryMapper))

    fun getEntryListHomepage(page: Int): Flowable<Any?> =
        apiService.getHomepageEntries(page).flatMap(EntryListHomepageSource(this)).map(EntryListHomepageMapper(buddyMapper))

    fun getBuddiesEntryList(actionName: String, page: Int): Flowable<Any?> =
        apiService.getAction(actionName, page).flatMap(BuddiesEntryListSource(this)).map(BuddiesEntryListMapper(buddyMapper))

    fun getUserEntryList(queryPath: String, page: Int): Flowable<Any?> =
        apiService.getIndexEntries(queryPath, page).flatMap(UserEntryListSource(this)).map(UserEntryListMapper(buddyMapper))

    fun getUserTrashEntryList(page: Int): Flowable<Any?> =
        apiService.getTrashEntries(page).flatMap(UserTrashEntryListSource(this)).map(UserTrashEntryListMapper(TrashEntriesDataEntityMapper()))

    fun getTopicCreatorInfo(topicId: String): Flowable<Any?> =
        apiService.getTopicCreatorInfo(topicId).flatMap(TopicCreatorInfoSource(this)).map(TopicCreatorInfoMapper(TopicCreatorResponseDataEntityMapper()))

    fun getEksiEntryListWithSearchParams(params: HashMap<String, Any>, page: Int): Flowable<Any?> =
        apiService.searchTopicEntries(params, page).flatMap(EksiEntryListWithSearchParamsSource(this)).map(EksiEntryListWithSearchParamsMapper(entryMapper))

    /**
     * The advanced search calls its own endpoint but goes through the same entryMapper as the
     * plain search above.
     */
    fun getEksiEntryListWithSearchParamsAdvanced(params: HashMap<String, Any>, page: Int): Flowable<Any?> =
        apiService.searchTopicsAdvanced(params, page).flatMap(EksiEntryListWithSearchParamsAdvancedSource(this)).map(EksiEntryListWithSearchParamsAdvancedMapper(entryMapper))
}
