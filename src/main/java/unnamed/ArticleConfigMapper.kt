package unnamed

import com.evnetia.androidside.api.misc.AdFeatureConfig
import com.evnetia.androidside.api.misc.ConfigResponse
import com.evnetia.androidside.api.misc.SponsorTag
import io.reactivex.rxjava3.functions.Function

/**
 * The app config as the article screen needs it: the ad features and the sponsored tags.
 */
object ArticleConfigMapper : Function<ConfigResponse, Pair<AdFeatureConfig?, List<SponsorTag>>> {
    override fun apply(response: ConfigResponse): Pair<AdFeatureConfig?, List<SponsorTag>> =
        Pair(response.data?.ads, response.data?.sponsoredTags ?: emptyList())
}
