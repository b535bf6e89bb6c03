/*
 * Wraps the URL string of a domain TwitterAuthUrlEntity in a TwitterAuthUrl, copying it unchanged;
 * nothing else is carried over.
 */
package com.lanvenor.eksisozluk.entities.settings;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.settings.TwitterAuthUrlEntity;

public final class TwitterAuthEntityMapper extends FlowableMapper<TwitterAuthUrlEntity, TwitterAuthUrl> {

    @Override
    public TwitterAuthUrl mapFrom(TwitterAuthUrlEntity from) {
        return new TwitterAuthUrl(from.getUrl());
    }

}
