/*
 * Runnable that picks one of several actions by its type code and casts target to the type that
 * action expects. A target of any other type throws ClassCastException when the runnable runs.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity;

import java.io.IOException;

public final class TaskRunnable2 implements Runnable {

   public final int type;
   public final Object target;

   /**
    * The constructor takes target first and type second.
    */
   public TaskRunnable2(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         // Timeout path: the loader is first failed with an IOException and then completed.
         AdLoader loader = (AdLoader)this.target;
         loader.fail(new IOException("Ad loading timed out"));
         loader.complete();
         return;
      case 1:
         TimerTrigger trigger = (TimerTrigger)this.target;
         // This case does nothing while TimerController is disabled. Any Throwable from firing
         // goes to SafeGuard.reportError instead of reaching the caller.
         if (!SafeGuard.isDisabled(TimerController.class)) {
            try {
               Intrinsics.checkNotNullParameter(trigger, "$reason");
               TimerController.fire(trigger);
               return;
            } catch (Throwable e) {
               SafeGuard.reportError(TimerController.class, e);
            }
         }

         return;
      case 2:
         int articleState = ArticleActivity.initState;
         ArticleActivity activity = (ArticleActivity)this.target;
         Intrinsics.checkNotNullParameter(activity, "$this_runCatching");
         activity.ready = true;
         return;
      case 3:
         DefaultDrmSession session = (DefaultDrmSession)this.target;
         session.d(null);
         return;
      // Only the null check on the target runs.
      case 4:
         ((EventCallbacks.Handler)this.target).getClass();
         return;
      case 5:
         int controlState = PlayerControlView.R0;
         PlayerControlView controlView = (PlayerControlView)this.target;
         controlView.j();
         return;
      case 6:
         ((ControllerHost)this.target).setState(2);
         return;
      // Every type code outside 0 to 6, negative codes included, lands here; a closed muxer is
      // left alone.
      default:
         Muxer muxer = (Muxer)this.target;
         if (!muxer.closed) {
            Dispatcher.Delegate dispatcher = muxer.dispatcher;
            dispatcher.dispatch(muxer);
            return;
         }
      }
   }
}
