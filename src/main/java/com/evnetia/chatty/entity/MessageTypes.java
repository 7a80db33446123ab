/*
 * Holds four message type names as string constants; the private constructor leaves INSTANCE as
 * the only instance.
 */
package com.evnetia.chatty.entity;

public final class MessageTypes {

    public static final MessageTypes INSTANCE = new MessageTypes();

    public static final String AUTH = "Authorization";
    public static final String SUBSCRIBE = "Subscribe";
    public static final String UNSUBSCRIBE = "Unsubscribe";
    public static final String BIND = "BindMeta";

    private MessageTypes() {}
}
