/*
 * Inflates the onboarding dialog's layout with no parent and looks up its pager and its back and
 * next text views once, in the private constructor; the dialog reads the public fields and passes
 * getRoot to setContentView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.util.widget.HeightWrappingViewPager;

/** The views of dg_zekiye_onboarding (Zekiye's onboarding dialog): its pager, back and next buttons. */
public final class ZekiyeOnboardingBinding {
    private final View root;
    public final HeightWrappingViewPager viewPager;
    public final TextView vBack;
    public final TextView vNext;

    private ZekiyeOnboardingBinding(View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.vp_pager);
        this.vBack = root.findViewById(R.id.v_back);
        this.vNext = root.findViewById(R.id.v_next);
    }

    public static ZekiyeOnboardingBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the returned view is the layout's own root.
        return new ZekiyeOnboardingBinding(inflater.inflate(R.layout.dg_zekiye_onboarding, null, false));
    }

    public View getRoot() {
        return root;
    }
}
