/*
 * A checked exception type with a private log field, built only through the default constructor.
 */
package com.evnetia.androidside.util.exception;

public final class PathNotFoundException extends Exception {
    private String log;
}
