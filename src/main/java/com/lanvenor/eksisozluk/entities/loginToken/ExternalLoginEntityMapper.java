/*
 * Maps an external-login result into an ExternalLoginResponse. It keeps success and message and
 * wraps only the access token in a GetTokenResponse.
 */
package com.lanvenor.eksisozluk.entities.loginToken;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.token.ExternalLoginResponseEntity;

public final class ExternalLoginEntityMapper
        extends FlowableMapper<ExternalLoginResponseEntity, ExternalLoginResponse> {
    @Override
    public ExternalLoginResponse mapFrom(ExternalLoginResponseEntity input) {
        return new ExternalLoginResponse(
                input.getSuccess(),
                input.getMessage(),
                new GetTokenResponse(
                        input.getData().getAccessToken(),
                        "",
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        false,
                        false,
                        false));
    }
}
