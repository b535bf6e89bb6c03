package app.core;

/**
 * Hands an app lambda to an Rx operator or subscriber; kind names the call site.
 */
public final class ResultMapper extends LambdaAdapter {
    public ResultMapper(int kind, Object target) {
        super(target, kind);
    }

    /** Kind alone: callers pass it where only its type is read, and nothing runs through it. */
    public ResultMapper(int kind) {
        super(null, kind);
    }
}
