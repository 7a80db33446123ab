/*
 * Immutable value holding an SDK name and an observation flag, with field-based equality, hashing
 * and a readable string form.
 */
package unnamed;

public final class GetTopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public static final class Builder {
    }

    public GetTopicsRequest() {
        // Defaults to an empty name with observation recording off.
        this("", false);
    }

    public GetTopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        // A null name fails here with an exception, so adsSdkName is never null afterwards.
        Intrinsics.checkNotNullParameter(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            if(other instanceof GetTopicsRequest) {
                GetTopicsRequest request = (GetTopicsRequest)other;
                // Two requests are equal only when both the name and the flag match.
                result = result && Intrinsics.areEqual(adsSdkName, request.adsSdkName);
                result = result && shouldRecordObservation == request.shouldRecordObservation;
            } else {
                result = false;
            }
        }

        return result;
    }

    public int hashCode() {
        int nameHash = this.adsSdkName.hashCode();
        // These are the constants Boolean.hashCode uses. For example, a name hashing to 0 with the
        // flag true gives 0 * 31 + 1231 = 1231.
        int flagHash = shouldRecordObservation?1231:1237;
        return nameHash * 31 + flagHash;
    }

    public String toString() {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", " + "shouldRecordObservation=" + shouldRecordObservation;
    }
}
