/*
 * Opens TagArticlesActivity for a hashtag tapped in MoreTagActivity's HashtagView: strips '#' from
 * the tag, finds entries in activity.tagList with that name, and passes each entry's non-null id,
 * name and route as extras with FLAG_ACTIVITY_CLEAR_TOP.
 */
package unnamed

import android.content.Intent
import com.evnetia.androidside.ui.view.dashboard.search.customHastag.HashtagView
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagActivity
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity

class HashtagClickListener(val activity: MoreTagActivity) : HashtagView.OnHashtagClickListener {
    override fun onHashtagClick(tag: Any?) {
        // The tag must be a non-null String or the cast throws; every '#' is removed, so "#kotlin"
        // becomes "kotlin".
        val tagName = (tag as String).replace("#", "")

        // The loop does not stop at a match, so each model with that name starts its own activity.
        for (model in activity.tagList) {
            if (tagName == model.name.toString()) {
                val id = model.id
                val name = model.name
                val route = model.route
                val intent = Intent(activity.applicationContext, TagArticlesActivity::class.java)
                if (id != null) {
                    intent.putExtra("EXTRA_TAG_ID", id)
                }
                if (name != null) {
                    intent.putExtra("EXTRA_TAG_NAME", name)
                }
                if (route != null) {
                    intent.putExtra("EXTRA_ROUTE", route)
                }
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                activity.startActivity(intent)
            }
        }
    }
}
