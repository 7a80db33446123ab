package unnamed;

import com.evnetia.androidside.api.zekiye.ConversationChat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a row of the Zekiye conversations list (ConversationPageMapper's items): the
 * conversation becomes the chat's and the chat opens over the list, as a created one does
 * (ZekiyeActivity opens the chat on the view model's loading value, here true: onto the back stack).
 * The messages' ConversationClickListener is another class.
 */
public final class ZekiyeConversationClickListener extends Lambda implements Function1 {
    final ZekiyeChatViewModel viewModel;

    public ZekiyeConversationClickListener(ZekiyeChatViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object chat) {
        viewModel.savedStateHandle.set("arg_conversation", chat);
        viewModel.loadingState.setValue(true);
        return Unit.INSTANCE;
    }
}
