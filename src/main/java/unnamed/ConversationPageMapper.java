/*
 * Turns each loaded page of conversations into list items on the view model. It advances the page
 * counter when another page exists and appends the new items to one growing list, which it then
 * returns.
 */
package unnamed;

import com.evnetia.androidside.api.PaginationModel;
import com.evnetia.androidside.api.zekiye.ConversationChat;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationPageMapper extends Lambda implements Function1 {
    final ZekiyeChatViewModel viewModel;

    public ConversationPageMapper(ZekiyeChatViewModel zekiyeChatViewModel) {
        super(1);
        this.viewModel = zekiyeChatViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        GetZekiyeConversationsResponse getZekiyeConversationsResponse = (GetZekiyeConversationsResponse) obj;
        Intrinsics.checkNotNullParameter(getZekiyeConversationsResponse, "it");
        ZekiyeChatViewModel zekiyeChatViewModel = this.viewModel;
        PaginationModel pagination = getZekiyeConversationsResponse.getPagination();
        // A missing pagination object counts as the last page; the page counter moves on only when
        // hasNextPage is true.
        boolean noMorePages = true;
        if (pagination != null && pagination.getHasNextPage()) {
            this.viewModel.currentPage++;
            noMorePages = false;
        }
        zekiyeChatViewModel.lastPageReached = noMorePages;
        List<ConversationChat> data = getZekiyeConversationsResponse.getData();
        if (data != null) {
            ZekiyeChatViewModel zekiyeChatViewModel2 = this.viewModel;
            // Capacity comes from the data size, with 10 used when the input has no known size.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (ConversationChat conversationChat : data) {
                arrayList.add(new ConversationItem(conversationChat, new ZekiyeConversationClickListener(this.viewModel)));
            }
            List list = (List) arrayList;
            // Items are appended, not replaced, so the returned pendingItems holds every page
            // loaded so far; null data leaves it unchanged while the page flags are still updated.
            zekiyeChatViewModel2.pendingItems.addAll(list);
        }
        return this.viewModel.pendingItems;
    }
}
