/*
 * Immutable key built from a fetch source, an optional MIME type and a data source type, with
 * value equality over all three. equals and hashCode use the same fields, so equal keys hash
 * alike.
 */
package unnamed;

public final class SourceFetchResult implements FetchKey {
    public final FetchSource source;
    public final String mimeType;
    public final DataSourceType dataSource;

    public SourceFetchResult(FetchSource fetchSource, String str, DataSourceType dataSourceType) {
        this.source = fetchSource;
        this.mimeType = str;
        this.dataSource = dataSourceType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceFetchResult)) {
            return false;
        }
        SourceFetchResult sourceFetchResult = (SourceFetchResult) obj;
        // source and mimeType are compared null-tolerantly through areEqual, while dataSource is
        // compared by reference.
        if (!Intrinsics.areEqual(this.source, sourceFetchResult.source) || !Intrinsics.areEqual(this.mimeType, sourceFetchResult.mimeType) || this.dataSource != sourceFetchResult.dataSource) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combined as (source hash × 31 + mime hash) × 31 + dataSource hash. A null mimeType adds
        // 0, but source and dataSource must be non-null or this throws.
        int hashCode = this.source.hashCode() * 31;
        String str = this.mimeType;
        return this.dataSource.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text such as SourceFetchResult(source=..., mimeType=..., dataSource=...).
        StringBuilder sb = new StringBuilder("SourceFetchResult(source=");
        sb.append(this.source);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(')');
        return sb.toString();
    }
}
