/*
 * Comparator whose ordering is chosen by kind, covering unrelated element types: ResolveInfo
 * entries, int arrays, strings, views, indexed items, direct messages, message threads, scroll
 * anchor states and files. Each kind casts both arguments to the type it expects, so giving an
 * instance elements of another kind's type throws ClassCastException. Kinds 5, 6, 9, 10 and 11
 * pass the arguments in swapped order, reversing whatever order AccessTokenManager.compare gives
 * for their ids. Kinds not listed fall to the default, which orders files by last-modified time,
 * newest first. ACTIVITY_FILTER is a shared kind 0 instance.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {
    public static final SortComparator ACTIVITY_FILTER = new SortComparator(0);

    public final int kind;

    public SortComparator(int n) {
        this.kind = n;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                ResolveInfo resInfo1 = (ResolveInfo) o1;
                ResolveInfo resInfo2 = (ResolveInfo) o2;
                String string = resInfo1.activityInfo.packageName;
                String string2 = resInfo2.activityInfo.packageName;

                // Returns -1 when only o1's package name contains photo, gallery, album or media,
                // 1 when only o2's does, otherwise 0.
                boolean g1 = isGalleryApp(string);
                boolean g2 = isGalleryApp(string2);
                // Example: com.example.photo against com.example.browser gives g1 true and g2
                // false, so the result is -1 and gallery-like packages sort first.
                return (g1 == g2) ? 0 : (g1 ? -1 : 1);
            case 1:
                int[] array = (int[]) o1;
                int[] array2 = (int[]) o2;
                // Arrays are ordered by their first element alone, so the difference must fit in
                // an int. For example, {3} against {5} gives -2.
                return array[0] - array2[0];
            case 2:
                String a = (String) o1;
                String b = (String) o2;
                int minLen = Math.min(a.length(), b.length());

                // Comparison starts at index 4, so the first four characters never affect the
                // order. For "abcdX" against "wxyzA", the first difference looked at is X against
                // A.
                for (int i = 4; i < minLen; ++i) {
                    char ch1 = a.charAt(i);
                    char ch2 = b.charAt(i);
                    if (ch1 != ch2) {
                        return (AppUtils2.compareInts(ch1, ch2) >= 0) ? 1 : -1;
                    }
                }

                // When all compared characters match, the shorter string sorts first. Strings of
                // length 4 or less are ordered only by length.
                int tcLen = a.length();
                int tbLen = b.length();
                return (tcLen == tbLen) ? 0 : ((tcLen >= tbLen) ? 1 : -1);

            case 15:
                SortKeyEntry entr1 = (SortKeyEntry) o1;
                SortKeyEntry entr2 = (SortKeyEntry) o2;
                return AccessTokenManager.compare(entr1.key, entr2.key);
            case 3:
                View view = (View) o1;
                View view2 = (View) o2;
                WeakHashMap tags = ViewRegistry.viewMap;
                float e1 = ViewDepth.getDepth(view);
                float e2 = ViewDepth.getDepth(view2);
                // A greater ViewDepth.getDepth value sorts first, giving descending depth; equal
                // depths return 0.
                return (e1 > e2) ? -1 : ((e1 < e2) ? 1 : 0);
            case 13:
                View view1c = (View) o1;
                View view2c = (View) o2;
                // Kinds 13, 4, 12 and 14 sort ascending by subtracting an int field, which assumes
                // the difference fits in an int.
                return view1c.getTop() - view2c.getTop();
            case 4:
                ItemIndex index = (ItemIndex) o1;
                ItemIndex index2 = (ItemIndex) o2;
                return index.index - index2.index;
            case 8:
                Comparable comp1 = (Comparable) o1;
                Comparable comp2 = (Comparable) o2;
                return comp1.compareTo(comp2);
            case 12:
                ItemOrder aOrder = (ItemOrder) o1;
                ItemOrder bOrder = (ItemOrder) o2;
                return aOrder.order - bOrder.order;
            case 14:
                ItemPosition aPos = (ItemPosition) o1;
                ItemPosition bPos = (ItemPosition) o2;
                return aPos.position - bPos.position;
            case 5:
                // Because o2 is read first, the result is compare(o2 id, o1 id). Kinds 5 and 6
                // behave identically.
                MessageBodyResponse msg1 = (MessageBodyResponse) o2;
                MessageBodyResponse msg2 = (MessageBodyResponse) o1;
                long msgId = msg1.getId();
                long msgId2 = msg2.getId();
                return AccessTokenManager.compare(msgId, msgId2);
            case 6:
                MessageBodyResponse aMsg = (MessageBodyResponse) o2;
                MessageBodyResponse bMsg = (MessageBodyResponse) o1;
                long aId = aMsg.getId();
                long bId = bMsg.getId();
                return AccessTokenManager.compare(aId, bId);
            case 7:
                ScrollAnchorState aState = (ScrollAnchorState) o1;
                ScrollAnchorState bState = (ScrollAnchorState) o2;
                RecyclerView aView = aState.recyclerView;
                // Entries with a recyclerView sort before those without, then active entries
                // before inactive ones. Next comes offset, descending: a.offset 10 against
                // b.offset 30 returns 20, placing b first. Position is the final, ascending key.
                if ((aView == null) != (bState.recyclerView == null)) {
                    return aView == null ? 1 : -1;
                } else {
                    boolean aActive = aState.active;
                    boolean bActive = bState.active;
                    if (aActive != bActive) {
                        return aActive ? -1 : 1;
                    } else {
                        int aOffset = bState.offset;
                        int dOffset = aState.offset;
                        if (aOffset != dOffset) {
                            return aOffset - dOffset;
                        } else {
                            int aIndex = aState.position;
                            int bIndex = bState.position;
                            if (aIndex != bIndex) {
                                return aIndex - bIndex;
                            } else {
                                return 0;
                            }
                        }
                    }
                }
            case 9:
                MessageResponse msg1c = (MessageResponse) o2;
                MessageResponse msg2c = (MessageResponse) o1;
                // Kinds 9, 10 and 11 behave identically, comparing getMaxMessageId with the
                // arguments swapped.
                long msgIdc = msg1c.getMaxMessageId();
                long msgId2c = msg2c.getMaxMessageId();
                return AccessTokenManager.compare(msgIdc, msgId2c);
            case 10:
                MessageResponse msg1d = (MessageResponse) o2;
                MessageResponse msg2d = (MessageResponse) o1;
                long msgIdd = msg1d.getMaxMessageId();
                long msgId2d = msg2d.getMaxMessageId();
                return AccessTokenManager.compare(msgIdd, msgId2d);
            case 11:
                MessageResponse msg1e = (MessageResponse) o2;
                MessageResponse msg2e = (MessageResponse) o1;
                long msgIde = msg1e.getMaxMessageId();
                long msgId2e = msg2e.getMaxMessageId();
                return AccessTokenManager.compare(msgIde, msgId2e);
            default:
                File f1 = (File) o1;
                // The sign of the long difference is returned instead of casting it to int. For
                // example, o1 modified at 2000 and o2 at 1000 give -1000, so o1 sorts first.
                long diff = ((File) o2).lastModified() - f1.lastModified();
                return (diff == 0L) ? 0 : ((diff < 0L) ? -1 : 1);
        }
    }

    /**
     * The false flag means case is not ignored, so only lowercase photo, gallery, album or media
     * in the package name counts.
     */
    private static boolean isGalleryApp(String packageName) {
        return StringsKt.contains(packageName, "photo", false) || StringsKt.contains(packageName, "gallery", false)
                || StringsKt.contains(packageName, "album", false) || StringsKt.contains(packageName, "media", false);
    }
}
