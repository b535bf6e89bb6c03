/*
 * Wraps one nullable integer query result in its domain entity, using 0 when the value is missing,
 * so a missing value and a real 0 map alike.
 */
package com.lanvenor.data.entities.matters;

import com.lanvenor.domain.entities.matters.MatterQueryResultResponseEntity;

public final class MatterQueryEntityMapper {
    public final MatterQueryResultResponseEntity mapToEntity(MatterQueryResultResponseData matterQueryResultResponseData) {
        Integer queryData = matterQueryResultResponseData.getQueryData();
        return new MatterQueryResultResponseEntity(queryData != null ? queryData.intValue() : 0);
    }
}
