/*
 * Holds the SDK version string as a compile-time constant; INSTANCE is the only instance.
 */
package com.evnetia.chatty.entity;

/**
 * SDK sürüm bilgisi
 */
public final class SdkVersion {

    public static final SdkVersion INSTANCE = new SdkVersion();

    public static final String VERSION = "1.0.0";

    private SdkVersion() {}
}
