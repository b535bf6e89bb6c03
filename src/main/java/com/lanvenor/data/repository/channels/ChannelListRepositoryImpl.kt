package com.lanvenor.data.repository.channels

import app.core.ApiService
import com.lanvenor.data.entities.channels.AllChannelListDataEntityMapper
import io.reactivex.Flowable

/** The list of all channels, checked (ResponseUtils) and mapped to its entity. */
class ChannelListRepositoryImpl(val apiService: ApiService) {
    val mapper = AllChannelListDataEntityMapper()

    fun getChannelList(): Flowable<Any> =
        apiService.getAllChannels().map(GetChannelListCheck(this)::invoke)
            .map { GetChannelListMap(this).invoke(it as com.lanvenor.data.entities.channels.AllChannelListResponseData) }
}
