/*
 * Renders a lazy column with caller-supplied items and asks for more items when the last visible
 * item nears the end. A derived state works out that condition from the list state's layout info.
 * An effect keyed on that condition together with isLoading calls loadMoreItems while nothing is
 * loading. A spinner item is added after the content during loading.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PaginatedLazyColumn(
    loadMoreItems: () -> Unit,
    listState: LazyListState,
    buffer: Int = 2,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    itemContent: LazyListScope.() -> Unit
) {
    val shouldLoadMore = remember {
        derivedStateOf {
            val totalItemsCount = listState.layoutInfo.totalItemsCount
            val lastVisibleItemIndex = (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
            // With 20 items and buffer 2, index 18 or more triggers; an empty list gives 0 >= -2,
            // so it also requests a load.
            lastVisibleItemIndex >= totalItemsCount - buffer
        }
    }

    // Keying on the combined flag restarts the effect only when it changes, so scrolling within
    // the threshold does not repeat the call.
    LaunchedEffect(shouldLoadMore.value && !isLoading) {
        if (shouldLoadMore.value && !isLoading) {
            loadMoreItems()
        }
    }

    LazyColumn(
        modifier = modifier,
        horizontalAlignment = horizontalAlignment,
        state = listState,
        contentPadding = PaddingValues(bottom = 20.dp)
    ) {
        itemContent()

        if (isLoading) {
            // Loading indicator shown below the items while more are being fetched
            item { CircularProgressIndicator(modifier = Modifier) }
        }
    }
}
