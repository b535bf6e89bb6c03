/*
 * Holds a key class, a value class and a TypeConverter together in final fields, set once by the
 * constructor.
 */
package app.core;

public final class TypeRegistration {
    public final Class keyClass;
    public final Class valueClass;
    public final TypeConverter converter;

    public TypeRegistration(Class keyClass, Class valueClass, TypeConverter converter) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }
}
