package com.lanvenor.domain.entities.favList

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity

//Favori listesinin asıl bilgilerini içeren model
data class EntryFavListResponseEntity(

    // Entryyi favorileyen yazarlar
    var favoritedAuthorsList: List<AuthorResponseEntity> = emptyList(),
    var caylakCounts: Int = 0, //Çaylak sayısı
    var oldLikeCount: Int = 0,
    var entryId: Long = 0, //Entry ID'si
    var buddiesList: List<AuthorResponseEntity> = emptyList(), //Arkadaşların bilgileri
)
