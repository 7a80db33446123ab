package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(val host: ChatFragment, layoutManager: RecyclerView.LayoutManager) :
    EndlessScrollListener(layoutManager as LinearLayoutManager) {
    /**
     * The endless scroll treats the first page load, and a page request in flight, as "loading",
     * which blocks extra page requests until it finishes.
     */
    override fun isLoading() = host.getChatViewModel().firstLoad || host.getChatViewModel().isLoading()

    override fun hasMore() = host.getChatViewModel().hasMessagesLeft()

    override fun loadMore() {
        val chatViewModel = host.getChatViewModel()
        val page = chatViewModel.currentPage
        // This requests currentPage as it stands; it does not change the page number.
        val request = chatViewModel.chatService.getMessages(page)
        val callback = MessagesLoadedCallback(chatViewModel)
        val visibility = ProgressVisibility.VISIBLE
        chatViewModel.execute(
            request,
            chatViewModel.errorLiveData,
            chatViewModel.messagesLiveData,
            visibility,
            callback
        )
    }

}
