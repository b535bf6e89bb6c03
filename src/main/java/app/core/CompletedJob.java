/*
 * A job state that reports itself as always active and never cancelled, and that is its own self.
 */
package app.core;

public final class CompletedJob extends kotlinx.coroutines.internal.a implements IncompleteState {
        @Override
        public final CompletedJob getSelf() {
            return this;
        }

        @Override
        public final boolean isCancelled() {
            return false;
        }

        @Override
        public final boolean isActive() {
            return true;
        }
}
