package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

// Yields the view itself, then all of its descendants when it is a ViewGroup.
suspend fun SequenceScope<View>.allViews(views: View) {
    yield(views)
    // A plain View ends the sequence after a single element.
    if (views is ViewGroup) {
        yieldAll(NestedViewIterator(ChildViewIterator(views), ViewTreeLambdas.childIterator))
    }
}
