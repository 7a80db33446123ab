/*
 * Runs one of nine actions on the object it was built with, picked by caseId inside run(). Each
 * branch casts target to the type that branch expects, so a caseId paired with a target of another
 * type throws ClassCastException. Values 0 to 7 each do one short task, such as building startup
 * trace metrics, hiding an MRAID web view, clearing search focus and hiding the keyboard, or
 * collapsing a toolbar action view. Any other value goes to the event-processing branch. Both
 * fields are fixed at construction and exposed as plain JVM fields.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import androidx.appcompat.view.menu.h
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.search.SearchView
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.TraceMetric
import com.microsoft.clarity.models.observers.FramePicture
import com.microsoft.clarity.models.telemetry.ErrorType
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity
import kotlin.jvm.internal.Ref
import org.prebid.mobile.LogUtil
import org.prebid.mobile.rendering.mraid.methods.MraidClose

/**
 * Runs one of several small tasks against [target], chosen by [caseId].
 */
class DispatchRunnable3(target: Any?, caseId: Int) : Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 7, negatives included, goes to the else
     * branch.
     */
    @JvmField
    val caseId: Int = caseId

    /**
     * Cast to a different non-null type in each branch, so a null target throws at the cast.
     */
    @JvmField
    val target: Any? = target

    override fun run() {
        val menuItem: h?
        when (this.caseId) {
            0 -> {
                val trace = this.target as AppStartTrace
                // The null check on q limits recording to one pass per trace: the first pass
                // assigns q, and later runs return at once while q stays set.
                if (trace.q == null) {
                    trace.q = Timer()
                    val newBuilder = TraceMetric.newBuilder()
                    newBuilder.n("_experiment_onDrawFoQ")
                    newBuilder.l(trace.c().a)
                    newBuilder.m(trace.c().b(trace.q))
                    val metric = newBuilder.b()
                    val builder = trace.e
                    builder.i(metric)
                    if (trace.h != null) {
                        val newBuilder2 = TraceMetric.newBuilder()
                        newBuilder2.n("_experiment_procStart_to_classLoad")
                        newBuilder2.l(trace.c().a)
                        newBuilder2.m(trace.c().b(trace.a()))
                        builder.i(newBuilder2.b())
                    }
                    val str = if (trace.v) "true" else "false"
                    builder.d()
                    (builder.b as TraceMetric).getMutableCustomAttributesMap().put("systemDeterminedForeground", str)
                    builder.k(trace.t, "onDrawCount")
                    val session = trace.r.a()
                    builder.d()
                    (builder.b as TraceMetric).addPerfSessions(session)
                    // The builder goes back to the trace through e() only after both metrics, the
                    // attribute, the count and the session are attached.
                    trace.e(builder)
                    return
                }
                return
            }
            1 -> {
                (this.target as OptionsMenuHost).invalidateOptionsMenu()
                return
            }
            2 -> {
                val i = MessagesActivity.DEFAULT_POSITION
                val activity = this.target as MessagesActivity
                val binding = activity.binding
                // The !! throws if the activity's binding is still null when this runs.
                val layoutManager = binding!!.recyclerView.layoutManager
                (layoutManager as LinearLayoutManager).f1(true)
                return
            }
            3 -> {
                val webViewBase = (this.target as MraidClose).a
                // A null web view is only logged, and nothing is hidden.
                if (webViewBase == null) {
                    LogUtil.b("MraidClose", "makeViewInvisible failed: webViewBase is null")
                    return
                } else {
                    // 4 is View.INVISIBLE in the Android API, so the web view keeps its layout
                    // space while hidden.
                    webViewBase.setVisibility(4)
                    return
                }
            }
            4 -> {
                (this.target as ControllerHost).update()
                return
            }
            5 -> {
                val searchView = this.target as SearchView
                val editText = searchView.j
                // Focus moves from the edit text to the search bar, if one is set, before the
                // keyboard is dismissed.
                editText.clearFocus()
                val searchBar = searchView.t
                if (searchBar != null) {
                    searchBar.requestFocus()
                }
                // This path returns early only when z is set and a controller is found for the
                // edit text.
                if (searchView.z) {
                    val controller = FocusUtils.findController(editText)
                    if (controller != null) {
                        controller.impl.hide()
                        return
                    }
                }
                // Falls back to the input method service when no controller could hide the keyboard
                val inputMethodManager = ServiceLocator.instance.getService(editText.context, InputMethodManager::class.java)
                if (inputMethodManager != null) {
                    // A missing service leaves the keyboard as it is, and the method returns
                    // either way.
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                    return
                }
                return
            }
            6 -> {
                val i3 = StyledPlayerControlView.i1
                (this.target as StyledPlayerControlView).n()
                return
            }
            7 -> {
                val presenter = (this.target as Toolbar).M
                // Either a null presenter or a presenter whose b is null leaves the toolbar
                // unchanged.
                if (presenter == null) {
                    menuItem = null
                } else {
                    menuItem = presenter.b
                }
                if (menuItem != null) {
                    menuItem.collapseActionView()
                    return
                }
                return
            }
            else -> {
                val processingController = this.target as ProcessingController
                while (true) {
                    // Each pass makes a fresh pair of holders that both blocks of that pass share.
                    // The error type starts as EventProcessing and the picture holder starts
                    // empty.
                    val pictureRef = Ref.ObjectRef<FramePicture>()
                    val errorTypeRef = Ref.ObjectRef<ErrorType>()
                    errorTypeRef.element = ErrorType.EventProcessing
                    MediaCodecTables.runOnUiThread(EventProcessingBlock(processingController, errorTypeRef, pictureRef), EventProcessingErrorBlock(processingController, errorTypeRef, pictureRef), null, 10)
                }
            }
        }
    }
}
