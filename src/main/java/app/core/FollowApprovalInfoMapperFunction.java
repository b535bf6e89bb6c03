/*
 * Single-argument function that casts its input to follow-approval response data and converts it
 * to an entity through the stored mapper.
 */
package app.core;

import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseEntityMapper;

public final class FollowApprovalInfoMapperFunction implements UnaryFunction {
	public final int mode;
	public final FollowApprovalInfoResponseEntityMapper mapper;

    public FollowApprovalInfoMapperFunction(FollowApprovalInfoResponseEntityMapper followApprovalInfoResponseEntityMapper, int i) {
        this.mode = i;
        this.mapper = followApprovalInfoResponseEntityMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // An input of another type throws ClassCastException here, before the switch runs.
        FollowApprovalInfoResponseData data = (FollowApprovalInfoResponseData) obj;
        // Both branches call the same mapper, so any mode value, 0 or not, yields
        // mapToEntity(data).
        switch (i) {
            case 0:
                return this.mapper.mapToEntity(data);
            default:
                return this.mapper.mapToEntity(data);
        }
    }
}
