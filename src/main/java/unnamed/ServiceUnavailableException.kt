package unnamed

/**
 * Thrown when the status check says the service is off, so the request is not sent.
 */
class ServiceUnavailableException(message: String) : Exception(message)
