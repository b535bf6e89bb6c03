/*
 * Converts token data both ways between the domain GetTokenResponseEntity and the app's
 * GetTokenResponse. toData and toEntity copy the same eleven fields in the same order, so they
 * mirror each other. A field added to one conversion needs the same place in the other.
 */
package com.lanvenor.eksisozluk.entities.loginToken;

import com.lanvenor.domain.entities.token.GetTokenResponseEntity;

public final class GetTokenResponseKt {
    /**
     * For the same entity, this gives the same result as GetTokenEntityMapper.mapFrom.
     */
    public static final GetTokenResponse toData(GetTokenResponseEntity entity) {
        return new GetTokenResponse(
                entity.getAccessToken(),
                entity.getRefreshToken(),
                entity.getExpiresIn(),
                entity.getNick(),
                entity.getRank(),
                entity.getTokenType(),
                entity.getUserId(),
                entity.getExpiresDate(),
                entity.getForcePasswordChange(),
                entity.getRequireEmailConfirmation(),
                entity.getRequireAuthAppConfirmation()
        );
    }

    /**
     * Argument order must follow the entity constructor. Neighbouring String and boolean arguments
     * share types, so a swapped pair would still compile.
     */
    public static final GetTokenResponseEntity toEntity(GetTokenResponse response) {
        return new GetTokenResponseEntity(
                response.getAccessToken(),
                response.getRefreshToken(),
                response.getExpiresIn(),
                response.getNick(),
                response.getRank(),
                response.getTokenType(),
                response.getUserId(),
                response.getExpiresDate(),
                response.getForcePasswordChange(),
                response.getRequireEmailConfirmation(),
                response.getRequireAuthAppConfirmation()
        );
    }
}
