/*
 * Thread factory built on an RxThreadFactory, with a public threadIndex field starting at 0.
 */
package app.core;

import io.reactivex.internal.schedulers.RxThreadFactory;

public final class NamedThreadFactory2 extends BaseThreadFactory {

    public long threadIndex = 0L;

    public NamedThreadFactory2(RxThreadFactory backingFactory) {
        super(backingFactory);
    }
}
