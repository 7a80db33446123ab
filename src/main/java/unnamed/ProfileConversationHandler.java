/*
 * Handles the result of a conversation lookup from the profile screen by opening MessagesActivity
 * with a ConversationUIModel. A conversation returned by the lookup is converted for the current
 * user; otherwise a placeholder model is built from the profile's user so a chat can still start.
 * When neither a conversation nor a user model is available, nothing is launched. It always
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.evnetia.androidside.api.common.ImageKt;
import com.evnetia.androidside.api.common.ImageModel;
import com.evnetia.androidside.api.messaging.ConversationData;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.model.chat.ConversationUIModel;
import com.evnetia.androidside.ui.model.chat.ConversationUIModelKt;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesActivity;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileConversationHandler extends Lambda implements Function1 {
    final ProfileActivity profileActivity;

    public ProfileConversationHandler(ProfileActivity profileActivity) {
        super(1);
        this.profileActivity = profileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The response data is null when the lookup found no conversation.
        final ConversationData data = ((MessagesViewModel.ConversationTarget) obj).response.getData();
        ConversationUIModel conversationUIModel;
        // The assignment inside the condition runs only when data is non-null; a conversion that
        // returns null also falls through to the fallback.
        if (data == null || (conversationUIModel = ConversationUIModelKt.conversationToUiModel(data, this.profileActivity.getCurrentUserId())) == null) {
            final UserModel userModel = this.profileActivity.getUserModel();
            if (userModel != null) {
                final ConversationUIModel.Companion companion = ConversationUIModel.Companion;
                final String id = userModel.getId();
                final String username = userModel.getUsername();
                final ImageModel avatar = userModel.getAvatar();
                // A missing avatar, or an avatar with no standard image, becomes an empty string
                // so fromNoConversation always gets a non-null image.
                String standardImage = null;
                if (avatar != null) {
                    standardImage = ImageKt.getStandardImage(avatar);
                }
                if (standardImage == null) {
                    standardImage = "";
                }
                conversationUIModel = companion.fromNoConversation(id, username, standardImage);
            } else {
                // Without a user model no placeholder can be built, so the launch below is
                // skipped.
                conversationUIModel = null;
            }
        }
        if (conversationUIModel != null) {
            // The intent is built from the application context but started from the activity
            // itself, so it is launched from the activity's task.
            final Context context = this.profileActivity;
            final Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            final Intent intent = new Intent(applicationContext, MessagesActivity.class);
            // The model is passed under the "model" extra, so MessagesActivity must read it back
            // under that key.
            intent.putExtra("model", conversationUIModel);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
