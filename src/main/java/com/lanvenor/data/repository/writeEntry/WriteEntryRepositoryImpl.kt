/*
 * Each method sends a map or id to one ApiService call and passes its answer through mapping
 * objects that are built per call and given this repository. Sends and edits of entries and
 * comments take a second step: the first mapping's output goes to a result mapping, and checked
 * casts its value to the Flowable that replaces the item. Drafts and the biography stop after the
 * first mapping.
 */
package com.lanvenor.data.repository.writeEntry

import app.core.ApiService
import com.lanvenor.data.entities.editEntryContent.EditEntryContentEntityMapper
import com.lanvenor.data.entities.editEntryContent.EditEntryContentResponseData
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import io.reactivex.Flowable
import java.util.HashMap

/**
 * Writing: a new entry or comment, their edits, an entry's content for editing, drafts, and the
 * profile biography. A sent entry or comment whose answer is unsuccessful fails with its message.
 */
class WriteEntryRepositoryImpl(val apiService: ApiService) {
    val generalMapper = GeneralResponseDataEntityMapper()

    /**
     * An unchecked cast: a value that is not a Flowable throws ClassCastException inside flatMap,
     * and the stream delivers that as its error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun checked(step: Any): Flowable<Any> = step as Flowable<Any>

    fun sendEntry(map: HashMap<String, Any>): Flowable<Any> =
        apiService.addEntry(map).map(SendEntryMapping(this)).flatMap { checked(SendEntryResultMapping(it)) }

    fun editEntry(map: HashMap<String, Any>): Flowable<Any> =
        apiService.editEntry(map).map(EditEntryMapping(this)).flatMap { checked(EditEntryResultMapping(it)) }

    fun sendEntryComment(map: HashMap<String, Any>): Flowable<Any> =
        apiService.addComment(map).map(SendEntryCommentMapping(this)).flatMap { checked(SendEntryCommentResultMapping(it)) }

    fun editEntryComment(map: HashMap<String, Any>): Flowable<Any> =
        apiService.editComment(map).map(EditEntryCommentMapping(this)).flatMap { checked(EditEntryCommentResultMapping(it)) }

    /**
     * The first mapping's output must be an EditEntryContentResponseData, or the cast fails as the
     * stream's error; each item gets a fresh entity mapper.
     */
    fun editEntryContent(entryId: Long): Flowable<Any?> =
        apiService.getEntryForEdit(entryId).map(EditEntryContentMapping(this))
            .map { EditEntryContentEntityMapping(EditEntryContentEntityMapper()).invoke(it as EditEntryContentResponseData) }

    fun saveEntryToSaved(map: HashMap<String, Any>): Flowable<Any> = apiService.saveTopicDraft(map).map(SaveEntryToSavedMapping(this))

    fun deleteEntryFromSaved(map: HashMap<String, Any>): Flowable<Any> = apiService.deleteTopicDraft(map).map(DeleteEntryFromSavedMapping(this))

    fun saveUserBiography(map: HashMap<String, Any>): Flowable<Any> = apiService.setProfileBiography(map).map(SaveUserBiographyMapping(this))
}
