package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity;

public final class ProfileLoadingToggle extends ad0 implements fY {
    final ProfileActivity profileActivity;

    public ProfileLoadingToggle(ProfileActivity profileActivity) {
        super(1);
        this.profileActivity = profileActivity;
    }

    @Override // unnamed.fY
    public final Object invoke(Object obj) {
        Boolean isLoading = (Boolean) obj;
        I90.c(isLoading);
        if (isLoading.booleanValue()) {
            ProfileBinding binding = this.profileActivity.Q0;
            I90.c(binding);
            binding.a.setVisibility(0);
        } else {
            ProfileBinding binding2 = this.profileActivity.Q0;
            I90.c(binding2);
            binding2.a.setVisibility(8);
        }
        return Ra1.a;
    }
}
