/* Stand-in for Prebid Mobile's SdkInitializationListener (org.prebid.mobile.rendering.listeners): the listener type SdkInitializer.a takes; the app passes null, so it declares nothing. */
package org.prebid.mobile.rendering.listeners;

public interface SdkInitializationListener {
}
