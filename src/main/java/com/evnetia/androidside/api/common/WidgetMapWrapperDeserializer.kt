package com.evnetia.androidside.api.common

import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import unnamed.CR
import unnamed.P51
import unnamed.WR
import unnamed.fb
import unnamed.hL2
import unnamed.u81

class WidgetMapWrapperDeserializer : JsonDeserializer<WidgetMapWrapper> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): WidgetMapWrapper {
        // If trace setup throws, parsing continues untraced; the null trace makes the stop call a
        // no-op.
        val trace = try {
            // Looks up the performance component before the trace is created
            CR.c().b(WR::class.java)
            Trace("home_response_parse", u81.s, hL2(19), fb.a(), GaugeManager.getInstance()).apply { start() }
        } catch (e: Throwable) {
            null
        }
        val widgets = mutableListOf<Widget>()
        // Each entry is one widget keyed by its id. A failure in one entry is logged and only that
        // widget is dropped.
        json.asJsonObject.entrySet().forEach { (key, value) ->
            try {
                val jsonObject = value as JsonObject
                val widgetId = key as String
                // A widget without a "type" field uses its key as the type.
                val type = jsonObject.get("type")?.asString ?: widgetId
                val title = jsonObject.get("title")?.asString
                // Null data drops the widget entirely rather than adding it with empty content.
                val data = parseWidgetData(type, widgetId, jsonObject, context) ?: return@forEach
                widgets.add(
                    Widget(
                        id = widgetId,
                        title = title,
                        type = type,
                        href = jsonObject.get("href")?.asString,
                        isShowMe = jsonObject.get("showMore")?.asBoolean,
                        data = data
                    )
                )
            } catch (t: Throwable) {
                P51.b("Home").b(t)
            }
        }
        trace?.stop()
        return WidgetMapWrapper(widgets)
    }
}
