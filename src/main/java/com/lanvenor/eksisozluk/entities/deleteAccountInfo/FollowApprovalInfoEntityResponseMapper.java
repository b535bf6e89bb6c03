/*
 * Converts a FollowApprovalInfoResponseEntity into a FollowApprovalInfoResponse holding the same
 * text, copied directly without defaults, so a null text stays null.
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.deleteAccountInfo.FollowApprovalInfoResponseEntity;

public final class FollowApprovalInfoEntityResponseMapper extends FlowableMapper<FollowApprovalInfoResponseEntity, FollowApprovalInfoResponse> {

    public FollowApprovalInfoResponse mapFrom(FollowApprovalInfoResponseEntity from) {
        return new FollowApprovalInfoResponse(from.getText());
    }
}
