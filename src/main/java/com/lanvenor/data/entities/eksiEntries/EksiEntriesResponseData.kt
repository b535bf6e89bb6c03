package com.lanvenor.data.entities.eksiEntries

import `__`.m00

/**
 * Disambiguations, draft entry and video have no defaults and must always be passed. Entries
 * defaults to an empty list and counts to an all-zero instance, but every field stays nullable, so
 * readers must still handle null.
 */
data class EksiEntriesResponseData(
    @m00("Disambiguations")
    var disambiguations: List<EntryDisambiguationsResponseData>?,

    @m00("DraftEntry")
    var draftEntry: DraftEntryResponseData?,

    @m00("Entries")
    var entryResponseData: List<EntryResponseData>? = listOf(),

    @m00("PinnedEntry")
    var pinnedEntryResponseData: EntryResponseData? = null,

    @m00("EntryCounts")
    var entryCountsResponseData: EntryCountsResponseData? = EntryCountsResponseData(),

    @m00("Id")
    var id: Long? = 0,

    @m00("IsAmaTopic")
    var isAmaTopic: Boolean? = false,

    @m00("IsTrackable")
    var isTrackable: Boolean? = false,

    @m00("IsTracked")
    var isTracked: Boolean? = false,

    @m00("PageCount")
    var pageCount: Int? = 0,

    @m00("PageIndex")
    var pageIndex: Int? = 0,

    @m00("PageSize")
    var pageSize: Int? = 0,

    @m00("Slug")
    var slug: String? = "",

    @m00("Title")
    var title: String? = "",

    @m00("Video")
    var videoResponseData: VideoResponseData?,
)
