package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import coil3.compose.AsyncImage
import com.evnetia.androidside.R
import com.evnetia.androidside.api.category.CategoriesItem
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.profile.UserProfileManager
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.login.LoginActivity

/**
 * The dashboard's Discover tab: a header, the tab selector, the category chips (discover tab only)
 * and the selected tab's articles, paged as the list nears its end.
 */
class FeedTabsFragment : BaseInjectFragment(2) {

    @JvmField
    var userProfileManager: UserProfileManager? = null

    val viewModel: DiscoverViewModel by viewModels()

    /** The article of the emoji sheet (DiscoverEmojiSheetFragment), shared with it. */
    val selectedArticleViewModel: SelectedArticleViewModel by viewModels()

    val favoritesViewModel: FavoritesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { FeedScreen(viewModel) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A reaction in the emoji sheet, or a save, redraws the article's row.
        selectedArticleViewModel.articleUpdates.observe(viewLifecycleOwner) { viewModel.replaceArticle(it) }
        favoritesViewModel.favoriteUpdates.observe(viewLifecycleOwner) { (id, saved) ->
            tabItems(viewModel.tabPos.value).firstOrNull { it.id == id }?.let { it.isFavorite = saved; viewModel.replaceArticle(it) }
        }
    }

    @Composable
    fun FeedScreen(viewModel: DiscoverViewModel) {
        // Every tab state shows its errors.
        ConnectionErrors(viewModel.firstTabState)
        ResultDialog(viewModel.firstTabState)
        ConnectionErrors(viewModel.secondTabState)
        ResultDialog(viewModel.secondTabState)
        ConnectionErrors(viewModel.thirdTabState)
        ResultDialog(viewModel.thirdTabState)
        ConnectionErrors(viewModel.fourthTabState)
        ResultDialog(viewModel.fourthTabState)
        val tabPos = remember { viewModel.tabPos }
        val categories = remember { viewModel.categoryItems }
        BindReload(viewModel.discoverState) { viewModel.loadCategories() }
        // The tabs load once the categories did; an Empty tab state (not yet loaded, or an error
        // dismissed) loads the tab's current page again.
        if (viewModel.discoverState.value is ResultState.Success) {
            val tab = tabPos.value
            BindReload(tabState(viewModel, tab)) { viewModel.loadTab(tab) }
        }
        val state = tabState(viewModel, tabPos.value)
        val items = tabItems(tabPos.value)
        // A tab whose first page is not asked for yet counts as loading, so paging does not
        // start before it.
        FeedList(tabPos.value, state.isLoading() || state.value is ResultState.Empty, categories, items) {
            tabPos.value = it
        }
    }

    private fun tabState(viewModel: DiscoverViewModel, tab: FeedTab): MutableState<ResultState> = when (tab) {
        FeedTab.DISCOVER -> viewModel.firstTabState
        FeedTab.TRENDS -> viewModel.secondTabState
        FeedTab.ALL -> viewModel.thirdTabState
        FeedTab.ARTICLES -> viewModel.fourthTabState
    }

    private fun tabItems(tab: FeedTab): List<ArticleModel> = when (tab) {
        FeedTab.DISCOVER -> viewModel.firstTabItems
        FeedTab.TRENDS -> viewModel.secondTabItems
        FeedTab.ALL -> viewModel.thirdTabItems
        FeedTab.ARTICLES -> viewModel.fourthTabItems
    }

