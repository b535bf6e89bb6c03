/*
 * Reorders an entries response so that a pinned entry, when present, leads the entry list. Only
 * type 1 changes anything. Every other type returns the response untouched.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

import java.util.ArrayList;
import java.util.List;

public final class PinnedEntryMapper implements ValueMapper {
    public final int type;

    public PinnedEntryMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        EksiEntriesResponse response = (EksiEntriesResponse) obj;
        switch (this.type) {
            case 1:
                // Puts the pinned entry first, followed by the regular entries.
                if (response.getPinnedEntryResponseData() != null && response.getPinnedEntryResponseData().getId() != 0) {
                    ArrayList arrayList = new ArrayList();
                    // This mutates the pinned entry and, below, the response's list in place. The
                    // same response object is returned rather than a copy.
                    response.getPinnedEntryResponseData().setPinnedOnProfile(true);
                    arrayList.add(response.getPinnedEntryResponseData());
                    List entryResponseEntities = response.getEntryResponseEntities();
                    // Pinned P with entries [A, B] gives [P, A, B]. A null entry list gives just
                    // [P].
                    if (entryResponseEntities != null) {
                        Iterable<EntryResponse> iterable = entryResponseEntities;
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (EntryResponse entryResponse : iterable) {
                            arrayList2.add(Boolean.valueOf(arrayList.add(entryResponse)));
                        }
                    }
                    response.setEntryResponseEntities(arrayList);
                }
                return response;
            default:
                return response;
        }
    }
}
