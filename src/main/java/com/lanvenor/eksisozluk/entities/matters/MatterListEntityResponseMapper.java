/*
 * Turns a MattersListResponseEntity into a MattersListResponse by mapping every matter, in order,
 * with mapToMatterResponse and copying the page count, index and size.
 */
package com.lanvenor.eksisozluk.entities.matters;

import app.core.FlowableMapper;
import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.matters.MatterResponseEntity;
import com.lanvenor.domain.entities.matters.MattersListResponseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MatterListEntityResponseMapper extends FlowableMapper {
    /**
     * Copies detail, both counts, id and both titles; the two literal 0 slots are the same for
     * every matter.
     */
    private final MatterResponse mapToMatterResponse(MatterResponseEntity matterEntity) {
        return new MatterResponse(
                matterEntity.getDetail(),
                matterEntity.getFullCount(),
                matterEntity.getId(),
                matterEntity.getMatchedCount(),
                0,
                matterEntity.getMatterTitle(),
                matterEntity.getTitle(),
                0);
    }

    public MattersListResponse mapFrom(MattersListResponseEntity entity) {
        List<MatterResponse> matters = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(entity.getMatters(), 10));

        // Expects getMatters() to return a list, since this method has no null branch, unlike
        // MatterAllListEntityResponseMapper.
        Iterator<MatterResponseEntity> it = entity.getMatters().iterator();
        while (it.hasNext()) {
            matters.add(mapToMatterResponse(it.next()));
        }

        return new MattersListResponse(matters, entity.getPageCount(), entity.getPageIndex(),
                entity.getPageSize());
    }

    /**
     * Untyped FlowableMapper hook; it casts and delegates to the typed overload.
     */
    @Override
    public Object mapFrom(Object o) {
        return mapFrom((MattersListResponseEntity) o);
    }
}
