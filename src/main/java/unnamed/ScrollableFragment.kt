package unnamed

/** A tab fragment that can scroll its list back to the top; true when a scroll was scheduled. */
interface ScrollableFragment {
    fun scrollToTop(): Boolean
}
