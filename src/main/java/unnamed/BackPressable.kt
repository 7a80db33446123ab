package unnamed

/**
 * A fragment that handles the back press itself; handleBackPress returns false when it did not.
 */
interface BackPressable {
    fun handleBackPress(): Boolean
}
