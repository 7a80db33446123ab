package unnamed

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/** A link of an HTML text: a tap opens its url in a custom tab, drawn without underline. */
class ClickableUrlSpan(val urlSpan: URLSpan, val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        TextViewUtils.onUrlSpanClicked(widget, urlSpan)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
