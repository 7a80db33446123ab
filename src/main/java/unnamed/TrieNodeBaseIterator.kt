package unnamed

@Suppress("UNCHECKED_CAST")
abstract class TrieNodeBaseIterator<K, V, T>(
    root: TrieNode<K, V>,
    val path: Array<TrieNodeIterator<K, V, T>>,
) : Iterator<T> {
    /** Position in [path] of the iterator that yields the next element. */
    var index = 0

    /** If `true`, [next] element is set and [hasNext] returns `true`. */
    var hasNext = true


    /**
     * Returns the position in [path] of an iterator that still has an element, descending from
     * [index] into child nodes as needed, or -1 if no element is left below [index].
     */
    fun advanceToNextAvailable(index: Int): Int {
        val childIterator = path[index]
        // Slots below dataSize are entries; slots from dataSize up to buffer.size hold child
        // nodes.
        if (childIterator.index < childIterator.dataSize) return index

        if (childIterator.index < childIterator.buffer.size) {
            val node = childIterator.buffer[childIterator.index] as TrieNode<K, V>
            // At depth 6 the child's whole buffer counts as entries.
            if (index == 6) {
                path[index + 1].reset(node.buffer, node.buffer.size, 0)
            } else
                path[index + 1].reset(node.buffer, Integer.bitCount(node.bitmap) * 2, 0)
            return advanceToNextAvailable(index + 1)
        }
        return -1
    }

    /**
     * Moves [index] to the next iterator in [path] that has an element, going back up the path
     * and on to sibling nodes; clears [hasNext] when no element is left.
     */
    fun advance() {
        var nextIndex = index
        val current = path[nextIndex]
        if (current.index < current.dataSize) return

        while (nextIndex > -1) {
            var leafFoundAt = advanceToNextAvailable(nextIndex)

            if (leafFoundAt == -1) {
                val childIterator = path[nextIndex]
                if (childIterator.index < childIterator.buffer.size) {
                    // Step past the exhausted child and search this depth again.
                    childIterator.index++
                    leafFoundAt = advanceToNextAvailable(nextIndex)
                }
            }

            if (leafFoundAt != -1) {
                this.index = leafFoundAt
                return
            }

            // Nothing is left below this depth: the parent moves past this node and this level is
            // emptied.
            if (nextIndex > 0) path[nextIndex - 1].index++
            path[nextIndex].reset(TrieNode.EMPTY.buffer, 0, 0)

            nextIndex--
        }
        hasNext = false
    }

    init {
        path[0].reset(root.buffer, Integer.bitCount(root.bitmap) * 2, 0)
        // Runs before the first next, so hasNext is already correct.
        advance()
    }
    final override fun hasNext(): Boolean = hasNext
    override fun next(): T {
        if (!hasNext) throw NoSuchElementException()

        // Advancing after taking the element keeps index on the next available one.
        return path[index].next().also { advance() }
    }
}
