/*
 * Collects header lines as a flat list of alternating name and value strings. Names are matched
 * case-insensitively and values are appended through Utils.addPair. build copies the list into a
 * HeaderSet.
 */
package app.core;

import kotlin.text.StringsKt;
import java.util.ArrayList;

public final class HeaderBuilder {
    public final ArrayList namesAndValues;

    // The variant only decides the initial capacity of the list.
    public HeaderBuilder(int i) {
        switch (i) {
            case 1:
                this.namesAndValues = new ArrayList(20);
                return;
            case 2:
                this.namesAndValues = new ArrayList();
                return;
            default:
                this.namesAndValues = new ArrayList();
                return;
        }
    }

    // Splits at the first ':' after the first character; a leading ':' gives an empty name.
    public void addLenient(String line) {
        // The line must be non-empty, because the fallback reads charAt(0). For example, ":x:y"
        // becomes name ":x" and value "y", while ":authority" becomes name "" and value
        // "authority".
        int index = StringsKt.indexOf(line, ':', 1, false);
        if (index != -1) {
            Utils.addPair(this, line.substring(0, index), line.substring(index + 1));
        } else if (line.charAt(0) == ':') {
            Utils.addPair(this, "", line.substring(1));
        } else {
            Utils.addPair(this, "", line);
        }
    }

    public void add(String name, String value) {
        // If either check throws, the pair is never added.
        Utils.checkName(name);
        Utils.checkValue(value, name);
        Utils.addPair(this, name, value);
    }

    public HeaderSet build() {
        return new HeaderSet((String[]) this.namesAndValues.toArray(new String[0]));
    }

    public String get(final String name) {
        ArrayList namesAndValues = this.namesAndValues;
        // Scans names from the end, stepping by two, so the most recently added value wins. For
        // example, with [a,1,A,2], get("a") returns "2".
        for (int count = namesAndValues.size() - 2; count >= 0; count -= 2) {
            if (name.equalsIgnoreCase((String) namesAndValues.get(count))) {
                return (String) namesAndValues.get(count + 1);
            }
        }
        return null;
    }

    public void removeAll(final String name) {
        ArrayList namesAndValues = this.namesAndValues;
        for (int count = 0; count < namesAndValues.size(); count += 2) {
            if (name.equalsIgnoreCase((String) namesAndValues.get(count))) {
                // Both removals use the same index, because the value shifts into the name's slot.
                // The count -= 2 offsets the loop's += 2, so the next pair, now at this index, is
                // checked too.
                namesAndValues.remove(count);
                namesAndValues.remove(count);
                count -= 2;
            }
        }
    }

    public void set(String name, String value) {
        Utils.checkName(name);
        Utils.checkValue(value, name);
        // Validation runs before removal, so a rejected pair leaves the existing values intact.
        removeAll(name);
        Utils.addPair(this, name, value);
    }
}
