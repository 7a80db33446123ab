/*
 * Builds one level of a category menu from a categories tree fetched through
 * CategoryMenuViewModel. The level shown depends on the "parent" argument: without it the tree's
 * top entries are listed, and with it the parent's categories or their subcategories are looked up
 * in the response's flat category list. Each listed entry is logged as a promotion view, and a tap
 * is logged as a promotion selection. An entry with an arrow is handed back to the parent fragment
 * manager as a fragment result so the next level can be shown; any other entry opens the category
 * feed.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.category.CategoriesTreeResponse
import com.evnetia.androidside.api.category.CategoryModel
import com.evnetia.androidside.api.category.LeftMenuItem
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeftMenuFragment() : BaseInjectFragment(7), TitledFragment {
  lateinit var rvList: RecyclerView

  var parentItem: LeftMenuItem? = null

  val viewModel: CategoryMenuViewModel by viewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val value = viewModel
    // The observer is registered here, but the request only starts in onViewCreated after
    // parentItem is set, so the mapping below sees the right level.
    observe(value.categoriesTree) { response: CategoriesTreeResponse ->
      val data = response.data
      if (data != null) {
        val list: List<LeftMenuItem>
        if (parentItem == null) {
          // Top-level entries take their id from the first category of the tree item, which may be
          // null when that item has no categories.
          list = data.tree?.map { treeItem ->
            LeftMenuItem(
              treeItem.categories?.firstOrNull(),
              treeItem.name,
              iconRes = iconForCategory(treeItem.icon),
              categories = treeItem.categories,
              showArrow = treeItem.showSubs ?: false
            )
          } ?: ArrayList()
          for (item in list) {
            trackPromotionView(item.title ?: item.name)
          }
        } else {
          val items = ArrayList<LeftMenuItem>()
          // With exactly one parent category, its subcategories become the entries. A category
          // without subs is listed as itself.
          if (parentItem?.categories?.size == 1) {
            val category = data.categories?.firstOrNull { it.id == parentItem?.categories!![0] }
            if (!category?.subs.isNullOrEmpty()) {
              items.addAll(category?.subs?.map { subId ->
                val sub = data.categories!!.firstOrNull { it.id == subId }
                LeftMenuItem(
                  sub?.id,
                  sub?.name,
                  iconRes = iconForCategory(sub?.icons?.iconCode),
                  categories = sub?.subs,
                  showArrow = sub?.subs != null && sub.subs!!.size > 1
                )
              } ?: ArrayList())
            } else {
              items.add(
                LeftMenuItem(
                  category?.id,
                  category?.name,
                  iconRes = iconForCategory(category?.icons?.iconCode),
                  categories = category?.subs,
                  showArrow = category?.subs != null && category.subs!!.size > 1
                )
              )
            }
          } else {
            // With zero or several parent categories, each id is resolved against data.categories.
            // An id missing from that list still yields an entry, with a null id and name.
            items.addAll(parentItem?.categories?.map { categoryId ->
              val category = data.categories?.firstOrNull { it.id == categoryId }
              LeftMenuItem(
                category?.id,
                category?.name,
                iconRes = iconForCategory(category?.icons?.iconCode),
                categories = category?.subs,
                showArrow = category?.subs != null && category.subs!!.size > 1
              )
            } ?: ArrayList())
          }
          for (item in items) {
            trackPromotionView(item.title ?: item.name)
          }
          // Without any icons in the list, an extra entry opens all content of the parent category
          if (items.size > 0 && items.none { it.iconRes != null }) {
            items.add(
              LeftMenuItem(
                parentItem?.id,
                "T\u00fcm ${parentItem?.name} \u0130\u00e7eriklerini G\u00f6r",
                parentItem?.name,
                showAll = true
              )
            )
          }
          list = items
        }
        // A single entry is opened directly instead of being listed
        if (list.size <= 1) {
          // An empty list opens nothing, and a one-entry list skips the menu and acts as if that
          // entry were tapped.
          list.getOrNull(0)?.let { openItem(it) }
        } else {
          rvList.adapter = LeftMenuAdapter(requireContext(), list) { openItem(it) }
        }
      }
    }
    // The layout's root view must itself be a RecyclerView, or this cast throws.
    val view = inflater.inflate(R.layout.fragment_left_menu_inner, container, false) as RecyclerView
    rvList = view
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    this.parentItem = arguments?.getParcelable<LeftMenuItem>("parent")
    val value = viewModel
    val categoriesTree = value.api.getCategoriesTree()
    value.executeMapped(
      categoriesTree,
      value.errorLiveData,
      value.categoriesTree,
      LoadingIndicator.VISIBLE
    ) { it }
  }

  fun trackPromotionView(title: String?) {
    val parent = this.parentItem
    // The page name names the level: "Main Menu" at the root, otherwise the parent's name.
    val name = if (parent == null) "Main Menu" else parent.name
    var bundle = Bundle()
    bundle.putString("pi", "Mobile Header")
    bundle.putString("pn", "Anasayfa - Mobile Header - " + name)
    bundle.putString("cn", title)
    bundle.putString("cs", "1")
    Analytics.logEvent(bundle, "view_promotion")
  }

  fun openItem(item: LeftMenuItem) {
    var title = item.title
    if (title == null) {
      title = item.name
    }
    val parent = this.parentItem
    val name = if (parent == null) "Main Menu" else parent.name
    var bundle = Bundle()
    bundle.putString("pi", "Mobile Header")
    bundle.putString("pn", "Anasayfa - Mobile Header - " + name)
    bundle.putString("cn", title)
    bundle.putString("cs", "1")
    Analytics.logEvent(bundle, "select_promotion")
    // Arrow entries are not opened here. They travel as the "parent" argument in the
    // "LeftMenuItem" result, the same key onViewCreated reads back.
    if (item.showArrow) {
      var budl = Bundle()
      budl.putParcelable("parent", item)
      this.parentFragmentManager.setFragmentResult("LeftMenuItem", budl)
    } else {
      // When the throttle refuses, no feed opens, but the clear result below is still sent.
      if (ActionThrottle.isActionAllowed()) {
        val context = this.requireContext()
        var id = item.id
        if (id == null) {
          id = ""
        }
        var title2 = item.title
        if (title2 == null) {
          title2 = item.name
          if (title2 == null) {
            title2 = ""
          }
        }
        // A missing id becomes an empty string, and the title falls back to the name and then to
        // an empty string.
        val intent = CategoryFeedActivity.Launcher.createIntent(context, CategoryModel(id, null, title2))
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        this.startActivity(intent)
      }
      // The "LeftMenuItem" result is sent only by the arrow branch, while this
      // "LeftMenuFragmentClear" result is sent on every non-arrow tap.
      this.parentFragmentManager.setFragmentResult("LeftMenuFragmentClear", Bundle())
    }
  }

  override fun getTitle(): String {
    // "Alt Kategori" is the fallback when there is no parent or the parent has no name.
    var str = "Alt Kategori"
    val parentItem = parentItem
    if (parentItem != null) {
      val name = parentItem.name
      if (name != null) {
        str = name
      }
    }
    return str
  }

  companion object {
    // Maps a category icon code to its left menu drawable
    fun iconForCategory(categoryCode: String?): Int? {
      return if (categoryCode != null) {
        // Unlisted codes give null, and "dizifilm" shares the sinema drawable.
        when (categoryCode) {
          "gundem" -> R.drawable.ic_left_menu_gundem
          "spor" -> R.drawable.ic_left_menu_spor
          "tv" -> R.drawable.ic_left_menu_tv
          "ekonomi" -> R.drawable.ic_left_menu_ekonomi
          "para" -> R.drawable.ic_left_menu_para
          "finans" -> R.drawable.ic_left_menu_finans
          "eglence" -> R.drawable.ic_left_menu_eglence
          "sinema" -> R.drawable.ic_left_menu_sinema
          "gaming" -> R.drawable.ic_left_menu_gaming
          "video" -> R.drawable.ic_left_menu_video
          "test" -> R.drawable.ic_left_menu_test
          "dizifilm" -> R.drawable.ic_left_menu_sinema
          "magazin" -> R.drawable.ic_left_menu_magazin
          "egitim" -> R.drawable.ic_left_menu_egitim
          "bilim" -> R.drawable.ic_left_menu_bilim
          "saglik" -> R.drawable.ic_left_menu_saglik
          "yasam" -> R.drawable.ic_left_menu_yasam
          "yazio" -> R.drawable.ic_left_menu_yazio
          "seyahat" -> R.drawable.ic_left_menu_seyahat
          "teknoloji" -> R.drawable.ic_left_menu_teknoloji
          "goygoy" -> R.drawable.ic_left_menu_goygoy
          "cafe" -> R.drawable.ic_left_menu_cafe
          "others" -> R.drawable.ic_left_menu_others
          "yemek" -> R.drawable.ic_left_menu_yemek
          "vitrin" -> R.drawable.ic_left_menu_vitrin
          else -> null
        }
      } else {
        null
      }
    }
  }
}
