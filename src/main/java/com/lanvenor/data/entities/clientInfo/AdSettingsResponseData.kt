/*
 * Carries ad settings that Gson maps from capitalized JSON keys, including interstitial
 * frequencies in minutes for each kind of user and flags for reloading and preloading ads.
 */
package com.lanvenor.data.entities.clientInfo

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null except delay, which defaults to zero, so an unset setting can be
 * told apart from a zero value.
 */
data class AdSettingsResponseData(
    @field:SerializedName("AdDisplayType")
    var adDisplayType: Int? = null,

    @field:SerializedName("MaxAdRequestCount")
    var maxAdRequestCount: Int? = null,

    @field:SerializedName("AuthorInterstitialFrequencyInMinutes")
    var authorInterstitialFrequencyInMinutes: Int? = null,

    @field:SerializedName("CaylakInterstitialFrequencyInMinutes")
    var caylakInterstitialFrequencyInMinutes: Int? = null,

    @field:SerializedName("AnonymousUserInterstitialFrequencyInMinutes")
    var anonymousUserInterstitialFrequencyInMinutes: Int? = null,

    @field:SerializedName("AdType")
    var adType: Int? = null,

    @field:SerializedName("Delay")
    var delay: Int? = 0,

    @field:SerializedName("ReloadAdsOnNewPage")
    var reloadAdsOnNewPage: Boolean? = null,

    @field:SerializedName("PreLoad")
    var preLoad: Boolean? = null
)
