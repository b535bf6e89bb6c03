/*
 * Maps a domain DeleteAccountResponseEntity to a DeleteAccountResponse by passing its result and
 * result message through unchanged, with no null handling or extra logic.
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.deleteAccountInfo.DeleteAccountResponseEntity;

public final class DeleteAccountEntityResponseMapper extends FlowableMapper<DeleteAccountResponseEntity, DeleteAccountResponse> {
    public DeleteAccountResponse mapFrom(DeleteAccountResponseEntity from) {

        return new DeleteAccountResponse(from.getResult(), from.getResultMessage());
    }
}
