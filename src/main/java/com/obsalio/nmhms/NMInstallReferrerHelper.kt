/*
 * Reads the install referrer from Huawei's InstallReferrerClient and passes a parameter map to an
 * InstallReferrerResult. trackInstallReferrer opens a connection, and in the setup callback
 * fetches the referrer. It uses shouldSkipInstallReferrer to drop a referrer whose link and click
 * time match the earlier preUrl and preClickTime, then retrieveReferrerParams to URL-decode the
 * string and split it into pairs. Only referrers carrying both nm_fid and nm_campid are forwarded,
 * with installTime, clickTime and referrerLink added; every other path reports null with an error
 * message. Each path through the setup callback ends the connection.
 */
package com.obsalio.nmhms

import android.content.Context
import android.text.TextUtils
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.obsalio.InstallReferrerResult
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object NMInstallReferrerHelper {

  internal const val KEY_DEEPLINK = "nm_deeplink"
  internal const val KEY_SOURCE = "nm_source"
  internal const val KEY_MEDIUM = "nm_medium"
  internal const val KEY_CAMPAIGN_NAME = "nm_campname"

  /**
   * KEY_FID and KEY_CAMPAIGN_ID are the two keys trackInstallReferrer requires before it forwards
   * a referrer.
   */
  internal const val KEY_CAMPAIGN_ID = "nm_campid"
  internal const val KEY_FID = "nm_fid"

  /** Decodes the referrer and splits it into key-value pairs. */
  internal fun retrieveReferrerParams(paramsReferrerPage: String?): HashMap<String, String?>? {
    // Null or empty input returns null rather than an empty map, so the caller treats it like a
    // referrer without the required keys.
    if (TextUtils.isEmpty(paramsReferrerPage)) {
      return null
    }

    val returnParams: HashMap<String, String?> = hashMapOf()

    // Decoding happens before splitting, so encoded '&' and '=' become separators too. For
    // example, "nm_fid%3D1%26nm_campid%3D2" decodes to "nm_fid=1&nm_campid=2" and yields
    // {nm_fid=1, nm_campid=2}.
    val decodedParams =
      try {
        URLDecoder.decode(paramsReferrerPage, "UTF-8")
      } catch (uee: UnsupportedEncodingException) {
        null
      } ?: return null

    val paramsArray = decodedParams.split("&").toTypedArray()

    for (pair in paramsArray) {
      val keyValue = pair.split("=").toTypedArray()
      // A pair without '=' maps to null. In "a=b=c", only "b" is kept as the value of a. If a key
      // repeats, the last value wins.
      returnParams[keyValue[0]] = if (keyValue.size > 1) keyValue[1] else null
    }

    return returnParams
  }

  internal fun shouldSkipInstallReferrer(
    currentIR: String,
    currentIRClickTime: String?,
    lastReferrerLink: String?,
    lastClickTime: String?
  ): Boolean {
    // Returns true when the new link or click time is empty, or when the trimmed links and the
    // exact click times both match the earlier values. Example: current "x" at "100" against last
    // " x " at "100" gives true. With an empty lastClickTime, as on a first run, the result is
    // false.
    return when {
      // New InstallReferrer is null or empty string. Skip.
      TextUtils.isEmpty(currentIR) ||
          // New InstallReferrer is not null but Click Time is null or empty string. Skip.
          TextUtils.isEmpty(currentIRClickTime) ||
          // Old InstallReferrer is the same as new one
          // but old Click Time is not null or empty(first call)
          (!TextUtils.isEmpty(lastReferrerLink) &&
              lastReferrerLink!!.trim { it <= ' ' } == currentIR.trim { it <= ' ' } &&
              // and old InstallReferrer Click Time is the same as current Click Time. Skip.
              !TextUtils.isEmpty(lastClickTime) && lastClickTime == currentIRClickTime) -> {
        true
      }
      // None of the Install Referrer validation
      // checks(null, old==current and click time) catches. Don't skip
      else -> {
        false
      }
    }
  }

  fun trackInstallReferrer(
    context: Context,
    preUrl: String?,
    preClickTime: String?,
    result: InstallReferrerResult
  ) {

    // A new client is built on every call; nothing outside this method keeps it.
    val referrerClient = InstallReferrerClient.newBuilder(context).build()
    try {
      referrerClient.startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
          when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
              if (referrerClient.isReady) {
                try {
                  val response = referrerClient?.installReferrer
                  if (response == null) {
                    result.onInstallReferrerReceived(
                      null,
                      "InstallReferrer Response Data ws null, skipping!!"
                    )
                    referrerClient.endConnection()
                    // Returning here skips the endConnection call further down, so the connection
                    // is closed just above.
                    return
                  }
                  val currentInstallReferrer = response.installReferrer
                  // Converted to a string so it can be compared with preClickTime.
                  val currentInstallReferrerClickTime = response.referrerClickTimestampSeconds.toString()

                  val skipInstallReferrer = shouldSkipInstallReferrer(
                    currentInstallReferrer,
                    currentInstallReferrerClickTime,
                    preUrl,
                    preClickTime
                  )

                  if (skipInstallReferrer) {
                    result.onInstallReferrerReceived(
                      null,
                      "No change on InstallReferrer, skipping!!"
                    )
                    referrerClient.endConnection()
                    return
                  }

                  // Parses the raw referrer string, not a trimmed copy.
                  val returnParams = retrieveReferrerParams(response.installReferrer)

                  when {
                    returnParams == null || !returnParams.containsKey(
                      KEY_FID
                    ) || !returnParams.containsKey(
                      KEY_CAMPAIGN_ID
                    ) -> {
                      result.onInstallReferrerReceived(
                        null,
                        "InstallReferrer :: KEY_FID or KEY_CAMPAIGN_ID not found"
                      )
                    }
                    else -> {
                      // add additional params
                      returnParams["installTime"] =
                        referrerClient.installReferrer.installBeginTimestampSeconds.toString()
                      // clickTime uses the same seconds string that shouldSkipInstallReferrer
                      // compares, and referrerLink holds the untrimmed link.
                      returnParams["clickTime"] = response.referrerClickTimestampSeconds.toString()
                      returnParams["referrerLink"] = response.installReferrer

                      // send referrer data
                      result.onInstallReferrerReceived(returnParams, null)
                    }
                  }
                } catch (exp: Exception) {
                  // errors are reported; the connection is closed below
                  result.onInstallReferrerReceived(
                    null,
                    "Failure on InstallReferrer occurred. Reason :: ${exp.localizedMessage}"
                  )
                }
              } else {
                result.onInstallReferrerReceived(
                  null,
                  "InstallReferrer client is not ready, skipping!!"
                )
              }
              // Reached after a result is sent, after missing keys, after a caught exception and
              // when the client is not ready, so each of these cases closes the connection once.
              referrerClient.endConnection()
            }
            else -> {
              // Any response code other than OK closes the connection before the failure is
              // reported.
              referrerClient.endConnection()
              result.onInstallReferrerReceived(
                null,
                "InstallReferrer setup failed with response code :: $responseCode"
              )
            }
          }
        }

        // A disconnect is ignored: there is no retry and no result callback.
        override fun onInstallReferrerServiceDisconnected() {
        }
      })
    } catch (e: Exception) {
      // A failure to start the connection is reported through result rather than thrown to the
      // caller.
      referrerClient?.endConnection()

      result.onInstallReferrerReceived(
        null,
        "Failure on InstallReferrer occurred. Reason :: ${e.localizedMessage}"
      )
    }
  }
}
