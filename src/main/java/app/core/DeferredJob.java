/*
 * Reads the final result of a job. An unfinished state raises IllegalStateException, and a stored
 * failure rethrows its cause. Any other state is unwrapped and returned.
 */
package app.core;

public class DeferredJob extends CoroutineBase implements DeferredResult {
  public DeferredJob(JobContext parent, boolean active) {
    super(parent, active);
  }
  
  @Override
  public final Object getCompleted() {
    try {
      Object state = currentState();
      if (state instanceof IncompleteState)
        throw new IllegalStateException("This job has not completed yet"); 
      if (state instanceof FailureBox)
        throw ((FailureBox)state).cause; 
      return TextHelpers.unwrapIfHolder(state);
    } catch (Throwable thrown) {
      // Any Throwable from the try block, checked ones included, leaves unchanged through
      // sneakyThrow, so the method declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
