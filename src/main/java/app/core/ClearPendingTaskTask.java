/*
 * Background task that clears its owner's pendingTask field when run and always returns null as
 * its result.
 */
package app.core;

public final class ClearPendingTaskTask extends BackgroundTask {
   public ClearPendingTaskTask(TaskOwner owner) {
      super(owner);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      owner.pendingTask = null;
      return null;
   }
}
