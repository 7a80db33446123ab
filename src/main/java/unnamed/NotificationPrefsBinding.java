/*
 * Holds the notification preferences screen's views, each looked up once by id. inflate builds the
 * layout and wraps its root, and getRoot returns that root. The root must be a LinearLayout, or
 * the cast in inflate fails.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/** The notification preferences screen's views (layout activity_notification_preference). */
public final class NotificationPrefsBinding {
    private final LinearLayout rootView;
    public final ToolbarHolder toolbarHolder;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    /** The included toolbar. */
    public static final class ToolbarHolder {
        public final Toolbar target;

        ToolbarHolder(Toolbar target) {
            this.target = target;
        }
    }

    private NotificationPrefsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The toolbar is wrapped in ToolbarHolder, so callers reach it as toolbarHolder.target.
        this.toolbarHolder = new ToolbarHolder(rootView.findViewById(R.id.toolbar));
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationPrefsBinding inflate(LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so the root is returned unattached.
        View root = inflater.inflate(R.layout.activity_notification_preference, null, false);
        return new NotificationPrefsBinding((LinearLayout) root);
    }
}
