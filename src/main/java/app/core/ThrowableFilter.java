/*
 * Filter that classifies every throwable as not recoverable.
 */
package app.core;

public final class ThrowableFilter extends ThrowableFilterBase
{
    @Override
    public final boolean isRecoverable(Throwable throwable)
    {
        return false;
    }
}
