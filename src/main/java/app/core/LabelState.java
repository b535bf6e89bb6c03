/*
 * StateBase subclass that adds a mutable label string alongside its int constructor argument.
 */
package app.core;

public final class LabelState extends StateBase implements StateHolder {
    public String label;

    public LabelState(int n) {
        super(n);
    }
}
