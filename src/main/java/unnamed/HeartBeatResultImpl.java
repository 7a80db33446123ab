/*
 * Immutable value pairing a user-agent label with a list of used dates, compared by content with
 * any ItemsWithLabel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultImpl extends ItemsWithLabel {

    public final String userAgent;
    public final List<String> usedDates;

    /**
     * A null user agent is rejected at once; the list is stored as given and not null-checked, so
     * a null list fails later in equals or hashCode.
     */
    public HeartBeatResultImpl(String userAgent, ArrayList arrayList) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = arrayList;
    }

    @Override
    public final List<String> getItems() {

        return usedDates;
    }

    @Override
    public final String getLabel() {
        String label = this.userAgent;
        return label;
    }

    /**
     * Compares against any ItemsWithLabel implementation through its getters, not just this class,
     * so equal contents from another subclass also count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof ItemsWithLabel) {
                ItemsWithLabel other = (ItemsWithLabel) o;
                if (!this.userAgent.equals(other.getLabel()) || !this.usedDates.equals(other.getItems())) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the label's and the list's hashes with the multiplier 1000003, so two objects that
        // are equal by content hash alike.
        return (this.userAgent.hashCode() ^ 1000003) * 1000003 ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeartBeatResult{userAgent=");
        sb.append(this.userAgent);
        sb.append(", usedDates=");
        sb.append(this.usedDates);
        sb.append("}");
        return sb.toString();
    }
}
