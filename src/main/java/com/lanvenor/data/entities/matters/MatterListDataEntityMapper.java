/*
 * Converts a paged list of matters from the data layer into its domain entity, mapping each item
 * with mapToMatterResponse and turning missing numbers into 0 and missing text into an empty
 * string.
 */
package com.lanvenor.data.entities.matters;

import kotlin.collections.CollectionsKt;

import com.lanvenor.domain.entities.matters.MatterResponseEntity;
import com.lanvenor.domain.entities.matters.MattersListResponseEntity;

import java.util.ArrayList;
import java.util.List;

public final class MatterListDataEntityMapper {
    public final MatterResponseEntity mapToMatterResponse(MatterResponseData matterResponseData) {
        Integer id = matterResponseData.getId();
        String detail = matterResponseData.getDetail();
        Integer fullCount = matterResponseData.getFullCount();
        Integer matchedCount = matterResponseData.getMatchedCount();
        String matterTitle = matterResponseData.getMatterTitle();
        String title = matterResponseData.getTitle();
        // Arguments follow the constructor's order, with id third, not the order the getters were
        // read in; for example, an item with only id 7 maps to "", 0, 7, 0, "", "".
        return new MatterResponseEntity(
                detail == null ? "" : detail,
                fullCount != null ? fullCount.intValue() : 0,
                id != null ? id.intValue() : 0,
                matchedCount != null ? matchedCount.intValue() : 0,
                matterTitle == null ? "" : matterTitle,
                title == null ? "" : title);
    }

    public final MattersListResponseEntity mapToEntity(MatterListResponseData matterListResponseData) {
        ArrayList arrayList;
        List<MatterResponseData> matters = matterListResponseData.getMatters();
        if (matters != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(matters, 10));
            for (MatterResponseData matter : matters) {
                arrayList.add(mapToMatterResponse(matter));
            }
        } else {
            // A missing list yields a new empty mutable list, so the page values are still mapped
            // and the result is never built with a null list.
            arrayList = new ArrayList();
        }
        Integer pageCount = matterListResponseData.getPageCount();
        Integer pageIndex = matterListResponseData.getPageIndex();
        Integer pageSize = matterListResponseData.getPageSize();
        return new MattersListResponseEntity(arrayList, pageCount != null ? pageCount.intValue() : 0, pageIndex != null ? pageIndex.intValue() : 0, pageSize != null ? pageSize.intValue() : 0);
    }
}
