/*
 * Callback base type that receives a single ResultValue through `onResult`.
 */
package app.core;

public abstract class ResultCallback4 {
    public abstract void onResult(ResultValue resultValue);
}
