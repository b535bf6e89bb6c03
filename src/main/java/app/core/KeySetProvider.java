/*
 * Declares one method, keys, that returns a Set.
 */
package app.core;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
