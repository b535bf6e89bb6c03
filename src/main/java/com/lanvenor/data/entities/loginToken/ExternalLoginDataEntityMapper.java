package com.lanvenor.data.entities.loginToken;

import com.lanvenor.domain.entities.token.ExternalLoginResponseEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;

public final class ExternalLoginDataEntityMapper {
    // Only the access token is carried over; the other token fields take their defaults.
    public final ExternalLoginResponseEntity mapToEntity(ExternalLoginResponseData data) {
        // getData() must not be null, or this throws NullPointerException; success and message are
        // passed through unchanged.
        return new ExternalLoginResponseEntity(data.getSuccess(), data.getMessage(), new GetTokenResponseEntity(data.getData().getAccessToken(), "", 0, "", "", "", "", "", false, false, false));
    }
}
