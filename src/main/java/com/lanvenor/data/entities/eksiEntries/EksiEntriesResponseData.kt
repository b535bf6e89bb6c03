/*
 * Describes one page of an entries response as Gson reads it, nesting the disambiguation, draft,
 * entry, count and VideoResponseData models, with page index, size and count fields beside the
 * entry list; every field is mutable and nullable.
 */
package com.lanvenor.data.entities.eksiEntries

import com.google.gson.annotations.SerializedName

/**
 * Only disambiguations, draftEntry and videoResponseData lack defaults, so Kotlin callers must
 * pass them; the rest default to an empty list, null, zero, false, an empty string or a fresh
 * EntryCountsResponseData.
 */
data class EksiEntriesResponseData(
    @SerializedName("Disambiguations")
    var disambiguations: List<EntryDisambiguationsResponseData>?,

    @SerializedName("DraftEntry")
    var draftEntry: DraftEntryResponseData?,

    @SerializedName("Entries")
    var entryResponseData: List<EntryResponseData>? = listOf(),

    @SerializedName("PinnedEntry")
    var pinnedEntryResponseData: EntryResponseData? = null,

    @SerializedName("EntryCounts")
    var entryCountsResponseData: EntryCountsResponseData? = EntryCountsResponseData(),

    @SerializedName("Id")
    var id: Long? = 0,

    @SerializedName("IsAmaTopic")
    var isAmaTopic: Boolean? = false,

    @SerializedName("IsTrackable")
    var isTrackable: Boolean? = false,

    @SerializedName("IsTracked")
    var isTracked: Boolean? = false,

    @SerializedName("PageCount")
    var pageCount: Int? = 0,

    @SerializedName("PageIndex")
    var pageIndex: Int? = 0,

    @SerializedName("PageSize")
    var pageSize: Int? = 0,

    @SerializedName("Slug")
    var slug: String? = "",

    @SerializedName("Title")
    var title: String? = "",

    @SerializedName("Video")
    var videoResponseData: VideoResponseData?,
)
