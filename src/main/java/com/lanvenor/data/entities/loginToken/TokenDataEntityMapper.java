/*
 * Copies a token response into its domain entity field for field, in the constructor's order, and
 * applies no null defaults, unlike the other mappers here.
 */
package com.lanvenor.data.entities.loginToken;

import com.lanvenor.domain.entities.token.GetTokenResponseEntity;

public final class TokenDataEntityMapper {
    public final GetTokenResponseEntity mapToEntity(GetTokenResponseData data) {
        return new GetTokenResponseEntity(data.getAccessToken(), data.getRefreshToken(), data.getExpiresIn(), data.getNick(), data.getRank(), data.getTokenType(), data.getUserId(), data.getExpiresDate(), data.getForcePasswordChange(), data.getRequireEmailConfirmation(), data.getRequireAuthAppConfirmation());
    }
}
