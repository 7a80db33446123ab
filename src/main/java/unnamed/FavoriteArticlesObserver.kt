package unnamed

import com.evnetia.androidside.api.profile.FavoriteResponse
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** A page of the user's favourites: the first replaces the favourites tab's list, later ones are added. */
class FavoriteArticlesObserver(val activity: ProfileActivity) : (FavoriteResponse) -> Unit {
    override fun invoke(response: FavoriteResponse) {
        val adapter = activity.userFavoritesAdapter
        if (activity.isFavoritesFirstLoad || activity.favoritePage == 1) {
            adapter.items.clear()
        }
        adapter.items.addAll(response.data ?: emptyList())
        adapter.notifyDataSetChanged()
        activity.isFavoritesFirstLoad = false
        if (activity.currentTab == 0) activity.showFavoritesTab()
    }
}
