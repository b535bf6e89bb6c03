/*
 * Single shared instance whose toString gives the Kotlin Unit name.
 */
package app.core;

public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
