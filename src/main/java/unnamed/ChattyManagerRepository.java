package unnamed;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.zekiye.CreateMessageResponse;
import com.evnetia.androidside.api.zekiye.CreateZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.InitResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationsResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * What the Zekiye screens ask of the chat manager.
 */
public interface ChattyManagerRepository {
    /** The Zekiye app of the user: its limits, the guest trial and the sample questions. */
    Single<InitResponse> init();

    Single<CreateZekiyeConversationResponse> createConversation();

    Single<GetZekiyeConversationsResponse> getConversations(int page, int limit);

    /** The first page of the conversation's messages. */
    Single<GetZekiyeConversationResponse> getConversation(String id);

    Single<GetZekiyeConversationResponse> getConversation(String id, int page);

    /** sampleMessageId is the id of a suggested question, or null for typed text. */
    Single<CreateMessageResponse> createMessage(String message, String sampleMessageId, String conversationId);

    /** Deletes the conversation on the server (the chat screen's delete menu). */
    Single<BaseResponse> deleteConversation(String id);
}
