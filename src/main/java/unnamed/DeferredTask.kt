/*
 * Runs one of two deferred jobs, chosen by kind, on four untyped payloads whose meaning depends on
 * that kind. Kind 0 unpacks a pair and two further payloads and hands them to a call reached
 * through the first payload. Any other kind runs an event prediction: it featurizes a view's JSON
 * with the lowercased hashed device id, builds a text input, predicts a class, records it against
 * a path id and stores every class other than "other".
 */
package unnamed

import android.util.Pair
import org.json.JSONObject
import java.util.Locale

class DeferredTask(
    private val payload1: Any?,
    private val payload2: Any?,
    private val payload3: Any?,
    private val payload4: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val s = payload1 as androidx.media3.exoplayer.m.a
                val h = s.`this$0`.h
                val pair = payload2 as Pair<*, *>
                h.E(pair.first as Int, pair.second as androidx.media3.exoplayer.source.i.b, payload3 as Ah0, payload4 as Gl0)
            }
            else -> {
                val viewData = payload1 as JSONObject
                val buttonText = payload2 as String
                val manager = payload3 as PredictionManager
                val pathId = payload4 as String
                val cls = PredictionManager::class.java
                // When the guard is disabled for the manager class, the whole prediction is
                // skipped.
                if (!CrashGuard.isDisabled(cls)) {
                    try {
                        try {
                            var hashedId: String? = DeviceInfo.getHashedId(SdkGlobals.getContext())
                            val lowerHashedId: String
                            // A missing hashed id raises an exception that the inner catch
                            // swallows, so the task just ends.
                            if (hashedId == null) {
                                throw NullPointerException("null cannot be cast to non-null type java.lang.String")
                            }
                            lowerHashedId = hashedId.lowercase(Locale.getDefault())
                            val fs = PredictionModel.featurize(lowerHashedId, viewData)
                            val s = PredictionModel.buildText(buttonText, manager.pathPrefix, lowerHashedId)
                            // The text is built even when featurizing fails, but a null feature
                            // set stops the task before prediction.
                            if (fs == null) return
                            val arr = arrayOf(s)
                            val result = FeatureIntegrityHolder.predict(FeatureIntegrityHolder.Type.MTML_APP_EVENT_PREDICTION, arrayOf(fs), arr)
                            if (result == null) return
                            // Only one input row is passed, so only the first result is read.
                            val classResult = result[0]
                            EventStore.record(pathId, classResult)
                            // A class of "other" is still recorded above but is not stored in the
                            // manager.
                            if (classResult != "other") {
                                val preds = PredictionManager.predictionSet
                                PredictionManager.instance.store(classResult, buttonText, fs)
                            }
                        } catch (ex: Exception) {
                        }
                    } catch (th: Throwable) {
                        // The inner catch swallows every Exception, so only other Throwables, such
                        // as Errors, reach this handler.
                        CrashGuard.handleError(cls, th)
                    }
                }
            }
        }
    }
}
