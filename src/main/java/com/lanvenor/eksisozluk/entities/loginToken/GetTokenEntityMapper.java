/*
 * Converts a domain token response into a GetTokenResponse. It copies the same eleven values, in
 * the same order, as GetTokenResponseKt.toData.
 */
package com.lanvenor.eksisozluk.entities.loginToken;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.token.GetTokenResponseEntity;

public final class GetTokenEntityMapper
        extends FlowableMapper<GetTokenResponseEntity, GetTokenResponse> {
    @Override
    public GetTokenResponse mapFrom(GetTokenResponseEntity input) {
        // No value is defaulted or checked. Each getter's result goes straight into the matching
        // constructor position.
        return new GetTokenResponse(
                input.getAccessToken(),
                input.getRefreshToken(),
                input.getExpiresIn(),
                input.getNick(),
                input.getRank(),
                input.getTokenType(),
                input.getUserId(),
                input.getExpiresDate(),
                input.getForcePasswordChange(),
                input.getRequireEmailConfirmation(),
                input.getRequireAuthAppConfirmation()
        );
    }
}
