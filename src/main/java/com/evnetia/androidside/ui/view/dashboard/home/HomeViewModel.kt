/*
 * Loads the home screen's widget list and follows a live exchange-rate stream for the dashboard.
 * loadHome fetches the home response and filters its widgets. It then inserts banner and ad slots
 * into the list and passes the result, errors and homeData to executeWithResult. exchangeRates
 * subscribes to a socket topic and stores it in chatId, overwriting any earlier one, so that
 * onCleared can disconnect it.
 */
package com.evnetia.androidside.ui.view.dashboard.home

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evnetia.androidside.api.common.CurrencyItem
import com.evnetia.androidside.api.common.HomeResponse
import com.evnetia.androidside.api.common.Widget
import com.evnetia.androidside.api.common.WidgetPaginationResponse
import com.evnetia.androidside.api.home.IHomeService
import com.evnetia.androidside.chatty.Config
import com.evnetia.androidside.chatty.ConfigDataSource
import io.reactivex.rxjava3.core.Observable
import unnamed.BaseViewModel
import unnamed.ChattyClient
import unnamed.LoadingIndicator

@SuppressLint("SimpleDateFormat")
class HomeViewModel constructor(
    application: Application,
    private val chattyClient: ChattyClient,
    private val gson: Gson,
    val homeService: IHomeService,
    val configSource: ConfigDataSource,
) : BaseViewModel(application) {
    private var chatId: String? = null
    val errors = MutableLiveData<Throwable>()
    fun loadHome() {

        val singleRequest = homeService.newHome()
        executeWithResult(
            singleRequest.map {
                // A widget is kept when its type is in WIDGET_TYPES, or its id is when type is
                // null, and its data is not empty; null data counts as not empty, so such a widget
                // stays.
                val widgets = it.data.widgetMap.widgets.filter { widget ->
                    WIDGET_TYPES.contains(widget.type ?: widget.id)
                }.filterNot { widget ->
                    widget.data?.isEmpty() == true
                }.toMutableList()

                val adsTop = Widget("ads_top", null, "ads_top", null, null, null)

                val reelsBannerWidget = Widget("banner_reels", null, "banner_reels", null, null, null)
                // The reels banner goes in first and ads_top second, so the API widgets move down
                // two places: [slider, currencies] becomes [banner_reels, ads_top, slider,
                // currencies].
                widgets.add(0, reelsBannerWidget)
                widgets.add(1, adsTop)

                // An ad slot follows the currencies widget when it is present
                val currencyIndex =
                    widgets.indexOfFirst { widget -> widget.id == "currencies" }
                // The index is found after the two inserts, so in the example above currencies
                // sits at 3 and its ad slot goes to 4; the match is on id only.
                if (currencyIndex >= 0) {
                    val adsForCurrency = Widget("ads_currency", null, "ads_currency", null, null, null)
                    widgets.add(currencyIndex + 1, adsForCurrency)
                }
                // The filtered list replaces the one inside the response, and that same response
                // is emitted.
                it.data.widgetMap.widgets = widgets
                return@map it
            }, errors, homeData,
            LoadingIndicator.VISIBLE
        )
    }

    /**
     * Follows the exchange-rates topic of the chat socket named by the config; each message is one
     * CurrencyItem. The topic is kept as chatId, so onCleared leaves it. No topic, no stream.
     */
    fun exchangeRates(config: Config): Observable<CurrencyItem> {
        val topicId = config.data?.exchangeRatesKey() ?: return Observable.empty()
        chatId = topicId
        return chattyClient.subscribe(topicId).map { gson.fromJson(it, CurrencyItem::class.java) }
    }

    override fun onCleared() {
        // A disconnect happens only if exchangeRates set a topic, and it runs before the base
        // cleanup.
        chatId?.let {
            chattyClient.disconnect(it)
        }
        super.onCleared()
    }

    /**
     * Pairs a failure with the RecyclerView adapter it concerns.
     */
    class AdapterPaginationException(val adapter: RecyclerView.Adapter<*>, cause: Throwable) :
        Exception(cause)

    val homeData = MutableLiveData<HomeResponse>()

    val currencies = MutableLiveData<CurrencyItem>()
    val paginationResult = MutableLiveData<Result<Pair<WidgetPaginationResponse, RecyclerView.Adapter<*>>>>()

    companion object {
        /**
         * These are matched against a widget's type, or its id when type is null.
         */
        val WIDGET_TYPES = setOf(
            "dio", "slider", "astrology", "hashtag",
            "cards_6", "cards_10",
            "currency",
            "headline",
            "vitrin", "yazio",
            "iframe"
        )
    }
}
