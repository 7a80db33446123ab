/*
 * Turns the "data" element of one home-screen widget JSON object into a WidgetData value.
 * parseWidgetData chooses a target model from two strings. The first is tested against the
 * article-based widget types through HomeMapper and against the iframe type. The second is tested
 * against the currency, astrology, hashtag and yazio keys. Array payloads become a
 * WidgetData.ListBased of deserialized items, the iframe payload becomes a WidgetData.Single, and
 * anything else is logged and returns null.
 */
package com.evnetia.androidside.api.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class HomeKt {
    // Reified-type helper; only usable when inlined.
    private static final <T> List<T> parseAsArray(JsonElement jsonElement, JsonDeserializationContext jsonDeserializationContext) {
        ArrayList arrayList = new ArrayList();
        // Returns an empty list when the context is null or the array is empty; any element makes
        // it throw UnsupportedOperationException.
        if (jsonDeserializationContext != null) {
            Iterator it = jsonElement.getAsJsonArray().iterator();
            if (it.hasNext()) {
                it.next();
                throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
            }
        }
        return arrayList;
    }

    // Reified-type helper; only usable when inlined.
    private static final <T> T parseSingleItem(JsonElement jsonElement, JsonDeserializationContext jsonDeserializationContext) {
        // Returns null when the context is null. Otherwise it reads the element as an object and
        // throws UnsupportedOperationException.
        if (jsonDeserializationContext != null) {
            jsonElement.getAsJsonObject();
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        }
        return null;
    }

    /**
     * The branch order decides overlaps: an article-based first string wins even when the second
     * string also matches. With the arguments ("slider", anything) it gives a ListBased of
     * ArticleModel, and ("x", "currencies") gives a ListBased of CurrencyItem. ("iframe", "y")
     * gives a Single of IFrameItem, and ("x", "y") logs and returns null.
     */
    static final WidgetData parseWidgetData(String str, String str2, JsonObject jsonObject, JsonDeserializationContext jsonDeserializationContext) {
        WidgetData widgetData;
        WidgetData.ListBased listBased;
        // This is null when the object has no "data" key. Each matched branch then fails its
        // checkNotNull before parsing, and the unmatched branch does not touch it.
        JsonElement jsonElement = jsonObject.get("data");
        if (HomeMapper.INSTANCE.isArticleBased(str)) {
            Intrinsics.checkNotNull(jsonElement);
            ArrayList arrayList = new ArrayList();
            // With a null context the loop is skipped and the widget gets an empty list rather
            // than null.
            if (jsonDeserializationContext != null) {
                // getAsJsonArray throws IllegalStateException if data is not a JSON array. Each
                // element is deserialized through the context, so adapters registered on the Gson
                // instance apply.
                Iterator it = jsonElement.getAsJsonArray().iterator();
                while (it.hasNext()) {
                    Object deserialize = jsonDeserializationContext.deserialize((JsonElement) it.next(), ArticleModel.class);
                    // A null result from deserialize fails this check, which aborts the whole
                    // widget instead of skipping the item.
                    Intrinsics.checkNotNullExpressionValue(deserialize, "deserialize(...)");
                    arrayList.add(deserialize);
                }
            }
            listBased = new WidgetData.ListBased(arrayList);
        } else if (Intrinsics.areEqual(str2, IDS.CURRENCIES)) {
            Intrinsics.checkNotNull(jsonElement);
            ArrayList arrayList2 = new ArrayList();
            if (jsonDeserializationContext != null) {
                Iterator it2 = jsonElement.getAsJsonArray().iterator();
                while (it2.hasNext()) {
                    Object deserialize2 = jsonDeserializationContext.deserialize((JsonElement) it2.next(), CurrencyItem.class);
                    Intrinsics.checkNotNullExpressionValue(deserialize2, "deserialize(...)");
                    arrayList2.add(deserialize2);
                }
            }
            listBased = new WidgetData.ListBased(arrayList2);
        } else if (Intrinsics.areEqual(str2, Types.ASTROLOGY)) {
            Intrinsics.checkNotNull(jsonElement);
            ArrayList arrayList3 = new ArrayList();
            if (jsonDeserializationContext != null) {
                Iterator it3 = jsonElement.getAsJsonArray().iterator();
                while (it3.hasNext()) {
                    Object deserialize3 = jsonDeserializationContext.deserialize((JsonElement) it3.next(), AstrologyItem.class);
                    Intrinsics.checkNotNullExpressionValue(deserialize3, "deserialize(...)");
                    arrayList3.add(deserialize3);
                }
            }
            listBased = new WidgetData.ListBased(arrayList3);
        } else if (Intrinsics.areEqual(str2, "hashtag")) {
            Intrinsics.checkNotNull(jsonElement);
            ArrayList arrayList4 = new ArrayList();
            if (jsonDeserializationContext != null) {
                Iterator it4 = jsonElement.getAsJsonArray().iterator();
                while (it4.hasNext()) {
                    Object deserialize4 = jsonDeserializationContext.deserialize((JsonElement) it4.next(), HashTagItem.class);
                    Intrinsics.checkNotNullExpressionValue(deserialize4, "deserialize(...)");
                    arrayList4.add(deserialize4);
                }
            }
            listBased = new WidgetData.ListBased(arrayList4);
        } else if (Intrinsics.areEqual(str2, Types.YAZIO)) {
            Intrinsics.checkNotNull(jsonElement);
            ArrayList arrayList5 = new ArrayList();
            if (jsonDeserializationContext != null) {
                Iterator it5 = jsonElement.getAsJsonArray().iterator();
                while (it5.hasNext()) {
                    Object deserialize5 = jsonDeserializationContext.deserialize((JsonElement) it5.next(), YazioItem.class);
                    Intrinsics.checkNotNullExpressionValue(deserialize5, "deserialize(...)");
                    arrayList5.add(deserialize5);
                }
            }
            listBased = new WidgetData.ListBased(arrayList5);
        } else if (Intrinsics.areEqual(str, Types.IFRAME)) {
            Intrinsics.checkNotNull(jsonElement);
            Object iFrameItem = null;
            if (jsonDeserializationContext != null) {
                // The payload is read as one JSON object; with a null context, Single wraps null.
                iFrameItem = jsonDeserializationContext.deserialize(jsonElement.getAsJsonObject(), IFrameItem.class);
            }
            widgetData = new WidgetData.Single(iFrameItem);
            return widgetData;
        } else {
            // Unknown combinations are logged at debug level under the "Home" tag, together with
            // the first string, and the caller receives null instead of an exception.
            Timber.tag("Home").d("unprocessed type : %s", str);
            widgetData = null;
            return widgetData;
        }
        // Only the list branches reach this point, because the iframe and fallback branches return
        // early.
        return listBased;
    }
}
