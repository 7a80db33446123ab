/*
 * Click listener that stores an index given at construction. onClick returns at once for every
 * index, so attaching it leaves clicks without effect.
 */
package unnamed;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;

    public SettingsClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Neither index triggers any action.
        switch (index) {
            case 0:
                return;
            default:
                return;
        }
    }
}
