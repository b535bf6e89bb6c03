/*
 * Converts the client-info response into ClientInfoResponseEntity: mapToEntity reads each field,
 * hands ad settings, Android version and debe settings to private helpers and each status badge to
 * StatusBadgePropertyResponseDataEntityMapper.INSTANCE, then builds the entity in one positional
 * constructor call. Defaults are uneven: ad settings, Android version, the status badge list and
 * four plain fields stay null when absent, while debe settings, four boolean flags and five
 * strings always get defaults. No state is kept between calls; each helper works only on its
 * argument.
 */
package com.lanvenor.data.entities.clientInfo;

import kotlin.collections.CollectionsKt;

import com.lanvenor.data.entities.statusBadge.StatusBadgePropertyResponseData;
import com.lanvenor.data.entities.statusBadge.StatusBadgePropertyResponseDataEntityMapper;
import com.lanvenor.domain.entities.clientInfo.AdSettingsResponseEntity;
import com.lanvenor.domain.entities.clientInfo.AndroidVersionResponseEntity;
import com.lanvenor.domain.entities.clientInfo.ClientInfoResponseEntity;
import com.lanvenor.domain.entities.clientInfo.DebeSettingsResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgePropertyResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ClientInfoEntityMapper {

        /**
         * Each field is unboxed with a default. The constructor takes adType before delay even
         * though they are read the other way round, so argument positions, not reading order,
         * decide where each value lands.
         */
        private final AdSettingsResponseEntity mapToAdSettings(AdSettingsResponseData adSettingsResponseData) {
            Integer adDisplayType = adSettingsResponseData.getAdDisplayType();
            int adDisplayTypeData = adDisplayType != null ? adDisplayType.intValue() : 0;
            Integer maxAdRequestCount = adSettingsResponseData.getMaxAdRequestCount();
            int maxAdRequestCountData = maxAdRequestCount != null ? maxAdRequestCount.intValue() : 0;
            Integer delay = adSettingsResponseData.getDelay();
            int delayData = delay != null ? delay.intValue() : 0;
            Boolean reloadAdsOnNewPage = adSettingsResponseData.getReloadAdsOnNewPage();
            boolean dataReloadAdsOnNewPage = reloadAdsOnNewPage != null ? reloadAdsOnNewPage.booleanValue() : false;
            Boolean preLoad = adSettingsResponseData.getPreLoad();
            boolean dataPreLoad = preLoad != null ? preLoad.booleanValue() : false;
            Integer adType = adSettingsResponseData.getAdType();
            int adTypeData = adType != null ? adType.intValue() : 0;
            Integer authorInterstitialFrequencyInMinutes = adSettingsResponseData.getAuthorInterstitialFrequencyInMinutes();
            // The author frequency defaults to -1, while the caylak and anonymous user frequencies
            // below default to 60; a server value of 0 is kept as 0, so only a missing value gets
            // these defaults.
            int authorInterstitialFrequencyInMinutesData = authorInterstitialFrequencyInMinutes != null ? authorInterstitialFrequencyInMinutes.intValue() : -1;
            Integer caylakInterstitialFrequencyInMinutes = adSettingsResponseData.getCaylakInterstitialFrequencyInMinutes();
            int caylakInterstitialFrequencyInMinutesData = caylakInterstitialFrequencyInMinutes != null ? caylakInterstitialFrequencyInMinutes.intValue() : 60;
            Integer anonymousUserInterstitialFrequencyInMinutes = adSettingsResponseData.getAnonymousUserInterstitialFrequencyInMinutes();
            int anonymousUserInterstitialFrequencyInMinutesData = anonymousUserInterstitialFrequencyInMinutes != null ? anonymousUserInterstitialFrequencyInMinutes.intValue() : 60;
            return new AdSettingsResponseEntity(adDisplayTypeData, maxAdRequestCountData, adTypeData, delayData,
                    authorInterstitialFrequencyInMinutesData, caylakInterstitialFrequencyInMinutesData,
                    anonymousUserInterstitialFrequencyInMinutesData, dataReloadAdsOnNewPage, dataPreLoad);
        }

        /**
         * Both build numbers default to -1 when absent; for example a null minimum and an
         * optional-warning value of 42 give the entity (-1, 42).
         */
        private final AndroidVersionResponseEntity mapToAndroidInfo(AndroidVersionResponseData androidVersionResponseData) {
            Integer minBuildVersionNum = androidVersionResponseData.getMinBuildVersionNumber();
            int minBuild = minBuildVersionNum != null ? minBuildVersionNum.intValue() : -1;
            Integer optionalWarningMinBuildVersionNum = androidVersionResponseData.getOptionalWarningMinBuildVersionNumber();
            int optionalWarningMinBuild = optionalWarningMinBuildVersionNum != null ? optionalWarningMinBuildVersionNum.intValue() : -1;

            return new AndroidVersionResponseEntity(minBuild, optionalWarningMinBuild);
        }

        /**
         * Unlike the other helpers this accepts a null argument: a null settings object, or a null
         * date inside it, yields "" for that date, so an entity is always created. The constructor
         * takes maxDate first, then minDate.
         */
        private final DebeSettingsResponseEntity mapToDebeSettings(DebeSettingsResponseData debeSettingsResponseData) {
            String maxDate = "";
            String minDate;
            // The assignment inside the condition runs only when the settings object exists,
            // because || stops at the first true test.
            if (debeSettingsResponseData == null ||
                    (minDate = debeSettingsResponseData.getMinDate()) == null) {
                minDate = "";
            }
            if (debeSettingsResponseData != null) {
                String str = debeSettingsResponseData.getMaxDate();
                if (str != null) {
                    maxDate = str;
                }
            }
            return new DebeSettingsResponseEntity(maxDate, minDate);
        }

        public final ClientInfoResponseEntity mapToEntity(ClientInfoResponseData clientInfoResponseData) {
            AdSettingsResponseEntity adSettings=null;
            AdSettingsResponseData adSettings2 = clientInfoResponseData.getAdSettings();

            // Ad settings stay null in the result when the response has none; no default object is
            // built.
            if (adSettings2 != null) {
                AdSettingsResponseEntity adSettingsReponseModelEntity =
                        mapToAdSettings(adSettings2);
                adSettings = adSettingsReponseModelEntity;
            }
            AndroidVersionResponseEntity androidVersionResponseModelEntity = null;
            AndroidVersionResponseData androidInfo = clientInfoResponseData.getAndroidVersion();

            // Same as ad settings: without an Android version block the entity gets null.
            if (androidInfo != null) {
                AndroidVersionResponseEntity androidVersionReponseModelEntity =
                        mapToAndroidInfo(androidInfo);
                androidVersionResponseModelEntity = androidVersionReponseModelEntity;
            }
            Boolean enableRealTimeMessagingAndroid = clientInfoResponseData.getEnableRealTimeMessagingAndroid();
            Integer willFollowTemplateChange = clientInfoResponseData.getWillFollowTemplateChange();
            String primaryWebsiteDomain = clientInfoResponseData.getPrimaryWebsiteDomain();
            List<StatusBadgePropertyResponseData> statusBadgeList = clientInfoResponseData.getStatusBadgeList();
            // The list stays null when the response has no badge list; it is not replaced by an
            // empty list as the channel and comment mappers do.
            List list = null;
            if (statusBadgeList != null) {
                Iterable<StatusBadgePropertyResponseData> iterable = statusBadgeList;
                // The capacity equals the badge count, because the list is a Collection.
                Collection<StatusBadgePropertyResponseEntity> dest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                for (StatusBadgePropertyResponseData item : iterable) {
                    StatusBadgePropertyResponseDataEntityMapper mapper = StatusBadgePropertyResponseDataEntityMapper.INSTANCE;
                    StatusBadgePropertyResponseEntity statusBadgePropertyModelEntity =
                            mapper.mapToEntity(item);
                    dest.add(statusBadgePropertyModelEntity);
                }

                list = (List)dest;
            }

            Integer messagingVersion = clientInfoResponseData.getMessagingVersion();
            // Called without a null check, since mapToDebeSettings turns a null argument into
            // empty dates itself.
            DebeSettingsResponseEntity debeSettingResponseEntity = mapToDebeSettings(clientInfoResponseData.getDebeSettings());

            Boolean redirectApp = clientInfoResponseData.getRedirectApp();
            Boolean enableMfaSettings =clientInfoResponseData.getEnableMfaSettings();
            Boolean enableLikes = clientInfoResponseData.getEnableLikes();
            Boolean forceRedirect = clientInfoResponseData.getForceRedirect();
            String redirectAppPopupText =clientInfoResponseData.getRedirectAppPopupText();
            String oldAppIcon =clientInfoResponseData.getOldAppIcon();
            String newAppIcon=clientInfoResponseData.getNewAppIcon();
            String newAppLink =clientInfoResponseData.getNewAppLink();
            String newAppPackage=clientInfoResponseData.getNewAppPackage();

                // enableRealTimeMessagingAndroid, willFollowTemplateChange, primaryWebsiteDomain
                // and messagingVersion pass through as read and may be null, while the last four
                // booleans default to false and the five strings to "". Every argument is
                // positional, so adding a field means matching the constructor's order exactly.
                return new ClientInfoResponseEntity(adSettings, androidVersionResponseModelEntity,
                        enableRealTimeMessagingAndroid, willFollowTemplateChange, primaryWebsiteDomain,
                        messagingVersion, list, debeSettingResponseEntity,
                        (redirectApp != null) ? redirectApp : false,
                        (enableMfaSettings != null) ? enableMfaSettings : false,
                        (enableLikes != null) ? enableLikes : false,
                        (forceRedirect != null) ? forceRedirect : false,
                        (redirectAppPopupText != null) ? redirectAppPopupText : "",
                        (oldAppIcon != null) ? oldAppIcon : "",
                        (newAppIcon != null) ? newAppIcon : "",
                        (newAppLink != null) ? newAppLink : "",
                        (newAppPackage != null) ? newAppPackage : ""
                );



        }
}
