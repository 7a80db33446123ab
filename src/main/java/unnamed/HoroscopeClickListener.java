/*
 * A click listener whose onClick only reads the horoscopes screen's static index into a local.
 */
package unnamed;

import android.view.View;

import com.evnetia.androidside.ui.view.dashboard.home.horoscope.HoroscopesActivity;

public final class HoroscopeClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    int stable = HoroscopesActivity.DUMMY_INDEX;
  }
}
