/*
 * Implements ChattyManagerRepository by handing each call to the Retrofit service, whose Singles
 * send their request only when subscribed. Only two calls change their arguments: the one-argument
 * getConversation asks for page 1, and createMessage wraps the text and sample id in a
 * MessageRequest and moves the conversation id into the path.
 */
package unnamed;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.zekiye.CreateMessageResponse;
import com.evnetia.androidside.api.zekiye.CreateZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.InitResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationsResponse;
import com.evnetia.androidside.api.zekiye.MessageRequest;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ChattyManagerRepositoryImpl implements ChattyManagerRepository {
    public final ChattyManagerService service;

    public ChattyManagerRepositoryImpl(ChattyManagerService service) {
        // The message names the parameter zekiyeService; a null service fails here, at
        // construction, not at the first request.
        Intrinsics.checkNotNullParameter(service, "zekiyeService");
        this.service = service;
    }

    @Override
    public final Single<InitResponse> init() {
        return this.service.init();
    }

    @Override
    public final Single<CreateZekiyeConversationResponse> createConversation() {
        return this.service.createConversation();
    }

    @Override
    public final Single<GetZekiyeConversationsResponse> getConversations(int page, int limit) {
        return this.service.getConversations(page, limit);
    }

    @Override
    public final Single<GetZekiyeConversationResponse> getConversation(String id) {
        // The first page is page 1, so getConversation(id) is the same request as
        // getConversation(id, 1).
        return getConversation(id, 1);
    }

    @Override
    public final Single<GetZekiyeConversationResponse> getConversation(String id, int page) {
        return this.service.getConversation(id, page);
    }

    @Override
    public final Single<CreateMessageResponse> createMessage(String message, String sampleMessageId, String conversationId) {
        // The argument order changes: conversationId goes first, into the path, while message and
        // sampleMessageId (null for typed text) form the body.
        return this.service.createMessage(conversationId, new MessageRequest(message, sampleMessageId));
    }

    @Override
    public final Single<BaseResponse> deleteConversation(String id) {
        return this.service.deleteConversation(id);
    }
}
