package unnamed;

import android.content.pm.PackageManager;
import android.view.View;

/**
 * A click listener shared by screens; kind says which: 5 the Special tab's twitter button, which
 * logs the click and opens the account, in the twitter app when it is installed.
 */
public final class TwitterClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TwitterClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 5) {
            throw new IllegalStateException("no TwitterClickHandler kind " + kind);
        }
        SpecialFragment fragment = (SpecialFragment) target;
        SpecialFragment.trackSocialMediaClick("twitter");
        String url = "https://twitter.com/exampleaccount";
        try {
            fragment.requireContext().getPackageManager().getPackageInfo("com.twitter.android", 0);
            url = "twitter://user?screen_name=exampleaccount";
        } catch (PackageManager.NameNotFoundException notInstalled) {
        }
        LinkOpener.open(fragment.requireContext(), url);
    }
}
