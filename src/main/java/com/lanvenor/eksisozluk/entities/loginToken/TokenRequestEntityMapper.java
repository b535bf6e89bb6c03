/*
 * Builds the domain token request from a GetTokenRequest. It copies the grant type, username,
 * password, client secret and API secret in order, with no checks or defaults.
 */
package com.lanvenor.eksisozluk.entities.loginToken;

import com.lanvenor.domain.entities.token.GetTokenRequestEntity;

public final class TokenRequestEntityMapper {
    public final GetTokenRequestEntity mapToEntity(GetTokenRequest request) {
        return new GetTokenRequestEntity(
                request.getGrant_type(),
                request.getUsername(),
                request.getPassword(),
                request.getClient_secret(),
                request.getApi_secret()
        );
    }
}
