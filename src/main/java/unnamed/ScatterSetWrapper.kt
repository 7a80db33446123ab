/*
 * Exposes a ScatterSet as a read-only Kotlin Set. Lookups, size and emptiness go straight to the
 * storage, while iteration walks the metadata words, eight one-byte slots each, and yields the
 * element at the matching index for each slot whose byte is below 0x80.
 */
package unnamed

import kotlin.sequences.iterator

internal class ScatterSetWrapper<T>(val storage: ScatterSet<T>) : Set<T> {
    override fun contains(element: @kotlin.UnsafeVariance T): Boolean {
        return storage.contains(element)
    }

    override val size: Int
        get() = storage.size

    override fun containsAll(elements: Collection<@kotlin.UnsafeVariance T>): Boolean {
        // Stops at the first element not found; an empty collection gives true.
        elements.forEach { if (it !in storage) return false }
        return true
    }

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun iterator(): Iterator<T> {
        return iterator {
            val elements = storage.elements
            val metadata = storage.metadata
            // The loop visits every metadata word except the final one.
            val lastIndex = metadata.size - 2
            groups@ for (i in 0..lastIndex) {
                var slot = metadata[i]
                // a group is skipped when none of its eight slots is full
                if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // the last group may hold fewer than eight slots
                    val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                    for (j in 0 until bitCount) {
                        if (slot and 0xFFL < 0x80L) {
                            @Suppress("UNCHECKED_CAST")
                            yield(elements[(i shl 3) + j] as T)
                        }
                        slot = slot shr 8
                    }
                    // A group shorter than eight slots can only be the last, so iteration ends
                    // there.
                    if (bitCount != 8) break@groups
                }
            }
        }
    }
}
