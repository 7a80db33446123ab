package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.category.CategoryModel
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.google.gson.Gson
import javax.inject.Inject

/**
 * One category's articles (ARTICLE_CATEGORY_DATA, a CategoryModel as JSON), paged as the list is
 * scrolled, with the sort buttons and the popularity date menu; VIEW_LARGE shows large rows. The
 * dashboard's vitrin tab and the category feed screen hold it.
 */
class ArticleListFragment : BaseInjectFragment(1) {

    @Inject
    lateinit var themeManager: ThemeManager

    @JvmField var binding: ArticleListBinding? = null

    val viewModel: ArticleListLoader by viewModels()

    lateinit var categoryIdWithName: CategoryModel

    var viewLarge = false

    /** The articles loaded so far, in list order. */
    @JvmField var articles = arrayListOf<ArticleModel>()

    /** The list's rows: the articles, and LoadingItem at the end while a page loads. */
    @JvmField var feedItems = arrayListOf<Any>()

    val items get() = feedItems

    @JvmField var filterParamDate = ""

    @JvmField var filterParamSort = ""

    @JvmField var page = 1

    var isLoading = false

    lateinit var layoutManager: LinearLayoutManager

    /** How many read each article now, by legacy id, from the chat socket. */
    var viewers: Map<String, Int> = emptyMap()

    /** legacyIds whose list impression is logged already. */
    val loggedIds = arrayListOf<Long>()

    fun loader() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ArticleListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        val arguments = requireArguments()
        viewLarge = arguments.getBoolean(VIEW_LARGE)
        categoryIdWithName = Gson().fromJson(arguments.getString(ARTICLE_CATEGORY_DATA), CategoryModel::class.java)

        layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategoryFeeds.layoutManager = layoutManager
        binding.rvCategoryFeeds.addOnScrollListener(ArticleScrollListener(this))
        showRows()

        binding.defaultSortButton.setOnClickListener(ClickActionListener(this, 1))
        binding.popularSortButton.setOnClickListener(SwitchClickListener(this, 1))
        binding.last24HourRow.setOnClickListener(ClickRouter(this, 1))
        binding.lastWeekRow.setOnClickListener(ClickListener2(this, 1))
        binding.lastMonthRow.setOnClickListener(ClickHandler(this, 2))
        // All time: the most viewed with no date filter, from page 1.
        binding.allTimeRow.setOnClickListener {
            binding.dotLast24Hour.visibility = View.INVISIBLE
            binding.dotLastWeek.visibility = View.INVISIBLE
            binding.dotLastMonth.visibility = View.INVISIBLE
            binding.dotAllTime.visibility = View.VISIBLE
            binding.popularitySortMenu.visibility = View.INVISIBLE
            articles = arrayListOf()
            feedItems = arrayListOf()
            filterParamDate = ""
            filterParamSort = "popular"
            page = 1
            binding.rvCategoryFeeds.visibility = View.INVISIBLE
            viewModel.load(true, categoryIdWithName.id, page, filterParamDate, filterParamSort, true)
        }

        viewModel.articlesResult.observe(viewLifecycleOwner) { (reset, response) ->
            if (reset) articles.clear()
            feedItems.remove(LoadingItem)
            articles.addAll(response.articles.orEmpty())
            feedItems.clear()
            feedItems.addAll(articles)
            isLoading = false
            binding.rvCategoryFeeds.visibility = View.VISIBLE
            // A sort or date change puts in a new list, which gets its own adapter; a further page keeps the list's place.
            val adapter = binding.rvCategoryFeeds.adapter as ArticleListAdapter?
            if (adapter?.items === feedItems) adapter.notifyDataSetChanged() else showRows()
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            isLoading = false
            if (page > 1) page--
            if (feedItems.remove(LoadingItem)) binding.rvCategoryFeeds.adapter?.notifyDataSetChanged()
            MessageHelper.showMessage(requireContext(), ApiHelperExtensionsKt.asResponseError(it).message, null)
        }

        viewModel.chattyViewers.observe(viewLifecycleOwner) { list ->
            viewers = list.orEmpty().associate { it.legacyId to it.count }
            (binding.rvCategoryFeeds.adapter as? ArticleListAdapter)?.let {
                it.viewers = viewers
                it.notifyDataSetChanged()
            }
        }

        viewModel.load(true, categoryIdWithName.id, page, filterParamDate, filterParamSort, true)
        viewModel.followViewers(categoryIdWithName.id)
    }

    private fun showRows() {
        binding!!.rvCategoryFeeds.adapter = ArticleListAdapter(feedItems, viewLarge) { article ->
            val ids = articles.map { it.legacyId ?: 0L }
            startActivity(ArticleActivity.createIntent(requireActivity(), ids, article.legacyId ?: -1L))
        }.also { it.viewers = viewers }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val VIEW_LARGE = "VIEW_LARGE"
        const val ARTICLE_CATEGORY_DATA = "ARTICLE_CATEGORY_DATA"
    }
}
