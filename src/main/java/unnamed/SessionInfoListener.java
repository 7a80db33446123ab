/*
 * Single-method callback interface that hands its implementer a TBLSessionInfo object.
 */
package unnamed;

import com.taboola.android.global_components.eventsmanager.TBLSessionInfo;

public interface SessionInfoListener { void onSessionInfo(TBLSessionInfo tBLSessionInfo); }
