/*
 * Converts a Facebook registration form into the domain registration entity. It carries over the
 * password pair, user id, token, a nested FacebookUserEntity, the EULA flag, a BirthDate and the
 * nick, all in one stateless method.
 */
package com.lanvenor.eksisozluk.entities.facebook;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.general.FacebookRegistrationFormEntity;
import com.lanvenor.domain.entities.general.FacebookUserEntity;
import com.lanvenor.domain.entities.token.BirthDate;

public final class FacebookRegistrationFormMapper extends FlowableMapper<FacebookRegistrationForm, FacebookRegistrationFormEntity> {
    @Override
    public FacebookRegistrationFormEntity mapFrom(final FacebookRegistrationForm type) {
        // Gender here is read from the form itself, not from its user data, and a null gender
        // becomes "x". The fifth user argument is null, BirthDate's last argument is always false
        // and the final constructor argument is always an empty string. getUserData() and
        // getBirthDate() are not null-checked, so a null value there throws.
        return new FacebookRegistrationFormEntity(
                type.getPassword(),
                type.getPasswordConfirm(),
                type.getUserId(),
                type.getToken(),
                new FacebookUserEntity(
                        type.getUserData().getId(),
                        type.getUserData().getEmail(),
                        type.getUserData().getFirstName(),
                        type.getUserData().getLastName(),
                        null,
                        type.getGender() == null ? "x" : type.getGender(),
                        type.getUserData().getAvatarUrl()
                ),
                type.getEulaConfirmed(),
                new BirthDate(
                        type.getBirthDate().getYear(),
                        type.getBirthDate().getMonth(),
                        type.getBirthDate().getDay(),
                        type.getBirthDate().getValue(),
                        false
                ),
                type.getNick(),
                ""
        );
    }
}
