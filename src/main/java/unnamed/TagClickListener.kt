/*
 * Opens TagArticlesActivity for a tapped search-result tag. The label loses its '#' characters and
 * is matched by name against the fragment's tags. The match's id, name and route go into the
 * intent as extras, and each one that is null is left out.
 */
package unnamed

import android.content.Intent
import com.evnetia.androidside.ui.view.dashboard.search.customHastag.HashtagView
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity

/** A tag of the search results: opens that tag's articles. Labels carry a leading '#'. */
class TagClickListener(val fragment: SearchFragment) : HashtagView.OnHashtagClickListener {
    override fun onHashtagClick(tag: Any?) {
        // Every '#' is removed, not only the leading one: "#a#b" becomes "ab".
        val tagName = (tag as String).replace("#", "")
        // A label that matches no tag opens nothing, and the first of several same-named tags
        // wins.
        val model = fragment.tags.firstOrNull { it.name == tagName } ?: return
        val intent = Intent(fragment.requireContext(), TagArticlesActivity::class.java)
        model.id?.let { intent.putExtra("EXTRA_TAG_ID", it) }
        model.name?.let { intent.putExtra("EXTRA_TAG_NAME", it) }
        model.route?.let { intent.putExtra("EXTRA_ROUTE", it) }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        fragment.startActivity(intent)
    }
}
