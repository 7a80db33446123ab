package unnamed

/**
 * Kind 0 supplies an empty list; any other kind supplies the service-loaded fetcher targets,
 * sorted, as pairs of their two values, skipping targets where either value is missing.
 */
class ServiceTargetSupplier(@JvmField val kind: Int) : Invokable {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return EmptyList.INSTANCE
            else -> {
                val services = ServiceLoaderHolder.services.value as List<*>
                // Sorting runs before filtering, so the result keeps the comparator's order among
                // the targets that have both values.
                val sorted = CollectionUtils.sortedWith(OrderComparator(2), services)
                val arrayList = ArrayList<Any?>()
                val size = sorted.size
                for (i in 0 until size) {
                    val serviceTarget = sorted[i] as FetcherServiceTarget<Any>
                    val key = serviceTarget.key()
                    var pair: Pair<*, *>? = null
                    // matcher() is called only when key() is non-null; skipped targets can leave
                    // the list shorter than the services, or empty.
                    if (key != null) {
                        val matcher = serviceTarget.matcher()
                        if (matcher != null) {
                            pair = Pair(key, matcher)
                        }
                    }
                    if (pair != null) {
                        arrayList.add(pair)
                    }
                }
                return arrayList
            }
        }
    }
}
