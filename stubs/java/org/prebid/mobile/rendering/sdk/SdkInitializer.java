/*
 * Stand-in for Prebid Mobile's SdkInitializer (org.prebid.mobile.rendering.sdk): a(Context,
 * listener) (R8 name), which EvnetiaApp calls at start-up, does nothing: no status request, no
 * user-agent or consent fetch, no network.
 */
package org.prebid.mobile.rendering.sdk;

import android.content.Context;

import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void a(Context context, SdkInitializationListener listener) {
    }
}
