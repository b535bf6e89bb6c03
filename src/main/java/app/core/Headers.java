/*
 * Holds header pairs in one flat string array where pair i has its name at 2i and its value at
 * 2i+1. Lookups by name compare case-insensitively, while equality and hashing compare the array
 * exactly, so order and letter case matter there. toString prints one name: value line per pair
 * and masks the values of sensitive headers.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class Headers implements Iterable<Pair<? extends String, ? extends String>>, Indexable {
    public static final Headers EMPTY = new Headers(new String[0]);
    /**
     * size() divides the length by two, so a trailing unpaired entry would not be counted as a
     * header.
     */
    public final String[] namesAndValues;

    public final String lastValueOf(String name) {
        String[] namesAndValues = this.namesAndValues;
        // The scan starts at the final name and steps back by two, so when a name repeats the last
        // value wins; with three pairs the names at 4, 2 and 0 are checked in that order. No match
        // returns null.
        int end = namesAndValues.length - 2;
        int progression = TextHelpers.alignToStep(end, 0, -2);
        if (progression <= end) {
            while (!name.equalsIgnoreCase(namesAndValues[end])) {
                if (end != progression) {
                    end -= 2;
                } else {
                    return null;
                }
            }
            return namesAndValues[end + 1];
        }
        return null;
    }

    public final String name(int index) {
        // Out-of-range indexes come back as null from getOrNull and are turned into an
        // IndexOutOfBoundsException naming the index.
        String str = (String) ArrayAccess.getOrNull(this.namesAndValues, index * 2);
        if (str != null) {
            return str;
        }
        throw new IndexOutOfBoundsException("name[" + index + ']');
    }

    public final HeaderBuilder newBuilder() {
        HeaderBuilder builder = new HeaderBuilder(1);
        // The builder receives every name and value in the same flat order.
        builder.namesAndValues.addAll((Collection) Arrays.asList(this.namesAndValues));
        return builder;
    }

    public final String value(int index) {
        String str = (String) ArrayAccess.getOrNull(this.namesAndValues, (index * 2) + 1);
        if (str != null) {
            return str;
        }
        throw new IndexOutOfBoundsException("value[" + index + ']');
    }

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Headers) && Arrays.equals(this.namesAndValues, ((Headers) obj).namesAndValues);
    }

    public final List values(String name) {
        int size = size();
        List result = null;
        List matches = null;
        for (int index = 0; index < size; index++) {
            if (name.equalsIgnoreCase(name(index))) {
                // The list is allocated only on the first match; with no match the shared empty
                // list is returned, otherwise an unmodifiable view of the matches in header order.
                if (matches == null) {
                    matches = new ArrayList(2);
                }
                matches.add(value(index));
            }
        }
        if (matches != null) {
            result = Collections.unmodifiableList(matches);
        }
        if (result == null) {
            return EmptyList.INSTANCE;
        }
        return result;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    public final Iterator iterator() {
        int size = size();
        // Pairs are built up front, so the iterator reflects the headers at the moment iterator()
        // is called.
        Pair[] pairArr = new Pair[size];
        int index = 0;
        while (index < size) {
            int i = index;
            index++;
            pairArr[i] = new Pair(name(i), value(i));
        }
        return new ValueIterator(pairArr, 1);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int size = size();
        while (i < size) {
            int i2 = i;
            i++;
            String name = name(i2);
            String value = value(i2);
            sb.append(name);
            sb.append(": ");
            // Sensitive headers keep their name but have the value replaced by a fixed mask, so
            // printed headers do not expose it.
            sb.append(HeaderUtils.isSensitiveHeader(name) ? "\u2588\u2588" : value);
            sb.append("\n");
        }
        String sb2 = sb.toString();
        return sb2;
    }
}
