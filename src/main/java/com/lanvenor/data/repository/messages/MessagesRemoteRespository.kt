/*
 * Wraps each message endpoint of apiService in a Flowable chain. The list calls pass the raw
 * answer through a first step given the repository, cast it to MessageListResponseData and turn it
 * into entities with the shared listMapper. The thread actions stop after one step built around
 * generalMapper. Each method only builds a new chain and keeps nothing between calls; an exception
 * in any step ends that stream with an error.
 */
package com.lanvenor.data.repository.messages

import app.core.ApiService
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.data.entities.messages.MessageListDataEntityMapper
import com.lanvenor.data.entities.messages.MessageListResponseData
import io.reactivex.Flowable
import java.util.HashMap

/**
 * The conversation lists (inbox, other messages, archive) and the actions on whole threads:
 * delete, archive, mark read. Each answer is checked (ResponseUtils) and mapped.
 */
class MessagesRemoteRespository(val apiService: ApiService) {
    /**
     * Built once per repository and shared by the three list methods, so every page goes through
     * the same mapper instance.
     */
    private val listMapper = MessageListDataEntityMapper()
    /**
     * Shared by the three thread actions and markRead; each hands it to its only step.
     */
    private val generalMapper = GeneralResponseDataEntityMapper()

    /** searchPath is the list's path with its search ("?searchTerm=…" or empty). */
    fun getMessageListWithSearchParameter(searchPath: String, page: Int): Flowable<Any?> =
        apiService.getMessages(searchPath, page).map(MessagesRemoteRespositoryImplGetMessageListWithSearchParameter1(this))
            .map { MessagesRemoteRespositoryImplGetMessageListWithSearchParameter2(listMapper).invoke(it as MessageListResponseData) }

    /**
     * Same two steps as the inbox list; searchPath and page reach the endpoint unchanged.
     */
    fun getMessageListOtherWithSearchParameter(searchPath: String, page: Int): Flowable<Any?> =
        apiService.getOtherMessages(searchPath, page).map(MessagesRemoteRespositoryImplGetMessageListOtherWithSearchParameter1(this))
            .map { MessagesRemoteRespositoryImplGetMessageListOtherWithSearchParameter2(listMapper).invoke(it as MessageListResponseData) }

    /**
     * If the first step yields anything but MessageListResponseData, the cast fails and the stream
     * ends with a ClassCastException.
     */
    fun getMessageArchiveList(page: Int): Flowable<Any?> =
        apiService.getArchive(page).map(MessagesRemoteRespositoryImplGetMessageArchiveList1(this))
            .map { MessagesRemoteRespositoryImplGetMessageArchiveList2(listMapper).invoke(it as MessageListResponseData) }

    /**
     * The map goes to the endpoint as given, and the answer ends after a single step.
     */
    fun deleteMessageThread(map: HashMap<String, Any>): Flowable<Any?> =
        apiService.deleteProcessThread(map).map(MessagesRemoteRespositoryImplDeleteMessageThread1(generalMapper))

    fun deleteArchiveMessageThread(map: HashMap<String, Any>): Flowable<Any?> =
        apiService.deleteProcessArchive(map).map(MessagesRemoteRespositoryImplDeleteArchiveMessageThread1(generalMapper))

    fun archiveMessageThread(map: HashMap<String, Any>): Flowable<Any?> =
        apiService.processArchiveThread(map).map(MessagesRemoteRespositoryImplArchiveMessageThread1(generalMapper))

    fun markRead(nick: String): Flowable<Any?> =
        apiService.markMessagesRead(nick).map(MessagesRemoteRespositoryImplMarkRead1(generalMapper))
}
