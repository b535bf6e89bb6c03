package com.lanvenor.eksisozluk.entities.adModels

/**
 * The creator in this package always sets eksisozlukAnasayfa to the text "false" and
 * isAdultContent to false.
 */
data class GoogleAdDataModel(
    val eksisozlukBaslik: String,
    val eksisozlukKanal: String,         // Channel name
    val eksisozlukAnasayfa: String,      // Homepage status
    val isAdultContent: Boolean,          // Adult content status
    val titleKeywords: String,           // Processed title keywords
    val titleId: String,                 // Topic ID
    val userRank: String,                // User's rank
    val channel: String,                 // Channel category
    val contentUrl: String               // Topic's URL
)
