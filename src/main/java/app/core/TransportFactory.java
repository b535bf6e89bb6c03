/*
 * Builds a new SuccessResult2 around Defaults.DEFAULT_OUTPUT on each call.
 */
package app.core;

public abstract class TransportFactory {
    public static SuccessResult2 createDefault() {
        return new SuccessResult2(Defaults.DEFAULT_OUTPUT);
    }
}
