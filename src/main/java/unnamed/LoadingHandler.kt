package unnamed

import android.view.View

/** Shows the search page's progress while a request runs. */
class LoadingHandler(val fragment: SearchFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
