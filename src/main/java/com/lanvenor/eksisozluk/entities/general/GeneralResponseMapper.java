/*
 * Copies the success flag and message of a domain general response into a GeneralResponse
 * one-to-one, with no defaults or null handling.
 */
package com.lanvenor.eksisozluk.entities.general;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;

public final class GeneralResponseMapper extends FlowableMapper<GeneralResponseEntity, GeneralResponse> {

    @Override
    public GeneralResponse mapFrom(final GeneralResponseEntity type) {
        return new GeneralResponse(
                type.getSuccess(),
                type.getMessage()
        );
    }
}
