/*
 * Contract that turns an object of a given Type into a SerializedValue through a SerializeContext.
 */
package app.core;

import java.lang.reflect.Type;

public interface JsonElementSerializer {
    SerializedValue serialize(Object src, Type typeOfSrc, SerializeContext context);
}
