/*
 * Inflates the settings layout with no parent and looks up its toolbar and list by id once, in the
 * constructor. The constructor is private, so instances come only from inflate. inflate casts the
 * inflated root to LinearLayout, so that layout's root view must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.evnetia.androidside.R;

/** The settings list's views (layout activity_general_setting). */
public final class GeneralSettingBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    private GeneralSettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static GeneralSettingBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the root detached until the caller adds it
        // somewhere.
        View root = inflater.inflate(R.layout.activity_general_setting, null, false);
        return new GeneralSettingBinding((LinearLayout) root);
    }
}
