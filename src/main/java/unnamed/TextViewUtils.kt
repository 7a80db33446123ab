/*
 * Holds TextView helpers: hiding the soft keyboard, a data-binding adapter that renders HTML with
 * custom link spans, and a handler that opens a link span's URL in a Custom Tab. setHtmlText
 * rewrites a few tags and parses the result with Html.fromHtml. It then swaps each URLSpan for a
 * ClickableUrlSpan, adding an icon after some links. It enables link handling only when at least
 * one link was found.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.BindingAdapter
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.EvnetiaApp

object TextViewUtils {
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The flags argument 0 asks for no extra hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken,0)
    }
    @BindingAdapter(value = arrayOf("bind:htmlText"))
    @JvmStatic
    fun TextView.setHtmlText(text : String?) {
        text?.let { origText ->
            var hasLinks = false

            // Order matters: the "<p>" to "<p><br>" rewrite runs last, so paragraphs left behind
            // by the list and blockquote rewrites also get the leading break.
            val spanned =
                (origText
                    .replace("</br>", "<br>")
                    .replace("<li><p>", "<p><li>")
                .replace("<blockquote><p>", "<p>")
                .replace("</p></blockquote>", "</p>")
                    .replace("<p>", "<p><br>")
                        )
                .let { fixedText ->
                val htmlText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    // trim drops surrounding whitespace, including the break that now leads the
                    // first paragraph.
                    Html.fromHtml(fixedText, Html.FROM_HTML_MODE_LEGACY).trim()
                else
                    Html.fromHtml(fixedText).trim()

                    // The parsed text is copied into a mutable builder so its spans can be removed
                    // and replaced.
                    SpannableStringBuilder(htmlText).apply {

                        with (getSpans(0, length, URLSpan::class.java)) {
                            if (isNotEmpty()) {
                                hasLinks = true
                                forEach { urlSpan->
                                    val start = getSpanStart(urlSpan)
                                    val end = getSpanEnd(urlSpan)
                                    val flags = getSpanFlags(urlSpan)
                                    val clickableURLSpan = ClickableUrlSpan(urlSpan, EvnetiaApp.appContext)



                                    // The original span is removed first, so each link ends up
                                    // with a single click span.
                                    removeSpan(urlSpan)
                                    // If parsing the URL or setting a span fails, that link is
                                    // left with no span at all, because its original was already
                                    // removed.
                                    runCatching {
                                        // Links under the "r" path get an extra icon after them
                                        if (end < length && Uri.parse(urlSpan.url).pathSegments.firstOrNull() == "r") {
                                            setSpan(clickableURLSpan, start, end + 1, flags)
                                            setSpan(
                                                IconSpan(
                                                    EvnetiaApp.appContext,
                                                    R.drawable.ic_open_in_new, 1
                                                ).apply {
                                                    padding = DisplayUnits.dpToPx(2)
                                                    height = -1
                                                    width = -1
                                                },
                                                end, end + 1, flags
                                            )
                                        } else setSpan(clickableURLSpan, start, end, flags)
                                    }
                                }
                            }
                        }
                }


            }


            this.text = (spanned)


            // Without a link, the movement method and link colour are left unchanged.
            if (hasLinks) {
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(Color.parseColor("#6da5e6"))
            }

        } ?: run {
            // Null input clears the view rather than leaving earlier text in place.
            this.text = ("")
        }
    }


    /**
     * The URL opens in a Custom Tab with default settings, using the clicked view's context.
     */
    @JvmStatic
    fun onUrlSpanClicked(widget : View, urlSpan : URLSpan) =
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(widget.context, Uri.parse(urlSpan.url))

}
