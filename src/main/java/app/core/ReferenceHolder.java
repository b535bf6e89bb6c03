/*
 * Implements ReferenceSource by keeping one delegate, fixed at construction.
 */
package app.core;

public final class ReferenceHolder implements ReferenceSource {


    public final ReferenceDelegate delegate;

    public ReferenceHolder(ReferenceDelegate delegate) {
        this.delegate = delegate;
    }

}
