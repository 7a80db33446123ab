/*
 * Value object pairing a work spec id and its generation with a system id. equals, hashCode and
 * toString all use the three fields.
 */
package unnamed;

public final class SystemIdInfo {

    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String str, int i11, int i12) {
        Checks.checkNotNullParameter(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i11;
        this.systemId = i12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // Equal only when all three fields match, which agrees with hashCode.
        return Checks.areEqual(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // For example, a workSpecId hash of 10, generation 1 and systemId 2 give (10*31+1)*31+2 =
        // 9643. Larger values wrap on int overflow.
        return (((this.workSpecId.hashCode() * 31) + this.generation) * 31) + this.systemId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return StringBuilders.appendClosing(sb, this.systemId, ')');
    }
}