    /** Loads the next page of the selected tab; each tab keeps its own page counter. */
    private fun loadMore() {
        val viewModel = viewModel
        val tab = viewModel.tabPos.value
        when (tab) {
            FeedTab.DISCOVER -> viewModel.firstTabPage++
            FeedTab.TRENDS -> viewModel.secondTabPage++
            FeedTab.ALL -> viewModel.thirdTabPage++
            FeedTab.ARTICLES -> viewModel.fourthTabPage++
        }
        viewModel.loadTab(tab)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun FeedList(
        tabPos: FeedTab,
        isLoading: Boolean,
        categories: List<CategoriesItem>,
        items: List<ArticleModel>,
        onItemSelected: (FeedTab) -> Unit
    ) {
        val dark = isSystemInDarkTheme()
        Surface(color = if (dark) Color(0xFF121212) else Color.White, contentColor = if (dark) Color.White else Color.Black) {
            PaginatedLazyColumn(
                loadMoreItems = { loadMore() },
                listState = rememberLazyListState(),
                isLoading = isLoading,
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                stickyHeader {
                    Text(
                        stringResource(R.string.dashboard_discover),
                        Modifier.fillMaxWidth().padding(16.dp),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                item {
                    TabRow(selectedTabIndex = tabPos.ordinal) {
                        for (tab in FeedTab.values()) {
                            Tab(selected = tab == tabPos, onClick = { onItemSelected(tab) }, text = { Text(stringResource(tab.title)) })
                        }
                    }
                }
                // Tabs other than DISCOVER go straight from the selector to the articles.
                if (tabPos == FeedTab.DISCOVER) {
                    stickyHeader { Categories(categories) }
                }
                items(items.size) { index -> ArticleRow(items, index) }
            }
        }
    }

    /** The category chips: a tap toggles one, the first chip clears every selection; both reload the discover tab. */
    @Composable
    fun Categories(categories: List<CategoriesItem>) {
        val updater = remember { CategorySelectionUpdater(this) }
        LazyRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            item {
                FilterChip(selected = false, onClick = { updater.invoke(-1, null) },
                    label = { Text(stringResource(R.string.discover_clear_categories)) })
                Spacer(Modifier.width(8.dp))
            }
            itemsIndexed(categories) { index, item ->
                FilterChip(selected = item.isSelected, onClick = { updater.invoke(index, item) },
                    label = { Text(item.name ?: "") })
                Spacer(Modifier.width(8.dp))
            }
        }
    }

    /**
     * One article: its picture, title, most given reaction and save button; a tap opens it among
     * the shown tab's articles, the reaction opens the emoji sheet on it, save adds or removes it
     * from the favourites (a guest goes to login).
     */
    @Composable
    fun ArticleRow(items: List<ArticleModel>, index: Int) {
        val article = items[index]
        Row(
            Modifier.fillMaxWidth().clickable {
                viewModel.selectedArticle = article
                startActivity(ArticleActivity.createIntent(requireActivity(), items.map { it.legacyId ?: 0L }, article.legacyId ?: -1L))
            }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = article.image?.resolutions?.standard?.url,
                contentDescription = null,
                modifier = Modifier.size(96.dp, 64.dp).background(Color(0xFFB0BEC5))
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(article.title ?: "", maxLines = 3)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    article.reactions?.maxByOrNull { it.count }?.let { reaction ->
                        Row(Modifier.clickable {
                            selectedArticleViewModel.selectedArticle = article
                            DiscoverEmojiSheetFragment().show(childFragmentManager, null)
                        }.padding(2.dp), verticalAlignment = Alignment.CenterVertically) {
                            AsyncImage(model = reaction.icons?.png, contentDescription = "reaction image", modifier = Modifier.size(24.dp))
                            Text(reaction.count.toString(), Modifier.padding(start = 4.dp), fontSize = 12.sp)
                        }
                    }
                    TextButton(onClick = {
                        if (userProfileManager?.isUserLogin() != true) startActivity(Intent(requireContext(), LoginActivity::class.java))
                        else if (article.isFavorite == true) favoritesViewModel.removeFavorite(article.id) else favoritesViewModel.addFavorite(article.id)
                    }) {
                        Text(stringResource(if (article.isFavorite == true) R.string.discover_saved_article else R.string.discover_save_article), fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/** Runs the action whenever the state is Empty: its first load, and again after an error is dismissed. */
@Composable
fun BindReload(state: MutableState<ResultState>, action: () -> Unit) {
    LaunchedEffect(state.value) {
        if (state.value is ResultState.Empty) action()
    }
}

/** The connection or unauthorized error dialog of the state; closing it sets the state to Empty. */
@Composable
fun ConnectionErrors(state: MutableState<ResultState>) {
    val value = state.value
    if (value is ResultState.ConnectionError) {
        StateDialog(stringResource(R.string.error_network), ResetUiStateAction(state))
    }
    if (value is ResultState.UnAuthorized) {
        StateDialog(stringResource(R.string.error_unauthorized), ResetUiStateAction(state))
    }
}

/** The HTTP error dialog of the state, with its message; closing it sets the state to Empty. */
@Composable
fun ResultDialog(state: MutableState<ResultState>) {
    val value = state.value
    if (value is ResultState.HttpError2) {
        StateDialog(value.message ?: stringResource(R.string.error_unexpected), ResetUiStateAction(state))
    }
}

@Composable
private fun StateDialog(message: String, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.okay)) } },
        title = { Text(stringResource(R.string.error)) },
        text = { Text(message) }
    )
}
