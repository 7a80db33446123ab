/*
 * Shared click handler whose behaviour is chosen by kind. Kinds 0 and 1 pass the bound item to a
 * listener function. Any other kind opens a screen for a user notification and then reports the
 * model to the adapter's item listener. For notifications the type string decides the target: a
 * follow opens the user's profile, article types open the article by legacy id, and comment types
 * open the comment screen. Missing data skips navigation but still reports the click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.model.FeaturedNewsUIModel;
import com.evnetia.androidside.ui.model.notification.NotificationModel;
import com.evnetia.androidside.ui.model.notification.UserNotificationTypes;
import com.evnetia.androidside.ui.model.push.ArticleInfo;
import com.evnetia.androidside.ui.model.push.CommentInfo;
import com.evnetia.androidside.ui.model.push.UserNotificationInfo;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * For kinds 0 and 1, first is the listener and second the item. Otherwise first is the
   * notification model and second the adapter.
   */
  public NotificationClickListener(int i, Object obj, Object obj2) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final void onClick(View view) {
    // z stays true and is the result of the comment condition below when the type is a comment
    // reply or like.
    boolean z = true;
    Object obj = this.second;
    Object obj2 = this.first;
    switch (kind) {
      case 0:
        Function1 function1 = (Function1) obj2;
        // A null listener or item throws here, before the listener runs.
        Intrinsics.checkNotNullParameter(function1, "$listener");
        Object item = obj;
        Intrinsics.checkNotNullParameter(item, "$item");
        function1.invoke(item);
        return;
      case 1:
        Function1 function12 = (Function1) obj2;
        Intrinsics.checkNotNullParameter(function12, "$listener");
        // Kind 1 differs from kind 0 only in casting the item to FeaturedNewsUIModel.
        FeaturedNewsUIModel featuredNewsUIModel = (FeaturedNewsUIModel) obj;
        Intrinsics.checkNotNullParameter(featuredNewsUIModel, "$item");
        function12.invoke(featuredNewsUIModel);
        return;
      default:
        NotificationModel notificationModel = (NotificationModel) obj2;
        Intrinsics.checkNotNullParameter(notificationModel, "$model");
        UserNotificationAdapter userNotificationAdapter = (UserNotificationAdapter) obj;
        Intrinsics.checkNotNullParameter(userNotificationAdapter, "this$0");
        String type = notificationModel.getType();
        // areEqual accepts a null type without throwing.
        boolean isFollow = Intrinsics.areEqual(type, UserNotificationTypes.USER_FOLLOW.getType());
        Context context = userNotificationAdapter.context;
        if (isFollow) {
          UserModel user = notificationModel.getUser();
          // A follow notification without a user opens nothing.
          if (user != null) {
            context.startActivity(ProfileActivity.IntentBuilder.newIntent(context, user.getId()));
          }
        } else {
          // True for article creation, like or approval.
          boolean isArticle = (Intrinsics.areEqual(type, UserNotificationTypes.ARTICLE_CREATE.getType()) ? true
              : Intrinsics.areEqual(type, UserNotificationTypes.ARTICLE_LIKE.getType())) ? true
              : Intrinsics.areEqual(type, UserNotificationTypes.ARTICLE_APPROVE.getType());
          String childCommentId = null;
          // value is reused: it holds the article legacy id here and the new comment id in the
          // comment branch.
          Object value = null;
          if (isArticle) {
            UserNotificationInfo info = notificationModel.getInfo();
            if (info != null) {
              ArticleInfo article = info.getArticle();
              if (article != null) {
                value = article.getLegacyId();
              }
            }
            // A missing info, article or id leaves value null, and then no article is opened.
            if (value != null) {
            String valueOf = String.valueOf(value);
            Intrinsics.checkNotNullParameter(context, "context");
            // The id goes through a string and is parsed back to a long, then wrapped as a
            // one-element list; a legacy id of 42 opens a list holding just 42.
            Intent intent = ArticleActivity.createIntent(context, Collections.singletonList(Long.parseLong(valueOf)));
            // An existing instance of the activity in the task is reused, and the activities above
            // it are closed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            }
          } else if (!(Intrinsics.areEqual(type, UserNotificationTypes.COMMENT_REPLY.getType()) ? true
              : Intrinsics.areEqual(type, UserNotificationTypes.COMMENT_LIKE.getType()))
              ? Intrinsics.areEqual(type, UserNotificationTypes.COMMENT_CREATE.getType()) : z) {
            UserNotificationInfo info = notificationModel.getInfo();
            ArticleInfo article;
            Long legacyId;
            if (info != null && (article = info.getArticle()) != null) {
              legacyId = article.getLegacyId();
            } else {
              legacyId = null;
            }
            // Nothing is opened when info or article is missing.
            if (legacyId != null) {
            long longValue = legacyId;
            // Info is non-null here, because a null info would have left legacyId null above.
            CommentInfo comment = notificationModel.getInfo().getComment();
            // With no comment, the comment id extra is null.
            String commentId = comment != null ? comment.getId() : null;
            CommentInfo newComment = notificationModel.getInfo().getNewComment();
            // childCommentId stays null when there is no new comment, so that extra is then null.
            if (newComment != null) {
              childCommentId = newComment.getId();
              value = childCommentId;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent2 = new Intent(context, CommentActivity.class);
            // The article id, comment id and child comment id travel as extras under these keys;
            // the comment intent also clears the screens above an existing comment screen.
            intent2.putExtra("arg_legacy_id", longValue);
            intent2.putExtra("arg_comment_id", commentId);
            intent2.putExtra("arg_child_comment_id", childCommentId);
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent2);
            }
          }
        }
        // Runs for every notification type, whether or not a screen was opened.
        userNotificationAdapter.onItemClickListener.invoke(notificationModel);
        return;
    }
  }
}
