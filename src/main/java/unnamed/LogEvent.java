/*
 * Immutable LogEvent2 that carries one event's times, code, compliance data, source extension
 * bytes or JSON, timezone offset, network info and experiment ids. equals accepts any LogEvent2
 * and reads its values through the getters. hashCode mixes the same nine fields in the same order.
 * LogEventBuilder holds nullable boxed copies of those fields.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEvent2 {

    public final long eventTimeMs;

    /**
     * Nullable; equals and hashCode each treat null as a value of its own.
     */
    public final Integer eventCode;

    public final ComplianceData complianceData;

    public final long eventUptimeMs;

    /**
     * Stored as given, with no copy, so later changes to the caller's array show through; equals
     * compares the contents with Arrays.equals.
     */
    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    public final NetworkConnectionInfo networkConnectionInfo;

    public final ExperimentIds experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final ComplianceData getComplianceData() {
        return complianceData;
    }

    @Override
    public final Integer getEventCode() {
        return eventCode;
    }

    @Override
    public final long getEventTimeMs() {
        return eventTimeMs;
    }

    @Override
    public final long getEventUptimeMs() {
        return eventUptimeMs;
    }

    @Override
    public final ExperimentIds getExperimentIds() {
        return experimentIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogEvent2 can match, not only a LogEvent; its fields are read through its getters.
        if (obj instanceof LogEvent2) {
            LogEvent2 that = (LogEvent2) obj;
            // For another LogEvent the array field is read directly; otherwise getSourceExtension
            // supplies it. Nullable fields match when both are null, and long fields compare with
            // ==.
            return this.eventTimeMs == that.getEventTimeMs() &&
                    (this.eventCode == null ? that.getEventCode() == null : this.eventCode.equals(that.getEventCode())) &&
                    (this.complianceData == null ? that.getComplianceData() == null : this.complianceData.equals(that.getComplianceData())) &&
                    this.eventUptimeMs == that.getEventUptimeMs() &&
                    Arrays.equals(this.sourceExtension, (that instanceof LogEvent) ? ((LogEvent) that).sourceExtension : that.getSourceExtension()) &&
                    (this.sourceExtensionJsonProto3 == null ? that.getSourceExtensionJsonProto3() == null : this.sourceExtensionJsonProto3.equals(that.getSourceExtensionJsonProto3())) &&
                    this.timezoneOffsetSeconds == that.getTimezoneOffsetSeconds() &&
                    (this.networkConnectionInfo == null ? that.getNetworkConnectionInfo() == null : this.networkConnectionInfo.equals(that.getNetworkConnectionInfo())) &&
                    (this.experimentIds == null ? that.getExperimentIds() == null : this.experimentIds.equals(that.getExperimentIds()));
        }
        return false;
    }

    @Override
    public final NetworkConnectionInfo getNetworkConnectionInfo() {
        return networkConnectionInfo;
    }

    @Override
    public final byte[] getSourceExtension() {
        // Returns the stored array itself, so a caller that alters it changes this event's
        // equality and hash.
        return sourceExtension;
    }

    @Override
    public final String getSourceExtensionJsonProto3() {
        return sourceExtensionJsonProto3;
    }

    @Override
    public final int hashCode() {
        // Starts at 1; for each field in declaration order it multiplies by 1000003 and then XORs
        // in the field's hash, and longs fold their high and low halves. Example: eventTimeMs 5
        // adds (int)(0 ^ 5) = 5, so after the first field h is 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((eventTimeMs >>> 32) ^ eventTimeMs);
        h *= 1000003;
        h ^= (eventCode == null) ? 0 : eventCode.hashCode();
        h *= 1000003;
        h ^= (complianceData == null) ? 0 : complianceData.hashCode();
        h *= 1000003;
        h ^= (int) ((eventUptimeMs >>> 32) ^ eventUptimeMs);
        h *= 1000003;
        // Content hash, or 0 for null, which matches the Arrays.equals used in equals.
        h ^= Arrays.hashCode(sourceExtension);
        h *= 1000003;
        h ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        h ^= (int) ((timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds);
        h *= 1000003;
        h ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
        h *= 1000003;
        h ^= (experimentIds == null) ? 0 : experimentIds.hashCode();
        return h;
    }

    @Override
    public final long getTimezoneOffsetSeconds() {
        return timezoneOffsetSeconds;
    }

    @Override
    public final String toString() {
        // The bytes are printed through Arrays.toString, not as the array's identity.
        return "LogEvent{" +
                "eventTimeMs=" + eventTimeMs +
                ", eventCode=" + eventCode +
                ", complianceData=" + complianceData +
                ", eventUptimeMs=" + eventUptimeMs +
                ", sourceExtension=" + Arrays.toString(sourceExtension) +
                ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3 +
                ", timezoneOffsetSeconds=" + timezoneOffsetSeconds +
                ", networkConnectionInfo=" + networkConnectionInfo +
                ", experimentIds=" + experimentIds +
                "}";
    }

    /**
     * Boxed fields stay null until they are set, which lets an unset time or offset be told apart
     * from 0.
     */
    public static final class LogEventBuilder extends LogEvent2.LogEventBuilder {
        public Long eventTimeMs;
        public Integer eventCode;
        public ComplianceData complianceData;
        public Long eventUptimeMs;
        public byte[] sourceExtension;
        public String sourceExtensionJsonProto3;
        public Long timezoneOffsetSeconds;
        public NetworkConnectionInfo networkConnectionInfo;
        public ExperimentIds experimentIds;

    }
}
