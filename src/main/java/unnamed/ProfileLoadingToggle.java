/*
 * Loading-state observer for ProfileActivity: true shows the binding's progress bar and false
 * hides it. The value and the binding must both be non-null, or the checks throw
 * NullPointerException.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadingToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final ProfileActivity profileActivity;

    public ProfileLoadingToggle(ProfileActivity profileActivity) {
        super(1);
        this.profileActivity = profileActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean isLoading) {
        Intrinsics.checkNotNull(isLoading);
        if (isLoading.booleanValue()) {
            ActivityProfileBinding binding = this.profileActivity.getBinding();
            Intrinsics.checkNotNull(binding);
            // 0 is View.VISIBLE and 8 below is View.GONE, so the hidden bar takes no layout space.
            binding.progressBar.setVisibility(0);
        } else {
            ActivityProfileBinding binding2 = this.profileActivity.getBinding();
            Intrinsics.checkNotNull(binding2);
            binding2.progressBar.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
