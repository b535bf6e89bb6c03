/*
 * Builds once, when the class loads, a HashSet of the names TypeCatalog lists, for membership
 * checks.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;

public abstract class KnownTypeSet {
    public static final HashSet knownTypes = new HashSet(Arrays.asList(TypeCatalog.INSTANCE.names()));
}
