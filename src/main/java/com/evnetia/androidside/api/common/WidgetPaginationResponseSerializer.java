/*
 * Gson deserializer that builds a WidgetPaginationResponse from a JSON object. It reads the widget
 * type from extraData.type and passes the type, the whole object and the context to
 * HomeKt.parseWidgetData to build the payload. It then has the context deserialize the pagination
 * object as a WidgetPagination, and throws IllegalStateException when the input element is null.
 */
package com.evnetia.androidside.api.common;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class WidgetPaginationResponseSerializer implements JsonDeserializer<WidgetPaginationResponse> {
    public static final int $stable = 0;

    @Override
    public WidgetPaginationResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext deserializationContext) {
        JsonObject jsonObject;
        WidgetPagination pagination;
        if (json == null) {
            jsonObject = null;
        } else {
            jsonObject = json.getAsJsonObject();
        }
        if (jsonObject != null) {
            // A missing type key gives a null element, which is passed on as a null type string
            // instead of failing at this step.
            JsonElement jsonElement = jsonObject.get("extraData").getAsJsonObject().get("type");
            WidgetData parseWidgetData = HomeKt.parseWidgetData(jsonElement == null ? null : jsonElement.getAsString(), null, jsonObject, deserializationContext);
            if (deserializationContext == null) {
                pagination = null;
            } else {
                pagination = (WidgetPagination) deserializationContext.deserialize(jsonObject.get("pagination").getAsJsonObject(), WidgetPagination.class);
            }
            // Both values must be non-null here; a null context leaves pagination null, so these
            // checks throw instead of returning a partial response.
            Intrinsics.checkNotNull(parseWidgetData);
            Intrinsics.checkNotNull(pagination);
            return new WidgetPaginationResponse(parseWidgetData, pagination);
        }
        throw new IllegalStateException("WidgetPaginationResponseSerializer :: Unable to parse");
    }
}
