/*
 * Holds ad settings; five fields must be supplied, while delay and the three interstitial
 * frequencies, in minutes, have defaults.
 */
package com.lanvenor.eksisozluk.entities.clientInfo

data class AdSettingsResponse(
    var adDisplayType: Int,
    var maxAdRequestCount: Int,
    var adType: Int,
    var delay: Int = 0,
    var authorInterstitialFrequencyInMinutes: Int = -1,
    var caylakInterstitialFrequencyInMinutes: Int = 60,
    var anonymousUserInterstitialFrequencyInMinutes: Int = 30,
    var reloadAdsOnNewPage: Boolean,
    var preLoad: Boolean
)
