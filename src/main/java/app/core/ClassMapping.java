/*
 * Holds a source class, a target class and a TypeMapper in three final fields, each set once by
 * the constructor.
 */
package app.core;

public final class ClassMapping {
    public final TypeMapper mapper;
    public final Class sourceClass;
    public final Class targetClass;

    public ClassMapping(Class sourceClass, Class targetClass, TypeMapper mapper) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
        this.mapper = mapper;
    }
}
