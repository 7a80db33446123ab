/*
 * Finds the notification screen's views once, by id, in an inflated activity_user_notifications
 * tree and keeps them in public fields. Both inflate overloads inflate the layout and hand the
 * result to bind, which runs the constructor's lookups; getRoot returns that same view.
 */
package com.evnetia.androidside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.R;

/** The views of activity_user_notifications that UserNotificationsActivity uses. */
public final class ActivityUserNotificationsBinding {
    private final View root;
    public final Toolbar toolBarNotifications;
    public final RecyclerView rvNotifications;
    public final TextView tvReadAll;
    public final TextView tvUserNotificationsEmpty;
    public final SwipeRefreshLayout swipeRefreshUserNotifications;
    public final View avlIndicatorProgress;

    /**
     * Each findViewById searches the whole tree under root; an id absent from the layout leaves
     * its field null, since the results are not checked.
     */
    private ActivityUserNotificationsBinding(View root) {
        this.root = root;
        this.toolBarNotifications = root.findViewById(R.id.tool_bar_notifications);
        this.rvNotifications = root.findViewById(R.id.rv_notifications);
        this.tvReadAll = root.findViewById(R.id.tv_read_all);
        this.tvUserNotificationsEmpty = root.findViewById(R.id.tv_user_notifications_empty);
        this.swipeRefreshUserNotifications = root.findViewById(R.id.swipe_refresh_user_notifications);
        this.avlIndicatorProgress = root.findViewById(R.id.avl_indicator_progress);
    }

    public static ActivityUserNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater.inflate returns parent rather than the
        // layout's own root, so the lookups and getRoot then start from parent.
        return bind(inflater.inflate(R.layout.activity_user_notifications, parent, attachToParent));
    }

    public static ActivityUserNotificationsBinding bind(View view) {
        return new ActivityUserNotificationsBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
