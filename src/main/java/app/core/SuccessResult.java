/*
 * EventPersister whose only behavior is printing as "SUCCESS".
 */
package app.core;

public final class SuccessResult extends EventPersister {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
