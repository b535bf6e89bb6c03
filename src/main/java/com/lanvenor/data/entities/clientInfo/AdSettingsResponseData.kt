package com.lanvenor.data.entities.clientInfo

import `__`.m00

/**
 * Every field except delay defaults to null, so an absent setting differs from zero; delay
 * defaults to 0. Interstitial frequencies are in minutes.
 */
data class AdSettingsResponseData(
    @field:m00("AdDisplayType")
    var adDisplayType: Int? = null,

    @field:m00("MaxAdRequestCount")
    var maxAdRequestCount: Int? = null,

    @field:m00("AuthorInterstitialFrequencyInMinutes")
    var authorInterstitialFrequencyInMinutes: Int? = null,

    @field:m00("CaylakInterstitialFrequencyInMinutes")
    var caylakInterstitialFrequencyInMinutes: Int? = null,

    @field:m00("AnonymousUserInterstitialFrequencyInMinutes")
    var anonymousUserInterstitialFrequencyInMinutes: Int? = null,

    @field:m00("AdType")
    var adType: Int? = null,

    @field:m00("Delay")
    var delay: Int? = 0,

    @field:m00("ReloadAdsOnNewPage")
    var reloadAdsOnNewPage: Boolean? = null,

    @field:m00("PreLoad")
    var preLoad: Boolean? = null
)
