/*
 * Per view holder layout bookkeeping. A map links each holder to a pooled InfoRecord holding pre-
 * and post-layout position snapshots plus flag bits, and a sparse array holds further holders.
 * Records come from InfoRecord's pool and return to it once emptied, so a record must not be used
 * after popInfo or removeViewHolder has released it.
 */
package app.core;

public final class ViewHolderInfoStore {
    public final Map2 infoMap = new Map2();
    public final SparseValueArray transientList = new SparseValueArray();

    public final void setPostInfo(androidx.recyclerview.widget.p pVar, ItemPositionSnapshot pl) {
        Map2 map = this.infoMap;
        InfoRecord record = (InfoRecord) map.getOrDefault(pVar, null);
        if (record == null) {
            record = InfoRecord.obtain();
            map.put(pVar, record);
        }
        record.postInfo = pl;
        // The record is taken from the pool on first use; bit 8 marks the post info as present.
        record.flags |= 8;
    }

    // Flag 4 selects the pre-layout info, flag 8 the post-layout info.
    public final ItemPositionSnapshot popInfo(androidx.recyclerview.widget.p pVar, int i) {
        Map2 map = this.infoMap;
        int index = map.indexOfKey(pVar);
        if (index >= 0) {
            InfoRecord record = (InfoRecord) map.valueAt(index);
            if (record != null) {
                int flags = record.flags;
                if ((flags & i) != 0) {
                    int remaining = (~i) & flags;
                    record.flags = remaining;
                    ItemPositionSnapshot pl = null;
                    if (i == 4) {
                        pl = record.preInfo;
                    } else if (i == 8) {
                        pl = record.postInfo;
                    } else {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    // The record is recycled once neither 4 nor 8 remains, whatever other bits are
                    // set. Flags 9 popped with 8 leave 1, so the entry is removed; flags 12 popped
                    // with 4 leave 8, so the entry is kept.
                    if ((remaining & 12) == 0) {
                        map.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        InfoRecord.POOL.release(record);
                    }
                    return pl;
                }
            }
        }
        return null;
    }

    public final void clearOriginalFlag(androidx.recyclerview.widget.p pVar) {
        InfoRecord record = (InfoRecord) this.infoMap.getOrDefault(pVar, null);
        if (record != null) {
            // -2 clears only bit 1, leaving the pre and post bits in place.
            record.flags &= -2;
        }
    }

    public final void removeViewHolder(androidx.recyclerview.widget.p pVar) {
        SparseValueArray array = this.transientList;
        // The array is scanned from its end, and only the last match is marked DELETED; garbage
        // tells the array to compact later.
        int k = array.size() - 1;
        while (true) {
            if (k < 0) {
                break;
            } else if (pVar == array.valueAt(k)) {
                Object[] objArr = array.values;
                if (objArr[k] != SparseValueArray.DELETED) {
                    objArr[k] = SparseValueArray.DELETED;
                    array.garbage = true;
                }
                break;
            } else {
                k--;
            }
        }
        InfoRecord record = (InfoRecord) this.infoMap.remove(pVar);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            InfoRecord.POOL.release(record);
        }
    }
}
