package unnamed

/**
 * Passes the user id read at call time and a fixed "1.0.0" argument.
 */
suspend fun getRecommendations(
    oneApi: One,
    placementId: Int,
    scopeId: Int,
    categories: String,
    page: Int,
    limit: Int,
): Any? =
    oneApi.repository
        .service.getRecommendations(
            UserPreferencesKeys.getUserId(),
            placementId,
            scopeId,
            categories,
            MediaCodecTables.sdkParam.organization,
            MediaCodecTables.sdkParam.product,
            "1.0.0",
            page,
            limit
        )
