package unnamed

import android.view.View

/** A tap on a message row of ChatAdapter: hands the row's position to the adapter's listener. */
class ChatClickListener(private val listener: (Int) -> Unit, private val position: Int, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        listener.invoke(position)
    }
}
