/*
 * Adapts Huawei Mobile Services to the NMProviderComponent interface used by the Obsalio SDK: it
 * recognises and parses HMS push messages, fetches the advertising id and push token, reads the
 * install referrer, and supplies the store URL prefix and provider name. Results go back through
 * callback objects rather than return values. Token and install referrer work is launched on
 * Dispatchers.IO, so those calls return before their callbacks fire. Location and geofence calls
 * are forwarded unchanged to one NMLocationHelpers built from the constructor context. The
 * companion object keeps a single lazily created NMAppMem for the whole process.
 */
package com.obsalio.nmhms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.push.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NMHMSProvider(var context: Context) : NMProviderComponent {

  /**
   * Created once per provider from the constructor context; all four location methods below
   * delegate to this same instance.
   */
  private var locationHelper = NMLocationHelpers(context)

  override fun isObsalioRemoteMsg(data: Any?): Boolean {
    // Only an HMS RemoteMessage whose data map holds the "_nm" key counts as a Obsalio push;
    // anything else, including null, gives false.
    return data is RemoteMessage && data.dataOfMap.containsKey(KEY_PUSH_DATA)
  }

  /**
   * Reports exactly one outcome through result. The id is passed only when the advertising
   * provider is available and limit-ad-tracking is off; otherwise the id is null and a reason
   * string is given. Any exception from the client is caught and reported as a message instead of
   * being thrown.
   */
  override fun getAdId(context: Context, result: AdIdResult) {
    try {
      if (AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
        val advertisingIdInformation: AdvertisingIdClient.Info =
          AdvertisingIdClient.getAdvertisingIdInfo(context)
        if (!advertisingIdInformation.isLimitAdTrackingEnabled) {
          result.onAdIdReceived(
            advertisingIdInformation.getId(),
            null
          )
        } else {
          result.onAdIdReceived(
            null,
            "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled."
          )
        }
      } else {
        result.onAdIdReceived(
          null,
          "AdId cannot be retrieved! Reason :: Advertising provider is not available."
        )
      }
    } catch (ex: Exception) {
      result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: ${ex.message}")
    }
  }

  /**
   * The request runs on Dispatchers.IO in a new scope that is never cancelled, so this returns at
   * once and result is invoked later from the IO thread. A null token or any exception becomes a
   * null token with an error string.
   */
  override fun getDeviceToken(senderId: String, result: TokenResult) {
    CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
      try {
        val token = HmsInstanceId.getInstance(context).getToken(senderId, "HCM")
        when{
          token != null ->{
            result.onTokenReceived(token, null)
          }
          else -> result.onTokenReceived(null, "Received HMS token was null")
        }

      } catch (e: Exception) {
        result.onTokenReceived(null,"Cannot retrieve HMS token. Reason :: ${e.localizedMessage}")
      }
    }
  }

  /**
   * Ends at "id=", so the URL is incomplete until an app id is appended.
   */
  override fun getMarketUrl(): String {
    return "appmarket://details?id="
  }

  override fun getProvider(): String {
    return "huawei"
  }

  override fun getMainServiceVersionNr(): Int {
    return 60900300
  }

  /**
   * Objects that are not HMS messages, and messages whose data is null, give only an error.
   * Otherwise data.from is passed as pushNotificationId, together with a Bundle copied from the
   * data map.
   */
  override fun getBundleFromRemoteMsg(data: Any?, result: RemoteMessageResult) {
    if (data is RemoteMessage) {
      if(data.data == null){
        // data is null
        result.onRemoteMessageParsed(
          pushNotificationId = null,
          extras = null,
          error = "Received push data is null!"
        )
      } else{
        // data is not null
        val bundle = getBundleFromRemoteMessage(data)
        result.onRemoteMessageParsed(
          pushNotificationId = data.from,
          extras = bundle,
          error = null
        )
      }
    } else {
      // data does not belong to Huawei
      result.onRemoteMessageParsed(
        pushNotificationId = null,
        extras = null,
        error = "Remote message does not belong to HMS."
      )
    }
  }

  /**
   * Only logs; no review flow is started on this provider.
   */
  override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
    logger.i("InApp Review not supported with Huawei Devices.")
  }

  override fun trackInstallReferrer(
    context: Context,
    preUrl: String?,
    preClickTime: String?,
    result: InstallReferrerResult
  ) {
    // The referrer lookup starts from an IO coroutine; its outcome reaches the caller only through
    // result.
    CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
      NMInstallReferrerHelper.trackInstallReferrer(
        context,
        preUrl,
        preClickTime,
        result
      )
    }
  }

  /**
   * Copies every entry of dataOfMap into the Bundle as a string extra. For example,
   * {"_nm":"x","title":"Hi"} gives a Bundle with two string extras, "_nm" and "title".
   */
  private fun getBundleFromRemoteMessage(message: RemoteMessage): Bundle {
    val bundle = Bundle()
    for (key in message.dataOfMap.keys) {
      val value = message.dataOfMap[key]
      bundle.putString(key, value)
    }
    return bundle
  }

  override fun performLocationOperations(
    context: Context,
    isActive: Boolean,
    configGeofenceList: List<ObsalioGeofence>,
    logger: ObsalioLogger,
    locationOperationResult: LocationOperationResult
  ) {
    locationHelper.performOperations(context, isActive, configGeofenceList, logger, locationOperationResult)
  }

  override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
    locationHelper.retrieveLastLocationAndSave(locationOperationResult)
  }

  override fun setActiveGeofenceLimit(
    geofenceLimit: Int,
    logger: ObsalioLogger,
    locationOperationResult: LocationOperationResult
  ) {
    locationHelper.setActiveGeofenceLimit(geofenceLimit, logger, locationOperationResult)
  }

  override fun handleGeofenceTransition(
    intent: Intent?,
    geofences: List<ObsalioGeofence>,
    logger: ObsalioLogger,
    locationOperationResult: LocationOperationResult
  ) {
    locationHelper.handleGeofenceTransition(intent, geofences, logger, locationOperationResult)
  }

  companion object {
    const val KEY_PUSH_DATA = "_nm"
    /**
     * Reading this field directly before getAppMemory has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appMemory: NMAppMem
    /**
     * The first call creates NMAppMem with that call's context, and every later call returns the
     * same instance, ignoring the context it was given.
     */
    fun getAppMemory(context: Context) : NMAppMem{
      if(!::appMemory.isInitialized){
        appMemory = NMAppMem(context)
      }
      return appMemory
    }
  }
}
