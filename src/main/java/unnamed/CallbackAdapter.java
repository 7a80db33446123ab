package unnamed;

import com.evnetia.androidside.api.BaseResponse;
import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.ui.model.notification.NotificationUnreadResponse;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;
import com.evnetia.androidside.ui.view.dashboard.home.messages.MessagesViewModel;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The app's part of an R8-merged class: the Rx consumers (messages loading, the notification
 * badge, a request error, the server clock from the config) and the comment request's result
 * mapper. Its other methods were library lambdas (the ads SDK's JS engine and signals, Gson's
 * EnumMap constructor, Firebase analytics and tasks, a SQLite helper) that nothing in the app
 * builds.
 */
public final class CallbackAdapter implements Consumer<Object>, Function<Object, Object> {
   public final int kind;
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object value) {
      // Kinds 4 and 5 have their own targets. Kind 6 (a request view model's error event) and
      // every other kind (an app config manager's server clock) name classes that exist nowhere
      // here, and do nothing.
      switch (this.kind) {
         case 4:
            ((MessagesViewModel)this.target).loading.setValue(Boolean.TRUE);
            return;
         case 5: {
            NotificationUnreadResponse response = (NotificationUnreadResponse)value;
            ((NotificationsViewModel)this.target).getSessionManager().updateNotificationBadge(response.getCount());
            return;
         }
         default:
            return;
      }
   }

   @Override
   public Object apply(Object value) {
      BaseResponse response = (SimpleResponse)value;
      ((CommentChildViewState)this.target).loading.postValue(Boolean.FALSE);
      String message = response.getMessage();
      // A null message falls back to a fixed text, so callers never get null.
      return message == null ? "Ba\u015far\u0131l\u0131" : message;
   }
}
