/*
 * Converts a Facebook login form into the domain login entity. It copies the token and rebuilds
 * the form's user data as a FacebookUserEntity, and the mapper keeps no state.
 */
package com.lanvenor.eksisozluk.entities.facebook;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.general.FacebookLoginFormEntity;
import com.lanvenor.domain.entities.general.FacebookUserEntity;

public final class FacebookLoginFormMapper extends FlowableMapper<FacebookLoginForm, FacebookLoginFormEntity> {

    @Override
    public FacebookLoginFormEntity mapFrom(final FacebookLoginForm type) {
        // The fifth user argument is always null, and a null gender becomes an empty string.
        // getUserData() is called once for each field, so a form with null user data throws
        // NullPointerException.
        return new FacebookLoginFormEntity(
                type.getToken(),
                new FacebookUserEntity(
                        type.getUserData().getId(),
                        type.getUserData().getEmail(),
                        type.getUserData().getFirstName(),
                        type.getUserData().getLastName(),
                        null,
                        type.getUserData().getGender() == null ? "" : type.getUserData().getGender(),
                        type.getUserData().getAvatarUrl()
                        )
        );
    }
}
