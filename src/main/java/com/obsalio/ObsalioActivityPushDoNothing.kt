/*
 * A screenless activity that receives a push intent, hands it off, and closes at once. For the
 * OPEN action, it first stores the parsed push object as JSON under "wpo". It then passes the
 * intent to NMPushActionUtil on an IO coroutine.
 */
package com.obsalio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class ObsalioActivityPushDoNothing : Activity() {

    private val storage = NMSDKModule.getStorage()
    private val gson = GsonUtil.gson()

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, ObsalioActivityPushDoNothing::class.java)
            // NEW_TASK lets a non-activity context, such as a notification or receiver, start this
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.extras?.let {
            if (intent.action == "com.obsalio.push.intent.OPEN") {
                storage.put("wpo", gson.toJson(PushObjectParser.fromBundle(intent.extras)))
            }

            // This is a fresh scope that is not tied to the activity, so the push action keeps
            // running after finish below.
            CoroutineScope(Dispatchers.IO).launch {
                NMPushActionUtil.INSTANCE.executePush(applicationContext, intent)
            }
        }
        // Finishing is unconditional, so an intent without extras just opens and closes this
        // activity.
        finish()

    }
}
