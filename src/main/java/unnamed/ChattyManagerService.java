/*
 * Declares the chat manager's endpoints for Retrofit, relative to its base URL; each method
 * returns a Single that performs its request when subscribed. The conversation calls share one
 * path: listing and creating use conversations, reading and deleting use conversations/{id}, and
 * posting a message uses that path's messages.
 */
package unnamed;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.zekiye.ConfigResponse;
import com.evnetia.androidside.api.zekiye.CreateMessageResponse;
import com.evnetia.androidside.api.zekiye.CreateZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationResponse;
import com.evnetia.androidside.api.zekiye.GetZekiyeConversationsResponse;
import com.evnetia.androidside.api.zekiye.InitResponse;
import com.evnetia.androidside.api.zekiye.MessageRequest;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The chat manager behind Zekiye, on its base URL (https://chat-manager.app.example/). Who asks
 * is told by ChattyAuthInterceptor's headers.
 */
public interface ChattyManagerService {
    @GET("config")
    Single<ConfigResponse> getConfig();

    @GET("init")
    Single<InitResponse> init();

    @POST("conversations")
    Single<CreateZekiyeConversationResponse> createConversation();

    /**
     * page and limit are sent as query parameters, so page=2 and limit=20 request
     * conversations?page=2&limit=20.
     */
    @GET("conversations")
    Single<GetZekiyeConversationsResponse> getConversations(@Query("page") int page, @Query("limit") int limit);

    /**
     * The id fills {id} in the path, which Retrofit URL-encodes, and page is added as a query
     * parameter.
     */
    @GET("conversations/{id}")
    Single<GetZekiyeConversationResponse> getConversation(@Path("id") String id, @Query("page") int page);

    @DELETE("conversations/{id}")
    Single<BaseResponse> deleteConversation(@Path("id") String id);

    @POST("conversations/{id}/messages")
    Single<CreateMessageResponse> createMessage(@Path("id") String conversationId, @Body MessageRequest request);
}
