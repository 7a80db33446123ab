package com.obsalio.data;

/** The type of a remote config entry's value, as the server names it. */
public enum RemoteConfigEntryType {
    BOOLEAN, STRING, NUMBER, UNDEFINED
}
