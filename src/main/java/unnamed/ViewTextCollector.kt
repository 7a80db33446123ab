/*
 * Collects short lowercase text snippets from around a view and from the view itself, and tests
 * them against keys. Every method first asks SafeGuard whether the object is flagged as crashing.
 * Each hands any Throwable to SafeGuard.handleThrowable and returns null or false instead of
 * throwing. collectViewTexts gathers the texts of a view's siblings through the recursive
 * collectTexts. collectIndicators gathers the view's own text, tag, content description and
 * resource entry name. containsAnyKey looks for any key as a substring of any indicator.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale

object ViewTextCollector {
    @JvmStatic
    fun collectViewTexts(view: View): ArrayList<String>? {
        // Returns null rather than an empty list while flagged, so callers can tell skipped from
        // found-nothing.
        if (SafeGuard.isObjectCrashing(ViewTextCollector::class.java)) return null
        try {
            val results = ArrayList<String>()
            // A view with no parent yields an empty list, not null.
            val parentGroup = ViewHelper.getParentOfView(view) ?: return results
            for (child in ViewHelper.getChildrenOfView(parentGroup)) {
                if (view != child) {
                    // collectTexts returns null when flagged or failing. The !! then throws, and
                    // the catch below turns the whole call into null.
                    results.addAll(collectTexts(child)!!)
                }
            }
            return results
        } catch (t: Throwable) {
            SafeGuard.handleThrowable(ViewTextCollector::class.java, t)
            return null
        }
    }

    @JvmStatic
    fun collectIndicators(view: View): ArrayList<String>? {
        if (SafeGuard.isObjectCrashing(ViewTextCollector::class.java)) return null
        try {
            val texts = ArrayList<String>().apply {
                add(ViewHelper.getTextOfView(view))
                if (view.tag != null) add(view.tag.toString())
                if (view.contentDescription != null) {
                    add(view.contentDescription.toString())
                }
                try {
                    if (view.id != View.NO_ID) {
                        // Resource names have the form package:type/entry, so for example
                        // app:id/btn_login splits into two parts and btn_login is added.
                        val resName = Regex("/").split(view.resources.getResourceName(view.id))
                        if (resName.size == 2) {
                            add(resName[1])
                        }
                    }
                } catch (ex: Resources.NotFoundException) {
                    //ignored
                }
            }
            val results = ArrayList<String>()
            for (text in texts) {
                // Keeps texts of 1 to 100 characters, so a 100-character text passes here, while
                // collectTexts accepts only fewer than 100.
                if (text.isNotEmpty() && text.length <= 100) {
                    results.add(text.lowercase(Locale.getDefault()))
                }
            }
            return results
        } catch (e: Throwable){
            SafeGuard.handleThrowable(ViewTextCollector::class.java, e)
            return null
        }

    }

    @JvmStatic
    fun containsAnyKey(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
        if (SafeGuard.isObjectCrashing(ViewTextCollector::class.java)) return false
        try {
            for (indicator in indicators) {
                // Checked again for each indicator, using this object rather than the class. A
                // true result skips that indicator only.
                if (SafeGuard.isObjectCrashing(this)) continue
                try {
                    for (key in keys) {
                        // The match is case-sensitive against lowercased indicators, so a key
                        // containing uppercase letters never matches.
                        if (indicator.contains(key, false)) {
                            return true
                        }
                    }
                } catch (throwable: Throwable) {
                    // A failure while checking one indicator is reported and the scan moves on to
                    // the next indicator.
                    SafeGuard.handleThrowable(this, throwable)
                }
            }
            return false
        } catch (throwable: Throwable) {
            SafeGuard.handleThrowable(ViewTextCollector::class.java, throwable)
            return false
        }
    }

    fun collectTexts(view: View): ArrayList<String>? {
        if (SafeGuard.isObjectCrashing(this)) return null
        try {
            val list = ArrayList<String>()
            // EditText is a subclass of TextView, so this check must come first. It keeps text the
            // user typed out of the results.
            if (view is EditText) return list
            if (view is TextView) {
                val text = view.text.toString()
                if (text.isNotEmpty() && text.length < 100) {
                    list.add(text.lowercase(Locale.getDefault()))
                }
                return list
            }
            // A view that is not a TextView contributes its children's texts depth-first. A view
            // with no children adds nothing.
            for (child in ViewHelper.getChildrenOfView(view)) {
                list.addAll(collectTexts(child)!!)
            }
            return list
        } catch (t: Throwable) {
            SafeGuard.handleThrowable(this, t)
            return null
        }
    }
}
