/*
 * Starts session handling when constructed: with an Application context it registers activity
 * lifecycle callbacks, then on the background dispatcher checks subscribers and the enabled
 * setting before binding a messenger and a session generator to the lifecycle service.
 */
package unnamed

import android.app.Application
import android.os.Messenger

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FirebaseSessions(
    val a: CR,
    val b: IR0,
    backgroundDispatcher: CoroutineContext,
    lifecycleServiceBinder: uR0,
) {
  init {
    a.a()
    val appContext = a.a.applicationContext
    if (appContext is Application) {
      appContext.registerActivityLifecycleCallbacks(HR0.a)

      CoroutineScope(backgroundDispatcher).launch {
        val subscribers = pS.a.b()
        // Nothing further is set up when no subscriber's a() returns true.
        if (subscribers.values.none { it.a() }) {
          return@launch
        }
        b.b()

        // Falls back from the first setting to the second and defaults to true when both are null.
        val isEnabled = b.a.a() ?: (b.b.a() ?: true)

        if (isEnabled) {
          val sessionGenerator = rR0(backgroundDispatcher)
          val messenger =
              Messenger(rR0.a(backgroundDispatcher))

          lifecycleServiceBinder.a(messenger, sessionGenerator.d)

          HR0.c = sessionGenerator
          if (HR0.b) {
            HR0.b = false
            sessionGenerator.b(1)
          }

          val listener = MD(0)
          a.a()
          a.j.add(listener)
        }
      }
    } else {
      appContext.javaClass.toString()
    }
  }
}
