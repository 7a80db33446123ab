package unnamed

/** Holds one injected object for a screen (the horoscope and notification screens: the PreferencesStore). */
open class BaseHolder(@JvmField val store: Any)
