package unnamed;

/**
 * A version name such as "5.12.1", compared part by part as numbers; a missing part counts as 0,
 * so "5.12" equals "5.12.0". A part that is not a number throws NumberFormatException.
 */
public final class AppVersion implements Comparable<AppVersion> {
    public final String version;

    public AppVersion(String version) {
        this.version = version;
    }

    @Override
    public int compareTo(AppVersion other) {
        String[] parts = version.split("\\.");
        String[] otherParts = other.version.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) {
                return Integer.compare(part, otherPart);
            }
        }
        return 0;
    }
}
