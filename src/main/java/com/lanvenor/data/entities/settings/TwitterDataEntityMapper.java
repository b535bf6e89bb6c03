/*
 * Wraps the Twitter authorization URL from the settings data in a TwitterAuthUrlEntity without
 * changing it.
 */
package com.lanvenor.data.entities.settings;

import com.lanvenor.domain.entities.settings.TwitterAuthUrlEntity;

public final class TwitterDataEntityMapper {
    public final TwitterAuthUrlEntity mapToEntity(TwitterAuthUrlData twitterAuthUrlData) {
        return new TwitterAuthUrlEntity(twitterAuthUrlData.getUrl());
    }
}
