/*
 * Runs the search screen. With no search text it loads the most popular articles; with a query of
 * three or more characters it asks the view model to search and shows matching articles, users and
 * tags in three sections. The view model's LiveData streams are observed in onViewCreated and
 * handed to handler objects that receive this fragment, so they can call back into it.
 * showFeaturedNews, showUsers and showTags each switch one section's list, icon, title, more
 * button and divider on or off together. The binding exists only between onCreateView and
 * onDestroyView.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.common.TagModel
import com.evnetia.androidside.ui.model.FeaturedNewsUIModel
import com.evnetia.androidside.ui.model.SearchListUIModel
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.dashboard.search.SearchFragmentViewModel
import com.evnetia.androidside.ui.view.dashboard.search.moreTag.MoreTagActivity
import com.evnetia.androidside.ui.view.dashboard.search.moreUser.MoreUserActivity
import javax.inject.Inject

/**
 * Shows search results and popular content, and supplies its own screen title through
 * TitledFragment.
 */
class SearchFragment : BaseInjectFragment(10), TitledFragment {

    /**
     * Read once in onViewCreated to pick the light or dark palette, so a theme change only shows
     * after the view is created again.
     */
    @Inject
    lateinit var themeManager: ThemeManager

    private var _binding: FragmentSearchBinding? = null
    /**
     * The getter throws if used before onCreateView or after onDestroyView, for example from a
     * late click callback.
     */
    val binding get() = _binding!!
    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation and
     * configuration changes.
     */
    private val viewModel: SearchFragmentViewModel by viewModels()
    private val searchResults = arrayListOf<Any>()
    var tags: MutableList<TagModel> = arrayListOf()
    var searchKeyword = ""
    /**
     * Handed as is to ArticleActivity when the more-content button is pressed, so that screen gets
     * whatever ids the list holds at that moment.
     */
    val articleIds = arrayListOf<Long>()
    private val featuredNewsModels = arrayListOf<ArticleModel>()
    /**
     * Looked up by legacyId when a featured item is tapped; the index found becomes the item's
     * position in the analytics event.
     */
    val articleModels = arrayListOf<ArticleModel>()
    private var searchResultsCatchment = arrayListOf<Any>()
    /**
     * showTags puts this list into the grid, while only the size of its argument decides whether
     * the tag section is shown.
     */
    var tagNames = arrayListOf<String>()
    /**
     * Cleared and passed to showUsers when the search text is empty, which hides the user section.
     */
    var userSearchResults = arrayListOf<SearchListUIModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_search, container, false)

        // The view is inflated first and then bound, so binding.root is the same view that was
        // inflated.
        _binding = FragmentSearchBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again when it is recreated, without duplicates. Errors are turned into a response error
        // and only its message is shown.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            MessageHelper.showMessage(requireContext(), ApiHelperExtensionsKt.asResponseError(it).message, null)
        }
        // A new handler instance is bound to each stream every time the view is created.
        viewModel.mostPopularArticles.observe(viewLifecycleOwner, ArticleFeedHandler(this)::invoke)
        viewModel.searchResults.observe(viewLifecycleOwner, SearchResultsHandler(this)::invoke)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, LoadingHandler(this)::invoke)

        binding.moreContent.setOnClickListener {
            val intent = ArticleActivity.createIntent(requireActivity(), articleIds).apply {
                // CLEAR_TOP removes any activities above an existing ArticleActivity in the task
                // rather than stacking another copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
        }

        binding.rvUserSearch.layoutManager = LinearLayoutManager(context)
        binding.moreUsers.setOnClickListener {
            // searchKeyword holds the last query sent to the view model, not the text currently in
            // the field.
            val intent = MoreUserActivity.IntentFactory.createIntent(requireContext(), searchKeyword)
            startActivity(intent)
        }

        binding.moreTags.setOnClickListener {
            val intent = MoreTagActivity.IntentFactory.createIntent(requireContext(), searchKeyword)
            startActivity(intent)
        }

        binding.searchArea.setOnEditorActionListener(EditorActionHandler(this, 2))
        // Inter Medium is not bundled: the system's medium sans-serif stands in for it.
        val typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        binding.searchTagsStaggeredGrid.setTypeface(typeface)
        // Tapping the background hides the keyboard; if nothing has focus, nothing happens.
        binding.scrollableConstraintLayout.setOnClickListener {
            val imm = requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            requireActivity().currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        }

        // Hint and input text share one colour in each branch, along with the four section titles
        // and the tag items.
        if (themeManager.isDarkMode) {
            binding.searchArea.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_edittext_dark_mode)
            binding.searchArea.setHintTextColor(Color.parseColor("#FFFFFF"))
            binding.searchArea.setTextColor(Color.parseColor("#FFFFFF"))
            binding.featuredNewsTitleInfo.setTextColor(Color.parseColor("#FFFFFF"))
            binding.searchContentTitleInfo.setTextColor(Color.parseColor("#FFFFFF"))
            binding.searchUserTitleInfo.setTextColor(Color.parseColor("#FFFFFF"))
            binding.searchTagTitleInfo.setTextColor(Color.parseColor("#FFFFFF"))
            binding.searchTagsStaggeredGrid.setBackgroundDrawable(R.drawable.item_bg_1_dark_mode)
            binding.searchTagsStaggeredGrid.setItemTextColor(Color.parseColor("#FFFFFF"))

        } else {
            binding.searchArea.background = ContextCompat.getDrawable(requireContext(), R.drawable.custom_edittext)
            binding.searchArea.setHintTextColor(Color.parseColor("#191919"))
            binding.searchArea.setTextColor(Color.parseColor("#191919"))
            binding.featuredNewsTitleInfo.setTextColor(Color.parseColor("#191919"))
            binding.searchContentTitleInfo.setTextColor(Color.parseColor("#191919"))
            binding.searchUserTitleInfo.setTextColor(Color.parseColor("#191919"))
            binding.searchTagTitleInfo.setTextColor(Color.parseColor("#191919"))
            binding.searchTagsStaggeredGrid.setBackgroundDrawable(R.drawable.item_bg_1)
            binding.searchTagsStaggeredGrid.setItemTextColor(Color.parseColor("#191919"))
        }

        // Also runs on every reshow, through onHiddenChanged.
        loadMostPopular()
    }

    /**
     * A non-empty SEARCH_KEY argument goes to search(); missing arguments or empty text load
     * popular articles. Example: an argument of "ab" calls search("ab"), which only fills the
     * field because it is under three characters, so neither a search nor the popular articles are
     * loaded.
     */
    fun loadMostPopular() {
        arguments?.let {
            val searchText = it.getString(SEARCH_KEY)
            if (!searchText.isNullOrEmpty()) {
                search(searchText)
            } else {
                viewModel.loadMostPopularArticles()
            }
        } ?: run {
            viewModel.loadMostPopularArticles()
        }
    }

    /**
     * Re-runs with the same arguments, so a fragment opened with a search argument repeats that
     * search each time it is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) loadMostPopular()
    }

    /**
     * Replaces the adapter on every call; an empty list hides the whole article section.
     */
    fun showFeaturedNews(featuredNewsModels: List<FeaturedNewsUIModel>) {
        if (featuredNewsModels.size > 0) {
            binding.searchContentsGrid.visibility = View.VISIBLE
            binding.searchContentsGrid.adapter = FeaturedNewsGridAdapter(requireContext(), featuredNewsModels) { itemModel ->
                if (ActionThrottle.isActionAllowed()) {
                    // Items without a redirect URL open in the app; the others go to LinkOpener.
                    if (itemModel.redirectUrl.isNullOrEmpty()) {
                        try {
                            // If no article has the same legacyId, the index is -1 and the
                            // select_item event is skipped.
                            val selectedItem = articleModels.indexOfFirst {
                                it.legacyId == itemModel.legacyId
                            }

                            if (selectedItem != -1) {
                                val eCommerceData = articleModels[selectedItem].getECommerceData(
                                    selectedItem,
                                    "Arama - Sonu\u00e7lar Listeleme",
                                )
                                Analytics.logEvent(eCommerceData, "select_item")
                            }
                        } catch (exception: Exception) {
                            // analytics failures must not block opening the article
                        }

                        // Logged outside the try block, so it is still sent when the e-commerce
                        // logging above fails.
                        val params = bundleOf(
                            "event_category" to "Main Menu",
                            "event_action" to "Main Menu Clicked",
                            "event_label" to itemModel.title,
                        )
                        Analytics.logEvent(params, "menu_actions")

                        // Opens only the tapped article as a one-element list, unlike the more
                        // button, which passes all of articleIds.
                        val intent = ArticleActivity.createIntent(
                            requireActivity(),
                            arrayListOf(itemModel.legacyId)
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        startActivity(intent)
                    } else {
                        itemModel.redirectUrl?.let { LinkOpener.open(requireContext(), it) }
                    }
                }
            }
            binding.imgOfContent.visibility = View.VISIBLE
            binding.searchContentTitleInfo.visibility = View.VISIBLE
            binding.moreContent.visibility = View.VISIBLE
            binding.viewContent.visibility = View.VISIBLE
            binding.imgOfContent.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_content_fill)
            )
            binding.imgOfContent.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.custom_search_element_fill_content
            )

        } else {
            binding.searchContentsGrid.visibility = View.GONE
            binding.imgOfContent.visibility = View.GONE
            binding.searchContentTitleInfo.visibility = View.GONE
            binding.moreContent.visibility = View.GONE
            binding.viewContent.visibility = View.GONE
        }
    }

    /**
     * An empty list hides the user section; tapping a row opens that user's profile by userId.
     */
    fun showUsers(userSearchResults: List<SearchListUIModel>) {
        if (userSearchResults.size > 0) {
            binding.rvUserSearch.visibility = View.VISIBLE
            binding.rvUserSearch.adapter =
                    SearchUserAdapter(
                        requireContext(),
                        userSearchResults,
                    ) { item ->
                        val intent = ProfileActivity.newIntent(requireContext(), item.userId)
                        startActivity(intent)
                    }
            binding.imgOfUser.visibility = View.VISIBLE
            binding.searchUserTitleInfo.visibility = View.VISIBLE
            binding.moreUsers.visibility = View.VISIBLE
            binding.viewUser.visibility = View.VISIBLE
            binding.imgOfUser.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_users_fill)
            )
            binding.imgOfUser.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.custom_search_element_fill_user
            )
        } else {
            binding.rvUserSearch.visibility = View.GONE
            binding.imgOfUser.visibility = View.GONE
            binding.searchUserTitleInfo.visibility = View.GONE
            binding.moreUsers.visibility = View.GONE
            binding.viewUser.visibility = View.GONE
        }
    }

    /**
     * The argument only decides whether the section is visible; the grid data comes from tagNames.
     */
    fun showTags(tags: List<String>) {
        if (tags.size > 0) {
            binding.searchTagsStaggeredGrid.visibility = View.VISIBLE
            binding.searchTagsStaggeredGrid.setData(this.tagNames)
            binding.imgOfTag.visibility = View.VISIBLE
            binding.searchTagTitleInfo.visibility = View.VISIBLE
            binding.moreTags.visibility = View.VISIBLE
            binding.viewTag.visibility = View.VISIBLE
            binding.imgOfTag.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tags_fill)
            )
            binding.imgOfTag.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.custom_search_element_fill_tag
            )
            binding.searchTagsStaggeredGrid.apply {
                // The grid's listener list can start out null, so it is created on first use.
                if (tagClickListeners == null) {
                    tagClickListeners = ArrayList()
                }
                // One listener is enough: each search shows the tags again.
                if (tagClickListeners!!.none { it is TagClickListener }) {
                    tagClickListeners!!.add(TagClickListener(this@SearchFragment))
                }
            }
        } else {
            binding.searchTagsStaggeredGrid.visibility = View.GONE
            binding.imgOfTag.visibility = View.GONE
            binding.searchTagTitleInfo.visibility = View.GONE
            binding.moreTags.visibility = View.GONE
            binding.viewTag.visibility = View.GONE
        }
    }

    /**
     * Example: "" shows the popular header and empties all three sections; "ab" only sets the
     * field and leaves earlier results on screen; "abc" hides the header, stores the keyword and
     * starts the search.
     */
    fun search(searchText: String) {
        binding.searchArea.setText(searchText)
        if (searchText.length >= 3) {
            setSearchHeaderVisibility(isVisible = false)
            searchKeyword = searchText
            viewModel.search(searchKeyword)
        } else if (searchText.isEmpty()) {
            setSearchHeaderVisibility(isVisible = true)
            userSearchResults.clear()
            showUsers(userSearchResults)
            showTags(arrayListOf())
            showFeaturedNews(arrayListOf())
        }
    }

    /**
     * The popular header is shown while there is no search and hidden while results are shown.
     */
    fun setSearchHeaderVisibility(isVisible: Boolean) {
        when (isVisible) {
            true -> with(binding) {
                viewNews1.visibility = View.VISIBLE
                viewNews2.visibility = View.VISIBLE
                featuredNewsTitleInfo.visibility = View.VISIBLE
                featuredNewsGrid.visibility = View.VISIBLE
            }
            false -> if (!isVisible) with(binding) {
                viewNews1.visibility = View.GONE
                viewNews2.visibility = View.GONE
                featuredNewsTitleInfo.visibility = View.GONE
                featuredNewsGrid.visibility = View.GONE
            }
        }
    }

    /**
     * The binding is cleared after super, so the view's callbacks must not touch binding once this
     * has run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Provided for TitledFragment from a string resource, so it follows the app's locale.
     */
    override fun getTitle(): String = getString(R.string.title_search)

    companion object {
        // Argument key read by loadMostPopular to start with a search already filled in.
        const val SEARCH_KEY = "search"
    }
}
