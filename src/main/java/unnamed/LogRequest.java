/*
 * Value object for one log request: request time and uptime in milliseconds, client info, log
 * source as a number and a name, the events, and a QoS tier. Any reference field may be null.
 * equals accepts any LogRequestBase and compares through its getters, so another subclass with the
 * same values is equal. hashCode mixes the same seven fields.
 */
package unnamed;

import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final List<LogEvent> logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final QosTier qosTier;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override // unnamed.LogRequestBase
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override // unnamed.LogRequestBase
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override // unnamed.LogRequestBase
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override // unnamed.LogRequestBase
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override // unnamed.LogRequestBase
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    @Override // unnamed.LogRequestBase
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override // unnamed.LogRequestBase
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // A long is folded to an int as (int)(j ^ (j >>> 32)), so j = 0x100000001 folds to 0. The
        // running value starts as ((time ^ 1000003) * 1000003 ^ uptime) * 1000003, and each later
        // field is XORed in and multiplied by 1000003 again.
        int i = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
        ClientInfo clientInfo = this.clientInfo;
        // A null field adds 0, matching equals, which treats two nulls as equal.
        int hashCode = (i ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003;
        Integer num = this.logSource;
        int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List<LogEvent> list = this.logEvents;
        int hashCode4 = (hashCode3 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier qosTier = this.qosTier;
        // The last field is XORed in without a final multiply.
        return hashCode4 ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // null and any object that is not a LogRequestBase are never equal.
        if (obj instanceof LogRequestBase) {
            LogRequestBase logRequestBase = (LogRequestBase) obj;
            if (this.requestTimeMs == logRequestBase.getRequestTimeMs() && this.requestUptimeMs == logRequestBase.getRequestUptimeMs()) {
                ClientInfo clientInfo = this.clientInfo;
                // Each reference field matches when both sides are null, or when this side's
                // equals accepts the other side's value.
                if (clientInfo != null ? clientInfo.equals(logRequestBase.getClientInfo()) : logRequestBase.getClientInfo() == null) {
                    Integer num = this.logSource;
                    if (num != null ? num.equals(logRequestBase.getLogSource()) : logRequestBase.getLogSource() == null) {
                        String str = this.logSourceName;
                        if (str != null ? str.equals(logRequestBase.getLogSourceName()) : logRequestBase.getLogSourceName() == null) {
                            List<LogEvent> list = this.logEvents;
                            if (list != null ? list.equals(logRequestBase.getLogEvents()) : logRequestBase.getLogEvents() == null) {
                                QosTier qosTier = this.qosTier;
                                if (qosTier == null) {
                                    if (logRequestBase.getQosTier() == null) {
                                        return true;
                                    }
                                } else if (qosTier.equals(logRequestBase.getQosTier())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    // Always throws.
    public LogRequest() {
        throw null;
    }
}
