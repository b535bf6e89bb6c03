/*
 * Immutable value object for one logged event. It holds seven fields set once in the constructor
 * and defines equality, hashing and text output over all of them. The byte payload is compared by
 * content rather than by reference.
 */
package app.core;

import java.util.Arrays;

public final class LogEvent extends EventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    /**
     * The byte array is stored as passed, not copied, so a caller that changes it afterwards
     * changes this event's equals, hashCode and toString results.
     */
    public LogEvent(long j, Integer num, long j2, byte[] bArr, String str, long j3, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = j;
        this.eventCode = num;
        this.eventUptimeMs = j2;
        this.sourceExtension = bArr;
        this.sourceExtensionJsonProto3 = str;
        this.timezoneOffsetSeconds = j3;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventBase) {
            EventBase eventBase = (EventBase) obj;
            Integer num;
            String str;
            // Nullable fields are compared null-safe: two null eventCode values match, but a null
            // and a non-null do not.
            if (this.eventTimeMs == ((LogEvent) eventBase).eventTimeMs && ((num = this.eventCode) != null ? num.equals(((LogEvent) eventBase).eventCode) : ((LogEvent) eventBase).eventCode == null) && this.eventUptimeMs == ((LogEvent) eventBase).eventUptimeMs) {
                // Arrays.equals compares the payload byte by byte, so two distinct arrays holding
                // {1, 2} are equal.
                if (Arrays.equals(this.sourceExtension, ((obj instanceof LogEvent ? (LogEvent) eventBase : (LogEvent) eventBase).sourceExtension)) && ((str = this.sourceExtensionJsonProto3) != null ? str.equals(((LogEvent) eventBase).sourceExtensionJsonProto3) : ((LogEvent) eventBase).sourceExtensionJsonProto3 == null) && this.timezoneOffsetSeconds == ((LogEvent) eventBase).timezoneOffsetSeconds) {
                    NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
                    if (networkConnectionInfo == null) {
                        if (((LogEvent) eventBase).networkConnectionInfo == null) {
                            return true;
                        }
                    } else if (networkConnectionInfo.equals(((LogEvent) eventBase).networkConnectionInfo)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimeMs;
        Integer num = this.eventCode;
        int hashCode = num == null ? 0 : num.hashCode();
        long j2 = this.eventUptimeMs;
        int hashCode2 = Arrays.hashCode(this.sourceExtension);
        String str = this.sourceExtensionJsonProto3;
        int hashCode3 = str == null ? 0 : str.hashCode();
        long j3 = this.timezoneOffsetSeconds;
        NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        // Fields are folded in declaration order: each step multiplies the running value by
        // 1000003 and XORs in the next field's hash. Longs are reduced to int by XORing their high
        // and low 32 bits, and null fields add 0. E.g. eventTimeMs 1 starts as 1 ^ 1000003 =
        // 1000002.
        return ((((((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ ((int) ((j3 >>> 32) ^ j3))) * 1000003) ^ (networkConnectionInfo != null ? networkConnectionInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        byte[] bArr = this.sourceExtension;
        // The payload prints its byte values through Arrays.toString, e.g. [1, 2], not an array
        // reference.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(bArr) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
