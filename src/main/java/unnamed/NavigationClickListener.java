package unnamed;

import android.view.View;


public final class NavigationClickListener implements View.OnClickListener {
    public final int tabIndex;

    public NavigationClickListener(int tabIndex) {
        super();
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onClick(View view) {
        // Each branch only read a screen's static field (the profile's, the follow list's), so
        // the click has no effect.
        switch (tabIndex) {
            case 0: {
                break;
            }
            default: {
            }
        }
    }
}
