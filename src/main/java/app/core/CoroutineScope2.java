package app.core;

public interface CoroutineScope2 {
   /**
    * Returns the CoroutineContext this scope supplies.
    */
   CoroutineContext getCoroutineContext();
}
