package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification.UserNotificationsActivity;
import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy.SecurityAndPolicyActivity;

public final class NavigationClickListener2 implements View.OnClickListener {
   public final int caseIndex;

   public NavigationClickListener2(int caseIndex) {
      super();
      this.caseIndex = caseIndex;
   }

   @Override
   public final void onClick(View view) {
      // Each branch only reads a static field and returns. The click has no other effect here.
      switch (this.caseIndex) {
         case 0:
            int initialIndex = HomeFeedFragment.INITIAL_INDEX;
            return;
         case 1:
            int securityPage = SecurityAndPolicyActivity.DEFAULT_PAGE;
            return;
         default:
            int notificationsPage = UserNotificationsActivity.DEFAULT_PAGE;
      }
   }
}
