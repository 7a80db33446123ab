package com.evnetia.androidside.api;

import com.evnetia.androidside.api.common.SimpleResponse;

import unnamed.RuntimeChecks;
import unnamed.SingleTask;

/**
 * Builds counter keys for article reads and reactions and sends them to ISRVService.
 */
public final class SrvDataSource extends BaseDataSource {
    public static final int $stable = 8;

    private final ISRVService srvService;

    public SrvDataSource(PreferencesStore preferencesStore, ISRVService srvService) {
        RuntimeChecks.checkNotNullParameter(preferencesStore, "preferencesStore");
        RuntimeChecks.checkNotNullParameter(srvService, "srvService");
        super(preferencesStore);
        this.srvService = srvService;
    }

    /**
     * Same key as putReadEmojiState: articleId "42" and reaction "like" give
     * "article:42:reaction:like". Keep both in step.
     */
    public final SingleTask<SimpleResponse> popReadEmojiState(String articleId, String reaction) {
        return this.srvService.popReadState("article:" + articleId + ":reaction:" + reaction);
    }

    public final SingleTask<SimpleResponse> putReadEmojiState(String articleId, String reaction, String referrer) {
        return this.srvService.hitReadState("article:" + articleId + ":reaction:" + reaction, referrer);
    }

    /**
     * Key "article:42" is a prefix of that article's reaction keys. Parts are not escaped.
     */
    public final SingleTask<SimpleResponse> sendReadArticleState(String articleId, String referrer) {
        return this.srvService.hitReadState("article:" + articleId, referrer);
    }
}
