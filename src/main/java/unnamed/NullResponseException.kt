package unnamed

/**
 * Reported when a request succeeds with no response body.
 */
class NullResponseException(message: String) : Exception(message)
