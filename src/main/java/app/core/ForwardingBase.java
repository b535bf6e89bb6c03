/*
 * Abstract ValueSource that keeps the ValueSource it wraps for its subclasses.
 */
package app.core;

public abstract class ForwardingBase extends ValueSource {
    public final ValueSource source;

    public ForwardingBase(ValueSource source) {
        this.source = source;
    }
}
