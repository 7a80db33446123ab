/*
 * Each geofence call answers its callback at once, on the caller's thread, with false and the
 * shared message, whatever its other arguments; only performOperations also logs it.
 * retrieveLastLocationAndSave checks coarse location permission, picks the newest cached fix among
 * enabled providers, stores it as text, then reports true with a null message. Each early exit
 * reports false with a reason and stores nothing.
 */
package com.obsalio.nmhms;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.obsalio.LocationOperationResult;
import com.obsalio.ObsalioGeofence;
import com.obsalio.ObsalioLogger;

import java.util.List;

/**
 * The HMS provider's location operations. The last known location is read from the platform's
 * LocationManager and kept in NMAppMem ("loc": latitude,longitude); geofences need HMS Location
 * Kit, which this build does not carry, so their operations answer that they are not supported.
 */
public final class NMLocationHelpers {
    private static final String NO_GEOFENCES = "Geofences need HMS Location Kit, which is not available.";
    private final Context context;

    public NMLocationHelpers(Context context) {
        this.context = context;
    }

    public void performOperations(Context context, boolean isActive, List<ObsalioGeofence> geofences, ObsalioLogger logger,
            LocationOperationResult result) {
        logger.i(NO_GEOFENCES);
        result.onResult(false, NO_GEOFENCES);
    }

    public void setActiveGeofenceLimit(int geofenceLimit, ObsalioLogger logger, LocationOperationResult result) {
        result.onResult(false, NO_GEOFENCES);
    }

    public void handleGeofenceTransition(Intent intent, List<ObsalioGeofence> geofences, ObsalioLogger logger,
            LocationOperationResult result) {
        result.onResult(false, NO_GEOFENCES);
    }

    public void retrieveLastLocationAndSave(LocationOperationResult result) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            result.onResult(false, "Location permission is not granted.");
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // Only enabled providers are asked; with none enabled the loop is skipped, last stays null
        // and the call reports that no location is known.
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            // Keeps the fix with the largest time, so a fix timed 1000 loses to one timed 2000,
            // whichever provider gave it.
            if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
        }
        if (last == null) {
            result.onResult(false, "No last location is known.");
            return;
        }
        // Written as latitude, comma, longitude in Double.toString form, so 41.5 and 29.25 give
        // "41.5,29.25", while a value under 0.001 in size appears like 1.0E-4.
        NMHMSProvider.Companion.getAppMemory(context).put("loc", last.getLatitude() + "," + last.getLongitude());
        result.onResult(true, null);
    }
}
