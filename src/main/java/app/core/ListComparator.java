/*
 * Single-method contract that compares two ArrayLists and returns a boolean verdict.
 */
package app.core;

import java.util.ArrayList;

public interface ListComparator {
    boolean areItemsSame(ArrayList first, ArrayList second);
}
