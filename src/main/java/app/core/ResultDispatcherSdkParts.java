package app.core;

import java.io.IOException;
import java.util.TimeZone;

/**
 * Library cases (OkHttp's disk cache journal-error hook, and a position lookup of an unidentified
 * library) that R8 had merged into ResultDispatcher. Nothing in the app builds them; this file stays
 * out of the build.
 */
final class ResultDispatcherSdkParts {
    public final int kind;
    public final Object target;

    ResultDispatcherSdkParts(Object base, int kind) {
        this.kind = kind;
        this.target = base;
    }

    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        Object owner = target;
        switch (this.kind) {
            case 9: {
                IOException iOException = (IOException) value;
                TimeZone timeZone = EmptyTimeZone.DEFAULT_ZONE;
                ((DiskLruCacheHolder) owner).hasErrors = true;
                return unit;
            }
            case 27: {
                int position = (Integer) value;
                return ((PositionResolver) owner).resolve(position);
            }
            default:
                return unit;
        }
    }
}
