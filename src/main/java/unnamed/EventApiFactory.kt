/*
 * Each call builds a new EventStatusClient; StatusManager wraps it in lazy.
 */
package unnamed

@JvmField
val EventApiFactory: () -> EventStatusClient = { EventStatusClient() }
