package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.evnetia.androidside.ui.view.dashboard.DashboardActivity;
import com.evnetia.androidside.ui.view.dashboard.zekiye.ZekiyeActivity;
import com.evnetia.androidside.ui.view.login.LoginActivity;

/**
 * The app's part of an R8-merged class: DashboardActivity's observer of the navigation requests
 * (Zekiye, login, registration). Its other methods were library lambdas (Retrofit's await
 * callback, the ads SDK's presenters, signal and latency reporters, media3 track labels, Firebase
 * transport) that nothing in the app builds.
 */
public final class CallbackDispatcher implements Observer<Object> {
  public final int type;
  public final Object target;

  public CallbackDispatcher(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onChanged(Object obj) {
    // Values that are not Integer, and integers other than 0, 1 and 2, are ignored.
    if (obj instanceof Integer) {
      int intValue = ((Number) obj).intValue();
      DashboardActivity activity = (DashboardActivity) target;
      // 0 opens Zekiye, 1 opens login, 2 opens registration
      if (intValue != 0) {
        if (intValue != 1) {
          if (intValue == 2) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("isOpenRegister", true);
            activity.startActivity(intent);
          }
        } else {
          activity.startActivity(new Intent(activity, LoginActivity.class));
        }
      } else {
        // If the email is unverified, verification is requested and Zekiye is not opened.
        if (activity.getProfileManager().isNotEmailVerified()) {
          activity.getSessionViewModel().requestEmailVerification();
          return;
        }
        int requestCode = ZekiyeActivity.INITIAL_INDEX;
        activity.startActivity(new Intent(activity, ZekiyeActivity.class));
      }
    }
  }
}
