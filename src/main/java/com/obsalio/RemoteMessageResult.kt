package com.obsalio

import android.os.Bundle

/** A provider's message read into the push's data (extras), with its id, or why it could not be read. */
interface RemoteMessageResult {
    fun onRemoteMessageParsed(pushNotificationId: String?, extras: Bundle?, error: String?)
}
