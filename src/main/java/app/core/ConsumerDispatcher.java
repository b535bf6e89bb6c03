/*
 * Consumer whose kind picks the action: kinds 0 and 1 ignore the value and make the same call on a
 * field of the target, while any other kind passes the value, cast to DisplayFeaturesInfo, to the
 * target's h method.
 */
package app.core;

public final class ConsumerDispatcher implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0: {
                // value is a Configuration
                ((androidx.fragment.app.l)this.target).a_3.x();
                return;
            }
            case 1: {
                // value is an Intent
                ((androidx.fragment.app.l)this.target).a_3.x();
                return;
            }
            default: {
                ((kotlinx.coroutines.channels.a)this.target).h(((DisplayFeaturesInfo)value));
            }
        }
    }
}
