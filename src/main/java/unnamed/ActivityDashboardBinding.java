/*
 * Builds the view references for the dashboard's layout, whose root must be a LinearLayout, and
 * exposes that root through ViewBinding's getRoot. Unlike the bindings built through
 * DataBindingUtil, this one inflates the layout itself and finds each view by id in its
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evnetia.androidside.R;

/**
 * View binding of layout activity_dashboard, with the views that DashboardActivity and its
 * handlers use.
 */
public final class ActivityDashboardBinding implements ViewBinding {
    public final LinearLayout root;
    public final BottomNavigationView vNavigation;
    public final ImageView vFabHome;
    public final TextView tvDiscover;
    public final Button homeLeftButton;
    public final TextView evnetiaLogo;
    public final ImageView profilePhoto;
    public final ProgressBar profilePhotoProgress;
    public final TextView tvNotificationBadgeProfile;
    public final LinearLayout profileMenu;
    public final TextView goProfileScreen;
    public final LinearLayout goMessage;
    public final TextView infSubTitleMessage;
    public final ImageView ivMessageBadge;
    public final LinearLayout goNotifications;
    public final TextView infSubTitleNotification;
    public final ImageView ivNotificationBadge;

    /**
     * Each lookup runs once here; an id missing from the layout leaves its field null rather than
     * failing.
     */
    private ActivityDashboardBinding(LinearLayout root) {
        this.root = root;
        vNavigation = root.findViewById(R.id.v_navigation);
        vFabHome = root.findViewById(R.id.v_fab_home);
        tvDiscover = root.findViewById(R.id.tv_discover);
        homeLeftButton = root.findViewById(R.id.home_left_button);
        evnetiaLogo = root.findViewById(R.id.evnetia_logo);
        profilePhoto = root.findViewById(R.id.profile_photo);
        profilePhotoProgress = root.findViewById(R.id.profile_photo_progress);
        tvNotificationBadgeProfile = root.findViewById(R.id.tv_notification_badge_profile);
        profileMenu = root.findViewById(R.id.profile_menu);
        goProfileScreen = root.findViewById(R.id.go_profile_screen);
        goMessage = root.findViewById(R.id.go_message);
        infSubTitleMessage = root.findViewById(R.id.inf_sub_title_message);
        ivMessageBadge = root.findViewById(R.id.iv_message_badge);
        goNotifications = root.findViewById(R.id.go_notifications);
        infSubTitleNotification = root.findViewById(R.id.inf_sub_title_notification);
        ivNotificationBadge = root.findViewById(R.id.iv_notification_badge);
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, so the inflater returns the layout's own root rather than
        // parent; parent, if given, only lends layout parameters to that root.
        View view = inflater.inflate(R.layout.activity_dashboard, parent, false);
        // Attaching is done by hand, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityDashboardBinding((LinearLayout) view);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's type
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
