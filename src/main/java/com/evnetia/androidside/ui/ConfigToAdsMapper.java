package com.evnetia.androidside.ui;

import com.evnetia.androidside.api.misc.ConfigResponse;

import unnamed.Intrinsics;
import unnamed.Mapper;
import unnamed.Pair;

public final class ConfigToAdsMapper<T, R> implements Mapper {

    public static final ConfigToAdsMapper instance = new ConfigToAdsMapper<>();

    @Override
    public final Object apply(Object o) {
        ConfigResponse it = (ConfigResponse) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new Pair<>(it.getData().getAds(), it.getData().getSponsoredTags());
    }
}
