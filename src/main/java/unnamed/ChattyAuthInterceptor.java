package unnamed;

import com.evnetia.androidside.api.profile.UserProfileManager;

import java.io.IOException;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the chat manager who asks: a logged-in user by "Authorization: Bearer <token>", a guest by
 * "X-Client-Id: <the chat socket's cid>" (the socket is opened and its cid waited for; left out
 * when none comes). Each response's Date
 * sets timeSync.
 */
public final class ChattyAuthInterceptor implements Interceptor {
    public final ChattyClient chattyClient;
    public final RequestContext requestContext;
    public final UserProfileManager userProfileManager;
    public final TimeSync timeSync;

    public ChattyAuthInterceptor(ChattyClient chattyClient, RequestContext requestContext,
            UserProfileManager userProfileManager, TimeSync timeSync) {
        Intrinsics.checkNotNullParameter(chattyClient, "chattyClient");
        Intrinsics.checkNotNullParameter(requestContext, "requestContext");
        Intrinsics.checkNotNullParameter(userProfileManager, "userProfileManager");
        Intrinsics.checkNotNullParameter(timeSync, "timeSync");
        this.chattyClient = chattyClient;
        this.requestContext = requestContext;
        this.userProfileManager = userProfileManager;
        this.timeSync = timeSync;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (this.userProfileManager.isUserLogin()) {
            builder.header("Authorization", this.userProfileManager.bearerAccessToken());
        } else {
            String clientId = this.chattyClient.awaitClientId();
            if (clientId != null) {
                builder.header("X-Client-Id", clientId);
            }
        }
        Response response = chain.proceed(builder.build());
        Date date = response.headers().getDate("Date");
        if (date != null) {
            this.timeSync.update(date.getTime());
        }
        return response;
    }
}
