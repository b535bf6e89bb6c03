/*
 * Interface for any object that can hand out a raw Iterator over its contents.
 */
package app.core;

import java.util.Iterator;

public interface IterableSource {

    Iterator iterator();
}
