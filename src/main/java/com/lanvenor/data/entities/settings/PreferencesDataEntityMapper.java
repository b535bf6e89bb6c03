/*
 * Converts the nullable preference fields from the settings response into a PreferencesEntity
 * built only from primitives, so the domain side receives zero or false in place of every missing
 * value.
 */
package com.lanvenor.data.entities.settings;

import com.lanvenor.domain.entities.settings.PreferencesEntity;

public final class PreferencesDataEntityMapper {
    public final PreferencesEntity mapToEntity(PreferencesData preferencesData) {
        Integer indexPageSize = preferencesData.getIndexPageSize();
        // Page sizes default to 0 when absent; for example, a response without topicPageSize
        // yields a topic page size of 0.
        int intValue = indexPageSize != null ? indexPageSize.intValue() : 0;
        Integer topicPageSize = preferencesData.getTopicPageSize();
        int intValue2 = topicPageSize != null ? topicPageSize.intValue() : 0;
        Boolean skipTrash = preferencesData.getSkipTrash();
        boolean booleanValue = skipTrash != null ? skipTrash.booleanValue() : false;
        Boolean messagingDisabled = preferencesData.getMessagingDisabled();
        boolean booleanValue2 = messagingDisabled != null ? messagingDisabled.booleanValue() : false;
        Boolean onlyBuddiesCanSendMessage = preferencesData.getOnlyBuddiesCanSendMessage();
        boolean booleanValue3 = onlyBuddiesCanSendMessage != null ? onlyBuddiesCanSendMessage.booleanValue() : false;
        Boolean useDarkTheme = preferencesData.getUseDarkTheme();
        boolean booleanValue4 = useDarkTheme != null ? useDarkTheme.booleanValue() : false;
        Boolean seylerDisallow = preferencesData.getSeylerDisallow();
        boolean booleanValue5 = seylerDisallow != null ? seylerDisallow.booleanValue() : false;
        Boolean penaDisallow = preferencesData.getPenaDisallow();
        boolean booleanValue6 = penaDisallow != null ? penaDisallow.booleanValue() : false;
        Long themeId = preferencesData.getThemeId();
        // A missing theme id becomes 0L, and every boolean flag in this method defaults to false.
        long longValue = themeId != null ? themeId.longValue() : 0L;
        Boolean showFacebookAccount = preferencesData.getShowFacebookAccount();
        // booleanValue7, the Facebook flag, is passed before the Twitter and Instagram flags, so
        // the social flags sit in Facebook, Twitter, Instagram order.
        boolean booleanValue7 = showFacebookAccount != null ? showFacebookAccount.booleanValue() : false;
        Boolean hideSubscriptionStatusBadge = preferencesData.getHideSubscriptionStatusBadge();
        boolean booleanValue8 = hideSubscriptionStatusBadge != null ? hideSubscriptionStatusBadge.booleanValue() : false;
        Boolean isLinkOpenInApp = preferencesData.isLinkOpenInApp();
        boolean booleanValue9 = isLinkOpenInApp != null ? isLinkOpenInApp.booleanValue() : false;
        Boolean showTwitterAccount = preferencesData.getShowTwitterAccount();
        boolean booleanValue10 = showTwitterAccount != null ? showTwitterAccount.booleanValue() : false;
        Boolean showInstagramAccount = preferencesData.getShowInstagramAccount();
        boolean booleanValue11 = showInstagramAccount != null ? showInstagramAccount.booleanValue() : false;
        // caylaksCanSendMessage is unboxed inline in the constructor call rather than into its own
        // local, with the same false default.
        Boolean caylaksCanSendMessage = preferencesData.getCaylaksCanSendMessage();
        // Constructor order differs from read order: after the theme id come Facebook
        // (booleanValue7), Twitter (booleanValue10) and Instagram (booleanValue11), then caylaks,
        // then the hide-subscription-badge flag (booleanValue8) and the link-in-app flag
        // (booleanValue9). Any reordering of the locals must keep this positional match.
        return new PreferencesEntity(intValue, intValue2, booleanValue, booleanValue2, booleanValue3, booleanValue4, booleanValue5, booleanValue6, longValue, booleanValue7, booleanValue10, booleanValue11, caylaksCanSendMessage != null ? caylaksCanSendMessage.booleanValue() : false, booleanValue8, booleanValue9);
    }
}
