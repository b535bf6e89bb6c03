/*
 * Immutable value object for a batch of log events, with field-wise equals, hashCode and toString.
 * The QoS tier is not stored: all three methods use QosTier.DEFAULT, so it never tells two
 * requests apart. clientInfo and logEvents must be non-null, since equals and hashCode call
 * methods on them; logSource and logSourceName may be null.
 */
package app.core;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;

public final class LogRequest extends BaseLogRequest {

    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final LogClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, LogClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseLogRequest) {
            LogRequest other = (LogRequest) ((BaseLogRequest) obj);
            Integer logSource = this.logSource;
            // The time fields are compared by value, and a null logSource equals only another
            // null.
            if (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && this.clientInfo.equals(other.clientInfo) && (logSource == null ? other.logSource == null : logSource.equals(other.logSource))) {
                String logSourceName = this.logSourceName;
                if (logSourceName == null ? other.logSourceName == null : logSourceName.equals(other.logSourceName)) {
                    if (this.logEvents.equals(other.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long requestTimeMs = this.requestTimeMs;
        long requestUptimeMs = this.requestUptimeMs;
        // Each step XORs in a field hash and multiplies by 1000003. Longs are folded by XORing
        // their high and low halves: for 0x0000000100000005 that is 1 ^ 5 = 4.
        int hashCode = ((((int) (requestTimeMs ^ (requestTimeMs >>> 32)) ^ 1000003) * 1000003 ^ (int) (requestUptimeMs ^ (requestUptimeMs >>> 32))) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        Integer logSource = this.logSource;
        // Null logSource and logSourceName hash as 0, matching equals, where null equals only
        // null.
        int hashCode2 = (hashCode ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        String logSourceName = this.logSourceName;
        return ((((hashCode2 ^ (logSourceName != null ? logSourceName.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(QosTier.DEFAULT);
        sb.append("}");
        return sb.toString();
    }
}
