/*
 * Handles the two-argument callback from the comment screen's settings. Option 0 stores the
 * checked state as the view model's enabled flag and reapplies the comments state. Option 1 opens
 * the feedback settings screen, and any other option does nothing.
 */
package unnamed;

import android.content.Intent;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.feedback.FeedBackSettingActivity;

public final class CommentSettingsListener extends LambdaBase implements TwoArgFunction {
   
   final CommentActivity activity;
   final CommentsState state;

   public CommentSettingsListener(CommentActivity activity, CommentsState state) {
      super(2);
      this.activity = activity;
      this.state = state;
   }

   @Override
   public final Object invoke(Object option, Object checked) {
      // Both arguments arrive as Objects: option must be a Number and checked a Boolean, or the
      // casts throw, even for options that ignore checked.
      int optionIndex = ((Number)option).intValue();
      boolean isChecked = (Boolean)checked;
      if (optionIndex != 0) {
         if (optionIndex == 1) {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), FeedBackSettingActivity.class));
         }
      } else {
         CommentActivity commentActivity = this.activity;
         int defaultPosition = CommentActivity.DEFAULT_POSITION;
         commentActivity.getCommentViewModel().enabled = isChecked;
         // The flag is set before the captured state is applied and the live state is rendered.
         // Rendering is skipped while the LiveData holds no value.
         CommentActivity.applyCommentsState(this.activity, this.state);
         CommentsState currentState = this.activity.getCommentViewModel().stateLiveData.getValue();
         if (currentState != null) {
            CommentActivity.renderCommentsState(this.activity, currentState);
         }
      }

      return VoidResult.INSTANCE;
   }
}
