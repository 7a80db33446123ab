/*
 * Outgoing payload shapes: a token with platform and SDK version, an optional origin string, or a
 * list of topic ids. The nested classes call the private constructor through super(); the public
 * constructor taking a DefaultConstructorMarker only delegates to it.
 */
package com.evnetia.chatty.entity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Giden mesaj yükü; alt sınıfları Token, Origin ve TopicIds
 */
public abstract class Payload {

    private Payload() {
    }

    public Payload(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /** Token payload */
    public static final class Token extends Payload {
        private final String token;
        private final String platform;
        private final String sdkVersion;

        /**
         * Only platform and sdkVersion are null-checked, so token may be null while the other two
         * throw on null.
         */
        public Token(String token, String platform, String sdkVersion) {
            super();
            Intrinsics.checkNotNullParameter(platform, "platform");
            Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
            this.token = token;
            this.platform = platform;
            this.sdkVersion = sdkVersion;
        }

        /**
         * Default-argument constructor: bit 0 of mask replaces token with null, e.g. mask 1 gives
         * a Token with a null token and mask 0 keeps the given one; other bits are ignored.
         */
        public Token(String token, String platform, String sdkVersion, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : token, platform, sdkVersion);
        }

        public final String getPlatform() {
            return platform;
        }

        public final String getSdkVersion() {
            return sdkVersion;
        }

        public final String getToken() {
            return token;
        }
    }

    /** Origin payload */
    public static final class Origin extends Payload {
        private final String origin;

        /**
         * Passes mask 1, so the delegating constructor uses null for the origin and the result has
         * no origin value.
         */
        public Origin() {
            this(null, 1, null);
        }

        public Origin(String origin) {
            super();
            this.origin = origin;
        }

        /**
         * Bit 0 of mask selects null in place of str, e.g. mask 1 drops str and mask 0 keeps it.
         */
        public Origin(String str, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : str);
        }

        public final String getOrigin() {
            return origin;
        }
    }

    /** Topic IDs payload */
    public static final class TopicIds extends Payload {
        private final List<String> topicIds;

        /**
         * The list reference is stored as given, so later changes the caller makes to it show
         * through getTopicIds.
         */
        public TopicIds(List<String> topicIds) {
            super();
            Intrinsics.checkNotNullParameter(topicIds, "topicIds");
            this.topicIds = topicIds;
        }

        public final List<String> getTopicIds() {
            return topicIds;
        }
    }
}
