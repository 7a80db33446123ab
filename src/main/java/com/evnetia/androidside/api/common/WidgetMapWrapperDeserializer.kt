/*
 * Turns a JSON object whose keys are widget ids into a WidgetMapWrapper holding one Widget per
 * usable entry. Each entry's type, title, href and showMore come from its fields, and its payload
 * comes from HomeKt.parseWidgetData; entries that yield no data or throw are left out. The whole
 * pass is timed by a performance trace when one can be created.
 */
package com.evnetia.androidside.api.common

import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.application.AppStateMonitor
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.util.Clock
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import timber.log.Timber

class WidgetMapWrapperDeserializer : JsonDeserializer<WidgetMapWrapper> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): WidgetMapWrapper {
        // Any failure while setting up the trace leaves it null, so parsing still runs and stop is
        // skipped.
        val trace = try {
            // Looks up the performance component before the trace is created
            FirebaseApp.getInstance().get(FirebasePerformance::class.java)
            Trace("home_response_parse", TransportManager.getInstance(), Clock(), AppStateMonitor.getInstance(), GaugeManager.getInstance()).apply { start() }
        } catch (e: Throwable) {
            null
        }
        val widgets = mutableListOf<Widget>()
        json.asJsonObject.entrySet().forEach { (key, value) ->
            try {
                val jsonObject = value as JsonObject
                val widgetId = key as String
                // Without a type field the key is used, so an entry keyed headlines with no type
                // is parsed as type headlines.
                val type = jsonObject.get("type")?.asString ?: widgetId
                val title = jsonObject.get("title")?.asString
                val data = HomeKt.parseWidgetData(type, widgetId, jsonObject, context) ?: return@forEach
                widgets.add(
                    Widget(
                        widgetId,
                        title,
                        type,
                        jsonObject.get("href")?.asString,
                        jsonObject.get("showMore")?.asBoolean,
                        data
                    )
                )
            } catch (t: Throwable) {
                // Catching per entry means one malformed widget, such as a value that is not an
                // object, drops only that widget.
                Timber.tag("Home").e(t)
            }
        }
        trace?.stop()
        return WidgetMapWrapper(widgets)
    }
}
