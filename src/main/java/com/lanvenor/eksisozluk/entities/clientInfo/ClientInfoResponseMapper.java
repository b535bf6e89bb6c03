/*
 * Builds the app-side ClientInfoResponse from a domain ClientInfoResponseEntity. mapFrom converts
 * the status badge list through StatusBadgePropertyEntityResponseMapper and hands the ad, Android
 * version and debe sub-objects to private helpers. It then replaces many absent values with false
 * or empty strings instead of null. The helpers are plain copies and share no state.
 */
package com.lanvenor.eksisozluk.entities.clientInfo;

import kotlin.collections.CollectionsKt;
import app.core.FlowableMapper;

import com.lanvenor.domain.entities.clientInfo.AdSettingsResponseEntity;
import com.lanvenor.domain.entities.clientInfo.AndroidVersionResponseEntity;
import com.lanvenor.domain.entities.clientInfo.ClientInfoResponseEntity;
import com.lanvenor.domain.entities.clientInfo.DebeSettingsResponseEntity;
import com.lanvenor.domain.entities.statusBadge.StatusBadgePropertyResponseEntity;
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgePropertyEntityResponseMapper;

import java.util.ArrayList;
import java.util.List;

public final class ClientInfoResponseMapper extends FlowableMapper<ClientInfoResponseEntity, ClientInfoResponse> {

    /**
     * Nullable Booleans such as redirectApp, enableLikes, forceRedirect and enableMfaSettings
     * become false when null, and the popup text, icon and link strings become empty. Missing debe
     * settings are replaced by an entity built from two empty strings. Ad settings and Android
     * version stay null when absent.
     */
    public ClientInfoResponse mapFrom(ClientInfoResponseEntity from){

        // The badge list stays null, not empty, when the entity has none, so in that case the
        // response carries null rather than an empty list.
        ArrayList list = null;
        List<StatusBadgePropertyResponseEntity> statusBadgeList = from.getStatusBadgeList();
        if (statusBadgeList != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statusBadgeList, 10));
            for (StatusBadgePropertyResponseEntity statusBadge : statusBadgeList) {
                // A new badge mapper is created for each element, and the result keeps the order
                // of the source list.
                list.add(new StatusBadgePropertyEntityResponseMapper().mapFrom(statusBadge));
            }
        }

        // 98304 marks the two arguments after newAppLink as defaults
        return new ClientInfoResponse(
                from.getAdSettings() != null ? mapToAdSettings(from.getAdSettings()) : null,
                from.getAndroidVersion() != null ? mapToAndroidInfo(from.getAndroidVersion()) : null,
                from.getEnableRealTimeMessagingAndroid(),
                from.getWillFollowTemplateChange(),
                from.getPrimaryWebsiteDomain(),
                list,
                from.getMessagingVersion(),
                mapToDebeSettings(from.getDebeSettings() ==  null ? new DebeSettingsResponseEntity("","") : from.getDebeSettings()),
                from.getRedirectApp() != null && from.getRedirectApp(),
                from.getEnableLikes() != null && from.getEnableLikes(),
                from.getForceRedirect() != null && from.getForceRedirect(),
                from.getRedirectAppPopupText() != null ? from.getRedirectAppPopupText() : "",
                from.getOldAppIcon() != null ? from.getOldAppIcon() : "",
                from.getNewAppIcon() != null ? from.getNewAppIcon() : "",
                from.getNewAppLink() != null ? from.getNewAppLink() : "",
                "",
                true,
                from.getEnableMfaSettings() != null && ((boolean) from.getEnableMfaSettings()));
    }

    /**
     * Called only when adSettings is present; it copies all nine fields in the order
     * AdSettingsResponse's constructor takes them.
     */
    private AdSettingsResponse mapToAdSettings(AdSettingsResponseEntity response){

        return new AdSettingsResponse(
                response.getAdDisplayType(),
                response.getMaxAdRequestCount(),
                response.getAdType(),
                response.getDelay(),
                response.getAuthorInterstitialFrequencyInMinutes(),
                response.getCaylakInterstitialFrequencyInMinutes(),
                response.getAnonymousUserInterstitialFrequencyInMinutes(),
                response.getReloadAdsOnNewPage(),
                response.getPreLoad()
        );
    }

    private AndroidVersionResponse mapToAndroidInfo(AndroidVersionResponseEntity response){
        return new AndroidVersionResponse(
                response.getMinBuildVersionNumber(),
                response.getOptionalWarningMinBuildVersionNumber()
        );
    }

    /**
     * Each date string that is null becomes an empty string, so a debe settings object is still
     * produced from partial data.
     */
    private DebeSettingsResponse mapToDebeSettings(DebeSettingsResponseEntity response){
        return new DebeSettingsResponse(
                response.getMaxDate() == null ? "" : response.getMaxDate(),
                response.getMinDate() == null ? "" : response.getMinDate()
        );
    }


}
