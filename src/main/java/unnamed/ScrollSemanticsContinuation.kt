package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.h

/** Semantics scroll action of a [ScrollableNode]: scrolls its scrolling logic by the given offset. */
class ScrollSemanticsContinuation(
    private val node: ScrollableNode
) : suspend (PackedOffset) -> Any? {

    /**
     * The offset is handed on still packed into one value, and the result is returned as is.
     */
    override suspend fun invoke(offset: PackedOffset): Any? = h.a(node.C, offset.packedValue)
}
