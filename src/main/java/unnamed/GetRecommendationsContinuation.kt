/*
 * Fetches a page of recommendations for a placement and scope through the notification
 * repository's API service, adding the session user id, the SDK organization and product, and a
 * fixed version string.
 */
package unnamed

suspend fun getRecommendations(
    oneApi: OneApi,
    placementId: Int,
    scopeId: Int,
    categories: String,
    page: Int,
    limit: Int,
): Any? =
    oneApi.notificationRepository
        .apiService.getRecommendations(
            SessionManager.getUserId(),
            placementId,
            scopeId,
            categories,
            OneBase.sdkParam.organization,
            OneBase.sdkParam.product,
            "1.0.0",
            page,
            limit
        )
