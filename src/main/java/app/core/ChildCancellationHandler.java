/*
 * Subclass of tZ whose w treats a ChildCancelledException as already handled and hands any other
 * cause to q.
 */
package app.core;

import app.core.mh;
import app.core.tZ;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancellationHandler extends tZ {
   public ChildCancellationHandler(Continuation2 continuation, mh coroutine) {
      super(continuation, coroutine);
   }

   // a cancelled child does not cancel this coroutine
   @Override
   public final boolean w(Throwable cause) {
      boolean handled;
      if (cause instanceof ChildCancelledException) {
         handled = true;
      } else {
         // Every other cause, including null, goes to q, and its result is returned.
         handled = q(cause);
      }

      return handled;
   }
}
