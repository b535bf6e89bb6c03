package app.core;

import kotlin.text.StringsKt;
import kotlin.Result;

public final class JsonPoolConfig {
    public static int counter;
    public static final JsonPoolConfig instance = new JsonPoolConfig();
    public static final PooledBuffers defaultPool = new PooledBuffers();
    public static final int poolSize;

    // Pool size comes from a system property, falling back to a default when it is missing or invalid
    static {
        Object p;
        try {
            p = StringsKt.toIntOrNull(System.getProperty("kotlinx.serialization.json.pool.size"));
        } catch (Throwable th) {
            p = new Result.Failure(th);
        }
        // A thrown exception, such as a SecurityException from getProperty, also ends in the
        // 1048576 default.
        Integer num = (Integer) (p instanceof Result.Failure ? null : p);
        poolSize = num != null ? num.intValue() : 1048576;
    }
}
