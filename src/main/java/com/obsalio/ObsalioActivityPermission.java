/*
 * Starts from newIntent, requests the one permission in onCreate, and in
 * onRequestPermissionsResult turns the system's answer into a granted or denied report before
 * closing.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Has no UI: asks for the permission named in its intent (a web widget's background location
 * prompt) and reports the answer to the server (2: background location), then finishes.
 */
public final class ObsalioActivityPermission extends Activity {
    public static final String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    private static final String KEY_PERMISSION = "key.permission";
    private static final int PERMISSION_REQUEST_CODE = 2;

    public static Intent newIntent(Context context, String permission) {
        // NEW_TASK lets callers start it from a non-activity context such as the application
        // context; NO_ANIMATION keeps the invisible screen from showing a transition.
        return new Intent(context, ObsalioActivityPermission.class)
                .putExtra(KEY_PERMISSION, permission)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String permission = getIntent().getStringExtra(KEY_PERMISSION);
        // Without a permission name there is nothing to ask, so it closes at once and sends no
        // report.
        if (permission == null) {
            finish();
            return;
        }
        requestPermissions(new String[]{permission}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, is reported as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NMSDKModule.getRequestSender().sendGranted(PERMISSION_REQUEST_CODE);
            } else {
                NMSDKModule.getRequestSender().sendDenied(PERMISSION_REQUEST_CODE);
            }
        }
        // Finishes whatever the request code, so the activity does not stay open after the dialog.
        finish();
    }
}
