package com.lanvenor.domain.entities.channels

//tr: Kanal verisi Modeli
//en: Channel data model
data class AllChannelListResponseEntity(
    var allChannels: List<ChannelResponseEntity> = listOf()
)
