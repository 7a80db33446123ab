package unnamed

/**
 * The home feed's widget adapters: the id of the widget they show, used to find the adapter of a
 * widget and the chip that belongs to it.
 */
interface WidgetAdapterContract {
    fun getFirstWidgetId(): String

    fun isFirstWidgetId(id: String): Boolean
}
