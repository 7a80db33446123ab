package unnamed

/**
 * Runs this interceptor's execution step and returns its result.
 *
 * [fetchResult] is the result of fetching the source.
 * [components] are the components used for the request.
 * [request] is the current image loading request.
 * [mappedData] is the result of mapping the data in the request.
 * [options] are the operational parameters of the request.
 * [eventListener] is the loading lifecycle observer.
 */
suspend fun EngineInterceptor.executeResult(
    fetchResult: SourceFetchResult?,
    components: ContentSpec?,
    request: ImageRequest,
    mappedData: Any?,
    options: Options,
    eventListener: EventListener
): Any = executeFetch(
    fetchResult,
    components,
    request,
    mappedData,
    options,
    eventListener
)
