/*
 * Holds two topic name constants, ready and cid; the private constructor leaves INSTANCE as the
 * sole instance.
 */
package com.evnetia.chatty.entity;

/** Topic sabitleri */
public final class Topics {

    public static final Topics INSTANCE = new Topics();

    public static final String READY = "ready";
    public static final String CID = "cid";

    private Topics() {}
}
