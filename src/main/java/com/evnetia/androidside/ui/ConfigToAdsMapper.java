/*
 * Maps a config response to a Pair of its data's ads config and sponsored tags; EvnetiaApp applies
 * the shared instance to the config it loads at startup.
 */
package com.evnetia.androidside.ui;

import com.evnetia.androidside.api.misc.ConfigResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigToAdsMapper<T, R> implements Function {

    public static final ConfigToAdsMapper instance = new ConfigToAdsMapper<>();

    @Override
    public final Object apply(Object o) {
        ConfigResponse it = (ConfigResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new Pair<>(it.getData().getAds(), it.getData().getSponsoredTags());
    }
}
