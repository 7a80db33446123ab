/*
 * A Runnable holding a target and a kind. run ignores kind, treats the target as the profile
 * editor activity and opens its image picker's gallery. The cast throws for any other target.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.profile.UserProfileInfoDetailActivity;

/** The profile editor's photo dialog, its gallery option (kind 7): the system's image picker. */
public final class IndexedCallback implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        UserProfileInfoDetailActivity activity = (UserProfileInfoDetailActivity) target;
        // Throws NullPointerException when target is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.getImagePicker().openGallery(activity);
    }
}
