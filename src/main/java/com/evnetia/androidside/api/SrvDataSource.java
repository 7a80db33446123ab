/*
 * Turns article reads and emoji reactions into counter keys and sends them through ISRVService.
 * Each method builds a colon-separated key from its arguments and returns the service's Single
 * without subscribing, so Retrofit runs no request until the caller subscribes.
 */
package com.evnetia.androidside.api;

import com.evnetia.androidside.api.common.SimpleResponse;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class SrvDataSource extends BaseDataSource {
    public static final int $stable = 8;

    private final ISRVService srvService;

    public SrvDataSource(PreferencesStore preferencesStore, ISRVService srvService) {
        super(preferencesStore);
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(srvService, "srvService");
        this.srvService = srvService;
    }

    public final Single<SimpleResponse> popReadEmojiState(String articleId, String reaction) {
        // For example, articleId 42 and reaction like give the key article:42:reaction:like, the
        // same key that putReadEmojiState hits. A null argument is concatenated as the text null.
        return this.srvService.popReadState("article:" + articleId + ":reaction:" + reaction);
    }

    public final Single<SimpleResponse> putReadEmojiState(String articleId, String reaction, String referrer) {
        return this.srvService.hitReadState("article:" + articleId + ":reaction:" + reaction, referrer);
    }

    public final Single<SimpleResponse> sendReadArticleState(String articleId, String referrer) {
        return this.srvService.hitReadState("article:" + articleId, referrer);
    }
}
