/*
 * Two shared PolymorphicSerializer instances, primary and secondary, that differ only by identity.
 */
package app.core;

public final class ConstantFactory extends PolymorphicSerializer {
    public static final ConstantFactory primary = new ConstantFactory();
    public static final ConstantFactory secondary = new ConstantFactory();
}
