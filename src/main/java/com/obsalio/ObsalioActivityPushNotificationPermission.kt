/*
 * Asks for the notification-posting permission on API 33 and above and reports the outcome through
 * sendGranted(1) or sendDenied(1) before finishing. If a rationale is due, the app's notification
 * settings open instead of the system dialog. The outcome is then read on a later onResume.
 * Otherwise, the dialog result arrives in onRequestPermissionsResult.
 */
package com.obsalio

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

@Suppress("SpellCheckingInspection")
@RequiresApi(33)
internal class ObsalioActivityPushNotificationPermission : AppCompatActivity() {
    private val PUSH_NOTIFICATION_PERMISSION = "android.permission.POST_NOTIFICATIONS"
    private val PERMISSION_REQUEST_CODE = 1
    /**
     * Set only on the settings path, so onResume acts only after the settings screen was opened.
     */
    private var isSettingsVisited = false

    private var requestSender: NMRequestSender =
        NMSDKModule.getRequestSender()

    /**
     * Counts skipped resumes on the settings path and only holds 0 or 1.
     */
    var counter = 0

    private fun requestNotificationPermissions() {
        val arrayOf = arrayOf(PUSH_NOTIFICATION_PERMISSION)
        val pushPermission = arrayOf.asList()

        // True when the user has already denied the permission once, so settings are opened
        // instead of the dialog.
        if (shouldShowRequestPermissionRationale(PUSH_NOTIFICATION_PERMISSION)) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
            isSettingsVisited = true
        } else {
            ActivityCompat.requestPermissions(this, pushPermission.toTypedArray(), PERMISSION_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestNotificationPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, is reported as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestSender.sendGranted(1)
            } else {
                requestSender.sendDenied(1)
            }

            // Every request code ends the activity, and only code 1 reports a result.
            finish()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isSettingsVisited) {
            // The first resume after opening the settings screen is skipped
            if (counter == 0) {
                counter++
                return
            } else {
                isSettingsVisited = false
                counter = 0
            }
            // The trace goes like this: onCreate opens settings and the first resume sets counter
            // to 1. Returning from settings gives the second resume, which resets both flags and
            // checks whether notifications are enabled now.
            if (NMPermissionUtil.areNotificationsEnabled(this)) {
                requestSender.sendGranted(1)
            } else {
                requestSender.sendDenied(1)
            }
            finish()
        }
    }
}
