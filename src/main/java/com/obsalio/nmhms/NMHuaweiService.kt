package com.obsalio.nmhms

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.obsalio.Obsalio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NMHuaweiService : HmsMessageService() {

  override fun onMessageReceived(p0: RemoteMessage) {
    super.onMessageReceived(p0)
    // Obsalio handling is posted to the main dispatcher, so this callback returns without waiting
    // for it.
    CoroutineScope(Dispatchers.Main).launch {
      Obsalio.onObsalioPushMessageReceived(p0)
    }
  }

  override fun onNewToken(p0: String) {
    super.onNewToken(p0)
    CoroutineScope(Dispatchers.Main).launch {
      Obsalio.onObsalioNewToken(p0)
    }
  }

}
