/*
 * Builds an EksiPreferences from a domain PreferencesEntity by copying fifteen values straight
 * across in one constructor call, with no defaults, checks or derived values.
 */
package com.lanvenor.eksisozluk.entities.settings;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.settings.PreferencesEntity;

public final class PreferencesEntityMapper extends FlowableMapper<PreferencesEntity, EksiPreferences> {

    @Override
    public EksiPreferences mapFrom(PreferencesEntity from) {
        // Arguments are positional, so adding or reordering a preference means changing this list
        // and the EksiPreferences constructor together; the last value comes from
        // getIsLinkOpenInBrowser.
        return new EksiPreferences(
                from.getIndexPageSize(),
                from.getTopicPageSize(),
                from.getSkipTrash(),
                from.getMessagingDisabled(),
                from.getOnlyBuddiesCanSendMessage(),
                from.getUseDarkTheme(),
                from.getSeylerDisallow(),
                from.getPenaDisallow(),
                from.getThemeId(),
                from.getShowFacebookAccount(),
                from.getShowTwitterAccount(),
                from.getShowInstagramAccount(),
                from.getCaylaksCanSendMessage(),
                from.getHideSubscriptionStatusBadge(),
                from.getIsLinkOpenInBrowser()
        );
    }

}
