/*
 * Wraps the info value of a DeleteAccountInfoResponseEntity in a new DeleteAccountInfoResponse,
 * copying it as is with no defaulting or validation of null values.
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountInfoResponseEntity;

public final class DeleteAccountInfoEntityResponseMapper extends FlowableMapper<DeleteAccountInfoResponseEntity, DeleteAccountInfoResponse> {
    public DeleteAccountInfoResponse mapFrom(DeleteAccountInfoResponseEntity from) {
        return new DeleteAccountInfoResponse(from.getInfo());
    }
}
