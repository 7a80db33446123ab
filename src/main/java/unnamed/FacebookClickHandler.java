package unnamed;

import android.content.pm.PackageManager;
import android.view.View;

/**
 * A click listener shared by screens; kind says which: 6 the Special tab's facebook button, which
 * logs the click and opens the account, in the facebook app when it is installed.
 */
public final class FacebookClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FacebookClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 6) {
            throw new IllegalStateException("no FacebookClickHandler kind " + kind);
        }
        SpecialFragment fragment = (SpecialFragment) target;
        SpecialFragment.trackSocialMediaClick("facebook");
        String url = "https://www.facebook.com/exampleaccount";
        try {
            fragment.requireContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            url = "fb://facewebmodal/f?href=https://www.facebook.com/exampleaccount";
        } catch (PackageManager.NameNotFoundException notInstalled) {
        }
        LinkOpener.open(fragment.requireContext(), url);
    }
}
