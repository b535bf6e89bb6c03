/*
 * Mutable string holder whose value starts as "*"; ArityLambda gets 1.
 */
package app.core;

public final class WildcardValue extends ArityLambda implements ValueHolder, HolderMarker {
    public String value = "*";

    public WildcardValue() {
        super(1);
    }
}
