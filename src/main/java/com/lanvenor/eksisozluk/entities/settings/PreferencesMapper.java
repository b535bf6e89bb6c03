/*
 * Builds a domain PreferencesEntity from an EksiPreferences by copying fifteen values straight
 * across in one constructor call, with no defaults, checks or derived values.
 */
package com.lanvenor.eksisozluk.entities.settings;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.settings.PreferencesEntity;

public final class PreferencesMapper extends FlowableMapper<EksiPreferences, PreferencesEntity> {

    @Override
    public PreferencesEntity mapFrom(EksiPreferences from) {
        // Order is positional and must track the PreferencesEntity constructor; the final value is
        // read through isLinkOpenInApp rather than a getter named like the others.
        return new PreferencesEntity(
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
                from.isLinkOpenInApp()
        );
    }

}
